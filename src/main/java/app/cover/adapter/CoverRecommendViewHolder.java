/*
 * Binds one NetImage into a recommendation card: it keeps the item as the holder's data, binds the
 * selection view while the shared image manager is in sharing mode, hides the mask view and loads
 * the large-image URL into the drawee as a thumbnail.
 */
package app.cover.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.download.adapter.NetImageManager;
import app.util.AppUtils;
import app.imageviewer.ImageViewHolder;

public class CoverRecommendViewHolder extends ImageViewHolder<NetImage> {

    /**
     * Field initializers run after the superclass constructor returns, so this lookup happens once
     * the parent has inflated the item layout.
     */
    public SimpleDraweeView image = (SimpleDraweeView) $(R.id.recomend_img);
    public View mask;

    public CoverRecommendViewHolder(ViewGroup parent) {
        super(parent, R.layout.itemview_more);
        TextView textView = (TextView) $(R.id.item_recommend_title);
        mask = $(R.id.recommend_mask);
        AppUtils.applyColorTint(image, -16);
    }

    @Override
    public void setData(NetImage netImage) {
        data = netImage;
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        mask.setVisibility(View.GONE);
        // A null image or an empty large-image URL loads nothing, so a reused holder keeps showing
        // its previous picture; the mask is still hidden either way.
        if (netImage != null && !TextUtils.isEmpty(netImage.getLargeImg())) {
            loadThumbnail(netImage.getLargeImg(), image);
        }
    }
}
