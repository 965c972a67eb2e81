/*
 * Coordinates the user screen's tabs. It builds the ProfileTabAdapter once the view is bound,
 * links the tabs to the pager and opens the page named by the intent action. It also runs edit
 * mode across the three list tabs. currentPage, written by the activity, picks the tab a call acts
 * on: 0 downloads, 1 collects, 2 tips. isEditing is shared with the activity, which reads it on
 * back press, and this presenter's page listener leaves edit mode whenever the page changes while
 * editing. pagerAdapter is null until onCreateView has run.
 */
package com.syravia.android.searchpicturetool.user;

import android.support.v4.view.ViewPager;

import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;
import com.syravia.android.searchpicturetool.model.bean.DownloadImg;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.profile.ProfileTabAdapter;
import com.syravia.android.searchpicturetool.user.collect.CollectListPresenter;
import com.syravia.android.searchpicturetool.user.download.DownloadListPresenter;
import com.syravia.android.searchpicturetool.user.tip.CollectTipFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import com.jude.beam.bijection.Presenter;
import app.search.picture.ImageActions;
import app.user.RefreshIfLoggedInCallback;
import app.user.RefreshOnResultCallback;

public class UserActivityPresenter extends Presenter<UserActivity> implements ViewPager.OnPageChangeListener {
    public boolean isEditing;
    public ProfileTabAdapter pagerAdapter;
    // 当前 pageviewer 页数
    public int currentPage = 0;



    /**
     * Select mode is switched off before the selection is read. A null or empty selection deletes
     * nothing and triggers no refresh. The selected downloads are fetched again for the delete
     * call.
     */
    public void deleteSelectedDownloads(){
        // 设置adapter为非选择模式
        pagerAdapter.getDownloadFragment().getPresenter().setSelectMode(false);
        // 获得选中的下载项
        List<DownloadImg> downloads = ((DownloadListPresenter) pagerAdapter.getDownloadFragment().getPresenter()).getSelectedDownloads();
        if(downloads != null && downloads.size() != 0) {
            // 批量删除下载项
            ImageActions.deleteDownloads(getView(), ((DownloadListPresenter) pagerAdapter.getDownloadFragment().getPresenter()).getSelectedDownloads())
                    .subscribe(new app.user.RefreshOnSuccessCallback(this));
        }
    }

    /**
     * Mirrors the download case for the collect tab, with a result-based refresh callback.
     */
    public void deleteSelectedCollects(){
        // 设置adapter 为非选择模式
        pagerAdapter.getCollectFragment().getPresenter().setSelectMode(false);
        // 获得选中的图片
        ArrayList<NetImage> collects = ((CollectListPresenter) pagerAdapter.getCollectFragment().getPresenter()).getSelectedCollects();
        if(collects!=null && collects.size() !=0) {
            // 批量删除
            ImageActions.deleteCollects(getView(), ((CollectListPresenter) pagerAdapter.getCollectFragment().getPresenter()).getSelectedCollects()).subscribe(new RefreshOnResultCallback(this));
        }
    }

    /**
     * Unlike the other two, the list read here is the one passed to the delete call.
     */
    public void deleteSelectedTips(){
        // 设置adapter 非选择模式
        pagerAdapter.getTipFragment().getPresenter().setSelectMode(false);
        ArrayList<CollectSearchTip> tips = ((CollectTipFragmentPresenter) pagerAdapter.getTipFragment().getPresenter()).getSelectedTips();
        if(tips!=null && tips.size() != 0) {
            // 批量删除
            ImageActions.deleteSearchTips(getView(), tips).subscribe(new RefreshIfLoggedInCallback(this));
        }
    }

    // 删除 不同tab 选中的内容
    public void deleteSelected(){
        // Any index other than 0 to 2, such as the history page 3, deletes nothing but still ends
        // editing.
        if(currentPage == 0)
            deleteSelectedDownloads();
        if(currentPage == 1)
            deleteSelectedCollects();
        if(currentPage == 2)
            deleteSelectedTips();
        // 退出选择模式
        isEditing = false;
    }

    // 设置编辑模式
    public void setEditMode(boolean enable){
        // When enabling, only the current tab's presenter gets true. With currentPage 1, downloads
        // and tips get false and collects gets true. Tabs whose fragment is still null are
        // skipped, and disabling sends false to every existing tab.
        isEditing = enable;
        if(enable){
            if(pagerAdapter.getDownloadFragment() != null) {
                pagerAdapter.getDownloadFragment().getPresenter().setAllTranscation(enable && currentPage == 0);
            }
            if(pagerAdapter.getCollectFragment() != null) {
                pagerAdapter.getCollectFragment().getPresenter().setAllTranscation(enable && currentPage==1);
            }
            if(pagerAdapter.getTipFragment() != null) {
                pagerAdapter.getTipFragment().getPresenter().setAllTranscation(enable && currentPage==2);
            }
        }
        else {
            if(pagerAdapter.getDownloadFragment() != null) {
                pagerAdapter.getDownloadFragment().getPresenter().setAllTranscation(false);
            }
            if(pagerAdapter.getCollectFragment() != null) {
                pagerAdapter.getCollectFragment().getPresenter().setAllTranscation(false);
            }
            if(pagerAdapter.getTipFragment() != null) {
                pagerAdapter.getTipFragment().getPresenter().setAllTranscation(false);
            }
        }
    }

    // 将当前tab内容全选 或 取消全选
    public void setAllSelected(boolean all){
        // Follows the same pattern as setEditMode: only the current tab is selected, and
        // deselecting clears every tab that exists.
        if(all){
            if(pagerAdapter.getDownloadFragment() != null) {
                pagerAdapter.getDownloadFragment().getPresenter().selectAll(all && currentPage == 0);
            }
            if(pagerAdapter.getCollectFragment() != null) {
                pagerAdapter.getCollectFragment().getPresenter().selectAll(all && currentPage==1);
            }
            if(pagerAdapter.getTipFragment() != null) {
                pagerAdapter.getTipFragment().getPresenter().selectAll(all && currentPage==2);
            }
        }
        else{
            if(pagerAdapter.getDownloadFragment() != null) {
                pagerAdapter.getDownloadFragment().getPresenter().selectAll(false);
            }
            if(pagerAdapter.getCollectFragment() != null) {
                pagerAdapter.getCollectFragment().getPresenter().selectAll(false);
            }
            if(pagerAdapter.getTipFragment() != null) {
                pagerAdapter.getTipFragment().getPresenter().selectAll(false);
            }
        }
    }

    // 取消编辑模式
    public void cancelEditMode(){
        // Goes through setEditMode(false) so that every existing tab also leaves its transaction
        // mode.
        isEditing = false;
        setEditMode(false);
    }

    @Override
    public void onDestroyView() {

    }

    /**
     * 绑定视图后，初始化所有tab
     */
    @Override
    public void onCreateView(UserActivity userActivity) {
        // Runs first so the view is attached before getView is used below.
        super.onCreateView(userActivity);
        // pagerAdapter is null until onCreateView has run.
        pagerAdapter = new ProfileTabAdapter(getView().getSupportFragmentManager());
        getView().getViewPager().setAdapter(pagerAdapter);
        getView().getTabLayout().setupWithViewPager(getView().getViewPager());
        // Registered alongside the activity's listener, so a page change both updates currentPage
        // and ends any edit in progress.
        getView().getViewPager().addOnPageChangeListener(this);
        // A missing or unrecognised action leaves the pager on its default page. The actions map
        // as follows: download to 0, collect to 1, tip to 2, downloadManager to 3.
        if(getView().getIntent().getAction() != null){
            if(getView().getIntent().getAction().equals("download")){
                getView().getViewPager().setCurrentItem(0);
            }
            else if(getView().getIntent().getAction().equals("collect")){
                getView().getViewPager().setCurrentItem(1);
            }
            else if(getView().getIntent().getAction().equals("tip")){
                getView().getViewPager().setCurrentItem(2);
            }
            else if(getView().getIntent().getAction().equals("downloadManager")){
                getView().getViewPager().setCurrentItem(3);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        if(isEditing){
            // Goes through the activity, so the fab and menu title are reset and cancelEditMode
            // clears every tab.
            getView().exitEditMode();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
