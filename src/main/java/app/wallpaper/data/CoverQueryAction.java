package app.wallpaper.data;

import cn.bmob.v3.BmobQuery;

/**
 * Runs a query built by the caller and emits one cover URL through CoverImageListener.
 */
public final class CoverQueryAction implements u5d9.u2c6_2.u2bb_2 {
    public final BmobQuery query;
    public final String category;

    public CoverQueryAction(BmobQuery query, String category) {
        this.query = query;
        this.category = category;
    }

    @Override
    public void ʻ(Object s) {
        u5d9.u2d1_2 subscriber = (u5d9.u2d1_2) s;
        query.findObjects(new CoverImageListener(this, subscriber));
    }
}
