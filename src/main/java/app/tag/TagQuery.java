package app.tag;

import com.syravia.common.help.api.Introduce;

import cn.bmob.v3.BmobQuery;

import rx.Observable;
import rx.Subscriber;

/**
 * Deferred lookup of the note whose "tag" field exactly equals the given tag; nothing runs until
 * call is called.
 */
public final class TagQuery implements Observable.OnSubscribe<Introduce> {

    public final String tag;

    public TagQuery(String tag) {
        this.tag = tag;
    }

    @Override
    public void call(Subscriber<? super Introduce> subscriber) {
        // The result arrives asynchronously through the listener, not as a return value.
        final BmobQuery<Introduce> query = new BmobQuery<>(null);
        query.addWhereEqualTo("tag", tag);
        query.findObjects(new TagFindListener(TagQuery.this, subscriber));
    }
}
