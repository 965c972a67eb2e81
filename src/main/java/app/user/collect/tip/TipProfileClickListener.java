/*
 * Opens ProfileActivity with an intent whose action is "tip". It is started for a result with
 * request code 10, which comes back to this fragment.
 */
package app.user.collect.tip;

import android.content.Intent;
import android.view.View;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;
import com.syravia.android.searchpicturetool.user.tip.CollectTipFragment;

public class TipProfileClickListener implements View.OnClickListener {
    public final CollectTipFragment fragment;

    public TipProfileClickListener(CollectTipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("tip");
        //跳转
        intent.setClass(fragment.getContext(), ProfileActivity.class);
        fragment.startActivityForResult(intent, 10);
    }
}
