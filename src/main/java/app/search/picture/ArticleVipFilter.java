/*
 * Predicate for an RxJava filter over ImageArticle objects; it returns a Boolean and picks one of
 * two rule sets by whether the VIP service reports a free trial.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.ImageArticle;

import app.util.AppUtils;
import app.service.ServiceLoader;
import vip.api.VipApi;
import app.pay.account.VipModel;
import rx.functions.Func1;

public final class ArticleVipFilter
        implements Func1 {

    // Keeps an article only if it is open, has an image, suits the app version and the user's VIP state.
    @Override
    public Object call(Object obj) {
        ImageArticle article = (ImageArticle) obj;
        // In the free-trial branch, a min or max VIP level of 0 means no bound, and missing user
        // info passes both level checks; for example, minVipLevel 2 rejects a user at level 1. The
        // other branch adds only the justVip exclusion to the shared open, image and version
        // checks.
        return ServiceLoader.getService(VipApi.class).isFreeTrial() ? Boolean.valueOf(!article.close && !TextUtils.isEmpty(article.iamgeUrl) && (TextUtils.isEmpty(article.minimumVersion) || AppUtils.isNewerVersion(article.minimumVersion)) && !article.notVip && (!article.isJustNotOldVip() || !VipModel.getInstance().canUseFreeTrial()) && (!article.isJustOldVip() || VipModel.getInstance().canUseFreeTrial()) && (article.getMinVipLevel() == 0 || ServiceLoader.getService(VipApi.class).getUserInfo() == null || ServiceLoader.getService(VipApi.class).getUserInfo().vipLevel >= article.getMinVipLevel()) && (article.getMaxVipLevel() == 0 || ServiceLoader.getService(VipApi.class).getUserInfo() == null || ServiceLoader.getService(VipApi.class).getUserInfo().vipLevel <= article.getMaxVipLevel())) : Boolean.valueOf(!article.close && !TextUtils.isEmpty(article.iamgeUrl) && (TextUtils.isEmpty(article.minimumVersion) || AppUtils.isNewerVersion(article.minimumVersion)) && !article.justVip);
    }
}
