/*
 * Serves as a dialog button action. When clicked, it shows a toast saying the support Alipay
 * account was copied and copies the transfer account from app settings to the clipboard. It then
 * opens a light follow-up dialog that cannot be cancelled. The dialog text and neutral button
 * depend on whether a QR URL is configured. The negative and neutral buttons receive the transfer
 * account, QR URL and account name through separate action objects.
 */
package app.account.share;

import android.content.Context;
import android.text.TextUtils;

import app.config2.AppSettingsHolder;
import app.statusbar2.AppUtils;
import app.util.AppUtils2;
import app.text.MessageBuilder;
import app.dialog.DialogResult;
import app.dialog.DialogTheme;
import app.dialog.MaterialDialog;

public final class PluginStore implements MaterialDialog.Action {

    public final Context context;
    /**
     * Only used to build the toast text; the clipboard gets the transfer account from settings
     * instead.
     */
    public final String account;

    public PluginStore(String account, Context context) {
        this.account = account;
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogResult result) {
        AppUtils.showLongToast(MessageBuilder
                .create("已将客服支付宝账号")
                .append(account)
                .append("复制到剪贴板,转账完成后，加客服好友后，发送支付截图即可获取激活码~")
                .toString());

        ImageSaver.saveImage(context, null, null, false);

        Context context = this.context;
        // Settings are read again on every click, so the latest values are used for each dialog.
        String accountName = AppSettingsHolder.getSettings().accountName;
        String transferAccount = AppSettingsHolder.getSettings().transferAccount;
        String qrUrl = AppSettingsHolder.getSettings().qrUrl;
        String qrMessage = MessageBuilder.concat("是否已完成转账？如果无法完成转账，可尝试通过二维码支付方式，或者先添加客服支付宝好友后再转账（支付宝通讯录添加好友搜索 ",
                transferAccount,
                " 加好友，已复制支付宝账号到手机剪贴板）。转账完成后，联系客服即可发送激活码给你，感谢支持~");
        // A null or empty qrUrl selects the text without the QR-code suggestion; any other value
        // selects qrMessage.
        String message = TextUtils.isEmpty(qrUrl)
                ? MessageBuilder.concat("是否已完成转账？如果无法完成转账，可先添加客服支付宝好友后再转账（支付宝通讯录添加好友搜索 ",
                transferAccount,
                " 加好友，已复制支付宝账号到手机剪贴板）。转账完成后，联系客服即可发送激活码给你，感谢支持~")
                : qrMessage;
        AppUtils2.copyToClipboard(context, transferAccount);

        MaterialDialog.DialogBuilder builder = new MaterialDialog.DialogBuilder(context);
        builder.title = "支付宝答疑";
        builder.theme = DialogTheme.LIGHT;
        builder.autoDismiss = false;
        builder.cancelable = false;
        builder.cancelable = false;
        builder.content(message);
        builder.positiveText = "知道了";
        // With no QR URL the neutral label is empty, but the neutral action below is attached
        // either way.
        builder.neutralText = !TextUtils.isEmpty(qrUrl) ? "扫码加好友" : "";
        builder.negativeText = "加支付宝好友";
        builder.negativeAction = new CopyAlipayAccountAction(context, transferAccount);
        builder.neutralAction = new AlipayQrDialogAction(qrUrl, context, accountName);
        builder.show();
    }

}
