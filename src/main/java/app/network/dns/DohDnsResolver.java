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

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.dns.DnsQueryApi;
import app.dns.model.DnsQueryResponse;
import app.net.http.OkHttpProvider;
import app.search.picture.ImageActions;

import java.util.Objects;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DohDnsResolver implements Dns {

    /**
     * One list shared by all five hosts and returned directly to callers, so it holds every
     * address gathered on the first lookup.
     */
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
                // The fallback list is built before the query so it is ready if the query fails.
                // getByName on an IP literal only parses it and does no DNS lookup.
                Iterable fallbackIps = kotlin.collections.CollectionsKt.listOf(
                        new String[]{"210.140.92.140", "210.140.92.137", "210.140.92.145"});
                Collection<InetAddress> fallbackAddresses = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(fallbackIps, 10));
                for (Object ip : fallbackIps) {
                    fallbackAddresses.add(InetAddress.getByName((String) ip));
                }
                try {
                    // execute() is synchronous and blocks the OkHttp lookup thread. A null body,
                    // or any failure while resolving answers, lands in the catch, and nothing is
                    // added because addAll runs only after the loop.
                    Iterable<DnsQueryResponse.Answer> answers = ((DnsQueryResponse) ImageActions.queryDns(this.api,
                            null, hostname, null, null,
                            null, 29, null).execute().body()).getAnswer();
                    ArrayList resolvedAddresses = new ArrayList<>();

                    for (DnsQueryResponse.Answer answer : answers) {
                        // An answer whose data is a literal address is only parsed. An answer
                        // holding a host name goes to the system resolver, and all of its
                        // addresses are taken.
                        InetAddress[] addresses = InetAddress.getAllByName(answer.getData());
                        CollectionsKt.addAll(resolvedAddresses, ArraysKt.asList(addresses));
                    }

                    this.cachedAddresses.addAll(resolvedAddresses);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached when the query failed or returned no answers, so the fallback becomes
                // the permanent cached result.
                if (this.cachedAddresses.isEmpty()) {
                    this.cachedAddresses.addAll(fallbackAddresses);
                }
                return this.cachedAddresses;
            }
        } else {
            // getByName returns only the first address, so for any other host the list always has
            // exactly one entry, and an unresolvable name throws UnknownHostException.
            List<String> hostnames = Collections.singletonList(hostname);
            Collection<InetAddress> addresses = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(hostnames, 10));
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
        final OkHttpClient NET_CLIENT = OkHttpProvider.getClient();
        // converterFactory holds the RxJava call adapter factory and callAdapterFactory holds the
        // Gson converter; each is added to the matching builder list below.
        retrofit2.adapter.rxjava.RxJavaCallAdapterFactory converterFactory = retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create();
        retrofit2.converter.gson.GsonConverterFactory callAdapterFactory = retrofit2.converter.gson.GsonConverterFactory.create();
        boolean validService;
        // Repeats Retrofit's own rule that a service must be an interface extending no other
        // interface, and throws IllegalArgumentException otherwise.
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
            Retrofit.Builder builder = new Retrofit.Builder();
            List<CallAdapter.Factory> converterFactories = builder.callAdapterFactories();
            Objects.requireNonNull(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            List<Converter.Factory> callAdapterFactories = builder.converterFactories();
            Objects.requireNonNull(callAdapterFactory, "factory == null");
            callAdapterFactories.add(callAdapterFactory);
            builder.baseUrl(BASE_URL);
            builder.client(NET_CLIENT);
            APP app = APP.instance;
            // With eager validation off, malformed DnsQueryApi methods fail on first call instead
            // of here.
            builder.validateEagerly(false);
            Retrofit retrofit = builder.build();
            this.api = retrofit.create(DnsQueryApi.class);
        }
    }
}
