/*
 * Presenter for the profile screen. It builds the tab adapter, wires it to the activity's view
 * pager and tab layout, and picks the first page from the launch intent's action. Through tabIndex
 * (0 download, 1 collect, 2 tip) and the visible flag, it forwards select-mode state to the
 * presenters of whichever tab fragments exist. refreshCurrentTab sends the current tab's selected
 * items to the matching ImageActions delete call and subscribes a profile refresh callback to the
 * result.
 */
package com.syravia.android.searchpicturetool.profile;

import android.support.v4.view.ViewPager;

import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;
import com.syravia.android.searchpicturetool.model.bean.DownloadImg;
import com.syravia.android.searchpicturetool.model.bean.NetImage;
import com.syravia.android.searchpicturetool.user.collect.CollectListPresenter;
import com.syravia.android.searchpicturetool.user.download.DownloadListPresenter;
import com.syravia.android.searchpicturetool.user.tip.CollectTipFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import com.jude.beam.bijection.Presenter;
import app.search.picture.ImageActions;
import app.profile.info.ProfileRefreshCallback;
import app.profile.info.ProfileRefreshCallbackB;
import app.profile.info.ProfileRefreshIfPresentCallback;

public class ProfileActivityPresenter extends Presenter<ProfileActivity> implements ViewPager.OnPageChangeListener{


    /**
     * Created in onCreateView. Only uploadCollect checks it for null, so every other method here
     * needs onCreateView to have run first.
     */
    public ProfileTabAdapter tabAdapter;

    /**
     * Chooses the tab that setTabsVisible, setTabsLoading and refreshCurrentTab act on: 0 is
     * download, 1 is collect and 2 is tip. Any other value matches no tab.
     */
    public int tabIndex = 0;

    /**
     * Set by setTabsVisible and cleared by hideTabs and refreshCurrentTab. onPageSelected reads it
     * to decide whether to leave select mode.
     */
    public boolean visible;

    /**
     * Turning on enables the transaction for the current tab only, e.g. tabIndex 1 enables only
     * the collect list. Turning off disables all three. Needs tabAdapter, which onCreateView
     * creates.
     */
    public void setTabsVisible(boolean visible){
        this.visible = visible;
        if (visible){
            if (tabAdapter.getDownloadFragment()!=null){
                tabAdapter.getDownloadFragment().getPresenter().setAllTranscation(visible&&tabIndex ==0);
            }
            if (tabAdapter.getCollectFragment()!=null){
                tabAdapter.getCollectFragment().getPresenter().setAllTranscation(visible&&tabIndex ==1);
            }
            if (tabAdapter.getTipFragment()!=null){
                tabAdapter.getTipFragment().getPresenter().setAllTranscation(visible&&tabIndex ==2);
            }
        }else{
            if (tabAdapter.getDownloadFragment()!=null){
                tabAdapter.getDownloadFragment().getPresenter().setAllTranscation(false);
            }
            if (tabAdapter.getCollectFragment()!=null){
                tabAdapter.getCollectFragment().getPresenter().setAllTranscation(false);
            }
            if (tabAdapter.getTipFragment()!=null){
                tabAdapter.getTipFragment().getPresenter().setAllTranscation(false);
            }

        }
    }

    /**
     * Works like setTabsVisible but calls selectAll. With loading true, only the tab at tabIndex
     * gets true; for example, tabIndex 2 gives the tip list selectAll(true) and the other two
     * selectAll(false). Fragments that do not exist yet are skipped, and the visible field is left
     * unchanged.
     */
    public void setTabsLoading(boolean loading){
        if (loading){
            if (tabAdapter.getDownloadFragment()!=null){
                tabAdapter.getDownloadFragment().getPresenter().selectAll(loading&&tabIndex ==0);
            }
            if (tabAdapter.getCollectFragment()!=null){
                tabAdapter.getCollectFragment().getPresenter().selectAll(loading&&tabIndex ==1);
            }
            if (tabAdapter.getTipFragment()!=null){
                tabAdapter.getTipFragment().getPresenter().selectAll(loading&&tabIndex ==2);
            }
        }else{
            if (tabAdapter.getDownloadFragment()!=null){
                tabAdapter.getDownloadFragment().getPresenter().selectAll(false);
            }
            if (tabAdapter.getCollectFragment()!=null){
                tabAdapter.getCollectFragment().getPresenter().selectAll(false);
            }
            if (tabAdapter.getTipFragment()!=null){
                tabAdapter.getTipFragment().getPresenter().selectAll(false);
            }

        }
    }


    /**
     * Returns early when there is no adapter or no collect fragment. Otherwise it leaves select
     * mode, reads the selection, and runs deleteCollects only for a non-null, non-empty selection.
     */
    public void uploadCollect(){
        if (tabAdapter == null){
            return;
        }
        if (tabAdapter.getCollectFragment()==null){
            return;
        }
        tabAdapter.getCollectFragment().getPresenter().setSelectMode(false);
        // The selection is read after select mode has been switched off.
        ArrayList<NetImage> selectImages = ((CollectListPresenter)tabAdapter.getCollectFragment().getPresenter()).getSelectedImages();
        if (selectImages!=null&&selectImages.size()!=0){
            ImageActions.deleteCollects(getView(),((CollectListPresenter)tabAdapter.getCollectFragment().getPresenter()).getSelectedImages())
                    .subscribe(new ProfileRefreshCallbackB(this));
        }
    }

    /**
     * Unlike uploadCollect, this method does not check whether the adapter or the download
     * fragment is null, so both must exist. An empty or null selection starts no delete.
     */
    public void uploadDownload(){
        tabAdapter.getDownloadFragment().getPresenter().setSelectMode(false);
        List<DownloadImg> selectDownloads = ((DownloadListPresenter)tabAdapter.getDownloadFragment().getPresenter()).getSelectedDownloads();
        if (selectDownloads!=null&&selectDownloads.size()!=0){

            ImageActions.deleteDownloads(getView(),((DownloadListPresenter)tabAdapter.getDownloadFragment().getPresenter()).getSelectedDownloads())
                    .subscribe(new ProfileRefreshCallback(this));
        }
    }



    /**
     * Same flow as uploadDownload, applied to selected search tips. The result goes to
     * ProfileRefreshIfPresentCallback, and there are again no null checks.
     */
    public void uploadTip(){
        tabAdapter.getTipFragment().getPresenter().setSelectMode(false);
        ArrayList<CollectSearchTip> tips = ((CollectTipFragmentPresenter)tabAdapter.getTipFragment().getPresenter()).getSelectedTips();
        if (tips!=null&&tips.size()!=0){
            ImageActions.deleteSearchTips(getView(),tips).subscribe(new ProfileRefreshIfPresentCallback(this));
        }


    }

    /**
     * Because each branch tests a different value, at most one upload runs per call. When tabIndex
     * is outside 0..2, only visible is cleared. The flag is cleared directly, without calling
     * setTabsVisible, so the tab presenters keep their transaction setting.
     */
    public void refreshCurrentTab(){
        if (tabIndex ==0){
            uploadDownload();
        }
        if (tabIndex ==1){
            uploadCollect();
        }
        if (tabIndex ==2){
            uploadTip();
        }
        this.visible = false;
    }

    /**
     * Clears the flag and sets the transaction off on every tab that exists.
     */
    public void hideTabs(){
        this.visible = false;
        setTabsVisible(false);
    }

    @Override
    public void onCreateView(ProfileActivity view) {
        super.onCreateView(view);

        // The adapter uses the activity's support fragment manager, so the tab fragments belong to
        // that activity.
        tabAdapter = new ProfileTabAdapter(getView().getSupportFragmentManager());
        getView().getViewPager().setAdapter(tabAdapter);

        // The tab layout takes its tabs from the pager, so the pager needs its adapter set first.
        getView().getTabLayout().setupWithViewPager(getView().getViewPager());

        getView().getViewPager().addOnPageChangeListener(this);

        // Maps the intent action to a starting page: download 0, collect 1, tip 2, downloadManager
        // 3, splashHistory 5. A null or unmatched action leaves the pager on its default page, and
        // no action leads to page 4.
        if (getView().getIntent().getAction()!=null){
            if (getView().getIntent().getAction().equals("download")){
                getView().getViewPager().setCurrentItem(0);
            }else if (getView().getIntent().getAction().equals("collect")){
                getView().getViewPager().setCurrentItem(1);
            }
            else if (getView().getIntent().getAction().equals("tip")){
                getView().getViewPager().setCurrentItem(2);
            }
            else if (getView().getIntent().getAction().equals("downloadManager")){
                getView().getViewPager().setCurrentItem(3);
            }
            else if (getView().getIntent().getAction().equals("splashHistory")){
                getView().getViewPager().setCurrentItem(5);
            }

        }



    }

    /**
     * Not used; the method exists only to satisfy the listener interface.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The position is ignored. Any page change while visible is set asks the activity to exit
        // select mode.
        if (visible){
            getView().exitSelectMode();
        }

    }

    /**
     * Not used; the method exists only to satisfy the listener interface.
     */
    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
