/*
 * Binds one animated-image list item to a row. setData sizes the image view from the item's
 * dimension string, then either loads the stored detail url or requests the detail, which
 * DetailSubscriber later hands back to this holder. Share, download and collect all need that url.
 * Download and share of gif items cache the file through BindingAdapters and report to one shared
 * SaveResultCallback, with loadState telling it which action is pending (0 download, 1 share, -1
 * none). As Fresco controller listener, the holder only logs load events.
 */
package app.joy.gif.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.syravia.android.searchpicturetool.model.bean.Gif23333Result;
import com.syravia.android.searchpicturetool.model.bean.Gif2333DetailResult;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.model.bean.NetImageImpl;

import com.jude.utils.JUtils;
import app.config.TabConfig;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.search.filter.StoragePaths;
import app.search.picture.ImageActions;
import app.network.ServiceFactory;
import app.imageviewer.RoundedBarDrawable;
import app.util.AppUtils;
import app.util.IoSchedulerTransformer;
import imaging.core.ops.BindingAdapters;

import rx.functions.Action1;

public
class JoyImageViewHolder extends BaseViewHolder implements View.OnClickListener, ControllerListener {
    public SimpleDraweeView imageView;// 图片
    public TextView titleView;// 标题
    public ImageView shareButton;// 分享
    public ImageView downloadButton;// 下载
    public ImageView collectButton;// 收藏
    public ViewGroup.LayoutParams layoutParams;
    public float displayWidth;
    public float imageWidth;
    public float imageHeight;
    /**
     * Read by SaveResultCallback when a save finishes, not when the click happened, so a newer
     * click before then decides what is done with the earlier result.
     */
    public int loadState = -1;
    /**
     * The item this row currently shows; DetailSubscriber compares against it to drop results for
     * items the row no longer shows.
     */
    public Gif23333Result.Data data;
    /**
     * Null until the detail for data is known; onClick refuses every action while it is null or
     * its url is empty.
     */
    public Gif2333DetailResult detail;
    /**
     * One instance serves both download and share; it tells them apart only through loadState.
     */
    public Action1<String> saveCallback = new SaveResultCallback(this);

    public JoyImageViewHolder(ViewGroup parent) {
        super(parent, R.layout.itemview_joyimage);
        imageView = (SimpleDraweeView) $(R.id.joyImg);// 图片
        titleView = (TextView) $(R.id.joy_title);// 标题
        shareButton = (ImageView) $(R.id.joy_share);
        downloadButton = (ImageView) $(R.id.joy_download);
        collectButton = (ImageView) $(R.id.joy_collect);
        shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        displayWidth = JUtils.getScreenWidth();// 屏幕宽度px
        AppUtils.applyColorTint(imageView, FilterConfig.getNightThemeOffset());// 夜间模式
        RoundedBarDrawable drawable = new RoundedBarDrawable();
        drawable.setProgressColor(AppUtils.getThemeColor(getContext()));
        imageView.setHierarchy(TabConfig.buildDraweeHierarchy(getContext()));
    }

    public static SimpleDraweeView getImageView(JoyImageViewHolder holder) {
        return holder.imageView;
    }

    public static int getLoadState(JoyImageViewHolder holder) {
        return holder.loadState;
    }

    public static Context getContext(JoyImageViewHolder holder) {
        return holder.getContext();
    }

    @Override
    public void onClick(View v) {
        // setData clears detail until the fetch returns, so this blocks actions on a row whose
        // image url is not yet known.
        if (detail == null || TextUtils.isEmpty(detail.getUrl())) {
            JUtils.Toast("请图片加载完后再进行该操作");
            return;
        }
        switch (v.getId()) {
            case R.id.joy_download:
                loadState = 0;
                JUtils.Toast("正在下载...");
                if (data.getMimeType().contains("jpeg")) {
                    // nothing further is done for jpeg images
                    getContext();
                    detail.getUrl();
                    return;
                }
                if (data.getMimeType().contains("gif")) {
                    BindingAdapters.cacheImage(getContext(), detail.getUrl(), FilterConfig.getDownloadPath(), (int) imageWidth, (int) imageHeight)
                            .subscribe(saveCallback);
                }
                break;
            case R.id.joy_collect:
                // The detail url is passed as both arguments, with the size parsed from the item's
                // dimension string in setData.
                NetImage image = new NetImageImpl(detail.getUrl(), detail.getUrl(), (int) imageWidth, (int) imageHeight);
                // Type code 0 marks jpeg and 1 gif; for any other mime type no type is set here.
                if (data.getMimeType().contains("jpeg")) {
                    image.setImageType(0);
                } else if (data.getMimeType().contains("gif")) {
                    image.setImageType(1);
                }
                ImageActions.saveNetImage(getContext(), image);
                JUtils.Toast("已收藏");
                break;
            case R.id.joy_share:
                loadState = 1;
                JUtils.Toast("正在准备分享");
                if (data.getMimeType().contains("jpeg")) {
                    // nothing further is done for jpeg images
                    getContext();
                    detail.getUrl();
                    return;
                }
                if (data.getMimeType().contains("gif")) {
                    // Shared files go to the temporary directory instead of the download path, and
                    // the callback then sends the file instead of announcing it.
                    BindingAdapters.cacheImage(getContext(), detail.getUrl(), StoragePaths.tempDir, (int) imageWidth, (int) imageHeight)
                            .subscribe(saveCallback);
                }
                break;
            default:
                loadState = -1;
                break;
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        JUtils.Log("onFailure");
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        ImageInfo imageInfo1 = (ImageInfo) imageInfo;
        JUtils.Log("onFinalImageSet");
    }

    @Override
    public void onIntermediateImageFailed(String id, Throwable throwable) {
        JUtils.Log("onIntermediateImageFailed");
    }

    @Override
    public void onIntermediateImageSet(String id, Object imageInfo) {
        ImageInfo imageInfo1 = (ImageInfo) imageInfo;
        JUtils.Log("onIntermediateImageSet");
    }

    @Override
    public void onRelease(String id) {
        JUtils.Log("onRelease");
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        JUtils.Log("onSubmit");
    }

    /**
     * Static setter that returns the stored value, so callers can set and use it in one
     * expression.
     */
    public static int setLoadState(JoyImageViewHolder holder, int state) {
        holder.loadState = state;
        return state;
    }

    @Override
    public void setData(Object o) {
        data = (Gif23333Result.Data) o;
        // Dimension is expected as WIDTHxHEIGHT, e.g. "400x300" read as width 400 and height 300;
        // the view is resized only when both parts are present and non-empty.
        if (!TextUtils.isEmpty(parseSize(data.getDimension())[0]) && !TextUtils.isEmpty(parseSize(data.getDimension())[1])) {
            imageWidth = Float.valueOf(parseSize(data.getDimension())[0]);
            imageHeight = Float.valueOf(parseSize(data.getDimension())[1]);
            layoutParams = imageView.getLayoutParams();
            // Keeps the aspect ratio at screen width: for 400x300 on a 1080 px screen, 300 / 400 *
            // 1080 = 810 px.
            layoutParams.height = (int) (imageHeight / imageWidth * displayWidth);
            if (layoutParams.height > JUtils.getScreenHeight()) {
                // Rows taller than the screen shrink once to 70%: with a 1920 px screen height,
                // 200x800 gives 4320, cut to 3024 px.
                layoutParams.height *= 0.7d;
            }
            imageView.setLayoutParams(layoutParams);
        }
        titleView.setText(data.getDesc());
        // A cached detail with a url is reused; otherwise detail is cleared so values left from a
        // recycled row cannot be acted on, and a fetch is started.
        if (data.getDetail() == null || TextUtils.isEmpty(data.getDetail().getUrl())) {
            detail = null;
            String id = data.getId();
            String size = data.getDimension();
            ServiceFactory.getService().
                    fetchImageDetail(id, size, true)
                    .compose(new IoSchedulerTransformer())
                    .subscribe(new DetailSubscriber(this, data));// 触发刷新数据
        } else {
            detail = data.getDetail();
            loadImage(Uri.parse(detail.getUrl()), imageView);
        }
    }

    public String[] parseSize(String size) {
        return size.split("x");
    }

    public void loadImage(Uri url, SimpleDraweeView imageView) {
        ImageRequestBuilder requestBuilder = ImageRequestBuilder
                .newBuilderWithSource(url)
                .setProgressiveRenderingEnabled(false);
        ImageRequest imageRequest = requestBuilder.build();

        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .setOldController(imageView.getController());
        controllerBuilder.setControllerListener(this);
        imageView.setController(controllerBuilder.build());
    }
}
