/*
 * Click handler that passes each click, with the clicked view, to the activity's
 * beginDownloadAction, so the download logic lives in the activity.
 */
package app.imagelist.action;

import android.view.View;

import com.syravia.android.searchpicturetool.base.ImageListActivity;

public class DownloadClickListener implements View.OnClickListener
{
	public final ImageListActivity activity;

	public DownloadClickListener(ImageListActivity source)
	{
		activity = source;
	}

	@Override
	public void onClick(View v)
	{
		activity.beginDownloadAction(v);
	}
}
