package app.pay.account;

import android.content.Context;

import app.service.ServiceLoader;
import app.ui.dialog.ActionDialog;
import app.ui.dialog.DialogResult;

import vip.api.VipApi;

public class DialogDismissListener implements ActionDialog.Action {
	public final Context context;
	
	public DialogDismissListener(VipManager presenter, Context ctx){
		this.context = ctx;
	}

	@Override
	public void onAction(ActionDialog dialog, DialogResult result){
		dialog.dismiss();
		VipApi api = ServiceLoader.getService(VipApi.class);
		api.openPaymentPage(context);
	}
}
