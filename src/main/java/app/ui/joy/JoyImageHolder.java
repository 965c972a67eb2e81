/*
 * A list item holder that shows one ImageJoy with a title, an image sized to the item's aspect
 * ratio, and collect, download and share buttons. The constructor finds the views, attaches this
 * holder as their click listener and tints the image once. setData then stores the item and
 * resizes and loads the image. onClick reads the stored item, so a click before the first setData
 * finds imageJoy null.
 */
package app.ui.joy;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.ImageJoy;
import com.syravia.android.searchpicturetool.model.bean.NetImageImpl;

import app.imageviewer.ImageViewHolder;
import app.download.adapter.NetImageManager;
import app.search.filter.FilterConfig;
import app.search.picture.ImageActions;
import app.util.AppUtils;
import app.base.config.AppConfig;
import com.jude.utils.JUtils;

public class JoyImageHolder extends ImageViewHolder<ImageJoy> implements View.OnClickListener {

    public SimpleDraweeView imageView;
    public TextView titleView;
    public ImageView shareButton, downloadButton, collectButton;

    public ImageJoy imageJoy;
    /**
     * Set to 0 or 1 just before showMessage is called, and reset to -1 for any other view id.
     */
    public int pendingAction = -1; // 0 download, 1 share
    public float imageHeight;
    public float imageWidth;
    /**
     * Read once from AppConfig in the constructor; it multiplies the height-to-width ratio in
     * setData.
     */
    public float screenScale;

    public ViewGroup.LayoutParams layoutParams;

    public JoyImageHolder(ViewGroup parent) {
        super(parent, R.layout.itemview_joyimage);
        this.imageView = $(R.id.joyImg);
        this.titleView = $(R.id.joy_title);
        this.shareButton = $(R.id.joy_share);
        this.downloadButton = $(R.id.joy_download);
        this.collectButton = $(R.id.joy_collect);
        screenScale = AppConfig.getScreenScale();
        shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);

        // The night-theme tint is applied once per holder here, not on each bind.
        AppUtils.applyColorTint(imageView, FilterConfig.getNightThemeOffset());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.joy_collect:
                // Width and height are parsed here with no try block, so a non-integer string such
                // as "400.5" throws from the click handler itself.
                ImageActions.saveNetImage(getContext(), new NetImageImpl(imageJoy.getSourceurl(), imageJoy.getThumburl(), Integer.parseInt(imageJoy.getWidth()), Integer.parseInt(imageJoy.getHeight())));
                JUtils.Toast("已收藏");
                break;
            case R.id.joy_download:
                pendingAction = 0;
                JUtils.Toast("正在下载...");
                // The download and share cases differ only in the code stored in pendingAction and
                // in the toast; both then pass the thumbnail URL.
                showMessage(getContext(), imageJoy.getThumburl());
                break;
            case R.id.joy_share:
                pendingAction = 1;
                JUtils.Toast("正在准备分享");
                showMessage(getContext(), imageJoy.getThumburl());
                break;
            default:
                pendingAction = -1;
                break;
        }
    }

    public void showMessage(Context context, String url) {
    }

    @Override
    public void setData(ImageJoy imageJoy) {
        // The holder's data is set before the sharing check, so bindSelectView runs after this
        // item is already stored.
        this.data = imageJoy;

        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }

        this.imageJoy = imageJoy;
        // Float.valueOf sits outside the try block, so a non-numeric height or width makes setData
        // throw before the title is set.
        imageHeight = Float.valueOf(imageJoy.getHeight());
        imageWidth = Float.valueOf(imageJoy.getWidth());
        layoutParams = imageView.getLayoutParams();

        // For example, height 600, width 400 and screenScale 1080 give 600 / 400 * 1080 = 1620. A
        // width of "0" yields Infinity, which the int cast turns into Integer.MAX_VALUE.
        layoutParams.height = (int) (imageHeight / imageWidth * screenScale);
        imageView.setLayoutParams(layoutParams);

        titleView.setText(imageJoy.getTitle());
        try {
            // If either string does not parse as an int, for example "400.5", or loadImage throws,
            // the catch loads the thumbnail URI directly.
            loadImage(imageJoy.getThumburl(), imageView, Integer.parseInt(imageJoy.getWidth()), Integer.parseInt(imageJoy.getHeight()));
        } catch (Exception e) {
            imageView.setImageURI(Uri.parse(imageJoy.getThumburl()));
        }
    }

}
