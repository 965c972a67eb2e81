/*
 * Receives the loaded signature list and fills the activity with it. The list is stored, the
 * position reset to the first entry, and either the empty view or the edit control is shown, with
 * the first entry bound when one exists. The adapter is then refreshed and set on the pager again;
 * a load error only shows a toast.
 */
package app.date.signature.ui;

import android.view.View;

import com.syravia.android.searchpicturetool.date.MyDateSignatureImageActivity;
import com.syravia.android.searchpicturetool.date.bean.DateSignature;

import java.util.List;

import app.statusbar2.AppUtils;
import rx.Subscriber;

/**
 * 日签数据加载回调
 */
public class DateSignatureLoadObserver extends Subscriber<List<DateSignature>> {
    public final MyDateSignatureImageActivity activity;

    public DateSignatureLoadObserver(MyDateSignatureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showShortToast("未知错误，请重试");
    }

    @Override
    public void onNext(List<DateSignature> signatures) {
        activity.signatures = signatures;
        // Reset before any binding so the index cannot point past the end of a shorter new list.
        activity.currentIndex = 0;
        if (signatures==null || signatures.isEmpty()){
            activity.emptyLayout.setVisibility(View.VISIBLE);
            activity.editTv.setVisibility(View.GONE);
        } else {
            activity.editTv.setVisibility(View.VISIBLE);
            activity.emptyLayout.setVisibility(View.GONE);
            activity.bindSignature(signatures.get(0));
        }
        activity.adapter.setSignatures(signatures);
        activity.adapter.notifyDataSetChanged();
        activity.viewPager.setAdapter(activity.adapter);
    }

    @Override
    public void onCompleted() {
    }
}
