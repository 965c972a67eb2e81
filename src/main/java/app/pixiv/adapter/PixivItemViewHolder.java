/*
 * Binds a Pixiv work into a list cell whose height follows the image's aspect ratio, with page
 * count, pixel size, title and author shown in text views. The constructor finds the views,
 * creates the two Glide listeners, configures the image loader and makes the user area clickable.
 * setData stores the bound NetImage, which onClick later reads to open TipResultActivity with that
 * image's user id. Loading is skipped for a missing context or a finishing or destroyed Activity;
 * otherwise Glide loads the thumbnail with a cross-fade.
 */
package app.pixiv.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.search.result.TipResultActivity;

import app.search.filter.FilterConfig;
import app.imageviewer.SearchRecordHelper;
import app.imageviewer.ViewDialogListener;
import app.image.loader.ImageLoader;

public class PixivItemViewHolder extends com.jude.easyrecyclerview.adapter.BaseViewHolder implements View.OnClickListener {
    public ImageLoader imageLoader;
    public ViewDialogListener centerTransform;
    public SearchRecordHelper fitTransform;
    public ImageView imageView;
    public View layoutView;
    public ViewGroup.LayoutParams layoutParams;
    public float screenWidth;
    /**
     * Set by every setData call and read by onClick, so a click only has data once the cell has
     * been bound.
     */
    public NetImage image;
    public View userLayout;
    public TextView gifTipText;
    public TextView pixelSizeText;
    public TextView titleText;
    public TextView authorText;
    public float imageHeight;
    public float imageWidth;

    public PixivItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_view_pixivi);
        fitTransform = new SearchRecordHelper(getContext());
        centerTransform = new ViewDialogListener(getContext());
        imageView = (ImageView) itemView.findViewById(R.id.net_img);
        gifTipText = itemView.findViewById(R.id.item_net_image_gif_tip);
        pixelSizeText = itemView.findViewById(R.id.item_net_image_px);
        titleText = itemView.findViewById(R.id.item_pixiv_title);
        authorText = itemView.findViewById(R.id.item_pixiv_author);
        layoutView = itemView.findViewById(R.id.item_view_pixiv_layout);
        userLayout = itemView.findViewById(R.id.item_view_pixiv_user_layout);
        ImageLoader imageLoader = ImageLoader.getInstance(getContext());
        imageLoader.placeholderResId = R.drawable.ic_loading;
        this.imageLoader = imageLoader;
        screenWidth = com.jude.utils.JUtils.getScreenWidth();

        userLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // The title extra carries the author name rather than the work title, and pixiv is always
        // sent as true.
        intent.putExtra("user_id", image.getImageUserId());
        intent.putExtra("imagUrl", image.getThumbImg());
        intent.putExtra("title", image.getImageAuthor());
        intent.putExtra("pixiv", true);
        intent.setClass(getContext(), TipResultActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public void setData(Object object) {
        image = (NetImage) object;
        imageHeight = image.getImageHeight();
        imageWidth = image.getImageWidth();
        int height = (int) screenWidth / 2;
        // Float ratio times half the screen width. Example: a 600x900 image on a 1080-wide screen
        // gives 1.5 * 540 = 810. A zero imageWidth yields Infinity, which casts to
        // Integer.MAX_VALUE and is then capped, or NaN when both are zero, which casts to 0.
        height = (int) (imageHeight / imageWidth * height);
        // Caps tall images at half the screen height: a 500x2000 image gives 2160, cut to 960 on a
        // 1920-high screen.
        if (height > com.jude.utils.JUtils.getScreenHeight() / 2) {
            height = com.jude.utils.JUtils.getScreenHeight() / 2;
        }
        layoutParams = layoutView.getLayoutParams();
        layoutParams.height = height;
        layoutView.setLayoutParams(layoutParams);
        int pageCount = image.getPageCount();
        // Multi-page works get a badge such as 3P; zero or negative counts hide it.
        if (pageCount > 0) {
            gifTipText.setVisibility(View.VISIBLE);
            gifTipText.setText(image.getPageCount() + "P");
        } else {
            gifTipText.setVisibility(View.GONE);
        }
        // With an unknown dimension the pixel text is not touched, just as the title and author
        // texts below are left unchanged when empty.
        if (image.getImageWidth() != 0 && image.getImageHeight() != 0) {
            pixelSizeText.setText(image.getImageWidth() + "x" + image.getImageHeight());
        }
        if (!TextUtils.isEmpty(image.getTitle())) {
            titleText.setText(image.getTitle());
        }
        if (!TextUtils.isEmpty(image.getImageAuthor())) {
            authorText.setText(new StringBuilder().append("画师：")
                    .append(image.getImageAuthor()).toString());
        }
        imageLoader.setHeaders(getContext(), FilterConfig.getPixivHeaders());
        String url = image.getThumbImg();
        ImageView into = imageView;

        int width = (int) screenWidth / 2;
        if (getContext() == null) {
            return;
        }
        // Glide refuses to start a load for a destroyed Activity; isDestroyed exists only from API
        // 17, so older versions check isFinishing alone.
        if (getContext() instanceof Activity) {
            if (((Activity) getContext()).isFinishing()) {
                return;
            }
            //4.2版本
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) getContext()).isDestroyed()) {
                    return;
                }
            }
        }
        //按宽高计算加载尺寸
        int w = 0;
        int h = 0;
        // height is 0 when imageHeight is 0 or both dimensions are 0; that case loads with no
        // override size.
        if (width == 0 || height == 0) {
            w = 0;
            h = 0;
        } else {
            w = com.jude.utils.JUtils.getScreenWidth() / 4;
            // Integer division: height / width is 0 whenever the cell is shorter than half the
            // screen width, so h becomes 0 and the override falls back to 500; with a 1080-pixel
            // screen and height 810 it is 1, giving h = 540.
            h = height / width * (com.jude.utils.JUtils.getScreenWidth() / 2);
        }
        if (width != 0 && height != 0) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(url)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500))).listener(fitTransform)).addListener(centerTransform))
                    .override(w == 0 ? 500 : w, h == 0 ? 500 : h)).into(into);
        } else {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(url)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(500))).listener(fitTransform)).addListener(centerTransform)).into(into);
        }
    }
}
