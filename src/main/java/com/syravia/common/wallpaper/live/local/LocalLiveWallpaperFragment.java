/*
 * Lets the user pick an mp4 video, a GIF or up to six images, and hands the choice to the matching
 * wallpaper service. The presenter sees every activity result first, then this class handles it.
 * Request 101 (video or GIF picker) is sorted by file suffix into a video or GIF preview: the URI
 * goes into a static field on ResultNavigator, then the service starts with request 102 or 103.
 * Request 11 from the image grid goes the same way with request 104. When a service returns, its
 * pending value is applied on RESULT_OK and cleared otherwise.
 */
package com.syravia.common.wallpaper.live.local;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syravia.base.imagepicker.ui.ImageGridActivity;
import com.syravia.common.base.theme.BaseThemeFragment;
import com.syravia.common.theme.api.bean.AppTheme;
import com.syravia.common.wallpaper.live.service.GifWallpaperService;
import com.syravia.common.wallpaper.live.service.VideoWallpaperService;
import com.syravia.common.wallpaper.live.service.diy.MultipleImageWallpaperService;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils2;
import com.jude.beam.bijection.RequiresPresenter;
import com.syravia.base.imagepicker.PickerConfig;
import com.syravia.base.imagepicker.bean.ImageItem;
import app.statusbar2.Logger;
import app.permission2.PermissionChecker;
import app.statusbar2.AppUtils;
import app.account.share.ResultNavigator;
import app.common.ViewIds;
import app.common.LayoutRes;

@RequiresPresenter(LocalLiveWallpaperPresenter.class)
public class LocalLiveWallpaperFragment extends BaseThemeFragment<LocalLiveWallpaperPresenter>
			implements View.OnClickListener {

	public View videoAddButton;
	public View gifAddButton;
	public View multiImageAddButton;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The presenter may not be attached yet, so the call is skipped when it is null.
		LocalLiveWallpaperPresenter presenter = getPresenter();
		if (presenter != null) {
			presenter.onActivityResult(requestCode, resultCode, data);
		}
		Logger.info(Logger.tag, "LocalLiveWallpaperFragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode);
		// Video and GIF picks share request code 101, so the kind of media is found from the
		// resolved path, not from the request code.
		if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
			Uri uri = data.getData();
			
			// 1. 获取uri，获取成功的话继续
			if (uri == null) {
				return;
			}
			Logger.info(Logger.tag, "获取本地资源 uri : " + uri);

			// 2. 通过 uri 获取文件路径
			String mediaPath = AppUtils2.getPathFromUri(getContext(), uri);
			// If the URI resolves to no file path, the user gets a toast and nothing is started.
			if (TextUtils.isEmpty(mediaPath)) {
				AppUtils.showShortToast("获取资源异常");
				return;
			}

			// The suffix match is case sensitive, so a path such as "clip.MP4" falls through to
			// the unsupported-format toast.
			if (mediaPath.endsWith(".mp4")) {
				// 3.检测视频（mp4）
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					// 3.1给静态变量赋值
					ResultNavigator.pendingVideoUri = uri;
					// 3.2then , jump to VideoWallpaperService
					ResultNavigator.startWallpaperService(this, VideoWallpaperService.class, 102);
				}
			} else if (mediaPath.endsWith(".gif")) {
				// 4.检测gif图片
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					// 4.1给静态变量赋值
					ResultNavigator.pendingGifUri = uri;
					// 4.2then , jump to GifWallpaperService
					ResultNavigator.startWallpaperService(this, GifWallpaperService.class, 103);
				}
			}else {
				// 不支持的文件格式
				AppUtils.showShortToast("不支持该文件格式");
			}

		} else if (requestCode == 102) { /// from VideoWallpaperService
			// A cancelled preview clears the pending URI, so the next pick starts fresh.
			if (resultCode == Activity.RESULT_OK) {
				ResultNavigator.applyPendingVideo();
			} else {
				ResultNavigator.pendingVideoUri = null;
			}
		} else if (requestCode == 103) { /// from GifWallpaperService
			if (resultCode == Activity.RESULT_OK) {
				ResultNavigator.applyPendingGif();
			} else {
				// Clearing matters for the GIF service, because its loadMovie reads pendingGifUri
				// before the saved preference; a null value makes it fall back to the stored URI.
				ResultNavigator.pendingGifUri = null;
			}
		} else if (requestCode == 104) { /// from MultipleImageWallpaperService
			if (resultCode == Activity.RESULT_OK) {
				ResultNavigator.applyPendingImages();
			} else {
				ResultNavigator.pendingImages = null;
			}
		} else if (requestCode == 11 && resultCode == 1004) {
			if (data == null) {
				AppUtils.showShortToast("没有数据，请选择图片~");
			} else {
				// Only each item's path is kept, in the order the picker returned them, into a
				// list sized to match.
				ArrayList<ImageItem> ImageInfo2List = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
				List<String> imageList = new ArrayList<>(ImageInfo2List.size());
				for (ImageItem ImageInfo2 : ImageInfo2List) {
					imageList.add(ImageInfo2.path);
				}

				// Below JELLY_BEAN the collected paths are dropped and no service starts, as in
				// the video and GIF branches.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					// 1.给静态变量赋值
					ResultNavigator.pendingImages = imageList;
					// 2.then , jump to MultipleImageWallpaperService
					ResultNavigator.startWallpaperService(this, MultipleImageWallpaperService.class, 104);
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Views are compared by identity with the fields bound in createView, so createView must
		// run before any click arrives.
		if (view == videoAddButton) {
			// The permission is only checked, not requested; without it the user gets a toast and
			// no picker opens.
			if (!PermissionChecker.getInstance().hasPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
				AppUtils.showShortToast("请先打开获取文件权限");
				return;
			}
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4");
			startActivityForResult(intent, 101);
		} else if (view == gifAddButton) {
			if (!PermissionChecker.getInstance().hasPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
				AppUtils.showShortToast("请先打开获取文件权限");
				return;
			}
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/gif");
			// Both pickers report under 101; onActivityResult tells them apart by suffix.
			startActivityForResult(intent, 101);
		} else if (view == multiImageAddButton) {
			// 打开图片选择界面，选择图片
			PickerConfig pickerConfig = PickerConfig.getInstance();
			// The picker settings live on a shared instance, so earlier options are reset before
			// turning the camera off and capping selection at six.
			pickerConfig.reset();
			pickerConfig.showCamera = false;
			pickerConfig.maxCount = 6;
			// The result returns to onActivityResult as request 11.
			ImageGridActivity.startForResult(this, 11);
		}
	}

	@Override
	public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated without attaching it, because the fragment framework adds the
		// returned root itself.
		View root = inflater.inflate(LayoutRes.wp_fragment_local_live_wallpaper, container, false);
		videoAddButton = root.findViewById(ViewIds.video_add_button);
		gifAddButton = root.findViewById(ViewIds.gif_add_button);
		multiImageAddButton = root.findViewById(ViewIds.multi_image_add_button);

		// 监听事件控制
		videoAddButton.setOnClickListener(this);
		gifAddButton.setOnClickListener(this);
		multiImageAddButton.setOnClickListener(this);

		return root;
	}

	/**
	 * No theme-dependent views exist here, so theme changes are ignored.
	 */
	@Override
	public void applyTheme(AppTheme theme) {
		
	}
}
