package app.dns;

import app.dns.model.DnsQueryResponse;
import http.annotation.Endpoint;
import http.annotation.Header;
import http.annotation.Query;
import stream.ResultStream;

public interface DnsQueryApi {

  /**
   * Each query parameter maps to one request argument; the accept header selects the response
   * encoding.
   */
  @Endpoint("dns-query")
  ResultStream<DnsQueryResponse> queryDns(@Header("accept") String accept,  @Query("name") String name, @Query("type") String type, @Query("do") Boolean isDnsSec, @Query("cd") Boolean isDnsCheck);
}
