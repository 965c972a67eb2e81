/*
 * Copies a fixed code string to the clipboard when a view is clicked. It then shows a short toast
 * saying the activation code was copied.
 */
package app.devote.pay.ui;

import android.view.View;
import android.widget.Toast;

import com.syravia.common.s.devote.DevotePayActivity;

import app.util.AppUtils2;

public class CopyCodeClickListener implements View.OnClickListener {
    public final DevotePayActivity activity;
    public final String code;

    /**
     * Both values are kept for every click, so each click copies the same code that was given
     * here.
     */
    public CopyCodeClickListener(DevotePayActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        AppUtils2.copyToClipboard(this.activity, this.code);
        Toast.makeText(this.activity, "已复制激活码到剪贴板", Toast.LENGTH_SHORT).show();
    }
}
