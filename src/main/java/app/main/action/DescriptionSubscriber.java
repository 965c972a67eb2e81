/*
 * Fills the header description text view from a string stream. A received string is built into the
 * header text, and any stored custom header text is cleared. An error builds the header text from
 * an empty string instead.
 */
package app.main.action;

import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.main.MainActivity;

import rx.Subscriber;

import app.main.common.storage.prefs.PreferenceStore;

public class DescriptionSubscriber extends Subscriber<String> {
    public final MainActivity activity;

    public DescriptionSubscriber(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        final TextView contentView = (TextView) activity
                .findViewById(R.id.item_zui_mei_content_tv);
        contentView.setText(MainActivity
                .buildHeaderText(activity, ""));
    }

    @Override
    public void onNext(String s) {
        // Clearing the stored custom text lets the received text take over the header.
        PreferenceStore.putString("DEFINE_HEADER_COVER_TEXT", "");
        final TextView contentView = (TextView) activity.findViewById(R
                .id.item_zui_mei_content_tv);
        contentView.setText(MainActivity.buildHeaderText(activity,
                s));
    }
}
