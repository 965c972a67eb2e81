/*
 * Binds one image result into a grid cell. It sizes the cell to the image's aspect ratio over a
 * column half the screen wide, shows the pixel size, and loads the thumbnail through the base
 * holder's loadImage. Views are looked up once in the constructor and reused on every setData
 * call.
 */
package app.lorbedex;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.LorbedexResult;

import com.jude.utils.JUtils;
import app.download.adapter.NetImageManager;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import app.imageviewer.ImageViewHolder;

/**
 * 每个子项的数据绑定与设置，更新视图的工作
 */
public class LorbedexViewHolder extends ImageViewHolder<LorbedexResult.LorbedexImg> {
    public ImageView image;
    public ViewGroup.LayoutParams layoutParams;
    public float imageWidth, imageHeight, columnWidth;
    public View itemLayout,bottomLayout;
    public TextView sizeText;

    public LorbedexViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_lorbedex_re_netimage);
        image = (ImageView) itemView.findViewById(R.id.net_img);
        itemLayout = itemView.findViewById(R.id.item_relative_layout);
        // Half the screen width; each cell's height is scaled from this.
        columnWidth = JUtils.getScreenWidth() / 2;
        sizeText=itemView.findViewById(R.id.item_net_image_px);
        bottomLayout=itemView.findViewById(R.id.item_net_img_bottom_layout);
        // Tints the image by the night-theme offset once, when the holder is created.
        AppUtils.applyColorTint(image, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void setData(LorbedexResult.LorbedexImg img) {
        data=img;

        // In sharing mode the selection view is bound as well.
        if (NetImageManager.getInstance().sharing)
            bindSelectView();//选择模式
        bottomLayout.setVisibility(View.VISIBLE);

        imageHeight = img.getImageHeight();
        imageWidth = img.getImageWidth();
        // The size label is set only when both sides are known; for example, 400 by 600 shows
        // 400x600.
        if ((img.getImageWidth()!=0)&&(img.getImageHeight()!=0)){
            sizeText.setText(img.getImageWidth()+"x"+img.getImageHeight());
        }
        // There is no cap here, and an unknown (zero) side falls back to a square. For
        // example, 540 * (600/400) gives 810.
        int newHeight = imageWidth > 0 && imageHeight > 0
                ? (int) (columnWidth * (imageHeight / imageWidth))
                : (int) columnWidth;
        // The cell height is forced only when there is a thumbnail URL; otherwise the layout keeps
        // its current height.
        if (!TextUtils.isEmpty(img.getThumbImg())) {
            layoutParams=itemLayout.getLayoutParams();
            layoutParams.height=newHeight;
            itemLayout.setLayoutParams(layoutParams);
        }

        // Passes the image's own width and height, not the scaled cell height, to the loader.
        loadImage(img.getThumbImg(), image, img.getImageWidth(),img.getImageHeight());
    }

}
