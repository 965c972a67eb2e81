/*
 * Persists one kind of event from an RxJava 2 stream. For a String beginning with "stt", the
 * characters at indexes 5 to 14 are parsed as a long and stored under "stt".
 */
package com.ixnotor.ui.app.setting;

import com.syravia.android.searchpicturetool.setting.SettingPresenter;

import app.main.common.storage.prefs.PreferenceStore;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class EventObserver implements Observer<Object> {
    public EventObserver(SettingPresenter presenter) {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        if (o instanceof String && ((String) o).startsWith("stt")) {
            // A string shorter than 15 characters throws StringIndexOutOfBoundsException here, and
            // non-digit characters throw NumberFormatException.
            PreferenceStore.putLong("stt", Long.parseLong(((String) o).substring(5, 15)));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
