package app.network.dns;

import com.syravia.android.searchpicturetool.app.APP;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import app.account.share.ImageSaver;
import app.dns.DnsQueryApi;
import app.dns.model.DnsQueryResponse;
import app.net.tls.HttpClients;
import app.search.picture.ImageActions;

import u2d1.u2bd_2;
import u2d1.u2cb_2;
import u2d1.u2cbu2cb;
import u2d1.u2d1u2d1;

public final class DohDnsResolver implements Dns {

    public final List<InetAddress> cachedAddresses = new ArrayList<>();
    public final DnsQueryApi api;

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // Pixiv image hosts are resolved over DNS-over-HTTPS, with fixed addresses as a fallback.
        if ("i.pximg.net".equals(hostname)
                || "i1.pixiv.net".equals(hostname)
                || "i2.pixiv.net".equals(hostname)
                || "i3.pixiv.net".equals(hostname)
                || "i4.pixiv.net".equals(hostname)) {
            if (!this.cachedAddresses.isEmpty()) {
                return this.cachedAddresses;
            } else {
                Iterable fallbackIps = u2c9.u2bb.u2bc_2.ʻ(
                        new String[]{"210.140.92.140", "210.140.92.137", "210.140.92.145"});
                Collection<InetAddress> fallbackAddresses = new ArrayList<>(
                        ImageSaver.collectionSizeOrDefault(fallbackIps, 10));
                for (Object ip : fallbackIps) {
                    fallbackAddresses.add(InetAddress.getByName((String) ip));
                }
                try {
                    Iterable<DnsQueryResponse.Answer> answers = ((DnsQueryResponse) ImageActions.queryDns(this.api,
                            null, hostname, null, null,
                            null, 29, null).execute()).getAnswer();
                    ArrayList resolvedAddresses = new ArrayList<>();

                    for (DnsQueryResponse.Answer answer : answers) {
                        InetAddress[] addresses = InetAddress.getAllByName(answer.getData());
                        ImageSaver.addAll(resolvedAddresses, ImageSaver.asList(addresses));
                    }

                    this.cachedAddresses.addAll(resolvedAddresses);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (this.cachedAddresses.isEmpty()) {
                    this.cachedAddresses.addAll(fallbackAddresses);
                }
                return this.cachedAddresses;
            }
        } else {
            List<String> hostnames = Collections.singletonList(hostname);
            Collection<InetAddress> addresses = new ArrayList<>(
                    ImageSaver.collectionSizeOrDefault(hostnames, 10));
            for (String name : hostnames) {
                addresses.add(InetAddress.getByName(name));
            }
            List<InetAddress> result = new ArrayList<>();
            result.addAll(addresses);
            return result;
        }
    }


    public DohDnsResolver() {
        super();
        final HttpUrl BASE_URL = HttpUrl.get("https://1.0.0.1/");
        final OkHttpClient NET_CLIENT = HttpClients.defaultNet.okHttpClient();
        u2d1.u2bb.u2bb.u2c9_2 converterFactory = u2d1.u2bb.u2bb.u2c9_2.ʻ();
        u2d1.u2bc.u2bb.u2bb_2 callAdapterFactory = u2d1.u2bc.u2bb.u2bb_2.ʻ();
        boolean validService;
        if (!DnsQueryApi.class.isInterface()) {
            validService = false;
        } else {
            Class[] interfaces = DnsQueryApi.class.getInterfaces();
            validService = interfaces.length == 0;
        }
        if (!validService) {
            throw new IllegalArgumentException(
                    "API declarations must be interfaces and API interfaces must not extend other interfaces.");
        } else {
            u2cbu2cb.u2bb_2 builder = new u2cbu2cb.u2bb_2();
            List<u2bd_2.u2bb_2> converterFactories = builder.ʿ;
            u2d1u2d1.ʻ(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            List<u2cb_2.u2bb_2> callAdapterFactories = builder.ʾ;
            u2d1u2d1.ʻ(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            builder.ʻ(BASE_URL);
            builder.ʻ(NET_CLIENT);
            APP app = APP.instance;
            builder.ˈ = false;
            u2cbu2cb retrofit = builder.ʻ();
            this.api = retrofit.ʻ(DnsQueryApi.class);
        }
    }
}
