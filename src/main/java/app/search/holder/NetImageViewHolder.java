/*
 * Binds one network image to a list cell and opens a result screen from its album label. setData
 * sizes the cell from the image's aspect ratio and picks a non-autoplaying GIF request or a
 * thumbnail load. It also shows or hides the size, description and album labels. onClick reads the
 * image that setData stored.
 */
package app.search.holder;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import com.jude.utils.JUtils;
import app.download.adapter.NetImageManager;
import app.search.filter.FilterConfig;
import app.util.AppUtils;
import app.imageviewer.ImageViewHolder;

public class NetImageViewHolder extends ImageViewHolder<NetImage> implements View.OnClickListener{

    public SimpleDraweeView netImageView;
    public RelativeLayout itemLayout;
    public TextView gifTipView;
    public TextView pxView;
    public TextView introView;
    public TextView authorView;
    public float imageHeight;
    public float imageWidth;
    public float halfScreenWidth;
    public ViewGroup.LayoutParams imageLayoutParams;
    public View bottomLayout;
    public View boardLayout;
    public NetImage image;




    public NetImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_huaban_net_image);

        netImageView = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.item_relative_layout);
        gifTipView = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        pxView = (TextView) itemView.findViewById(R.id.item_net_image_px);
        introView = (TextView) itemView.findViewById(R.id.item_hua_ban_introduce);
        authorView = (TextView) itemView.findViewById(R.id.item_pixiv_author);
        boardLayout = itemView.findViewById(R.id.item_huaban_board_layout);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);

        // Base for the cell height; integer division happens before the float conversion, so a
        // 1081-pixel-wide screen gives 540.
        halfScreenWidth = JUtils.getScreenWidth()/2;
        // The night-theme tint from FilterConfig is applied once, when the holder is created.
        AppUtils.applyColorTint(netImageView, FilterConfig.getNightThemeOffset());
        // Only the album label area gets this holder as its click listener.
        boardLayout.setOnClickListener(this);
    }

    @Override
    public void setData(NetImage data) {
        this.data = data;
        if (NetImageManager.getInstance().sharing){
            bindSelectView();
        }
        image = data;
        float imageRadio;
        imageHeight = data.getImageHeight();
        imageWidth = data.getImageWidth();
        // Height-to-width ratio of the source image; a 600x900 image gives 1.5.
        imageRadio = imageHeight / imageWidth;
        int width = ((int) halfScreenWidth / 2);
        // Cell height is the ratio times half the screen width, so 1.5 x 540 = 810. It is then
        // capped at half the screen height, so on a 1920-pixel-high screen it stops at 960.
        int height = (int) (imageRadio * halfScreenWidth);
        if (height>JUtils.getScreenHeight()/2){
            height = JUtils.getScreenHeight()/2;
        }
        // The height is applied only when a thumbnail URL exists; otherwise the cell keeps its
        // current height.
        if (!TextUtils.isEmpty(data.getThumbImg())) {
            imageLayoutParams = itemLayout.getLayoutParams();
            imageLayoutParams.height = height;
            itemLayout.setLayoutParams(imageLayoutParams);
        }
        // The size label is updated only when both dimensions are nonzero, for example "600x900".
        if (data.getImageWidth() != 0 && data.getImageHeight() != 0) {
            pxView.setText(data.getImageWidth() + "x" + data.getImageHeight());
        }

        // Type 1 or a large URL ending in .gif loads the large image through a Fresco controller
        // with autoplay off. In that case the size label is hidden and the bottom bar is made
        // transparent.
        if (data.getImageType() == 1 || data.getLargeImg().endsWith(".gif")) {
            gifTipView.setVisibility(View.VISIBLE);
            gifTipView.setText("GIF");
            pxView.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            Uri uri = Uri.parse(data.getLargeImg());
            netImageView.setController(Fresco.newDraweeControllerBuilder()
                    .setImageRequest(ImageRequestBuilder.newBuilderWithSource(uri).build())
                    .setAutoPlayAnimations(false)
                    .setOldController(netImageView.getController())
                    .build());
        } else {
            gifTipView.setVisibility(View.GONE);
            pxView.setVisibility(View.VISIBLE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_trans30));
            // Other images load the thumbnail through the shared loadImage helper, sized to the
            // source image's dimensions rather than to the cell.
            loadImage(data.getThumbImg(), netImageView, (int) imageWidth, (int) imageHeight);
        }

        if (!TextUtils.isEmpty(data.getContent())) {
            introView.setVisibility(View.VISIBLE);
            introView.setText(data.getContent());
        } else {
            introView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getBoardName())) {
            authorView.setText(new StringBuilder().append("图集：").append(data.getBoardName()).toString());
            authorView.setVisibility(View.VISIBLE);
        } else {
            authorView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Sends the user id, the thumbnail URL as imagUrl, the board name as title, and the
        // duiTang flag set to true.
        Intent intent = new Intent();
        intent.putExtra("user_id", image.getImageUserId());
        intent.putExtra("imagUrl", image.getThumbImg());
        intent.putExtra("title", image.getBoardName());
        intent.putExtra("duiTang",true);
        intent.setClass(getContext(), TipResultActivity.class);
        getContext().startActivity(intent);
    }
}
