/*
 * Button handler that starts the account entrance screen and passes along the ResultCallback given
 * at construction; unlike DialogDismissListener, it does not dismiss the dialog itself.
 */
package app.pay.account;

import android.content.Context;

import com.syravia.common.s.account.AccountEntranceActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import vip.api.ResultCallback;

public class LoginDialogListener implements MaterialDialog.SingleButtonCallback {
	public final ResultCallback callback;
	public final Context context;
	
	public LoginDialogListener(
	VipModel presenter, Context ctx, ResultCallback c){
		this.context = ctx;
		this.callback = c;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction result){
		AccountEntranceActivity.start(context, callback);
	}
}
