/*
 * Base list row for downloaded images that lays a checkbox overlay over the row while the shared
 * selection mode of LocalImageSelection is on. The overlay is inflated on demand, tagged
 * "selectView", and shown or removed in response to SelectModeEvent posts, attach callbacks and
 * data binding, always reading the current mode from the singleton. Checking a box adds the item's
 * name to the singleton's selectedPaths and posts a CheckedCountEvent with the new total. Non-VIP
 * users are capped at five selections and get a membership dialog instead. A long press enters
 * selection mode.
 */
package app.download.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.syravia.android.searchpicturetool.model.bean.DownloadImg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.config.AppConfig;
import app.imageviewer.SearchRecordHelper;
import app.imageviewer.ViewDialogListener;
import com.syravia.bundleframework.basic.BundlePlatform;

public abstract class DownloadItemHolder<M> extends BaseViewHolder<M> implements CompoundButton.OnCheckedChangeListener, View.OnLongClickListener {

  /**
   * Set by setData and cast to DownloadImg wherever its name is needed, so any other M makes those
   * casts throw ClassCastException.
   */
  public M item;

  public DownloadItemHolder(ViewGroup parent, int layoutId) {
    super(parent, layoutId);
    new SearchRecordHelper(getContext());
    new ViewDialogListener(getContext());
    // Registered only while the item view is attached. Guarded so a holder is never registered
    // twice, since a second register of the same subscriber would be rejected by EventBus.
    itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        if (!EventBus.getDefault().isRegistered(DownloadItemHolder.this)) {
          EventBus.getDefault().register(DownloadItemHolder.this);
        }
        // Events posted while detached were missed, so the overlay is synced to the current mode.
        if (LocalImageSelection.getInstance().selectMode) {
          showSelectView();
        } else {
          hideSelectView();
        }
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        if (EventBus.getDefault().isRegistered(DownloadItemHolder.this)) {
          EventBus.getDefault().unregister(DownloadItemHolder.this);
        }
      }
    });
    // The holder is its own long-press handler; see onLongClick.
    itemView.setOnLongClickListener(this);
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      // Non-VIP cap: with five already selected, a sixth check shows the dialog and reverts the
      // box. For example, count 5 gives the dialog and the box unchecks. That setChecked(false)
      // re-enters this listener with isChecked false, so the else branch runs and posts a count
      // event.
      if(LocalImageSelection.getInstance().getSelectedCount() >= 5 && !AppConfig.isVip()){
        showMemberDialog();
        buttonView.setChecked(false);
      }else {
        LocalImageSelection selection = LocalImageSelection.getInstance();
        String name = ((DownloadImg) item).getName();
        // Names are the selection keys; the guard keeps a name from being stored twice if the box
        // fires again for the same item.
        if (!selection.selectedPaths.contains(name)) {
          selection.selectedPaths.add(name);
        }
        EventBus.getDefault().post(new CheckedCountEvent(selection.getSelectedCount()));
      }
    } else {
      LocalImageSelection selection = LocalImageSelection.getInstance();
      selection.selectedPaths.remove(((DownloadImg) item).getName());
      EventBus.getDefault().post(new CheckedCountEvent(selection.getSelectedCount()));
    }
  }

  /**
   * Positive-button handler of the membership dialog. It routes through BundlePlatform to
   * "action/vip/course" with no arguments, using the owning holder's context.
   */
  private static class VipCourseActionListener implements MaterialDialog.SingleButtonCallback {
    public final DownloadItemHolder owner;

    private VipCourseActionListener(DownloadItemHolder owner) {
      this.owner = owner;
    }

    @Override
    public void onClick(MaterialDialog materialDialog, DialogAction which) {
      BundlePlatform.router(getContext(owner), "action/vip/course", null);
    }
  }

  /**
   * Static accessor that lets the nested static listener reach the holder's context.
   */
  public static Context getContext(DownloadItemHolder owner) {
    return owner.getContext();
  }

  @Override
  public boolean onLongClick(View v) {
    // A long press only switches selection mode on and returns true to consume the press. Once the
    // mode is already on, it returns false and the press is left to other handling.
    if (!LocalImageSelection.getInstance().selectMode) {
      LocalImageSelection.getInstance().enterSelectMode();
      return true;
    }
    return false;
  }

  /**
   * Light-themed dialog shown when the non-VIP cap is hit. The positive button routes to the VIP
   * target, and the negative button has no callback.
   */
  public void showMemberDialog() {
    final MaterialDialog.Builder builder =
            new MaterialDialog.Builder(getContext());
    builder.theme(Theme.LIGHT);
    builder.title("批量会员功能提示");
    builder.content(
            "非会员用户在批量模式下最大选中张数为五张（可分批五张进行不断操作，不影响需要的图片下载），注册/续期会员后可无限张数进行批量操作哦！（服务器压力,请见谅本团队也需要恰饭的orz）");
    builder.positiveText("开通会员");
    builder.onPositive(new VipCourseActionListener(this));
    builder.negativeText("知道了");
    builder.show();
  }

  /**
   * Delivered on the main thread, and only while the row is attached, since registration follows
   * the attach state.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(SelectModeEvent event) {
    if (event.selected) {
      showSelectView();
    } else {
      hideSelectView();
    }
  }

  public void showSelectView() {
    // The name lookups below need a bound item, so nothing is done before setData.
    if (item == null) {
      return;
    }
    // The first show inflates the overlay and tags it, so later calls find it by tag instead of
    // adding a second copy.
    if (itemView.findViewWithTag("selectView") == null) {
      View selectedView = LayoutInflater.from(getContext()).inflate(R.layout.view_item_download_select, null);
      CheckBox checkBox = (CheckBox) selectedView.findViewById(R.id.view_item_download_select_checkbox);
      checkBox.setOnCheckedChangeListener(this);
      selectedView.findViewById(R.id.view_item_download_select_mask).setOnClickListener(new SelectCheckClickListener(this, selectedView));
      selectedView.setTag("selectView");
      ((ViewGroup) itemView).addView(selectedView);
    } else {
      // With the overlay present, the box is synced to whether this item's name is selected. The
      // listener is detached around setChecked so this programmatic change doesn't run
      // onCheckedChanged, which would edit selectedPaths, post count events, or hit the VIP cap
      // for a recycled row.
      CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.view_item_download_select_checkbox);
      checkBox.setOnCheckedChangeListener(null);
      checkBox.setChecked(LocalImageSelection.getInstance().selectedPaths.contains(((DownloadImg) item).getName()));
      checkBox.setOnCheckedChangeListener(this);
    }
  }

  public void hideSelectView() {
    if (item == null) {
      return;
    }
    if (itemView.findViewWithTag("selectView") != null) {
      // The listener is cleared before removal so the removed checkbox can no longer write into
      // the shared selection.
      if (itemView.findViewWithTag("selectView").findViewById(R.id.view_item_download_select_checkbox) != null) {
        ((CheckBox) itemView.findViewWithTag("selectView").findViewById(R.id.view_item_download_select_checkbox)).setOnCheckedChangeListener(null);
      }
      ((ViewGroup) itemView).removeView(itemView.findViewWithTag("selectView"));
    }
  }

  @Override
  public void setData(M item) {
    // The item is stored first because showSelectView returns early while item is null. Outside
    // selection mode an existing overlay is not removed here; the attach callback or a
    // SelectModeEvent does that.
    this.item = item;
    if(LocalImageSelection.getInstance().selectMode){
      showSelectView();
    }
  }
}
