/*
 * Click handler that clears the shared image selection held by the NetImageManager singleton. The
 * activity passed to the constructor is not kept.
 */
package app.imagelist.action;

import android.view.View;

import com.syravia.android.searchpicturetool.base.ImageListActivity;

import app.download.adapter.NetImageManager;

public class ClearSelectionListener implements View.OnClickListener
{
	public ClearSelectionListener(ImageListActivity activity)
	{
	}

	@Override
	public void onClick(View v)
	{
		NetImageManager.getInstance().reset();
	}
}
