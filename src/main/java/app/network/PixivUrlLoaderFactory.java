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

import u2c6.u2bf.u2bb.u2be.u2bd.u1d54;
import u2c6.u2bf.u2bb.u2be.u2bd.u1d62;
import u2c6.u2bf.u2bb.u2be.u2bd.u2071;
import u2c6.u2bf.u2bb.u2be.u2bd.u5d9_2;
import u2c6.u2bf.u2bb.u2be.u2bd.u674_2;
import u2c6.u2bf.u2bb.u2be.u2bd.uff9e;

public class PixivUrlLoaderFactory implements u2071<String, InputStream> {

    public u1d54 cache = new u1d54<>(250L);

    @Override
    public u1d62<String, InputStream> ʻ(uff9e multiFactory) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder
                .dns(new DohDnsResolver())
                .addInterceptor(new ImageCache())
                .sslSocketFactory(new TlsProtocolSocketFactory(), new TrustAllTrustManager())
                .hostnameVerifier(new TrustAllHostnameVerifier(this))
                .build();
        HeaderUrlLoader headers = new HeaderUrlLoader(new u2c6.u2bf.u2bb.u2bd.u2bb.u2bc_2(client), cache);
        return headers;
    }

    @Override
    public void ʻ() {
    }

    public class HeaderUrlLoader extends u2c6.u2bf.u2bb.u2be.u2bd.u2bb.u2bb_2 {

        public HeaderUrlLoader(u1d62<u2c6.u2bf.u2bb.u2be.u2bd.u2cf_2, InputStream> modelLoader, u1d54<String, u2c6.u2bf.u2bb.u2be.u2bd.u2cf_2> modelCache) {
            super(modelLoader, modelCache);
        }

        @Override
        public u1d62.u2bb_2 ʻ(Object o, int i, int i2, u2c6.u2bf.u2bb.u2be.u2ca_2 options) {
            String model = (String) o;
            u2c6.u2bf.u2bb.u2be.u2bd.u2cf_2 headerUrl = ʼ != null ? (u2c6.u2bf.u2bb.u2be.u2bd.u2cf_2) ʼ.ʻ(model, i, i2) : null;
            if (headerUrl == null) {
                if (TextUtils.isEmpty(model)) return null;
                u674_2.u2bb_2 headerBuilder = new u674_2.u2bb_2();
                // pixiv image hosts get the app's User-Agent and referer
                try {
                    String host = Uri.parse(model).getHost();
                    if ("i.pximg.net".equals(host) || "i1.pixiv.net".equals(host) ||
                            "i2.pixiv.net".equals(host) || "i3.pixiv.net".equals(host) ||
                            "i4.pixiv.net".equals(host)) {
                        headerBuilder.ʻ("User-Agent", "PixivAndroidApp/5.0.155 (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")");
                        headerBuilder.ʻ("referer", "https://app-api.pixiv.net/");
                    }
                } catch (Exception w) {
                    w.printStackTrace();
                }

                u674_2 headers = headerBuilder.ʻ();
                headerUrl = new u2c6.u2bf.u2bb.u2be.u2bd.u2cf_2(model, headers);
                if (ʼ != null) ʼ.ʻ(model, i, i2, headerUrl);
            }
            List<String> alternateUrls = Collections.emptyList();
            u1d62.u2bb_2 result = ʻ.ʻ(headerUrl, i, i2, options);
            if (result == null || alternateUrls.isEmpty()) return result;

            u2c6.u2bf.u2bb.u2be.u2c6_2 sourceKey = result.ʻ;
            int size = alternateUrls.size();
            List alternateKeys = new ArrayList<>(size);
            for (String alternateUrl : alternateUrls) {
                alternateKeys.add(new u2c6.u2bf.u2bb.u2be.u2bd.u2cf_2(alternateUrl, u5d9_2.ʻ));
            }
            return new u1d62.u2bb_2<>(sourceKey, alternateKeys, result.ʽ);
        }

        @Override
        public boolean ʻ(Object model) {
            return true;
        }
    }

}
