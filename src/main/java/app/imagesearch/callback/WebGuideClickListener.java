/*
 * Click listener that marks the web view guide as shown by setting "hasWebViewGuide" to true in
 * the shared preferences from JUtils.
 */
package app.imagesearch.callback;

import android.content.SharedPreferences;
import android.view.View;

import searchbyimage.ui.WebViewActivity;

import com.jude.utils.JUtils;

public class WebGuideClickListener implements View.OnClickListener {

    public WebGuideClickListener(final WebViewActivity activity) {
    }

    @Override
    public void onClick(View view) {
        final SharedPreferences prefs = JUtils.getSharedPreference();
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        prefs.edit().putBoolean("hasWebViewGuide", true).apply();
    }
}
