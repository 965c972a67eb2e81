/*
 * Applies Spanned text that was already built to the fragment's text view; because it is posted to
 * that view, setText runs on the UI thread.
 */
package app.introduce.ui;

import android.text.Spanned;

import com.syravia.common.help.IntroduceFragment;

public class SpannedTextSetter implements Runnable {
    public final SpannedTextLoader spanner;
    public final Spanned span;

    public SpannedTextSetter(SpannedTextLoader spanner, Spanned span) {
        this.spanner = spanner;
        this.span = span;
    }

    @Override
    public void run() {
        ((IntroduceFragment) spanner.task.presenter.getView()).textView.setText(span);
    }
}
