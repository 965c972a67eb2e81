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
import app.imageviewer.FitTransform;
import app.imageviewer.ViewDialogListener;
import app.imageviewer.task.ImageLoader;

/**
 * List cell showing a Pixiv thumbnail, page count, pixel size, title and author; tapping the user
 * area opens that author's results.
 */
public class PixivItemViewHolder extends u2c6.u2c9.u2bc.u2bb.u2bc_2 implements View.OnClickListener {
    public ImageLoader imageLoader;
    public ViewDialogListener centerTransform;
    public FitTransform fitTransform;
    public ImageView imageView;
    public View layoutView;
    public ViewGroup.LayoutParams layoutParams;
    public float screenWidth;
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
        fitTransform = new FitTransform(ʻ());
        centerTransform = new ViewDialogListener(ʻ());
        imageView = (ImageView) itemView.findViewById(R.id.net_img);
        gifTipText = itemView.findViewById(R.id.item_net_image_gif_tip);
        pixelSizeText = itemView.findViewById(R.id.item_net_image_px);
        titleText = itemView.findViewById(R.id.item_pixiv_title);
        authorText = itemView.findViewById(R.id.item_pixiv_author);
        layoutView = itemView.findViewById(R.id.item_view_pixiv_layout);
        userLayout = itemView.findViewById(R.id.item_view_pixiv_user_layout);
        ImageLoader imageLoader = ImageLoader.with(ʻ());
        imageLoader.placeholderResId = R.drawable.ic_loading;
        this.imageLoader = imageLoader;
        screenWidth = u2c6.u2c9.u2be.u2bd_2.ʼ();

        userLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("user_id", image.getImageUserId());
        intent.putExtra("imagUrl", image.getThumbImg());
        intent.putExtra("title", image.getImageAuthor());
        intent.putExtra("pixiv", true);
        u2c6.u2be.u2bc.u2bb.u2bb_2.ʻ(this, intent, TipResultActivity.class,
                intent);
    }

    @Override
    public void ʻ(Object object) {
        image = (NetImage) object;
        imageHeight = image.getImageHeight();
        imageWidth = image.getImageWidth();
        // Slot height keeps the image's aspect ratio at half screen width, e.g. width 600, height
        // 900 on a 1080 screen gives 1.5 * 540 = 810.
        int height = (int) screenWidth / 2;
        // A zero image width gives an infinite or NaN ratio; the int cast then yields
        // Integer.MAX_VALUE or 0, and the cap below catches the former.
        height = (int) (imageHeight / imageWidth * height);
        // Capped at half of the other screen measure so tall images do not fill the list.
        if (height > u2c6.u2c9.u2be.u2bd_2.ʻ() / 2) {
            height = u2c6.u2c9.u2be.u2bd_2.ʻ() / 2;
        }
        layoutParams = layoutView.getLayoutParams();
        layoutParams.height = height;
        layoutView.setLayoutParams(layoutParams);
        int pageCount = image.getPageCount();
        // The tip shows the page count with a "P" suffix and hides when the count is zero.
        if (pageCount > 0) {
            gifTipText.setVisibility(View.VISIBLE);
            gifTipText.setText(image.getPageCount() + "P");
        } else {
            gifTipText.setVisibility(View.GONE);
        }
        // Title, author and size keep their previous text when the new value is empty, since views
        // are recycled.
        if (image.getImageWidth() != 0 && image.getImageHeight() != 0) {
            pixelSizeText.setText(image.getImageWidth() + "x" + image.getImageHeight());
        }
        if (!TextUtils.isEmpty(image.getTitle())) {
            titleText.setText(image.getTitle());
        }
        if (!TextUtils.isEmpty(image.getImageAuthor())) {
            authorText.setText(u2c6.u2be.u2bc.u2bb.u2bb_2.ʻ("画师：")
                    .append(image.getImageAuthor()).toString());
        }
        imageLoader.load(ʻ(), FilterConfig.getPixivHeaders());
        String url = image.getThumbImg();
        ImageView into = imageView;

        int width = (int) screenWidth / 2;
        // Skip loading when the context is gone or its Activity is finishing or destroyed;
        // isDestroyed exists only from API 17 on.
        if (ʻ() == null) {
            return;
        }
        if (ʻ() instanceof Activity) {
            if (((Activity) ʻ()).isFinishing()) {
                return;
            }
            //4.2版本
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) ʻ()).isDestroyed()) {
                    return;
                }
            }
        }
        //按宽高计算加载尺寸
        int w = 0;
        int h = 0;
        if (width == 0 || height == 0) {
            w = 0;
            h = 0;
        } else {
            w = u2c6.u2c9.u2be.u2bd_2.ʼ() / 4;
            // Integer division: height / width is 0 when the slot is shorter than half the screen,
            // so h falls back to 500 below.
            h = height / width * (u2c6.u2c9.u2be.u2bd_2.ʼ() / 2);
        }
        // A zero height, for example from a NaN ratio, takes the branch without an explicit size.
        if (width != 0 && height != 0) {
            ((u2c6.u2bf.u2bb.u2cf_2) ((u2c6.u2bf.u2bb.u2cf_2) ((u2c6.u2bf.u2bb.u2cf_2) ((u2c6.u2bf.u2bb.u2cf_2) u2c6.u2be.u2bc.u2bb.u2bb_2.ʻ(500,
                    u2c6.u2bf.u2bb.u2bd_2.ʾ(ʻ()).ʻ(url))).ʼ(fitTransform)).ʻ(centerTransform))
                    .ʼ(w == 0 ? 500 : w, h == 0 ? 500 : h)).ʻ(into);
        } else {
            ((u2c6.u2bf.u2bb.u2cf_2) ((u2c6.u2bf.u2bb.u2cf_2) ((u2c6.u2bf.u2bb.u2cf_2) u2c6.u2be.u2bc.u2bb.u2bb_2.ʻ(500,
                    u2c6.u2bf.u2bb.u2bd_2.ʾ(ʻ()).ʻ(url))).ʼ(fitTransform)).ʻ(centerTransform)).ʻ(into);
        }
    }
}
