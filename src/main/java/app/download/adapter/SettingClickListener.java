/*
 * Click handler for a settings control in ShowDownloadImgActivity. It forwards the click to the
 * activity's setingWraper method.
 */
package app.download.adapter;

import android.view.View;

import com.syravia.android.searchpicturetool.user.download.ShowDownloadImgActivity;
import com.syravia.android.searchpicturetool.user.download.ShowDownloadImgActivity$$ViewBinder;

import butterknife.internal.DebouncingOnClickListener;

public class SettingClickListener extends DebouncingOnClickListener {
    public final ShowDownloadImgActivity activity;

    public SettingClickListener(ShowDownloadImgActivity$$ViewBinder viewBinder, ShowDownloadImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.setingWraper();
    }
}
