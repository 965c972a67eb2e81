/*
 * Result callback for a pending action. On success it posts work to the main thread through
 * VipManager and routes the activity to the stored url. On failure it shows the error text as a
 * short toast. In both cases the activity closes itself unless
 * ShortCutMiddlePageActivity.isNeedContext says it must stay open.
 */
package app.imagelist.action;

import android.widget.Toast;

import com.syravia.android.searchpicturetool.base.ShortCutMiddlePageActivity;
import com.syravia.bundleframework.basic.BundlePlatform;

import app.search.picture.VipManager;
import vip.api.ResultCallback;

public class RouterCallback implements ResultCallback
{
	public final String url;
	public final ShortCutMiddlePageActivity activity;

	public RouterCallback(ShortCutMiddlePageActivity activity, String url)
	{
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onSuccess()
	{
		VipManager.postDelayedToMain();
		BundlePlatform.router(this.activity, this.url, null);
		if (!ShortCutMiddlePageActivity.isNeedContext(this.activity))
		{
			this.activity.finish();
		}
	}

	@Override
	public void onFailure(String error)
	{
		Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
		if (!ShortCutMiddlePageActivity.isNeedContext(this.activity))
		{
			this.activity.finish();
		}
	}
}
