/*
 * Sends any click to the holder's delete check box, so tapping the row behaves like tapping the
 * box.
 */
package app.download.adapter;

import android.view.View;

// 点击代理
public class ClickDelegate implements View.OnClickListener {
    public final DownloadImgHolder host;

    public ClickDelegate(DownloadImgHolder host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.deleteCheckBox.performClick();
    }
}
