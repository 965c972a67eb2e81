/*
 * When the dialog button is clicked, shows a long toast built around weixinNumber and then opens
 * WeChat through ResultNavigator.openWeixin. It uses the context captured when the action was
 * built.
 */
package app.account.share;

import android.content.Context;
import app.statusbar2.AppUtils;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class CopyWeixinNumberAction implements MaterialDialog.SingleButtonCallback {
    public final Context context;
    public final String weixinNumber;

    /**
     * Arguments come number first and context second, the reverse of ShareQrAction and
     * SaveQrImageAction, which take the context first.
     */
    public CopyWeixinNumberAction(String weixinNumber, Context context) {
        this.weixinNumber = weixinNumber;
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        AppUtils.showLongToast(new StringBuilder().append("已将微信号").append(weixinNumber).append("复制到剪贴板,打开微信后直接搜索即可添加客服为好友，发红包后即可获取激活码^_^").toString());
        ResultNavigator.openWeixin(context);
    }
}
