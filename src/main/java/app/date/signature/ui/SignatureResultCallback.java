/*
 * Closes MakeDateSignatureActivity after a save attempt. When isFromMyPage is true, success hands
 * the saved position back as the "index" extra with result code 200. Otherwise
 * MyDateSignatureImageActivity is started first.
 */
package app.date.signature.ui;

import android.content.Intent;

import com.syravia.android.searchpicturetool.date.MakeDateSignatureActivity;
import com.syravia.android.searchpicturetool.date.MyDateSignatureImageActivity;

import app.module.base.statusbar2.callback.ResultCallback;

public class SignatureResultCallback implements ResultCallback<Integer> {
    public final MakeDateSignatureActivity activity;

    public SignatureResultCallback(MakeDateSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Integer integer) {
        if (MakeDateSignatureActivity.isFromMyPage(this.activity)) {

            Intent intent = new Intent();
            intent.putExtra("index", integer);
            // The caller has to compare against 200, which is a custom code and not RESULT_OK.
            this.activity.setResult(200, intent);

        } else {
            this.activity.startActivity(new Intent(this.activity, MyDateSignatureImageActivity.class));
        }
        this.activity.finish();
    }

    @Override
    public void onError(String msg) {
        // On error no result is set, so a caller waiting for a result receives the default
        // RESULT_CANCELED.
        if (!MakeDateSignatureActivity.isFromMyPage(this.activity)) {
            this.activity.startActivity(new Intent(this.activity, MyDateSignatureImageActivity.class));
        }
        this.activity.finish();
    }
}
