/*
 * Button handler that closes its dialog and then opens the payment page through the VipApi service
 * from ServiceLoader, using the Context captured at construction.
 */
package app.pay.account;

import android.content.Context;

import app.service.ServiceLoader;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;

import vip.api.VipApi;

public class DialogDismissListener implements MaterialDialog.SingleButtonCallback {
	public final Context context;
	
	public DialogDismissListener(VipModel presenter, Context ctx){
		this.context = ctx;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction result){
		dialog.dismiss();
		VipApi api = ServiceLoader.getService(VipApi.class);
		api.openPaymentPage(context);
	}
}
