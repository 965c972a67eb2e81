/*
 * Updates the feedback character counter on every edit. It rereads the question input rather than
 * using the callback's sequence, and shows its length out of 200.
 */
package app.donate.ui;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.syravia.common.s.about.FeedBackFragment;

import app.account.share.ColorRes;

public class FeedBackTextWatcher implements TextWatcher {

    public final FeedBackFragment fragment;

    public FeedBackTextWatcher(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = FeedBackFragment.getQuestionInput(fragment).getText().toString();
        // More than 200 characters turns the counter red, so 201 shows "201/200" in red, while
        // exactly 200 keeps the secondary color.
        FeedBackFragment.getNumLimitText(fragment).setTextColor(ContextCompat.getColor(
                fragment.getContext(),
                text.length() > 200 ? ColorRes.red : ColorRes.secondary_text));
        FeedBackFragment.getNumLimitText(fragment).setText(String.format("%d/200", text.length()));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
