/*
 * Binds a NetImage into a grid cell. On each bind it hides the bottom bar and sizes the cell
 * height from the image's aspect ratio against half the screen width, capped at half the screen
 * height. It then loads the thumbnail. The select view is bound only while NetImageManager reports
 * sharing.
 */
package ui.random.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.jude.utils.JUtils;

public class NetImageViewHolder extends ImageViewHolder<NetImage> {
    public SimpleDraweeView netImageView;
    public ViewGroup.LayoutParams layoutParams;
    /**
     * Width and height are floats so that the ratio in setData is a true division rather than an
     * integer division.
     */
    public float imageWidth;
    public float imageHeight;
    public float halfScreenWidth;
    public View bottomLayout;
    public View itemLayout;

    public NetImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_netimage);
        netImageView = itemView.findViewById(R.id.net_img);
        TextView netImageGifTip = itemView.findViewById(R.id.item_net_image_gif_tip);
        TextView netImagePx = itemView.findViewById(R.id.item_net_image_px);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        itemLayout = itemView.findViewById(R.id.item_relative_layout);
        halfScreenWidth = JUtils.getScreenWidth() / 2;
        // The tint is applied once per holder here, not on each bind.
        AppUtils.applyColorTint(netImageView,FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(NetImage item) {
        data = item;
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        // This is reset on every bind because holders are reused for other items.
        bottomLayout.setVisibility(View.GONE);
        imageHeight = item.getImageHeight();
        imageWidth = item.getImageWidth();
        //等比缩放
        int width = (int) halfScreenWidth / 2;
        // Height follows the aspect ratio against half the screen width. For example, 540 ×
        // (1600/800) = 1080. A zero width gives an infinite ratio, and the int cast turns that into
        // Integer.MAX_VALUE. An unknown size (both zero) gives a square cell.
        int height = (imageWidth == 0 && imageHeight == 0) ? (int) halfScreenWidth
                : (int) (halfScreenWidth * (imageHeight / imageWidth));
        // On a 1920-pixel-tall screen the cap is 960, so a computed 1080 becomes 960. The cap also
        // bounds the Integer.MAX_VALUE case.
        if (height > JUtils.getScreenHeight()/2) {
            height = JUtils.getScreenHeight()/2;
        }
        // Without a thumbnail URL, the layout height is left as it was from the holder's earlier
        // use.
        if (!TextUtils.isEmpty(item.getThumbImg())) {
            layoutParams = itemLayout.getLayoutParams();
            layoutParams.height = height;
            itemLayout.setLayoutParams(layoutParams);
        }
        loadImage(item.getThumbImg(),netImageView, (int) imageWidth, (int) imageHeight);
    }
}
