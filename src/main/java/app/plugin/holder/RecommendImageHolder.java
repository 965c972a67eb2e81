/*
 * Shows one recommended image in a cell whose height is a third of the screen width, and opens it
 * full screen on tap. setData binds the selection view while NetImageManager is sharing, sets the
 * cover height, and loads the large image URL when one is present. A tap wraps the item in a
 * one-element NetImage list and hands it over through the static
 * ShowLargeImgActivityPresenter.images field. It then starts ShowLargeImgActivity at position 0
 * for a result with request code 100.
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
import app.util.AppUtils;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivity;
import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;

import com.jude.utils.JUtils;

public class RecommendImageHolder extends ImageViewHolder<ItemData> implements View.OnClickListener {
    public SimpleDraweeView recommendImage;
    public View coverLayout;
    public ItemData item;

    public RecommendImageHolder(ViewGroup parent) {
        super(parent, R.layout.view_recommend_touxiang);
        recommendImage = (SimpleDraweeView) this.$(R.id.recomend_img);
        coverLayout = this.$(R.id.view_recommend_cover_layout);
        AppUtils.applyColorTint(recommendImage, -16);
        itemView.setOnClickListener(this);
    }

    @Override
    public void setData(ItemData data) {
        this.data = data;

        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }

        // For example, a 1080 px wide screen gives a 360 px tall cover. Integer division drops any
        // remainder.
        int cWidth = JUtils.getScreenWidth() / 3;
        ViewGroup.LayoutParams lp = coverLayout.getLayoutParams();
        lp.height = cWidth;
        coverLayout.setLayoutParams(lp);

        this.item = data;
        // The early return happens after the height is set, so even an empty cell keeps the
        // computed size.
        if (item == null || TextUtils.isEmpty(data.getItemLargeImageUrl())) {
            return;
        }

        loadImage(data.getItemLargeImageUrl(), recommendImage, data.getItemImageWidth(), data.getItemImageHeight());
    }

    @Override
    public void onClick(View v) {
        // The anonymous NetImage reads the item field each time it is called, so it reflects
        // whatever item the holder holds at that moment.
        NetImage image = new NetImage() {
            @Override
            public int getImageWidth() {
                return item.getItemImageWidth();
            }

            @Override
            public int getImageHeight() {
                return item.getItemImageHeight();
            }

            @Override
            public String getOriginHtml() {
                return null;
            }

            @Override
            public String getLargeImg() {
                return item.getItemLargeImageUrl();
            }

            @Override
            public String getThumbImg() {
                return item.getItemSmallImageUrl();
            }
        };

        ArrayList<NetImage> imageList = new ArrayList<>();
        imageList.add(image);

        Intent i = new Intent().putExtra("position", 0);
        // The static list must be set before the activity starts, since the intent itself carries
        // only the position.
        ShowLargeImgActivityPresenter.images = imageList;
        i.setClass(getContext(), ShowLargeImgActivity.class);

        // When the context is not an Activity, nothing is started.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).startActivityForResult(i, 100);
        }
    }
}
