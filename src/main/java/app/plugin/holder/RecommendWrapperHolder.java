/*
 * Shows a recommended photo in a cell whose height follows the image's aspect ratio, and opens it
 * full screen on tap. setData binds the selection view while NetImageManager is sharing, derives
 * the height from the PhotoItem's width and height, and loads the small image URL. A tap builds a
 * one-item NetImage list from the PhotoItem's fields and stores it in
 * ShowLargeImgActivityPresenter.images. It then starts ShowLargeImgActivity at position 0 with
 * request code 100.
 */
package app.plugin.holder;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.plugin.holder.item.ItemData;
import app.plugin.holder.item.PhotoItem;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

import com.jude.utils.JUtils;

public class RecommendWrapperHolder extends ImageViewHolder<ItemData> implements View.OnClickListener {
    public SimpleDraweeView contentImage;
    public View contentLayout;
    public PhotoItem wrapperItem;
    public float imageWidth;
    public float imageHeight;
    public ViewGroup.LayoutParams layoutParams;

    public RecommendWrapperHolder(ViewGroup parent) {
        super(parent, R.layout.view_recommend_wrapper_content);

        contentImage = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        contentLayout = itemView.findViewById(R.id.item_relative_layout);

        // The tint offset is read once here, so later binds do not pick up a changed value.
        AppUtils.applyColorTint(contentImage, FilterConfig.getNightThemeOffset());
        itemView.setOnClickListener(this);
    }

    @Override
    public void setData(ItemData data) {
        this.data = data;

        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }

        // Every item bound here must be a PhotoItem; any other ItemData type throws
        // ClassCastException.
        wrapperItem = (PhotoItem) data;
        imageHeight = wrapperItem.getItemImageHeight();
        imageWidth = wrapperItem.getItemImageWidth();

        int imgHeight = 0;

        int cWidth = JUtils.getScreenWidth() / 3;
        // The height is (h / w) × screenWidth / 3.5, capped at half the screen height. For
        // example, a 1080×1920 screen and a 600×900 image give a ratio of 1.5 and a height of 1.5
        // × 308.57 ≈ 462. A 200×2000 image would give 3085, so it is capped to 960. Because the
        // division is in floats, a zero width gives infinity, which the cap reduces to half the
        // screen, or NaN when the height is zero too, which the int cast turns into 0.
        float hwRatio = imageHeight / imageWidth;
        imgHeight = (int) (hwRatio * (float) (JUtils.getScreenWidth() / 3.5));
        if (imgHeight > JUtils.getScreenHeight() / 2) {
            imgHeight = JUtils.getScreenHeight() / 2;
        }

        // The height is applied only when a small URL exists; otherwise the layout keeps the
        // height it already had.
        if (!TextUtils.isEmpty(data.getItemSmallImageUrl())) {
            layoutParams = contentLayout.getLayoutParams();
            layoutParams.height = imgHeight;
            contentLayout.setLayoutParams(layoutParams);
        }

        loadImage(data.getItemSmallImageUrl(), contentImage, data.getItemImageWidth(), data.getItemImageHeight());
    }

    @Override
    public void onClick(View v) {
        // Unlike setData, which uses the getItem accessors, this NetImage reads the PhotoItem's
        // width, height, largeUrl and smallUrl fields directly, from wrapperItem at call time.
        NetImage image = new NetImage() {
            @Override
            public int getImageWidth() {
                return wrapperItem.width;
            }

            @Override
            public int getImageHeight() {
                return wrapperItem.height;
            }

            @Override
            public String getOriginHtml() {
                return null;
            }

            @Override
            public String getLargeImg() {
                return wrapperItem.largeUrl;
            }

            @Override
            public String getThumbImg() {
                return wrapperItem.smallUrl;
            }
        };

        ArrayList<NetImage> imageList = new ArrayList<>();
        imageList.add(image);

        Intent i = new Intent().putExtra("position", 0);
        // The list is set before the activity starts, since the intent carries only position 0.
        ShowLargeImgActivityPresenter.images = imageList;
        i.setClass(getContext(), ShowLargeImgActivity.class);

        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(i, 100);
        }
    }
}
