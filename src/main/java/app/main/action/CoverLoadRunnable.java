/*
 * Loads the navigation cover image. It wires a click handler onto the cover view and tints it,
 * then picks a URL from the signed-in user's cover or a cached one and displays it through the
 * presenter. When there is no user cover, or random covers are enabled, it also fetches fresh
 * covers and hands them to a NavImageObserver together with the cached URL.
 */
package app.main.action;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.main.MainActivityPresenter;
import com.syravia.common.s.api.bean.UserInfo;

import com.jude.utils.JUtils;
import vip.api.VipApi;
import app.service.ServiceLoader;
import app.main.common.storage.prefs.PreferenceStore;
import app.util.AppUtils;

import shared.binding.adapter.BindingAdapters;

public class CoverLoadRunnable implements Runnable {
    public final MainActivityPresenter presenter;

    public CoverLoadRunnable(MainActivityPresenter mainActivityPresenter) {
        this.presenter = mainActivityPresenter;
    }

    @Override
    public void run() {
        SimpleDraweeView coverView =
                presenter.getActivity().getCoverView();
        String coverUrl = null;
        // With no cover view there is nothing to load into, so the method stops before any
        // preference or user lookup.
        if (coverView != null) {
            coverView.setOnClickListener(new ProfileClickListener2(this));
            coverView.setBackgroundColor(AppUtils
                    .getThemeColor(presenter.getActivity()));
        } else {
            return;
        }
        boolean randomCover =
                PreferenceStore.getBoolean("random_cover");

        UserInfo user = ServiceLoader.getService(VipApi
                .class).getUserInfo();
        // The random-cover preference overrides the user's own cover even when one is set.
        if (user == null || TextUtils.isEmpty(user.cover) || randomCover) {
            coverUrl = JUtils.getSharedPreference().getString("NAV_CACHE_IMAGEURL", "");
            Context context = presenter.getActivity();
            BindingAdapters.fetchCovers(
                    0, 5, 2
            ).subscribe(new NavImageObserver(this, coverUrl, coverView));
        } else if (user != null && !TextUtils.isEmpty(user.cover)) {
            coverUrl = (user.cover);
        }
        // A missing cached URL comes back as the empty default, which skips loading. Otherwise the
        // URL is recorded as coverPath and loaded at three quarters of the screen width and 180dp
        // tall.
        if (!TextUtils.isEmpty(coverUrl)) {
            presenter.coverPath = coverUrl;
            MainActivityPresenter.loadImageInto(Uri.parse
                            (coverUrl), coverView, JUtils.getScreenWidth() * 3 / 4,
                    JUtils.dip2px(180));
        }
    }
}
