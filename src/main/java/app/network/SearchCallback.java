package app.network;

/**
 * The Retrofit service that {@link ServiceFactory} builds (base URL http://pic.sogou.com/pics/,
 * Gson replies, rx Observables).
 */
public interface SearchCallback {
}
