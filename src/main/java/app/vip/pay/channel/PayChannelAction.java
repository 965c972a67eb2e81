/*
 * Starts a payment or donation for one configured channel, choosing the action by the integer type
 * of its Prompt. Order-creating types post request parameters to the create-order endpoint and
 * hand the PayOrder response to a WxPayer built from the listener and activity. Other types defer
 * to ResultNavigator helpers, or show a dialog whose positive button saves or shares a QR image
 * taken from the app settings. Types with no matching case, and type 205, return without notifying
 * the listener.
 */
package app.vip.pay.channel;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Map;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import app.account.share.ResultNavigator;
import app.account.share.SaveQrImageAction;
import app.account.share.SaveStoreQrAction;
import app.account.share.ShareQrAction;
import app.config2.AppSettingsHolder;
import app.net.HttpUtil;
import app.pay.account.WxPayer;
import app.statusbar2.AppUtils;
import app.vip.pay.PayCallback;
import app.vip.pay.PayUrls;
import vip.bean.InfoItem;
import vip.bean.PayOrder;
import vip.bean.Prompt;

public final class PayChannelAction extends PayChannel {
  /**
   * The type selects the switch branch below; PayChannelViewHolder also reads its message, detail
   * and enabled fields for display.
   */
  public final Prompt channel;

  public PayChannelAction(Prompt channel) {
    this.channel = channel;
  }

  @Override
  public void pay(Activity activity, InfoItem o, PayCallback listener) {
    // Without payment info nothing can be ordered, so the listener, if present, gets an error with
    // a null order and the method stops.
    if (o == null) {//拦截
      if (listener != null) {
        listener.onError(null, "支付信息异常");
      }
      return;
    }
    switch (channel.type) {
      //渠道支付方式
      case 201: {
        // The order carries the item's own level and time; the WxPayer receives the server's
        // PayOrder and reports back through the listener.
        Map<String, String> requestParams = ResultNavigator.buildPayParams(1, o.level, o.time);
        HttpUtil.post(PayUrls.createOrderUrl(), requestParams, PayOrder.class, new WxPayer(listener, activity));
      }
      break;
      case 202:
        ResultNavigator.openWechatDonate(activity);
        break;
      case 203: {
        ResultNavigator.startAlipayPay(activity, o.level, o.time, listener);
      }
      break;
      case 204:
        ResultNavigator.openAlipayDonate(activity);
        break;
      // This type is accepted but triggers no action and no callback.
      case 205:
        break;
      case 206:
        //Qq支付
        ResultNavigator.openQqPay(activity);
        break;
      case 207:
        ResultNavigator.openWeidian(activity);
        break;
      //捐赠方式
      case 301: {
        // 捐赠订单
        Map<String, String> requestParams = ResultNavigator.buildPayParams(1, 6666, o.time);
        // Same order flow as type 201, except the level is fixed at 6666 instead of taken from the
        // item.
        HttpUtil.post(PayUrls.createOrderUrl(), requestParams, PayOrder.class, new WxPayer(listener, activity));
      }
      break;
      //微信捐赠
      case 302:
        // The QR branches need an activity to build a dialog, so with none they return silently;
        // the branches above pass the activity on unchecked.
        if (activity == null) return;
        //显示图片保存流程
        String wechatQrUrl = AppSettingsHolder.getSettings().weixinDevoteQrCodeUrl;
        // An empty QR URL in the settings means this method is not offered, so only a toast
        // appears.
        if (TextUtils.isEmpty(wechatQrUrl)) {
          AppUtils.showShortToast("暂不支持微信支付捐赠，敬请期待~");
        } else {
          String contentInfo = "点击保存二维码，将微信捐赠二维码保存到本地后，" +
              "打开微信-扫一扫-从相册选取二维码，扫码即可捐赠，非常感谢您一直以来的支持~";
          String title = "微信二维码捐赠";
          String positiveText = "保存二维码";
          MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
          builder.theme(Theme.LIGHT);
          // The dialog ignores back presses and outside touches, so it closes only through its
          // button.
          builder.cancelable(false);
          builder.canceledOnTouchOutside(false);
          builder.canceledOnTouchOutside(false);
          builder.title(title);
          builder.content(contentInfo);
          builder.positiveText(positiveText);
          // The positive button saves the WeChat QR image, after which the user scans it from the
          // gallery as the content text explains.
          builder.onPositive(new SaveStoreQrAction(activity, wechatQrUrl));
          builder.show();
        }
        break;
      case 303:
        // Alipay order with the same fixed 6666 level used by type 301.
        ResultNavigator.startAlipayPay(activity, 6666, o.time, listener);
        break;
      //支付宝捐赠
      case 304:
        if (activity == null) return;
        // Falls back to a default nickname when the settings leave it empty.
        String alipayNickname = TextUtils.isEmpty(AppSettingsHolder.getSettings().aliPayName) ? "示例用户" :
            AppSettingsHolder.getSettings().aliPayName;
        boolean alipayTransfer = false;
        // When fast transfer is enabled, the transfer info is shown first and the flag switches
        // the QR dialog to its "besides this" wording; both can appear in one call.
        if (AppSettingsHolder.getSettings().aliPayFastDevoteEnable) {
          alipayTransfer = true;
          ResultNavigator.showTransferInfo(activity, "打开支付宝即可转账捐赠(昵称 " + alipayNickname + " )非常感谢大佬一直以来的支持！",
              "暂时不支持该方式捐赠，请选择其他方式抱歉~", true);
        }
        //显示图片保存流程
        String alipayQrUrl = AppSettingsHolder.getSettings().aliPayQrCodeUrl;
        if (TextUtils.isEmpty(alipayQrUrl)) {
          AppUtils.showShortToast("暂不支持支付宝支付捐赠，敬请期待~");
        } else {
          String contentInfo = alipayTransfer ?
              "除此之外，也可以支付宝二维码捐赠，捐赠后可以随时向我留言和建议！点击保存二维码，将二维码保存到本地后，" +
                  "打开支付宝-扫一扫-从相册选取二维码，扫码即可捐赠，非常感谢您一直以来的支持~"
              :
              "点击保存二维码，将二维码保存到本地后，" +
                  "打开支付宝-扫一扫-从相册选取二维码，扫码即可捐赠，非常感谢您一直以来的支持~";
          String title = "支付宝二维码捐赠";
          String positiveText = "保存二维码";
          MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
          builder.theme(Theme.LIGHT);
          builder.cancelable(false);
          builder.canceledOnTouchOutside(false);
          builder.canceledOnTouchOutside(false);
          builder.title(title);
          builder.content(contentInfo);
          builder.positiveText(positiveText);
          // Unlike the WeChat branch, this one saves the QR image with SaveQrImageAction.
          builder.onPositive(new SaveQrImageAction(activity, alipayQrUrl));
          builder.show();
        }
        break;
      //QQ捐赠
      case 306:
        // The listener is told the payment was cancelled right away, before the activity is
        // checked or any QR dialog is shown, so it gets no completion for this type.
        if (listener != null) {
          listener.onCancel(null);
        }
        if (activity == null) return;
        String qqQrUrl = AppSettingsHolder.getSettings().qqDevoteQrCodeUrl;
        if (TextUtils.isEmpty(qqQrUrl)) {
          AppUtils.showShortToast("暂不支持QQ支付捐赠，敬请期待~");
        } else {
          String contentInfo = "点击保存二维码，将QQ捐赠二维码保存到本地后，" +
              "打开QQ-扫一扫-从相册选取二维码，扫码即可捐赠，非常感谢您一直以来的支持~";
          String title = "QQ二维码捐赠";
          String positiveText = "保存二维码";
          //显示图片保存流程
          MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
          builder.theme(Theme.LIGHT);
          builder.cancelable(false);
          builder.canceledOnTouchOutside(false);
          builder.canceledOnTouchOutside(false);
          builder.title(title);
          builder.content(contentInfo);
          builder.positiveText(positiveText);
          // The QQ QR image goes to ShareQrAction rather than a save action.
          builder.onPositive(new ShareQrAction(activity, qqQrUrl));
          builder.show();
        }
        break;
    }
  }
}
