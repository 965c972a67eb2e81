/*
 * Binds one image result to a grid cell. The cell height comes from the image's aspect ratio,
 * Fresco loads either the full GIF or a downscaled thumbnail, and the size, intro and board labels
 * are filled in. A tap on the board area opens TipResultActivity using the image stored by the
 * last setData call, so setData must run before the board can be clicked.
 */
package app.search.result;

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
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import app.search.filter.FilterConfig;
import app.util.AppUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.utils.JUtils;

public class NetImageViewHolder extends BaseViewHolder implements View.OnClickListener{

    public SimpleDraweeView imageView;
    public RelativeLayout container;
    public TextView gifTip;
    public TextView pixelText;
    public TextView introText;
    public TextView authorText;
    public View bottomLayout;
    public View boardLayout;

    /**
     * The last bound item; onClick reads its user id, thumbnail and board name.
     */
    public NetImage image;

    public ViewGroup.LayoutParams layoutParams;

    public float imageWidth;
    public float imageHeight;

    /**
     * Set once in the constructor; the integer division happens before the float assignment, so a
     * screen width of 1081 gives 540.
     */
    public float itemWidth;



    public NetImageViewHolder(ViewGroup container) {
        super(container, R.layout.item_huaban_net_image);

        imageView = (SimpleDraweeView) itemView.findViewById(R.id.net_img);
        this.container = (RelativeLayout) itemView.findViewById(R.id.item_relative_layout);
        gifTip = (TextView) itemView.findViewById(R.id.item_net_image_gif_tip);
        pixelText = (TextView) itemView.findViewById(R.id.item_net_image_px);
        introText = (TextView) itemView.findViewById(R.id.item_hua_ban_introduce);
        authorText = (TextView) itemView.findViewById(R.id.item_pixiv_author);
        boardLayout = itemView.findViewById(R.id.item_huaban_board_layout);
        bottomLayout = itemView.findViewById(R.id.item_net_img_bottom_layout);


        // half of the screen width
        itemWidth = JUtils.getScreenWidth() / 2;

        AppUtils.applyColorTint(imageView,FilterConfig.getNightThemeOffset());

        boardLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("user_id",image.getImageUserId());
        intent.putExtra("imagUrl",image.getThumbImg());
        intent.putExtra("title",image.getBoardName());
        intent.putExtra("huaBan", true);
        intent.setClass(getContext(), TipResultActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void setData(Object obj) {

        image = (NetImage) obj;

        imageHeight = image.getImageHeight();
        imageWidth = image.getImageWidth();
        // cellImageWidth is a quarter of the screen width and is used only for the decode size
        // below.
        int cellImageWidth = (int) itemWidth / 2;
        // The height keeps the source aspect ratio at itemWidth: a 600x900 image in a 540-wide
        // cell gives 900/600*540 = 810.
        int cellImageHeight = (int) (imageHeight / imageWidth * itemWidth);
        // the cell is never taller than half of the screen height
        if (cellImageHeight  > JUtils.getScreenHeight() / 2) {
            cellImageHeight = JUtils.getScreenHeight() / 2;
        }
        // Without a thumbnail the container keeps whatever height the layout or a previous bind
        // left on this recycled holder.
        if (!TextUtils.isEmpty(image.getThumbImg())) {
            layoutParams = container.getLayoutParams();
            layoutParams.height = cellImageHeight;
            container.setLayoutParams(layoutParams);
        }

        // The size label text is only rewritten when both dimensions are known, but both branches
        // below hide the label anyway.
        if (!(image.getImageWidth() == 0 || image.getImageHeight() == 0)) {
            pixelText.setText(image.getImageWidth() + "x" + image.getImageHeight());
        }

        // Type 1 or a large URL ending in .gif is treated as animated. The large image loads with
        // no resize and with autoplay off, and the bottom bar becomes transparent.
        if(image.getImageType() == 1 || image.getLargeImg().endsWith(".gif")) {
            gifTip.setVisibility(View.VISIBLE);
            gifTip.setText("GIF");
            pixelText.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.transparent));
            // Passing the current controller as the old one lets Fresco reuse it when the holder
            // is recycled.
            imageView.setController(
                    ((PipelineDraweeControllerBuilder)
                            Fresco.newDraweeControllerBuilder()
                                    .setImageRequest(ImageRequestBuilder
                                            .newBuilderWithSource(Uri.parse(image.getLargeImg()))
                                            .build())
                                    .setAutoPlayAnimations(false)
                                    .setOldController(imageView.getController()))
                            .build());
        }else {
            // A static image loads the thumbnail decoded at half the cell size, for example
            // 135x405 for a 270x810 cell. Either side falls back to 150 when that half is 0.
            gifTip.setVisibility(View.GONE);
            pixelText.setVisibility(View.GONE);
            bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.black_trans30));
            imageView.setController(
                    ((PipelineDraweeControllerBuilder)
                            Fresco.newDraweeControllerBuilder()
                                    .setImageRequest(ImageRequestBuilder
                                            .newBuilderWithSource(Uri.parse(image.getThumbImg()))
                                            .setResizeOptions(new ResizeOptions(cellImageWidth / 2 > 0 ? cellImageWidth /2 : 150,
                                                        cellImageHeight/2 > 0 ? cellImageHeight/2 : 150))
                                            .build())
                                    .setAutoPlayAnimations(false)
                                    .setOldController(imageView.getController()))
                            .build());
        }

        // The intro and board labels are shown or hidden on every bind, so a recycled cell never
        // keeps the previous item's text.
        if (TextUtils.isEmpty(image.getContent())){
            introText.setVisibility(View.GONE);
        }else {
            introText.setVisibility(View.VISIBLE);
            introText.setText(image.getContent());
        }

        if (!TextUtils.isEmpty(image.getBoardName())){
            authorText.setText(new StringBuilder().append("图集：")
                    .append(image.getBoardName()).toString());
            authorText.setVisibility(View.VISIBLE);
        }else {
            authorText.setVisibility(View.GONE);
        }
    }
}
