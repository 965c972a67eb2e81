/*
 * WebViewClient that loads every requested URL in the same WebView and returns true so the system
 * does not open it. The fragment argument is ignored.
 */
package app.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syravia.android.searchpicturetool.webView.WebViewFragment;

public class WebViewUrlClient extends WebViewClient
{

	public WebViewUrlClient(WebViewFragment webViewFragment)
	{

	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		view.loadUrl(url);
		return true;

	}
}
