/*
 * When the dialog button is clicked, shows a long toast built around qqNumber and then opens QQ
 * through ResultNavigator.openQq. It uses the context captured when the action was built.
 */
package app.account.share;

import android.content.Context;
import app.statusbar2.AppUtils;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class CopyQqNumberAction implements MaterialDialog.SingleButtonCallback {
    public final Context context;
    public final String qqNumber;

    /**
     * Arguments come number first and context second, the reverse of ShareQrAction and
     * SaveQrImageAction, which take the context first.
     */
    public CopyQqNumberAction(String qqNumber, Context context) {
        this.qqNumber = qqNumber;
        this.context = context;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction dialogResult) {
        AppUtils.showLongToast(new StringBuilder().append("已将QQ号").append(qqNumber).append("复制到剪贴板,打开微信后直接搜索即可添加客服为好友，发红包后即可获取激活码^_^").toString());
        ResultNavigator.openQq(context);
    }
}
