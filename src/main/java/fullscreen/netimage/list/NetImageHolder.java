/*
 * One cell of the horizontal recommendation strip. Sizing happens in setData on each bind rather
 * than in the constructor. Each cell is one third of the screen width wide and twice that tall,
 * its bottom layout is hidden, and the thumbnail URL with the image's size goes to the inherited
 * loadImage.
 */
package fullscreen.netimage.list;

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

public class NetImageHolder extends ImageViewHolder<NetImage>{
    public SimpleDraweeView imageView;
    public View bottomLayout;
    public View itemLayout;
    public ViewGroup.LayoutParams layoutParams;
    public float itemWidth;
    public float imageWidth;
    public float imageHeight;
    /**
     * Divisor of the screen width, applied on every bind.
     */
    public int spanCount = 3; // 将item一行显示几个图片
    public NetImageHolder(ViewGroup parent) {
        super(parent, R.layout.recommend_full_screen_item_netimage);
        imageView = (SimpleDraweeView) itemView.findViewById(R.id.net_img);

        TextView gifTipView = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        TextView pxView = (TextView) itemView.findViewById(R.id.item_net_image_px);

        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);
        itemLayout = itemView.findViewById(R.id.item_relative_layout);
        AppUtils.applyColorTint(imageView, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(NetImage data) {
        this.data = data;
        // The selection view is bound only while the manager's sharing flag is on.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        int screenWidth = JUtils.getScreenWidth();
        // Integer division happens before the float store, e.g. 1080 / 3 = 360, and 1000 / 3 =
        // 333.
        this.itemWidth = screenWidth / spanCount;
        bottomLayout.setVisibility(View.GONE);
        imageHeight = data.getImageHeight();
        imageWidth = data.getImageWidth();
        // Height is twice the cell width, e.g. a 360-pixel cell is 720 pixels tall.
        int viewHeight = (int) (this.itemWidth * 2);
        layoutParams = itemLayout.getLayoutParams();
        layoutParams.height = viewHeight;
        layoutParams.width = (int) this.itemWidth;
        itemLayout.setLayoutParams(layoutParams);
        loadImage(data.getThumbImg(), imageView, (int) imageWidth, (int) imageHeight);
    }
}
