/*
 * Hosts the user's tabbed lists in a pager and runs a delete mode through its presenter. Tapping
 * the delete menu item first shows the floating action button and turns on edit mode, then toggles
 * select-all on the current tab; the button then asks the presenter to delete the selection. On
 * the fourth page the same item opens a clear-history dialog instead. Back presses and page
 * changes leave edit mode, and the app bar's collapse state is copied into a shared
 * SettingsManager flag that is reset when the activity is destroyed.
 */
package com.syravia.android.searchpicturetool.user;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.base.BaseActivity;

import com.jude.utils.JUtils;
import com.jude.beam.bijection.RequiresPresenter;
import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.MaterialDialog;
import app.user.LogoutCallback;
import app.util.AppUtils;
import app.util.SettingsManager;

@RequiresPresenter(UserActivityPresenter.class)
public class UserActivity extends BaseActivity<UserActivityPresenter>
     implements ViewPager.OnPageChangeListener, AppBarLayout.OnOffsetChangedListener {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AppBarLayout appBarLayout;
    public FloatingActionButton fab;
    public MenuItem deleteMenuItem;

    public ViewPager getViewPager(){
        return this.viewPager;
    }

    public TabLayout getTabLayout(){
        return this.tabLayout;
    }


    // 开始删除事务
    public void beginTransaction(){
        // The fab is only ever shown just after deleteMenuItem is stored in onOptionsItemSelected,
        // so the field is set by the time the fab can be tapped.
        fab.hide();
        deleteMenuItem.setTitle("删除");
        getPresenter().deleteSelected();
    }

    @Override
    public void onBackPressed() {
        // While editing, back leaves edit mode and keeps the screen open; a second back closes it.
        if(getPresenter().isEditing){
            exitEditMode();
            return;
        }
        super.onBackPressed();
    }

    // 退出编辑模式
    public void exitEditMode(){
        // Only touching the title when the fab is visible also avoids deleteMenuItem, which stays
        // null until the delete item has been tapped once; the presenter is reset either way.
        if(fab.isShown()) {
            deleteMenuItem.setTitle("删除");
            fab.hide();
        }
        getPresenter().cancelEditMode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Must follow setContentView, since the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        setupAppBar();

        // The fab starts hidden and appears only once delete mode begins.
        fab.hide();
        fab.setBackgroundTintList(ColorStateList.valueOf(AppUtils.getThemeColor(this)));
        // Keeps the presenter's currentPage in step with the pager; the presenter adds its own
        // page listener as well.
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_pictures_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SettingsManager.getInstance().reset();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.action_delete){
            // Page index 3 has no selection mode, so delete there clears the history through a
            // dialog and returns at once.
            if(viewPager.getCurrentItem() == 3 ){
                showClearHistoryDialog();
                return true;
            }
            deleteMenuItem = item;
             // Trace: the first tap shows the fab, turns on edit mode and sets the title to 全选;
             // the next tap turns it into 取消全选 and selects all; the one after that deselects all
             // and goes back to 全选.
             if(!fab.isShown()){
                 fab.show();
                 showSelectHint();
                 getPresenter().setEditMode(true);
                 item.setTitle("全选");
             }
             else {
                 if("全选".equals(item.getTitle())){
                     item.setTitle("取消全选");
                     getPresenter().setAllSelected(true);
                 }
                 else if("取消全选".equals(item.getTitle())){
                     getPresenter().setAllSelected(false);
                     item.setTitle("全选");
                 }
             }
        }
        // Every other case falls through to the default handling, including a delete tap that has
        // already been handled.
        return super.onOptionsItemSelected(item);
    }

    public void showSelectHint(){
        // With no navigation bar, the hint is a Snackbar anchored to the fab; otherwise it falls
        // back to a toast.
        if(!AppUtils.needsNavigationBar(this))
        Snackbar.make(fab, "请选择要删除的图片", Snackbar.LENGTH_SHORT).show();
        else
        JUtils.Toast("请选择要删除的图片");
    }

    public void showClearHistoryDialog(){
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(this);
        dialog.title("清空下载历史");
        dialog.content("是否清空下载历史？(不会删除本地图片)");

        dialog.theme(Theme.LIGHT);

        dialog.positiveText("确定");
        dialog.negativeText("取消");

        // The confirm action is passed to LogoutCallback along with this activity.
        dialog.onPositive(new LogoutCallback(this));
        dialog.show();
    }

    @Override
    public void onPageSelected(int position) {
        // The presenter reads this index to choose which tab edit, select-all and delete act on.
        getPresenter().currentPage = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setupAppBar(){
        appBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // The flag is true only when the app bar is fully expanded at offset 0; any collapse, such
        // as an offset of -40, clears it.
        if(i==0){
            SettingsManager.getInstance().enabled = true;
        }
        else{
            SettingsManager.getInstance().enabled = false;
        }
    }
}
