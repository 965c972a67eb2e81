/*
 * Receives a local image path from an Rx stream and opens the uCrop screen on that image. It
 * passes the input and output URIs and the theme colour as intent extras. The presenter's view
 * supplies the cache directory, the colour and the launching activity; an error only shows a
 * toast.
 */
package ui.largeimage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgActivityPresenter;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;

import com.jude.utils.JUtils;
import app.util.AppUtils;
import rx.Subscriber;

public class CropSubscriber extends Subscriber<String> {
    public final ShowLargeImgActivityPresenter presenter;

    public CropSubscriber(ShowLargeImgActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        JUtils.Toast("未知错误");
    }

    @Override
    public void onNext(String result) {
        Uri imgUri = Uri.fromFile(new File(result));
        // The crop output always goes to one fixed file in the activity's cache directory, so each
        // crop overwrites the previous output.
        Uri outPutUri = Uri.fromFile(new File(presenter.getView().getCacheDir().getPath(), "outPutBitmap.png"));

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.yalantis.ucrop.InputUri", imgUri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", outPutUri);
        Bundle bundle1 = new Bundle();
        bundle1.putInt("com.yalantis.ucrop.UcropColorWidgetActive", AppUtils.getThemeColor(presenter.getView()));
        bundle1.putInt("com.yalantis.ucrop.ToolbarColor", AppUtils.getThemeColor(presenter.getView()));
        bundle1.putInt("com.yalantis.ucrop.StatusBarColor", AppUtils.getThemeColor(presenter.getView()));
        bundle1.putBoolean("com.yalantis.ucrop.FreeStyleCrop", true);
        // The colour and free-style options are merged into the same flat extras bundle as the
        // URIs.
        bundle.putAll(bundle1);
        Activity activity = presenter.getView();
        intent.setClass(activity, UCropActivity.class);
        intent.putExtras(bundle);
        // The result returns to that activity's onActivityResult with request code 69.
        activity.startActivityForResult(intent, 69);
    }
}
