/*
 * Glide target that forwards a loaded image to a BitmapLoadCallback, and sends a download-failed
 * message instead when the resource is null.
 */
package app.account.share;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 二维码图片加载回调
 *
 */
public final class QrImageLoadCallback extends SimpleTarget {

  public final ResultNavigator.BitmapLoadCallback listener;

  public QrImageLoadCallback(ResultNavigator.BitmapLoadCallback listener) {
    this.listener = listener;
  }

  @Override public void onResourceReady(Object resource, Transition transition) {
    // Assumes the request was built to load a Bitmap; any other resource type fails this cast.
    Bitmap bitmap = (Bitmap) resource;
    if (bitmap != null) {
      listener.onResult(bitmap);
    } else {
      listener.onFailure("图片下载失败");
    }
  }
}
