package app.search.picture;

import cn.bmob.v3.BmobQuery;

import u5d9.u2c6_2;
import u5d9.u2d1_2;

/**
 * Fetches the 4 most recently updated records, skipping as many as the cached total.
 */
public final class RecentImageLoader implements u2c6_2.u2bb_2 {

    public RecentImageLoader() {
    }

    @Override
    public void ʻ(Object sources) {
        u2d1_2 subscriber = (u2d1_2) sources;
        BmobQuery bmobQuery = new BmobQuery(null);
        bmobQuery.order("-updatedAt");
        bmobQuery.setLimit(4);
        bmobQuery.setSkip(RecommendRepository.getCacheTotal());
        bmobQuery.findObjects(new PageFindListener(this, subscriber));
    }
}
