/*
 * Builds each endpoint URL by appending a fixed path to the mutable static baseUrl. Reassigning
 * baseUrl changes every URL built afterwards. The class also carries static token and key fields.
 */
package app.vip.pay;

public class PayUrls {
  public static String baseUrl = "https://pay.example";

  public static String createOrderUrl() {
    return new StringBuilder().append(baseUrl).append("/v1/app/pay/order/create").toString();
  }

  public static String secretCodeUrl() {
    return new StringBuilder().append(baseUrl).append("/v1/vip/secret/code").toString();
  }

  public static String messageUrl() {
    return new StringBuilder().append(baseUrl).append("/v1/devote/message").toString();
  }

  public static String userToken;
  public static String appKey;
  public static String appSecret;
}
