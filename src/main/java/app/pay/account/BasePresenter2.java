/*
 * Decides whether an ImageArticle should be shown and returns a Boolean for use as an Rx filter.
 * Closed articles, articles with no image URL, and articles whose non-empty minimumVersion makes
 * AppUtils.isVersionLower return false are hidden in both modes. The remaining rules depend on
 * whether the VIP service reports free trial.
 */
package app.pay.account;

import android.content.Context;
import android.text.TextUtils;

import com.syravia.common.s.model.bean.ImageArticle;

import app.service.ServiceLoader;
import app.statusbar2.AppUtils;
import vip.api.VipApi;
import rx.functions.Func1;

public final class BasePresenter2 implements Func1 {

    public final Context context;

    public BasePresenter2(Context context) {
        this.context = context;
    }

    @Override
    public Object call(Object value) {
        ImageArticle data = (ImageArticle) value;
        // In the free-trial branch, an article is hidden by notVip, by the old-VIP flags checked
        // against canUseFreeTrial, or by the user's vipLevel falling outside the min and max
        // levels. A level of 0, or missing user info, skips that level check.
        if (ServiceLoader.getService(VipApi.class).isFreeTrial()) {
            if (data.close || TextUtils.isEmpty(data.iamgeUrl)) return false;
            if (!TextUtils.isEmpty(data.minimumVersion) && !AppUtils.isVersionLower(data.minimumVersion))
                return false;
            // Hidden when any of the article's VIP restrictions excludes the current user
            return !(data.notVip || (data.isJustNotOldVip() && VipModel.getInstance().canUseFreeTrial()) ||
                    (data.isJustOldVip() && !VipModel.getInstance().canUseFreeTrial()) ||
                    (data.getMinVipLevel() != 0 && ServiceLoader.getService(VipApi.class).getUserInfo() != null &&
                            ServiceLoader.getService(VipApi.class).getUserInfo().vipLevel < data.getMinVipLevel())
                    || (data.getMaxVipLevel() != 0 && ServiceLoader.getService(VipApi.class).getUserInfo() != null &&
                    ServiceLoader.getService(VipApi.class).getUserInfo().vipLevel > data.getMaxVipLevel()));
        } else {
            if (data.close || TextUtils.isEmpty(data.iamgeUrl)) return false;
            if (!TextUtils.isEmpty(data.minimumVersion) && !AppUtils.isVersionLower(data.minimumVersion))
                return false;
            // Outside free trial, only justVip articles are dropped on top of the shared checks.
            return !data.justVip;
        }
    }
}
