/*
 * Shows a computed cache-size string as the summary of the fragment's clear-cache preference. Each
 * emitted value replaces the summary, and an error puts a fixed label there instead.
 */
package com.ixnotor.ui.app.setting;

import com.syravia.android.searchpicturetool.setting.SettingFragment;

import rx.Subscriber;

public class CacheSizeSubscriber extends Subscriber {
    private final SettingFragment fragment;

    public CacheSizeSubscriber(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        fragment.cleanCachePreference.setSummary("清空图片缓存");
    }

    @Override
    public void onNext(Object s) {
        // Emitted values must be Strings, or this cast throws.
        fragment.cleanCachePreference.setSummary((String) s);
    }

    @Override
    public void onCompleted() {

    }
}
