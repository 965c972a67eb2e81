/*
 * Retrofit declaration of one GET request to the dns-query endpoint, sending an accept header plus
 * name, type, do and cd query parameters.
 */
package app.dns;

import app.dns.model.DnsQueryResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface DnsQueryApi {

  @GET("dns-query")
  Call<DnsQueryResponse> queryDns(@Header("accept") String accept,  @Query("name") String name, @Query("type") String type, @Query("do") Boolean isDnsSec, @Query("cd") Boolean isDnsCheck);
}
