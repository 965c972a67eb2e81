package app.tag;

import cn.bmob.v3.BmobQuery;

import rx.Observable;
import rx.Subscriber;

/**
 * Deferred lookup of the note whose "tag" field exactly equals the given tag; nothing runs until
 * call is called.
 */
public final class TagQuery implements Observable.OnSubscribe<TagNote> {

    public final String tag;

    public TagQuery(String tag) {
        this.tag = tag;
    }

    @Override
    public void call(Subscriber<? super TagNote> subscriber) {
        // The result arrives asynchronously through the listener, not as a return value.
        final BmobQuery<TagNote> query = new BmobQuery<>(null);
        query.addWhereEqualTo("tag", tag);
        query.findObjects(new TagFindListener(TagQuery.this, subscriber));
    }
}
