package app.search.picture;

import cn.bmob.v3.BmobQuery;

import u5d9.u2c6_2;
import u5d9.u2d1_2;

/**
 * Pages through records 6 at a time, starting at the shared offset in RecommendRepository.
 */
public final class PagedQueryLoader implements u2c6_2.u2bb_2 {

    public PagedQueryLoader() {
    }

    @Override
    public void ʻ(Object sources) {
        u2d1_2 subscriber = (u2d1_2) sources;
        BmobQuery bmobQuery = new BmobQuery(null);
        bmobQuery.setLimit(6);
        bmobQuery.setSkip(RecommendRepository.getCacheLimit());
        bmobQuery.order("-updatedAt");
        bmobQuery.findObjects(new PagedFindListener(this, subscriber));
    }
}
