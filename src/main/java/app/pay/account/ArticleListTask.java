package app.pay.account;

import cn.bmob.v3.BmobQuery;

import u5d9.u2c6_2;
import u5d9.u2d1_2;

/**
 * Fetches up to 20 articles, highest "order" first, with no paging and no cache policy.
 */
public final class ArticleListTask implements u2c6_2.u2bb_2 {

    public ArticleListTask() {}

    @Override
    public void ʻ(Object o) {
        u2d1_2 emitter = (u2d1_2) o;
        BmobQuery query = new BmobQuery<>(null);
        query.setLimit(20);
        // 类似于SQL语句中的ORDER，例如：“-age,name”，返回的结果默认是根据age降序排列的。
        query.order("-order");
        // 执行查询方法
        query.findObjects(new ArticleListListener(this, emitter));
    }
}
