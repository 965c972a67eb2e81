/*
 * Base RecyclerView holder for image items that loads pictures with Glide and overlays a checkbox
 * while batch selection ("sharing") is on in the NetImageManager singleton. Selection mode reaches
 * a holder three ways: attaching reads manager.sharing, setData reads it again, and SelectEvent
 * posts on EventBus toggle the overlay for every attached holder. Checking a box adds the bound
 * NetImage to the manager, capped at five for non-VIP users. Unchecking removes it and posts the
 * new count as an IndexHolder. A long press starts sharing, and subclasses supply the layout and
 * call loadImage or loadThumbnail.
 */
package app.imageviewer;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.NetImage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import app.base.config.AppConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jude.utils.JUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.download.adapter.NetImageManager;
import app.download.adapter.SelectEvent;
import app.download.adapter.IndexHolder;

/**
 * M is the bound item type; the selection code acts only when the item is a NetImage.
 */
public abstract class ImageViewHolder<M> extends BaseViewHolder<M> implements CompoundButton.OnCheckedChangeListener, View.OnLongClickListener {

    /**
     * Added as an extra Glide request listener on every load.
     */
    public ViewDialogListener selectHelper;
    /**
     * Installed with listener(), which replaces earlier listeners, so it stays first in each
     * request's chain.
     */
    public SearchRecordHelper downloadHelper;
    /**
     * The last item passed to setData; it is null until the holder is bound.
     */
    public M data;

    public ImageViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        downloadHelper = new SearchRecordHelper(getContext());
        selectHelper = new ViewDialogListener(getContext());

        // Registers each holder with EventBus while its item view is attached, so every shown
        // holder hears SelectEvent; the guard avoids a double-registration error.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!EventBus.getDefault().isRegistered(ImageViewHolder.this)) {
                    EventBus.getDefault().register(ImageViewHolder.this);
                }
                // Syncs the overlay on reattach, because SelectEvents posted while the view was
                // detached were never delivered.
                if (NetImageManager.getInstance().sharing) {
                    bindSelectView();
                } else {
                    removeSelectView();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Unregistering on detach keeps off-screen holders from reacting to SelectEvent
                // and drops the bus's reference to them.
                if (EventBus.getDefault().isRegistered(ImageViewHolder.this)) {
                    EventBus.getDefault().unregister(ImageViewHolder.this);
                }
            }
        });
        // Long presses go to onLongClick, which can switch sharing mode on.
        itemView.setOnLongClickListener(this);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            NetImageManager manager = NetImageManager.getInstance();
            // With five or more already chosen, a non-VIP check is refused. The dialog shows and
            // the box is unchecked again, which re-enters this method with isChecked false and
            // posts the unchanged count.
            if (manager.size() >= 5 && !AppConfig.isVip()) {
                showVipDialog();
                buttonView.setChecked(false);
            } else {
                manager.addImage((NetImage) data);
            }
        } else {
            NetImageManager manager = NetImageManager.getInstance();
            manager.images.remove((NetImage) data);
            // Broadcasts the remaining selection size after a removal.
            EventBus.getDefault().post(new IndexHolder(manager.size()));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Returns true only when it actually switches sharing on, consuming the press; in every
        // other case the press falls through.
        if (isSelectEnabled()) {
            NetImageManager manager = NetImageManager.getInstance();
            if (!manager.sharing) {
                manager.beginSharing();
                return true;
            }
        }
        return false;
    }

    /**
     * Hook for subclasses to turn off long-press selection; the base always allows it.
     */
    public boolean isSelectEnabled() {
        return true;
    }

    /**
     * Delivered on the main thread because it changes views; it only arrives while the holder is
     * registered, that is, while attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectEvent event) {
        if (event.selected) {
            bindSelectView();
        } else {
            removeSelectView();
        }

    }

    /**
     * Inflates the overlay at most once per holder and finds it later by the "selectView" tag. It
     * is added as the last child, so it is drawn above the item.
     */
    public void bindSelectView() {
        if (data != null && data instanceof NetImage) {
            if (itemView.findViewWithTag("selectView") == null) {
                View selectView = LayoutInflater.from(getContext()).inflate(R.layout.view_item_download_select, null);
                CheckBox checkBox = (CheckBox) selectView.findViewById(R.id.view_item_download_select_checkbox);
                checkBox.setOnCheckedChangeListener(this);
                selectView.findViewById(R.id.view_item_download_select_mask).setOnClickListener(new ItemDownloadClickListener(this, selectView));
                selectView.setTag("selectView");
                ((ViewGroup) itemView).addView(selectView);
            } else {
                //reset if binded previously
                CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.view_item_download_select_checkbox);
                // The listener is detached while the checked state is restored from the manager,
                // so rebinding a recycled holder does not add or remove images by itself.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(NetImageManager.getInstance().images.contains((NetImage) data));
                checkBox.setOnCheckedChangeListener(this);
            }


        }
    }

    public void removeSelectView() {
        if (data != null && data instanceof NetImage) {
            // Clears the checkbox listener before the overlay is removed, so the dropped checkbox
            // no longer calls into this holder.
            if (itemView.findViewWithTag("selectView") != null && itemView.findViewWithTag("selectView").findViewById(R.id.view_item_download_select_checkbox) != null) {
                CheckBox checkBox = (CheckBox) itemView.findViewWithTag("selectView").findViewById(R.id.view_item_download_select_checkbox);
                checkBox.setOnCheckedChangeListener(null);
            }
            if (itemView.findViewWithTag("selectView") != null) {
                ((ViewGroup) itemView).removeView(itemView.findViewWithTag("selectView"));
            }
        }
    }

    @Override
    public void setData(M data) {
        this.data = data;
        // Only adds the overlay; when sharing is off, an existing overlay stays until an attach or
        // a SelectEvent removes it.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
    }

    public void showVipDialog() {
        // The positive button routes through VipCourseRouteCallback bound to this holder; the
        // negative button just closes the dialog.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.theme(Theme.LIGHT);
        builder.title("批量会员功能提示");
        builder.content("非会员用户在批量模式下最大选中张数为五张（可分批五张进行不断操作，不影响需要的图片下载），" +
                "注册/续期会员后可无限张数进行批量操作哦！（服务器压力,请见谅本团队也需要恰饭的orz）");
        builder.positiveText("开通会员");
        builder.onPositive(new VipCourseRouteCallback(this));
        builder.negativeText("知道了");
        builder.show();
    }

    public void loadImage(String url, final ImageView view, int width, int height) {
        // Skips the load when there is no context or the host Activity is finishing or destroyed.
        // isDestroyed exists only from JELLY_BEAN_MR1, so older versions check isFinishing alone.
        if (getContext() != null && (!(getContext() instanceof Activity)
                || !((Activity) getContext()).isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !((Activity) getContext()).isDestroyed()))) {

            int targetWidth = 0;
            int targetHeight = 0;
            // Width is a quarter of the screen width; height is the integer ratio height/width
            // times half the screen width. On a 1080 screen, 300x600 gives 270x1080, while 600x300
            // gives a ratio of 0, so the override falls back to a height of 500.
            if (width != 0 && height != 0) {
                targetWidth = JUtils.getScreenWidth() / 4;
                targetHeight = ((height / width) * (JUtils.getScreenWidth() / 2));
            }

            // Known dimensions take the override branch with ImageLoadListenerB; unknown ones load
            // at Glide's default size with ImageLoadListenerA.
            if (width != 0 && height != 0) {

                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(url)
                        .transition(DrawableTransitionOptions.withCrossFade(500))).listener(downloadHelper)).addListener(selectHelper))
                        .addListener(new ImageLoadListenerB(this, view))
                        .override(targetWidth == 0 ? 500 : targetWidth, targetHeight == 0 ? 500 : targetHeight))
                        .into(view);


            } else {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(url)
                        .transition(DrawableTransitionOptions.withCrossFade(500))).listener(downloadHelper)).addListener(selectHelper))
                        .addListener(new ImageLoadListenerA(this, view))
                        .into(view);
            }
        }
    }

    /**
     * Same guard and listener chain as loadImage, but with no size override, and it ends with
     * ImageLoadListenerC.
     */
    public void loadThumbnail(String url, final ImageView view) {
        if (getContext() != null && (!(getContext() instanceof Activity)
                || !((Activity) getContext()).isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !((Activity) getContext()).isDestroyed()))) {

            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(getContext()).load(url)
                    .transition(DrawableTransitionOptions.withCrossFade(500))).listener(downloadHelper)).addListener(selectHelper))
                    .addListener(new ImageLoadListenerC(this, view))
                    .into(view);


        }
    }

    /**
     * These four static accessors each return the holder's getContext().
     */
    public static Context contextOf(ImageViewHolder itemHolder) {
        return itemHolder.getContext();
    }

    public static Context activityContextOf(ImageViewHolder itemHolder) {
        return itemHolder.getContext();
    }

    public static Context hostContextOf(ImageViewHolder itemHolder) {
        return itemHolder.getContext();
    }

    public static Context itemContextOf(ImageViewHolder itemHolder) {
        return itemHolder.getContext();
    }


}
