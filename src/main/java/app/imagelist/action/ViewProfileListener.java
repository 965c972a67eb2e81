/*
 * Snackbar action that starts ProfileActivity with an intent whose action string is "collect". It
 * uses the context of the SaveAllItemListener that created it.
 */
package app.imagelist.action;

import android.content.Intent;
import android.view.View;

import com.syravia.android.searchpicturetool.profile.ProfileActivity;

public class ViewProfileListener implements View.OnClickListener
{
	public final SaveAllItemListener holder;

	public ViewProfileListener(SaveAllItemListener holder)
	{
		this.holder = holder;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent("collect");
		intent.setClass(this.holder.context, ProfileActivity.class);
		this.holder.context.startActivity(intent);
	}
}
