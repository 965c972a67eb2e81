/*
 * Rx subscriber for a feedback submission that owns the progress dialog. Completion or error
 * dismisses the dialog, and an error also shows a network-failure toast. A true result shows a
 * thank-you toast and opens a success dialog that cannot be cancelled. That dialog's confirm
 * button clears the form through FeedBackConfirmListener.
 */
package app.donate.ui;

import com.syravia.common.s.about.FeedBackFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import rx.Subscriber;
import app.statusbar2.AppUtils;

public class FeedBackObserver extends Subscriber {
    public final FeedBackFragment fragment;
    public final MaterialDialog dialog;

    public FeedBackObserver(FeedBackFragment fragment, MaterialDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onCompleted() {
        // The progress dialog is dismissed on completion and on error.
        dialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        dialog.dismiss();
        AppUtils.showLongToast("提交反馈失败，请检查网络后重试~");
    }

    @Override
    public void onNext(Object o) {
        // The item must be a non-null Boolean, or this cast and unboxing throw; a false result
        // shows nothing.
        boolean success = (Boolean) o;
        if (success) {
            AppUtils.showLongToast("提交成功！我们会认真听取你的反馈内容，非常感谢贵用户的反馈建议~");
            MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.getContext());
            builder.title("反馈成功");
            builder.cancelable(false);
            builder.content("非常感谢贵用户的反馈建议," +
                    "我们会认真听取你的反馈内容，不断解决已知的问题，带来用户建议的新功能，" +
                    "并打磨产品细节体验，希望下一个版本能给你带来惊喜~Orz");
            builder.positiveText("好的");
            builder.onPositive(new FeedBackConfirmListener(FeedBackObserver.this));
            builder.show();
        }
    }
}
