package app.pay.account;

import com.syravia.common.s.model.bean.Feedback;

import app.config.TabConfig;
import u5d9.u2c6_2;
import u5d9.u2d1_2;

/**
 * Saves feedback tagged with the current app scheme.
 */
public final class FeedbackSubmitTask implements u2c6_2.u2bb_2 {

    public final Feedback feedback;

    public FeedbackSubmitTask(Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void ʻ(Object o) {
        u2d1_2 emitter = (u2d1_2) o;
        // Set before save so the stored record carries the scheme.
        feedback.appScheme = TabConfig.getScheme();
        feedback.save(new FeedbackSaveListener(this, emitter));
    }
}
