/*
 * Click handler that opens WebContainerActivity on the guide page, passing the URL stored in
 * PreferenceStore under orange_devote_guide_url as TARGET_URL.
 */
package app.devote.pay.ui;

import android.content.Intent;
import android.view.View;

import com.syravia.common.s.devote.DevoteHelpFragment;
import com.syravia.common.web.WebContainerActivity;

import app.main.common.storage.prefs.PreferenceStore;

public class GuideClickListener implements View.OnClickListener {

    public final DevoteHelpFragment fragment;

    public GuideClickListener(DevoteHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), WebContainerActivity.class);
        // The URL is read on every click, so a value stored after the listener was built is still
        // picked up.
        intent.putExtra("TARGET_URL", PreferenceStore.getString("orange_devote_guide_url"));
        fragment.getActivity().startActivity(intent);
    }

}
