/*
 * Shows a bottom-sheet share panel over a FragmentActivity and fills its grid with one share
 * handler per platform bit set in the share data. share stores the result listener in callback,
 * builds a BottomDialog with the share panel layout and hands it a SharePanelBinder that holds
 * this service. populateShareItems then builds the handler list and attaches it to a five-column
 * grid. The grid's adapter reports through defaultCallback, a ShareDialogCallback wrapping this
 * service.
 */
package com.syravia.common.share;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import android.support.v7.widget.GridLayoutManager;
import com.syravia.base.servicemanager.ServiceKeep;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import app.share.panel.LayoutIds;
import app.share.panel.ShareAdapter;
import app.share.panel.ShareDialogCallback;
import app.share.panel.SharePanelBinder;
import app.share.panel.model.ShareData;
import app.share.panel.model.ShareResultListener;
import app.share.panel.model.ShareService;
import app.share.panel.handler.BaiduNetdiskShareHandler;
import app.share.panel.handler.CoolApkShareHandler;
import app.share.panel.handler.DingTalkShareHandler;
import app.share.panel.handler.DoubanShare;
import app.share.panel.handler.QqShare;
import app.share.panel.handler.ShareHandler;
import app.share.panel.handler.SystemShare;
import app.share.panel.handler.ToutiaoShare;
import app.share.panel.handler.WechatCircleShare;
import app.share.panel.handler.WechatShare;
import app.share.panel.handler.WeiboShare;

@ServiceKeep()
public class ShareServiceImpl implements ShareService {
    /**
     * Holds the last dialog shown by share and is replaced on each call that passes the activity
     * checks.
     */
    public BottomDialog dialog;

    @Override
    public void share(Context context, ShareData shareData) {
        // Delegates to the three-argument form with a null result listener.
        share(context, shareData, null);
    }

    @Override
    public void share(Context context, ShareData shareData, ShareResultListener resultListener) {
        // The dialog needs the activity's support FragmentManager, so any other Context, or an
        // activity that is finishing, shows nothing and leaves callback unchanged.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (android.support.v4.app.FragmentActivity) context;
            if (!activity.isFinishing()) {
                this.callback = resultListener;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                BottomDialog dialog = new BottomDialog();
                dialog.setFragmentManager(fragmentManager);
                this.dialog = dialog.setLayoutRes(LayoutIds.bottom_dialog_share_panel)
                        .setDimAmount(0.5f)
                        .setViewListener(new SharePanelBinder(this, context, shareData));
                this.dialog.show();
            }
        }
    }

    /**
     * Created along with this service and wrapping it; this is the listener every adapter from
     * populateShareItems receives.
     */
    public ShareResultListener defaultCallback = new ShareDialogCallback(this);
    public ShareResultListener callback;

    /**
     * Null share data returns early and leaves the RecyclerView untouched.
     */
    public final void populateShareItems(Context context, RecyclerView itemRecyclerView, ShareData shareData,
                                         ShareResultListener callback) {
        if (shareData == null) {
            return;
        }
        List<ShareHandler> shareHandlers = new ArrayList<>();
        // imageCount is read as a bit mask, and each tested bit adds one handler. Handlers enter
        // the list in the order they are tested, so Baidu Netdisk (0x10) comes before Weibo (8).
        int imageCount = shareData.imageCount;
        // a value of 0 selects the default set of platforms
        if (imageCount == 0) {
            // 4607 is 0x11FF, which is bits 0x1 through 0x100 plus 0x1000, so all ten handlers
            // below are added.
            imageCount = 4607;
        }
        if ((imageCount & 1) == 1) {
            shareHandlers.add(new QqShare(shareData));
        }
        if ((imageCount & 2) == 2) {
            shareHandlers.add(new WechatShare(shareData));
        }
        if ((imageCount & 4) == 4) {
            shareHandlers.add(new WechatCircleShare(shareData));
        }
        if ((imageCount & 0x10) == 0x10) {
            shareHandlers.add(new BaiduNetdiskShareHandler(shareData));
        }
        if ((imageCount & 8) == 8) {
            shareHandlers.add(new WeiboShare(shareData));
        }
        if ((imageCount & 0x20) == 0x20) {
            shareHandlers.add(new ToutiaoShare(shareData));
        }

        if ((imageCount & 0x40) == 0x40) {
            shareHandlers.add(new DoubanShare(shareData));
        }
        if ((imageCount & 0x80) == 0x80) {
            shareHandlers.add(new DingTalkShareHandler(shareData));
        }
        if ((imageCount & 0x100) == 0x100) {
            shareHandlers.add(new CoolApkShareHandler(shareData));
        }
        if ((imageCount & 0x1000) == 0x1000) {
            shareHandlers.add(new SystemShare(shareData));
        }
        ShareAdapter shareAdapter = new ShareAdapter();
        shareAdapter.items = shareHandlers;
        shareAdapter.callback = defaultCallback;
        // The grid has five columns per row; with all ten handlers that gives two rows.
        itemRecyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        itemRecyclerView.setAdapter(shareAdapter);
        shareAdapter.notifyDataSetChanged();
    }
}
