/*
 * A ResultCallback for Integer codes whose onResult and onError bodies are empty. The
 * LaunchActivity constructor argument is not kept.
 */
package app.ui.launch;

import com.syravia.android.searchpicturetool.launch.LaunchActivity;

import app.module.base.statusbar2.callback.ResultCallback;

public class NoOpCallback implements ResultCallback<Integer> {
    public NoOpCallback(LaunchActivity activity) {
    }

    @Override
    public void onResult(Integer code) {
    }

    @Override
    public void onError(String message) {
    }

}
