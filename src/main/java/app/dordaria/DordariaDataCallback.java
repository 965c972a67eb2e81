/*
 * Action that ignores its item and, on each call, schedules DordariaReloadRunnable to run after
 * 1000 ms.
 */
package app.dordaria;

import android.os.Handler;

import com.syravia.android.searchpicturetool.tab.dordaria.DordariaListFragmentPresenter;

public class DordariaDataCallback implements rx.functions.Action1 {

    public final DordariaListFragmentPresenter presenter;

    public DordariaDataCallback(DordariaListFragmentPresenter presenter){
        this.presenter = presenter;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so call must run on a thread that has
     * one.
     */
    @Override
    public void call(Object o) {
        // reload the list after a short delay
        new Handler().postDelayed(new DordariaReloadRunnable(this), 1000);
    }

}
