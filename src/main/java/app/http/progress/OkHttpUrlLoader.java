/*
 * Plugs an OkHttp Call.Factory into Glide so that GlideUrl models are fetched as InputStreams. The
 * nested factory holds one Call.Factory and passes it to every loader it builds. Each loader wraps
 * the requested model in an OkHttpStreamFetcher, which issues the request through that same call
 * factory. Nothing changes after construction, so the factory and all its loaders share only that
 * one call factory.
 */
package app.http.progress;

import java.io.InputStream;

import okhttp3.Call;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    public final Call.Factory callFactory;

    public OkHttpUrlLoader(Call.Factory client) {
        this.callFactory = client;
    }


    /**
     * The model itself becomes the LoadData source key, and width, height and options are ignored,
     * so every requested size of one URL maps to the same key and the same fetch.
     */
    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model,
            int width, int height, Options options) {
        return new ModelLoader.LoadData<>(model,
                new OkHttpStreamFetcher(callFactory, model));
    }

    /**
     * Returns true for every GlideUrl, so this loader never declines a model.
     */
    @Override public boolean handles(GlideUrl url) {
        return true;
    }

    public static class OkHttpUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        public final Call.Factory callFactory;

        public OkHttpUrlLoaderFactory(Call.Factory client) {
            this.callFactory = client;
        }

        @Override public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(callFactory);
        }

        @Override public void teardown() {}
    }
}
