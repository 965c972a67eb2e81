package app.search.netimage;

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

    public float itemWidth;
    public float imageWidth;
    public float imageHeight;
    public SimpleDraweeView image;
    public View bottomLayout;
    public View itemLayout;
    public ViewGroup.LayoutParams layoutParams;

    /**
     * Each item is sized from a third of what JUtils.getScreenWidth() returns, so three cells share one row.
     */
    public NetImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_netimage);
        image = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        TextView gifTipText = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        TextView pxTipText = (TextView) itemView.findViewById(R.id.item_net_image_px);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        itemLayout = itemView.findViewById(R.id.item_relative_layout);
        itemWidth = JUtils.getScreenWidth() / 3;
        AppUtils.applyColorTint(image, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(NetImage data) {
        super.data = data;

        // While sharing is active, the selection state is bound before the layout is sized.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }

        bottomLayout.setVisibility(View.GONE);

        imageHeight= data.getImageHeight();
        imageWidth =data.getImageWidth();

        int flexPadding = (int) itemWidth / 3;
        // The height keeps the image's aspect ratio at the cell width, e.g. 300 by 600 at a width
        // of 360 gives 720. An unknown (zero) side falls back to a square cell.
        int height = imageWidth == 0 || imageHeight == 0 ? (int) itemWidth
                : (int) (imageHeight / imageWidth * itemWidth);

        // The height is capped at half of what JUtils.getScreenHeight() returns, so tall images don't fill the
        // screen.
        if(height>JUtils.getScreenHeight()/2)
            height=JUtils.getScreenHeight()/2;
        // The layout height is only set when a thumbnail exists; otherwise the recycled height
        // stays as it was.
        if(!TextUtils.isEmpty(data.getThumbImg())) {
            layoutParams = itemLayout.getLayoutParams();
            layoutParams.height = height;
            itemLayout.setLayoutParams(layoutParams);
        }
        loadImage(data.getThumbImg(), image,data.getImageWidth(),data.getImageHeight());
    }


}
