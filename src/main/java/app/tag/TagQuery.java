package app.tag;

import cn.bmob.v3.BmobQuery;

import stream.Observable;
import stream.Subscriber;

/**
 * Deferred lookup of the note whose "tag" field exactly equals the given tag; nothing runs until
 * execute is called.
 */
public final class TagQuery implements Observable.QueryTask<TagNote> {

    public final String tag;

    public TagQuery(String tag) {
        this.tag = tag;
    }

    @Override
    public void execute(Subscriber subscriber) {
        // The result arrives asynchronously through the listener, not as a return value.
        final BmobQuery<TagNote> query = new BmobQuery<>(null);
        query.addWhereEqualTo("tag", tag);
        query.findObjects(new TagFindListener(TagQuery.this, subscriber));
    }
}
