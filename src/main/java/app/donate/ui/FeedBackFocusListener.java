/*
 * Focus listener for the feedback form. Any watched view gaining focus posts
 * DevotePlanMessage(true) on the default EventBus. The question input clears its hint while
 * focused and gets the fragment's hint text back when it loses focus.
 */
package app.donate.ui;

import android.view.View;

import com.syravia.common.s.about.FeedBackFragment;
import com.syravia.common.s.api.bean.DevotePlanMessage;

import org.greenrobot.eventbus.EventBus;

public class FeedBackFocusListener implements View.OnFocusChangeListener {

    public final FeedBackFragment fragment;

    public FeedBackFocusListener(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && v == FeedBackFragment.getQuestionInput(fragment)) {
            FeedBackFragment.getQuestionInput(fragment).setHint(FeedBackFragment.getHintText(fragment));
        }
        if (hasFocus) {
            EventBus.getDefault().post(new DevotePlanMessage(true));
            if (v == FeedBackFragment.getQuestionInput(fragment)) {
                FeedBackFragment.getQuestionInput(fragment).setHint("");
            }
        }
    }

}
