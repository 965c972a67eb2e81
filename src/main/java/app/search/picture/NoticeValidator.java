/*
 * Rx source that reads a stored notice config from PreferenceStore under cacheKey, parses it from
 * JSON with Gson, and emits it only if the current app and user pass every rule in it. The rules
 * are checked in a fixed order and the first failing one ends the call. Most failures send onError
 * with a short reason, while the VIP-level checks return without emitting anything. No onCompleted
 * is sent on any path.
 */
package app.search.picture;

import android.content.Context;
import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.NoticeTipResponse;

import app.service.ServiceLoader;
import app.util.AppUtils;
import com.google.gson.Gson;
import app.main.common.storage.prefs.PreferenceStore;
import vip.api.VipApi;

import rx.Observable;
import rx.Subscriber;

/**
 * 提示状态检验器
 */

public final class NoticeValidator implements Observable.OnSubscribe {
    public final Context appContext;
    public final String cacheKey;

    public NoticeValidator(String cacheKey, Context appContext) {
        this.cacheKey = cacheKey;
        this.appContext = appContext;
    }

    @Override
    public void call(Object arg) {
        Subscriber emitter = (Subscriber) arg;
        // The stored string is JSON despite the variable name; a null or empty value means there
        // is no notice and yields onError "notice empty".
        String time = PreferenceStore.getString(cacheKey);
        if (!TextUtils.isEmpty(time)) {
            try {
                NoticeTipResponse noticeTip = new Gson().fromJson(time, NoticeTipResponse.class);
                // A config without a key is rejected before any other rule is looked at.
                if (TextUtils.isEmpty(noticeTip.key)) {
                    emitter.onError(new Throwable("notice key empty"));
                    return;
                }
                if (noticeTip.close) {
                    emitter.onError(new Throwable("notice close"));
                    return;
                }
                // A non-zero targetVersionCode pins the notice to exactly one build: target 120
                // with version 121 installed fails. Zero means no restriction, here and in the two
                // bounds below.
                if (noticeTip.targetVersionCode != 0 && AppUtils.getVersionCode(appContext) != noticeTip.targetVersionCode) {
                    emitter.onError(new Throwable("notice targetVersionCode error"));
                    return;
                }
                // The min and max bounds are inclusive: with min 100 and max 120, versions 100
                // through 120 pass, while 99 and 121 fail.
                if (noticeTip.minVersionCode != 0 && AppUtils.getVersionCode(appContext) < noticeTip.minVersionCode) {
                    emitter.onError(new Throwable("notice minVersionCode error"));
                    return;
                }
                if (noticeTip.maxVersionCode != 0 && (AppUtils.getVersionCode(appContext) > noticeTip.maxVersionCode)) {
                    emitter.onError(new Throwable("notice maxVersionCode error"));
                    return;
                }
                // justVip requires currently valid VIP data; otherwise onError is sent.
                if (noticeTip.justVip) {
                    VipManager.getInstance().getVipData();
                    if (!VipManager.getInstance().getVipData().isValid()) {
                        emitter.onError(new Throwable("notice justVip error"));
                        return;
                    }
                }
                // justNotOldVip excludes users who hold permanent VIP.
                if (noticeTip.justNotOldVip) {
                    if (VipManager.getInstance().isPermanentVip()) {
                        emitter.onError(new Throwable("notice justNotOldVip error"));
                        return;
                    }
                }
                // 不满足会员等级条件时不发送任何结果
                if (noticeTip.isJustVip() && noticeTip.isJustOldVip() && !VipManager.getInstance().isPermanentVip()) {
                    return;
                }
                // Level limits apply only to justVip notices with a non-zero bound and known user
                // info. With maxVipLevel 3, a level-4 user is skipped; when user info is null, the
                // check passes.
                if (noticeTip.isJustVip() && noticeTip.getMaxVipLevel() != 0 && ServiceLoader.getService(VipApi.class).getUserInfo() != null
                        && ServiceLoader.getService(VipApi.class).getUserInfo().vipLevel > noticeTip.getMaxVipLevel()) {
                    return;
                }
                // minVipLevel works the same way from below: with min 2, a level-1 user is
                // skipped.
                if (noticeTip.isJustVip() && noticeTip.getMinVipLevel() != 0 && ServiceLoader.getService(VipApi.class).getUserInfo() != null
                        && ServiceLoader.getService(VipApi.class).getUserInfo().vipLevel < noticeTip.getMinVipLevel()) {
                    return;
                }
                // notVip is the reverse of justVip: users with valid VIP data get onError.
                if (noticeTip.notVip) {
                    VipManager.getInstance().getVipData();
                    if (VipManager.getInstance().getVipData().isValid()) {
                        emitter.onError(new Throwable("notice notVip error"));
                        return;
                    }
                }
                // Reaching this line means every rule passed, and the parsed config is emitted as
                // it is.
                emitter.onNext(noticeTip);
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, malformed JSON included, ends here, and onError receives the
                // exception's cause rather than the exception itself.
                emitter.onError(e.getCause());
            }
        } else {
            emitter.onError(new Throwable("notice empty"));
        }
    }
}
