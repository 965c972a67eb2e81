/*
 * Adds selection checkboxes to image list holders and keeps them in step with the
 * DownloadSelectionState singleton. A long press starts sharing mode. Main-thread SelectionEvent
 * posts then add or remove an overlay tagged "selectView" in each registered holder, and attaching
 * re-syncs a holder that missed events. setData must store the item before any overlay work,
 * because both overlay methods act only on NetImage items. Checking adds to the selection, limited
 * to five for non-VIP users; unchecking removes the image and posts the new count in an
 * IndexHolder.
 */
package app.collect.item;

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

import org.greenrobot.eventbus.ThreadMode;

import app.base.config.AppConfig;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.download.adapter.NetImageManager;
import app.download.adapter.DownloadSelectionState;
import app.download.adapter.IndexHolder;
import app.download.adapter.SelectionEvent;
import app.imageviewer.SearchRecordHelper;
import app.imageviewer.ViewDialogListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base holder for image items that can join the shared download selection; every instance
 * registers on the event hub while its view is attached to follow selection mode.
 */
public abstract class ImageViewHolder<M> extends BaseViewHolder<M>
        implements CompoundButton.OnCheckedChangeListener, View.OnLongClickListener {
    /**
     * Set by setData; the checkbox handler casts it to NetImage.
     */
    public M item;

    /**
     * Field initializers run after the super constructor returns, so itemView exists and
     * getContext works here.
     */
    public SearchRecordHelper downloadHelper = new SearchRecordHelper(getContext());
    public ViewDialogListener maskClickListener = new ViewDialogListener(getContext());

    public ImageViewHolder(ViewGroup parent, int layoutResId) {
        super(parent, layoutResId);

        // EventBus throws when an object registers twice, so registration is checked first, here
        // and on attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        itemView.setOnLongClickListener(this);

        // Follows the hub only while attached; selection mode may have changed while detached.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!EventBus.getDefault().isRegistered(ImageViewHolder.this)) {
                    EventBus.getDefault().register(ImageViewHolder.this);
                }
                // The sharing flag is read again on attach, so a holder that was detached when the
                // mode changed still shows the right overlay.
                if (DownloadSelectionState.getInstance().sharing) {
                    addSelectView();
                } else {
                    removeSelectView();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Detached holders stop receiving events and are no longer held by the bus.
                if (EventBus.getDefault().isRegistered(ImageViewHolder.this)) {
                    EventBus.getDefault().unregister(ImageViewHolder.this);
                }
            }
        });
    }

    public static Context contextOf(ImageViewHolder holder) {
        return holder.getContext();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // non-members may select at most five images at once
            if (DownloadSelectionState.getInstance().size() >= 5 && !AppConfig.isVip()) {
                showMemberNotice();
                buttonView.setChecked(false);
            } else {
                DownloadSelectionState.getInstance().addImage((NetImage) item);
            }
        } else {
            NetImageManager manager = DownloadSelectionState.getInstance();
            // Removal goes straight to the images list, so the updated count is posted here.
            manager.images.remove((NetImage) item);
            EventBus.getDefault().post(new IndexHolder(manager.size()));
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // While sharing is on, the long press is not consumed and sharing is not started again.
        if (DownloadSelectionState.getInstance().sharing) {
            return false;
        }

        DownloadSelectionState.getInstance().beginSharing();

        return true;
    }

    /**
     * MAIN delivery keeps overlay changes on the UI thread whatever thread posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectionEvent event) {
        if (event.selected) {
            addSelectView();
        } else {
            removeSelectView();
        }
    }

    public void showMemberNotice() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.theme(Theme.LIGHT);
        builder.title("批量会员功能提示");
        builder.content("非会员用户在批量模式下最大选中张数为五张（可分批五张进行不断操作，不影响需要的图片下载），注册/续期会员后可无限张数进行批量操作哦！（服务器压力,请见谅本团队也需要恰饭的orz）");
        builder.positiveText("开通会员");
        builder.onPositive(new VipCourseAction(this));
        builder.negativeText("知道了");
        builder.show();
    }

    public void addSelectView() {
        if (item != null && item instanceof NetImage) {
            View view = itemView.findViewWithTag("selectView");
            // The tag lookup keeps a holder from getting a second overlay.
            if (view == null) {
                View selectView = LayoutInflater.from(
                        getContext()).inflate(R.layout.view_item_download_select, null);
                CheckBox checkBox = (CheckBox) selectView.findViewById(R.id.view_item_download_select_checkbox);
                checkBox.setOnCheckedChangeListener(this);
                selectView.findViewById(R.id.view_item_download_select_mask)
                        .setOnClickListener(new SelectCheckboxClickListener(this, selectView));

                selectView.setTag("selectView");
                ((ViewGroup) itemView).addView(selectView);
            } else {
                CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.view_item_download_select_checkbox);
                // The listener is detached while the saved state is restored, so setChecked does
                // not re-add the image or trigger the five-image limit.
                checkBox.setOnCheckedChangeListener(null);
                // The check state depends on NetImage equality inside the selection's images list.
                checkBox.setChecked(DownloadSelectionState.getInstance().images.contains((NetImage) item));
                checkBox.setOnCheckedChangeListener(this);
            }
        }
    }

    public void removeSelectView() {
        if (item != null && item instanceof NetImage) {
            if (itemView.findViewWithTag("selectView") != null) {
                // The checkbox listener is cleared before the overlay is removed, so the detached
                // view cannot change the selection.
                if (itemView.findViewWithTag("selectView").findViewById(R.id.view_item_download_select_checkbox)
                        != null) {
                    ((CheckBox) itemView.findViewWithTag("selectView").findViewById(R.id.view_item_download_select_checkbox))
                            .setOnCheckedChangeListener(null);
                }
                ((ViewGroup) itemView).removeView(itemView.findViewWithTag("selectView"));
            }
        }
    }

    @Override
    public void setData(M data) {
        item = data;

        // setData only adds the overlay; removal when sharing is off is left to events and the
        // attach callback.
        if (DownloadSelectionState.getInstance().sharing) {
            addSelectView();
        }
    }

    public void loadImage(String url, ImageView imageView) {
        // Skips the load when there is no context or the activity is finishing or destroyed, which
        // Glide rejects. isDestroyed exists only from API 17, hence the version check.
        if (getContext() == null || (getContext() instanceof Activity && (((Activity) getContext()).isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) getContext()).isDestroyed())))) {
            return;
        }

        // The image fades in over 500 ms; both the download helper and the mask click listener
        // listen to the load.
        Glide.with(getContext()).load(url).transition(DrawableTransitionOptions.withCrossFade(500))
                .listener(downloadHelper)
                .addListener(maskClickListener)
                .into(imageView);
    }
}
