/*
 * Supplies the donation and membership channel lists. Each list is parsed from a JSON list in the
 * app settings, with a built-in default list used when the JSON is empty or yields nothing. Each
 * Prompt is wrapped in a PayChannelAction for PayChannelViewHolder to display. Channel icons are
 * looked up by type.
 */
package app.vip.pay.channel;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.account.share.DrawableIds;
import app.config2.AppSettingsHolder;
import app.util.AppUtils2;
import app.util.json.JsonParser;
import vip.bean.Prompt;

public class PayChannels {

  // 支付渠道类型对应的图标
  public static Map<Integer, Integer> iconByChannel = new HashMap<>();

  static {
    // The 2xx and 3xx types of one provider share an icon; type 207 has its own, and any other
    // type has no entry.
    iconByChannel.put(201, DrawableIds.vip_ic_wei_xin);
    iconByChannel.put(301, DrawableIds.vip_ic_wei_xin);
    iconByChannel.put(202, DrawableIds.vip_ic_wei_xin);
    iconByChannel.put(302, DrawableIds.vip_ic_wei_xin);
    iconByChannel.put(203, DrawableIds.vip_ic_zhi_fu_bao);
    iconByChannel.put(303, DrawableIds.vip_ic_zhi_fu_bao);
    iconByChannel.put(204, DrawableIds.vip_ic_zhi_fu_bao);
    iconByChannel.put(304, DrawableIds.vip_ic_zhi_fu_bao);
    iconByChannel.put(205, DrawableIds.vip_ic_qq_zhi_fu);
    iconByChannel.put(305, DrawableIds.vip_ic_qq_zhi_fu);
    iconByChannel.put(206, DrawableIds.vip_ic_qq_zhi_fu);
    iconByChannel.put(306, DrawableIds.vip_ic_qq_zhi_fu);
    iconByChannel.put(207, DrawableIds.vip_ic_weidian);
  }

  /**
   * @return 捐赠方式
   */
  public static List<PayChannel> donateChannels() {
    String donateJson = AppSettingsHolder.getSettings().devoteChannelList;
    // An empty setting skips parsing, and a parsed list that AppUtils2 reports as empty falls back
    // to the same defaults.
    List<Prompt> channels = TextUtils.isEmpty(donateJson) ? defaultDonateItems() : JsonParser.fromJsonList(donateJson,
        Prompt.class);
    if (AppUtils2.isEmpty(channels)) {
      channels = defaultDonateItems();
    }
    List<PayChannel> arrayList = new ArrayList<>();
    for (Prompt channel : channels) {
      // Null JSON entries stay as null list items, so positions match the JSON;
      // PayChannelViewHolder.bind ignores such items.
      arrayList.add(channel == null ? null : new PayChannelAction(channel));
    }
    return arrayList;
  }

  //捐赠方式
  public static List<Prompt> defaultDonateItems() {
    List<Prompt> array = new ArrayList<>();
    // The first default is marked recommended. Type 301 creates a WeChat order at the fixed level;
    // 303 starts Alipay; 306 cancels, then shows the QQ QR dialog.
    array.add(new Prompt(301, "微信捐赠", "在线支付，方便快捷", true));
    array.add(new Prompt(303, "支付宝捐赠", "在线支付，支持花呗哦~", false));
    array.add(new Prompt(306, "QQ捐赠", "发送QQ红包即可获取会员激活码", false));
    return array;
  }

  /**
   * @return 会员开通的方式
   */
  public static List<PayChannel> payChannels() {
    String payJson = AppSettingsHolder.getSettings().payChannelList;
    // Same parse-then-default flow as donateChannels, using the pay channel setting.
    List<Prompt> channels = TextUtils.isEmpty(payJson) ? defaultPayItems() : JsonParser.fromJsonList(payJson, Prompt.class);
    if (AppUtils2.isEmpty(channels)) {
      channels = defaultPayItems();
    }
    List<PayChannel> arrayList = new ArrayList<>();
    for (Prompt channel : channels) {
      arrayList.add(channel == null ? null : new PayChannelAction(channel));
    }
    return arrayList;
  }

  public static List<Prompt> defaultPayItems() {
    List<Prompt> results = new ArrayList<>();
    // Alipay is listed first and marked recommended. These types start a real order or payment
    // through PayChannelAction rather than a donation.
    results.add(new Prompt(203, "支付宝", "在线支付，支持花呗哦~", true));
    results.add(new Prompt(201, "微信支付", "在线支付，方便快捷", false));
    results.add(new Prompt(206, "QQ支付", "发送QQ红包即可获取会员激活码", false));
    return results;
  }

}
