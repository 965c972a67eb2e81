/*
 * Binds a NetImage thumbnail into a detail grid cell whose height is half the screen width. The
 * constructor looks up the views, creates the two Glide listeners and configures the image loader.
 * setData then sizes the cell and sets Pixiv request headers on the loader. It skips loading when
 * the context is missing or its Activity is finishing or destroyed, and otherwise starts a Glide
 * request with a 500 ms cross-fade, an override size and both listeners.
 */
package app.pixiv.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import app.search.filter.FilterConfig;
import app.imageviewer.SearchRecordHelper;
import app.imageviewer.ViewDialogListener;
import app.image.loader.ImageLoader;

public class PixivDetailViewHolder extends com.jude.easyrecyclerview.adapter.BaseViewHolder {
    public ImageLoader imageLoader;
    public ViewDialogListener centerTransform;
    public SearchRecordHelper fitTransform;
    public ImageView imageView;
    public View layoutView;
    public ViewGroup.LayoutParams layoutParams;
    /**
     * Read once in the constructor and reused by every setData call for both the cell size and the
     * request size.
     */
    public float screenWidth;

    public PixivDetailViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_view_pixiv_detail);
        fitTransform = new SearchRecordHelper(getContext());
        centerTransform = new ViewDialogListener(getContext());
        imageView = (ImageView) itemView.findViewById(R.id.net_img);
        layoutView = itemView.findViewById(R.id.item_view_pixiv_layout);
        ImageLoader imageLoader = ImageLoader.getInstance(getContext());
        imageLoader.placeholderResId = R.drawable.ic_loading;
        this.imageLoader = imageLoader;
        screenWidth = com.jude.utils.JUtils.getScreenWidth();
    }

    @Override
    public void setData(Object object) {
        NetImage grankBean = (NetImage) object;
        layoutParams = layoutView.getLayoutParams();
        // The cast applies before the division, so a 1080-pixel screen gives a 540-pixel cell
        // height.
        layoutParams.height = (int) screenWidth / 2;
        layoutView.setLayoutParams(layoutParams);
        imageLoader.setHeaders(getContext(), FilterConfig.getPixivHeaders());
        String url = grankBean.getThumbImg();
        ImageView into = imageView;
        int width = (int) screenWidth / 2;
        int height = (int) screenWidth / 2;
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
        // width and height both equal half the screen width, so this zero branch is taken only on
        // a screen narrower than 2 pixels. Example: 1080 pixels gives w = 270 and, since integer
        // 540 / 540 is 1, h = 540.
        if (width == 0 || height == 0) {
            w = 0;
            h = 0;
        } else {
            w = com.jude.utils.JUtils.getScreenWidth() / 4;
            h = width / height * (com.jude.utils.JUtils.getScreenWidth() / 2);
        }
        // listener sets fitTransform as the request's listener and addListener appends
        // centerTransform, so both are called; a zero w or h falls back to 500 pixels.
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
