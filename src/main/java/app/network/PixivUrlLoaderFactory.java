/*
 * Glide loader factory that fetches String URLs through a dedicated OkHttp client and adds request
 * headers for a fixed set of image hosts. build() assembles that client from a DNS resolver, an
 * ImageCache interceptor, a custom socket factory with its trust manager, and a hostname verifier
 * that accepts every host. It then wraps Glide's OkHttp loader in HeaderUrlLoader. HeaderUrlLoader
 * turns each URL into a GlideUrl that carries headers and caches it per URL and size in the shared
 * ModelCache.
 */
package app.network;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.network.dns.DohDnsResolver;
import app.dns.TrustAllTrustManager;
import app.http.progress.ImageCache;
import app.net.tls.TlsProtocolSocketFactory;
import okhttp3.OkHttpClient;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class PixivUrlLoaderFactory implements ModelLoaderFactory<String, InputStream> {

    /**
     * Holds up to 250 GlideUrl entries, keyed by URL string plus width and height. Every loader
     * built by this factory shares it.
     */
    public ModelCache cache = new ModelCache<>(250L);

    @Override
    public ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiFactory) {
        // A new OkHttpClient is created on every build() call. Clients from separate builds do not
        // share connection pools.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder
                .dns(new DohDnsResolver())
                .addInterceptor(new ImageCache())
                .sslSocketFactory(new TlsProtocolSocketFactory(), new TrustAllTrustManager())
                .hostnameVerifier(new TrustAllHostnameVerifier(this))
                .build();
        HeaderUrlLoader headers = new HeaderUrlLoader(new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader(client), cache);
        return headers;
    }

    @Override
    public void teardown() {
    }

    /**
     * An inner class, so each instance keeps a reference to its enclosing factory.
     */
    public class HeaderUrlLoader extends com.bumptech.glide.load.model.stream.BaseGlideUrlLoader {

        public final ModelLoader<com.bumptech.glide.load.model.GlideUrl, InputStream> concreteLoader;
        public final ModelCache<String, com.bumptech.glide.load.model.GlideUrl> modelCache;

        public HeaderUrlLoader(ModelLoader<com.bumptech.glide.load.model.GlideUrl, InputStream> modelLoader, ModelCache<String, com.bumptech.glide.load.model.GlideUrl> modelCache) {
            super(modelLoader, modelCache);
            this.concreteLoader = modelLoader;
            this.modelCache = modelCache;
        }

        @Override
        public ModelLoader.LoadData buildLoadData(Object o, int i, int i2, com.bumptech.glide.load.Options options) {
            String model = (String) o;
            // The cache key includes the requested size, so the same URL at two sizes occupies two
            // entries.
            com.bumptech.glide.load.model.GlideUrl headerUrl = modelCache != null ? (com.bumptech.glide.load.model.GlideUrl) modelCache.get(model, i, i2) : null;
            if (headerUrl == null) {
                // An empty or null URL yields null load data, and Glide then treats the model as
                // not loadable.
                if (TextUtils.isEmpty(model)) return null;
                LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
                // pixiv image hosts get the app's User-Agent and referer
                try {
                    // Matching is exact on the host, so a URL whose host is any other name gets no
                    // extra headers.
                    String host = Uri.parse(model).getHost();
                    if ("i.pximg.net".equals(host) || "i1.pixiv.net".equals(host) ||
                            "i2.pixiv.net".equals(host) || "i3.pixiv.net".equals(host) ||
                            "i4.pixiv.net".equals(host)) {
                        headerBuilder.addHeader("User-Agent", "PixivAndroidApp/5.0.155 (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")");
                        headerBuilder.addHeader("referer", "https://app-api.pixiv.net/");
                    }
                } catch (Exception w) {
                    // A parse failure is only printed. The URL still gets cached with whatever
                    // headers were added before the failure.
                    w.printStackTrace();
                }

                LazyHeaders headers = headerBuilder.build();
                headerUrl = new com.bumptech.glide.load.model.GlideUrl(model, headers);
                // The headers are decided once per URL and size. Later hits reuse the cached
                // GlideUrl without checking the host again.
                if (modelCache != null) modelCache.put(model, i, i2, headerUrl);
            }
            // The list is always empty, so the method returns straight from the next check with
            // the concrete loader's result.
            List<String> alternateUrls = Collections.emptyList();
            ModelLoader.LoadData result = concreteLoader.buildLoadData(headerUrl, i, i2, options);
            if (result == null || alternateUrls.isEmpty()) return result;

            com.bumptech.glide.load.Key sourceKey = result.sourceKey;
            int size = alternateUrls.size();
            List alternateKeys = new ArrayList<>(size);
            for (String alternateUrl : alternateUrls) {
                alternateKeys.add(new com.bumptech.glide.load.model.GlideUrl(alternateUrl, Headers.DEFAULT));
            }
            return new ModelLoader.LoadData<>(sourceKey, alternateKeys, result.fetcher);
        }

        @Override
        public boolean handles(Object model) {
            // Claims every model. The casts in buildLoadData and getUrl then throw
            // ClassCastException for any model that is not a String.
            return true;
        }

        @Override
        protected String getUrl(Object model, int width, int height, com.bumptech.glide.load.Options options) {
            return (String) model;
        }
    }

}
