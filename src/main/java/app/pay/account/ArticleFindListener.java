/*
 * Bridges an ImageArticle query result into an Rx Subscriber, so that a successful lookup emits
 * the list once and then completes.
 */
package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.model.bean.ImageArticle;

import java.util.List;

import app.base.text.MessageBuilder;
import rx.Subscriber;

public class ArticleFindListener extends FindListener<ImageArticle> {

    public final Subscriber emitter;

    public ArticleFindListener(ArticleQueryTask owner, Subscriber emitter) {
        this.emitter = emitter;
    }

    @Override
    public void done(List<ImageArticle> list, BmobException e) {
        if (e == null) {
            // The list is passed through unchanged, even when empty, as a single onNext item.
            emitter.onNext(list);
            emitter.onCompleted();
        } else {
            // On failure, MessageBuilder.reportFailure receives the emitter, followed by completion.
            MessageBuilder.reportFailure(emitter);
            // Completion also follows the failure report, so the stream ends on both paths.
            emitter.onCompleted();
        }
    }
}
