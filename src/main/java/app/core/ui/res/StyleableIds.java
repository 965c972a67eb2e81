/*
 * Keeps two R.style ids as int constants; their values follow the generated R class.
 */
package app.core.ui.res;

import com.example.administrator.searchpicturetool.R;

/**
 * Text appearances of the web page toolbar (res.style ids).
 */
public final class StyleableIds {

    public static final int WebView_Title = R.style.WebView_Title;
    public static final int WebView_Uri = R.style.WebView_Uri;

}
