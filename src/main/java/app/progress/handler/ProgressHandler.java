/*
 * Main-thread handler that turns ProgressModel messages from ProgressSource into a download
 * notification. It holds its subscriber weakly, so queued messages do not keep it alive, and a
 * message arriving after the subscriber is collected is dropped. Only progress messages (what 1)
 * do work. They cast the subscriber to DownloadServiceHolder and update that service's builder and
 * notification 16.
 */
package app.progress.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syravia.android.searchpicturetool.update.DownloadAppService;

import java.lang.ref.WeakReference;

import app.download.apk.DownloadServiceHolder;
import app.progress.holder.SubscriberBase;
import app.progress.model.ProgressModel;

public abstract class ProgressHandler extends Handler {
    /**
     * 对 holder 的【弱引用】
     */
    public final WeakReference<SubscriberBase> holderRef;

    public ProgressHandler(SubscriberBase holder) {
        // The main looper means notification updates run on the main thread whichever thread reads
        // the response.
        super(Looper.getMainLooper());
        holderRef = new WeakReference<>(holder);
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            /**
             * 开始
             */
            case 2:{
                SubscriberBase holder = holderRef.get();
                if(null!=holder) {/*do nothing*/}
                break;
            }
            /**
             * 进度
             */
            case 1:{
                SubscriberBase holder=holderRef.get();
                if(null!=holder){
                    ProgressModel progressModel =(ProgressModel)msg.obj;
                    long currentLength = progressModel.currentBytes;
                    long totalLength = progressModel.contentLength;
                    // The cast requires every subscriber receiving progress to be a
                    // DownloadServiceHolder.
                    DownloadServiceHolder serviceHolder = (DownloadServiceHolder) holder;
                    // An unknown total shows an indeterminate bar, and the notification is
                    // re-posted on every read.
                    if (totalLength <= 0L) {
                        // 总长度未知，显示不确定进度
                        DownloadAppService.getBuilder(serviceHolder.service).setProgress(100, 0, true);
                        DownloadAppService service = serviceHolder.service;
                        service.notificationManager.notify(16, DownloadAppService.getBuilder(service).build());
                    } else {
                        // For example, 512 of 2048 bytes gives 0.25 × 100 = 25.
                        int percent = (int) ((float) currentLength / totalLength * 100.0F);
                        // The stored percent limits notify calls to reads that change the
                        // whole-number percent.
                        if (DownloadAppService.getProgress(serviceHolder.service) != percent) {
                            DownloadAppService.setProgress(serviceHolder.service, percent);
                            // At 0 the bar is drawn at 1. Between the listed steps, the percent is
                            // stored and the notification re-posted, but the bar keeps its last
                            // value, so 25 still shows 20.
                            if (percent == 0) {
                                DownloadAppService.getBuilder(serviceHolder.service).setProgress(100, 1, false);
                            } else if (percent == 5 || percent == 10 || percent == 20 || percent == 30 || percent == 40
                                    || percent == 50 || percent == 60 || percent == 70 || percent == 80 || percent == 90
                                    || percent == 95 || percent == 98 || percent == 100) {
                                // 只在部分进度点更新进度条
                                DownloadAppService.getBuilder(serviceHolder.service).setProgress(100, percent, false);
                            }
                            DownloadAppService service = serviceHolder.service;
                            service.notificationManager.notify(16, DownloadAppService.getBuilder(service).build());
                        }
                    }
                }
                break;
            }
            /**
             * 完成
             */
            case 3:{
                SubscriberBase holder = holderRef.get();
                if(null!=holder){
                    /*do nothing*/
                }
                break;
            }
            // Codes other than 1, 2 and 3 go to Handler's default handling.
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
