/*
 * On subscription, stamps the Feedback with the current scheme from TabConfig and saves it,
 * letting FeedbackSaveListener emit true or an error.
 */
package app.pay.account;

import com.syravia.common.s.model.bean.Feedback;

import app.config.TabConfig;
import rx.Observable;
import rx.Subscriber;

public final class FeedbackSubmitTask implements Observable.OnSubscribe<Boolean> {

    public final Feedback feedback;

    public FeedbackSubmitTask(Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    public void call(Subscriber<? super Boolean> o) {
        Subscriber emitter = (Subscriber) o;
        // This is set before save so the stored record carries it, and each subscription saves the
        // record again.
        feedback.appScheme = TabConfig.getScheme();
        feedback.save(new FeedbackSaveListener(this, emitter));
    }
}
