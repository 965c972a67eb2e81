package app.pay.account;

import android.content.Context;

import com.syravia.common.s.account.AccountEntranceActivity;

import app.ui.dialog.ActionDialog;
import app.ui.dialog.DialogResult;

import vip.api.ResultCallback;

public class LoginDialogListener implements ActionDialog.Action {
	public final ResultCallback callback;
	public final Context context;
	
	public LoginDialogListener(
	VipManager presenter, Context ctx, ResultCallback c){
		this.context = ctx;
		this.callback = c;
	}

	@Override
	public void onAction(ActionDialog dialog, DialogResult result){
		AccountEntranceActivity.start(context, callback);
	}
}
