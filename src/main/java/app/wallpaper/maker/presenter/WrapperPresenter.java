package app.wallpaper.maker.presenter;

/**
 * Presenter of the wallpaper maker screen; callers use WrapperPresenterImpl.
 */
public interface WrapperPresenter {
}
