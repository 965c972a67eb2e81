/*
 * Click handler that passes each click, with the clicked view, to the activity's beginShareAction,
 * so the share logic lives in the activity.
 */
package app.imagelist.action;

import android.view.View;

import com.syravia.android.searchpicturetool.base.ImageListActivity;

public class ShareClickListener implements View.OnClickListener
{
	public final ImageListActivity activity;

	public ShareClickListener(ImageListActivity source)
	{
		activity = source;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.beginShareAction(v);
	}
}
