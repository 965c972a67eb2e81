/*
 * Click listener that only posts DevotePlanMessage(true) to the default EventBus; the fragment
 * passed to the constructor is not kept.
 */
package app.donate.ui;

import android.view.View;

import com.syravia.common.s.about.FeedBackFragment;
import com.syravia.common.s.api.bean.DevotePlanMessage;

import org.greenrobot.eventbus.EventBus;

public class FeedBackSubmitListener implements View.OnClickListener {

    public FeedBackSubmitListener(FeedBackFragment fragment) {

    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new DevotePlanMessage(true));
    }
}
