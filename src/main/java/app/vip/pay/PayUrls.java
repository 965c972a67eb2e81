package app.vip.pay;

import app.common.text.MessageBuilder;

public class PayUrls {
  public static String baseUrl = "https://pay.example";

  /**
   * The endpoint paths are appended to whatever baseUrl holds at call time, so changing baseUrl
   * affects later calls.
   */
  public static String createOrderUrl() {
    return MessageBuilder.join(new StringBuilder(), baseUrl, "/v1/app/pay/order/create");
  }

  public static String secretCodeUrl() {
    return MessageBuilder.join(new StringBuilder(), baseUrl, "/v1/vip/secret/code");
  }

  public static String messageUrl() {
    return MessageBuilder.join(new StringBuilder(), baseUrl, "/v1/devote/message");
  }

  public static String userToken;
  public static String appKey;
  public static String appSecret;
}
