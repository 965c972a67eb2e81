/*
 * Shows the user's profile page. It has a collapsing header with avatar, name, VIP label and
 * cover, a tabbed ViewPager of image lists, and a floating button that drives a delete-selection
 * mode. onCreate inflates the layout, binds the views, fills the header through refreshProfileInfo
 * and registers this activity as app bar and page listener; refreshProfileInfo runs again on each
 * UpdateAccountEvent. Selection state is split between the presenter's visible flag and the shared
 * DownloadSelectionManager and CollectSelectionManager singletons, which onClick, onBackPressed
 * and exitSelectMode read and change together. Scrolling the app bar fades header layers and
 * writes the expanded flag into the shared AppBarState, which onDestroy resets.
 */
package com.syravia.android.searchpicturetool.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.base.ImageListActivity;
import com.syravia.common.s.api.bean.UpdateAccountEvent;
import com.syravia.common.s.api.bean.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import stats.scene.tracker.BindingAdapters;

import guide.overlay.widget.options.GuideAlign;
import guide.overlay.widget.options.GuideMode;
import guide.overlay.widget.options.GuideShape;
import guide.overlay.widget.core.GuideView;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.beam.bijection.RequiresPresenter;
import com.jude.utils.JUtils;
import app.search.picture.ImageActions;
import app.profile.info.ProfileInfoEditOpener;
import app.profile.info.ProfileLogoutConfirmListener;
import app.core.search.tool.gallery.select.DownloadSelectionManager;
import app.core.search.tool.gallery.select.CollectSelectionManager;
import app.download.adapter.SelectionEvent;
import app.util.AppUtils;
import app.core.search.tool.util.AppBarState;
import vip.api.VipApi;
import app.service.ServiceLoader;
import app.main.common.storage.prefs.PreferenceStore;

/**
 * The annotation ties this view to ProfileActivityPresenter, which getPresenter returns. This
 * class reads the presenter's visible flag and writes its tabIndex.
 */
@RequiresPresenter(ProfileActivityPresenter.class)
public class ProfileActivity
        extends ImageListActivity<ProfileActivityPresenter>
        implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener, ViewPager.OnPageChangeListener {
    public AppBarLayout appBarLayout;
    /**
     * Holds the last offset handled by onOffsetChanged and is used to skip repeated callbacks. It
     * starts at 0, so a first callback reporting 0 returns before touching any view.
     */
    public int lastVerticalOffset;
    public SimpleDraweeView smallTouXiang;
    public View profileInfoLayout;
    public View maskView;
    public TextView bigUserNameTv;
    public TextView userNameTv;
    public View backImg;
    public SimpleDraweeView headerBgImg;
    public View thmeMaskView;
    public View profileEditView;
    public ImageView vipFlagImg;
    public TextView vipLabel;
    public ImageView genderImg;
    public FloatingActionButton fab;
    public View tabLayoutMaskView;
    public TextView allSelectTv;
    public View yunSaveIcon;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Set only on the logged-in path of refreshProfileInfo, so after a logout it keeps the last
     * fetched value and still steers the cover choice.
     */
    public UserInfo userInfo;
    public SimpleDraweeView bigTouXiang;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks views up in it.
        // Binding in turn must come before refreshProfileInfo and the listener calls, which
        // dereference the bound fields.
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        refreshProfileInfo();
        fab.show();
        // Tints the button with the current theme color, the same color refreshProfileInfo gives
        // the theme mask.
        fab.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getThemeColor(this)));
        appBarLayout.addOnOffsetChangedListener(this);
        viewPager.addOnPageChangeListener(this);
        BindingAdapters.recordScene(this, "SCENE_USER_CENTER");
    }

    public final void refreshProfileInfo() {
        // Both branches fill the same header views, one with account data and one with fixed
        // sample values, so a view added to the header needs handling in each.
        if (ServiceLoader.getService(VipApi.class).isLoggedIn()) {
            // 显示编辑个人信息的引导
            GuideView.Builder guideBuilder = new GuideView.Builder(this);
            // Each static call writes one option into the builder's params, and none takes effect
            // until show() runs with the edit icon as target. That is why the icon is made visible
            // straight after.
            GuideView.align(guideBuilder.params, GuideAlign.CENTER);
            GuideView.mode(guideBuilder.params, GuideMode.NORMAL);
            GuideView.shape(guideBuilder.params, GuideShape.RECTANGLE);
            GuideView.paddingInDp(guideBuilder.params, 200);
            GuideView.cancelable(guideBuilder.params, true);
            GuideView.cancelable(guideBuilder.params, true);
            GuideView.autoDismiss(guideBuilder.params, true);
            GuideView.overlayBroken(guideBuilder.params, true);
            guideBuilder.target(profileEditView);
            GuideView.maskColor(guideBuilder.params, Color.parseColor("#dc000000"));
            GuideView.withHighlight(guideBuilder.params, true);
            GuideView.description(guideBuilder.params, "点击右上角图标可编辑个人信息并查询会员过期和会员续费操作");
            GuideView.gravity(guideBuilder.params, 0);
            GuideView.step(guideBuilder.params, "4");
            guideBuilder.show();
            profileEditView.setVisibility(View.VISIBLE);
            userInfo = ServiceLoader.getService(VipApi.class).getUserInfo();
            // Returning here also skips the listener wiring and cover setup at the end of the
            // method, so those views get no click handling on this pass.
            if (userInfo == null) {
                return;
            }
            // An empty avatar falls back to a fixed image for both avatar views, so neither stays
            // blank.
            if (!TextUtils.isEmpty(userInfo.avatar)) {
                smallTouXiang.setImageURI(userInfo.avatar);
                bigTouXiang.setImageURI(userInfo.avatar);
            }
            else {
                smallTouXiang.setImageURI("https://c-ssl.duitang.com/uploads/blog/202007/29/20200729162630_cb6f8.jpeg");
                bigTouXiang.setImageURI("https://c-ssl.duitang.com/uploads/blog/202007/29/20200729162630_cb6f8.jpeg");
            }
            // With an empty nickname the collapsed label shows nothing, while the large label
            // shows an edit prompt instead.
            userNameTv.setText(TextUtils.isEmpty(userInfo.nickname) ? "" : userInfo.nickname);
            bigUserNameTv.setText(TextUtils.isEmpty(userInfo.nickname) ? "修改头像/昵称" : userInfo.nickname);
            vipFlagImg.setImageResource(R.drawable.ic_vip_flag);
            if (!TextUtils.isEmpty(userInfo.vipLabel)) {
                // For example, vipLevel 3 with label Gold renders as Lv3 Gold. When the label is
                // empty, the text keeps whatever it held before.
                vipLabel.setText(String.format("Lv%d %s", userInfo.vipLevel, userInfo.vipLabel));
            }
            genderImg.setVisibility(View.VISIBLE);
            // Only gender value 1 selects the girl icon; every other value shows the boy icon.
            genderImg.setImageResource(userInfo.gender == 1 ? R.drawable.ic_girl : R.drawable.ic_boy);
            // Tapping the cover image opens the info editor. This listener is attached only on the
            // logged-in path.
            headerBgImg.setOnClickListener(new ProfileInfoEditOpener(this));
        }
        else {
            genderImg.setVisibility(View.GONE);
            vipFlagImg.setImageResource(R.drawable.ic_vip_flag);
            String url = "https://p.ananas.chaoxing.com/star3/origin/da07423922e74d6422553c4a8ff6dc50.jpg?rw=640&rh=640&_fileSize=26120&_orientation=1";
            bigTouXiang.setImageURI(url);
            smallTouXiang.setImageURI(url);
            userNameTv.setText("示例用户［修改版］");
            bigUserNameTv.setText("示例用户［修改版］");
            vipLabel.setText("元老会员");
            // With the edit icon hidden, the profileEditView branch of onClick cannot be reached
            // while logged out.
            profileEditView.setVisibility(View.GONE);
        }

        // The listeners are reattached on every refresh, and setting the same listener again
        // simply replaces it.
        backImg.setOnClickListener(this);
        profileEditView.setOnClickListener(this);
        fab.setOnClickListener(this);
        allSelectTv.setOnClickListener(this);
        yunSaveIcon.setOnClickListener(this);
        thmeMaskView.setBackgroundColor(AppUtils.getThemeColor(this));
        boolean isRandomCover = PreferenceStore.getBoolean("random_cover");
        // 没有自定义封面或开启了随机封面时使用缓存的导航图片
        boolean switcher = userInfo == null || TextUtils.isEmpty(userInfo.cover) ? true : isRandomCover;
        if (switcher) {
            String url = JUtils.getSharedPreference().getString("NAV_CACHE_IMAGEURL", "");
            headerBgImg.setImageURI(url);
        }
        else {
            if (userInfo != null && !TextUtils.isEmpty(userInfo.cover)) {
                headerBgImg.setImageURI(userInfo.cover);
            }
        }
    }


    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public FloatingActionButton getFab() {
        return null;
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public boolean shouldFitStatusBar() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound fields, so only the five views given
        // this listener in refreshProfileInfo reach these branches.
        if (v == backImg) {
            finish();
            return;
        }
        if (v == profileEditView) {
            ImageActions.openUrl((Context) this, (String) null, "page/profileInfoEdit");
            return;
        }
        if (v == fab) {
            // On page index 3 the button clears download history instead; on any other page it
            // switches delete selection on or off.
            if (viewPager.getCurrentItem() == 3) {
                // 点击了清空下载历史按钮
                showClearHistoryDialog();
            }
            else {
                boolean inSelectMode = DownloadSelectionManager.getInstance().selecting;
                // 如果当前没有在选择模式下
                if (!getPresenter().visible) {
                    // 转入选择
                    showSelectImageHint();
                    // When the presenter's visible flag is off, this branch enters selection: it
                    // shows a hint, sets the checkmark icon, calls setTabsVisible(true) and
                    // reveals select-all.
                    fab.setImageResource(R.drawable.ic_ok);
                    getPresenter().setTabsVisible(true);
                    allSelectTv.setVisibility(View.VISIBLE);
                }
                else {
                    // When the flag is on, this branch restores the delete icon, runs
                    // refreshCurrentTab and hides select-all.
                    fab.setImageResource(R.drawable.ic_large_delete);
                    getPresenter().refreshCurrentTab();
                    fab.show();
                    allSelectTv.setVisibility(View.GONE);
                }
            }
        }
        else if (v == allSelectTv) {
            // 点击了的是全选按钮
            if ("全选".equals(allSelectTv.getText())) {
                // The label text itself holds the select-all state. Each tap flips it between the
                // two strings and passes true or false to setTabsLoading; any other text is
                // ignored.
                allSelectTv.setText("取消全选");
                getPresenter().setTabsLoading(true);
            }
            else if ("取消全选".equals(allSelectTv.getText())) {
                getPresenter().setTabsLoading(false);
                allSelectTv.setText("全选");
            }
        }
        else if (v == yunSaveIcon) {
            // Each manager saves its own selection, collected images first and then downloads.
            CollectSelectionManager.getInstance().saveSelected();
            DownloadSelectionManager.getInstance().saveSelected();
        }
    }

    /**
     * 显示选择图片提示
     */

    public void showSelectImageHint() {
        // The Snackbar is anchored to the button when no navigation bar is needed; otherwise a
        // toast carries the same hint.
        if (!AppUtils.needsNavigationBar(this)) {
            Snackbar.make(fab, "请选择要删除的图片", Snackbar.LENGTH_SHORT).show();
        }
        else {
            JUtils.Toast("请选择要删除的图片");
        }
    }

    // 退出选择模式, 恢复 fab 和全选按钮

    public void exitSelectMode() {
        // Undoes what the fab's enter-selection branch set up and also resets the select-all
        // label, so the next entry starts from its first state.
        allSelectTv.setVisibility(View.GONE);
        fab.setImageResource(R.drawable.ic_large_delete);
        fab.show();
        allSelectTv.setText("全选");
        getPresenter().hideTabs();
    }

    @Override
    public void onBackPressed() {
        // 优先取消选择状态
        if (DownloadSelectionManager.getInstance().selecting || CollectSelectionManager.getInstance().selecting) {
            // Both managers are cancelled even if only one was selecting, and the page stays open.
            // A press therefore clears item selection first, then leaves select mode, and only
            // after that finishes the activity.
            DownloadSelectionManager.getInstance().cancelSelect();
            CollectSelectionManager.getInstance().cancelSelect();
        }
        else {
            // 如果存在选择模式
            if (getPresenter().visible) {
                exitSelectMode();
            }
            else {
                super.onBackPressed();
            }
        }
    }


    // AppBarLayout 滑动监听

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (lastVerticalOffset == verticalOffset) {
            return;
        }
        if (verticalOffset == 0) {
            // Only an offset of exactly 0 counts as expanded; any partial collapse clears the
            // shared flag.
            AppBarState.getInstance().expanded = true;
        }
        else {
            AppBarState.getInstance().expanded = false;
        }
        float totalScrollRange = appBarLayout.getTotalScrollRange();
        float currentScroll = totalScrollRange - Math.abs(verticalOffset);
        // This is the fraction of the header still showing. With a range of 300 and an offset of
        // -150, currentScroll is 150 and percentage is 0.5, so the info layers fade to half while
        // the theme mask, small name and small avatar rise to half.
        float percentage = (currentScroll / totalScrollRange);
        profileInfoLayout.setAlpha(percentage);
        maskView.setAlpha(percentage);
        tabLayoutMaskView.setAlpha(percentage);
        thmeMaskView.setAlpha(1.0f - percentage);
        // The button shows only when the header is fully expanded and selection is off; any
        // collapse hides it.
        if (percentage == 1.0f && !getPresenter().visible) {
            fab.show();
        }
        else {
            fab.hide();
        }
        userNameTv.setAlpha(1.0f - percentage);
        smallTouXiang.setAlpha(1.0f - percentage);
        // Stored last, so the next early-return check compares against the offset just applied.
        lastVerticalOffset = verticalOffset;
    }

    // viewPage滑动监听

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Records the selected tab in the presenter's tabIndex.
        getPresenter().tabIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void showClearHistoryDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("清空下载历史");
        builder.content("是否清空下载历史？(不会删除本地图片)");
        builder.theme(Theme.LIGHT);
        builder.positiveText("确定");
        builder.negativeText("取消");
        // The positive button's handler is given this activity; the negative button just closes
        // the dialog.
        builder.onPositive(new ProfileLogoutConfirmListener(this));
        builder.show();
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Delivered on the main thread, so the refresh can touch views directly. When logged in, it
     * also builds and shows the guide again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateAccountEvent event) {
        refreshProfileInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectionEvent event) {
        // Select mode is left only while it is active; otherwise the event is ignored.
        if (getPresenter().visible) {
            exitSelectMode();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to the destroyed activity. The reset clears the
        // shared app bar state that this screen wrote in onOffsetChanged.
        EventBus.getDefault().unregister(this);
        AppBarState.getInstance().reset();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
