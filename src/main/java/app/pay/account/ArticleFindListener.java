package app.pay.account;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.syravia.common.s.model.bean.ImageArticle;

import java.util.List;

import app.support.message.builder.MessageBuilder;
import u5d9.u2d1_2;

/**
 * Forwards the query result to the emitter and always completes it, on success or on error.
 */
public class ArticleFindListener extends FindListener<ImageArticle> {

    public final u2d1_2 emitter;

    public ArticleFindListener(ArticleQueryTask owner, u2d1_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void done(List<ImageArticle> list, BmobException e) {
        if (e == null) {
            emitter.onNext(list);
            emitter.ʽ();
        } else {
            // On failure, MessageBuilder.notifyError receives the emitter, followed by completion.
            MessageBuilder.notifyError(emitter);
            emitter.ʽ();
        }
    }
}
