/*
 * Receives a loaded article bitmap from Glide and puts it into the given ImageView. When the
 * article has no cached theme color, it also starts an asynchronous Palette extraction, and
 * ThemeColorCallback writes the result back through the public fields.
 */
package app.search.holder2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syravia.android.searchpicturetool.model.bean.ImageArticle;
import com.syravia.android.searchpicturetool.search.CommonRollViewPagerAdapter;

import android.support.v7.graphics.Palette;

public class ArticleBitmapTarget extends SimpleTarget {
  public final ImageView imageView;
  public final ImageArticle article;
  public final Context context;
  public final TextView titleView;
  public final int index;

  public ArticleBitmapTarget(CommonRollViewPagerAdapter adapter, ImageView view, ImageArticle article, Context context, TextView titleView, int index) {
    super();
    this.imageView = view;
    this.article = article;
    this.context = context;
    this.titleView = titleView;
    this.index = index;
  }

  @Override
  public void onResourceReady(Object resource, Transition anim) {
    // The cast assumes the request was loaded as a Bitmap.
    final Bitmap bitmap = (Bitmap) resource;
    imageView.setImageBitmap(bitmap);
    // A themeColor of 0 means the color has not been computed yet. ThemeColorCallback stores a
    // color here, so later binds of the same article skip the extraction.
    if (article.themeColor == 0)
      Palette.from(bitmap).generate(new ThemeColorCallback(this));
  }
}
