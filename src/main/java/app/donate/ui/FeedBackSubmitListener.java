package app.donate.ui;

import android.view.View;

import com.syravia.common.s.about.FeedBackFragment;
import com.syravia.common.s.api.bean.DevotePlanMessage;

import app.event.EventBus;

/**
 * Every click posts the same DevotePlanMessage(true) that gaining focus posts; the fragment is not
 * kept.
 */
public class FeedBackSubmitListener implements View.OnClickListener {

    public FeedBackSubmitListener(FeedBackFragment fragment) {

    }

    @Override
    public void onClick(View v) {
        EventBus.getInstance().post(new DevotePlanMessage(true));
    }
}
