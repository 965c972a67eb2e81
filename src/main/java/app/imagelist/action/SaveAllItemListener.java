/*
 * Acts on the choice made in a single-choice dialog about the current image selection. Choice 0
 * saves each selected image as a collected image, empties the selection, and shows a snackbar
 * whose action opens the collection page through ViewProfileListener. Any other choice shares the
 * selection, but only when the VipApi service reports a free trial. Otherwise it shows a notice
 * dialog that cannot be cancelled, and its positive button runs ShortcutCreateAction.
 */
package app.imagelist.action;

import android.content.Context;
import android.view.View;

import com.syravia.android.searchpicturetool.base.ImageListActivity;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.service.ServiceLoader;
import app.download.adapter.NetImageManager;
import app.search.picture.ImageActions;
import app.util.ShortcutCreateAction;
import vip.api.VipApi;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;

public class SaveAllItemListener implements MaterialDialog.ListCallbackSingleChoice
{
	public final Context context;
	public final ImageListActivity activity;
	public final View view;

	public SaveAllItemListener(ImageListActivity activity, final Context context, final View view)
	{
		this.activity = activity;
		this.context = context;
		this.view = view;
	}

	@Override
	public boolean onSelection(MaterialDialog materialDialog, View v, final int position, CharSequence text)
	{
		// first item collects the selected images, any other item shares them (members only)
		if (position == 0)
		{
			NetImageManager manager = NetImageManager.getInstance();
			Context context = this.context;
			if (!manager.isEmpty())
			{
				for (NetImage image : manager.images)
				{
					// Deletes the existing collect record keyed by the image's large URL before
					// the image is saved again.
					ImageActions.deleteCollectRecord(activity, image.getLargeImg());
					ImageActions.saveNetImage(context, image);
				}
				// Both the image list and the manager state are cleared, so choosing 0 again finds
				// the manager empty and only shows the snackbar.
				manager.images.clear();
				manager.reset();
			}
			if (view != null)
			{
				this.activity.showSnackbar(
						this.view
						, "已批量收藏到本应用(注：收藏图片为应用缓存，卸载应用即会消失)", "查看", new ViewProfileListener(this));
			}
		}
		else
		{
			Context context = this.context;
			if (!ServiceLoader.getService(VipApi.class).isFreeTrial())
			{
				MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
				builder.theme(Theme.LIGHT);
				builder.title("温馨提示");
				builder.cancelable(false);
				builder.canceledOnTouchOutside(false);
				builder.cancelable(false);
				builder.content("该功能为会员功能，注册/续期会员后即可无限使用哦，感谢你的支持！（开发者也需要恰饭的，敬请谅解~）");
				builder.positiveText("知道了");
				builder.onPositive(new ShortcutCreateAction(context));
				builder.show();
			}
			else
			{
				NetImageManager.getInstance().shareImages(context);
			}
		}
		// Returning true tells MaterialDialog the selection is accepted.
		return true;
	}
}
