/*
 * Receives a local image path from an Rx stream and opens the uCrop activity to crop it. The crop
 * output goes to a fixed file in the activity's cache directory, so each crop overwrites the
 * previous one. The activity gets the result back under the request code used here.
 */
package app.collect.item;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.user.collect.ShowCollectLargeImgActivityPresenter;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

import app.util.AppUtils;
import com.jude.utils.JUtils;

public class CropImageSubscriber extends rx.Subscriber {
        public final ShowCollectLargeImgActivityPresenter presenter;
        public CropImageSubscriber(ShowCollectLargeImgActivityPresenter presenter) {
            super();
            this.presenter = presenter;
        }

        @Override
        public void onNext(Object result) {
            // The stream must emit a String path; any other type throws ClassCastException here.
            String path = (String)result;
            Uri inputUri = Uri.fromFile(new File(path));
            Uri outputUri = Uri.fromFile(new File(presenter.getActivity().getCacheDir().getPath(), "outPutBitmap.png"));
            Intent intent = new Intent();
            Bundle extras = new Bundle();
            extras.putParcelable("com.yalantis.ucrop.InputUri", inputUri);
            extras.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
            Bundle options = new Bundle();
            // The theme color is looked up three times, once each for the active widgets, the
            // toolbar and the status bar.
            options.putInt("com.yalantis.ucrop.UcropColorWidgetActive", AppUtils.getThemeColor(presenter.getActivity()));
            options.putInt("com.yalantis.ucrop.ToolbarColor", AppUtils.getThemeColor(presenter.getActivity()));
            options.putInt("com.yalantis.ucrop.StatusBarColor", AppUtils.getThemeColor(presenter.getActivity()));
            // Free-style crop lets the user drag the crop box to any aspect ratio.
            options.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
            // The options go into the same bundle as the URIs, so the crop activity reads them all
            // from one set of extras.
            extras.putAll(options);

            Activity activity = presenter.getActivity();

            intent.setClass(activity, UCropActivity.class);
            intent.putExtras(extras);
            // The cropped image is delivered to this activity's onActivityResult with request code
            // 69, which the handler there has to match.
            activity.startActivityForResult(intent, 69);
        }

        @Override
        public void onError(Throwable e) {
            JUtils.Toast("未知错误");
        }

        @Override
        public void onCompleted() {
        }
    }
