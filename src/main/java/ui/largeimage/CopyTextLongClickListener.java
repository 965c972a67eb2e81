/*
 * Copies a label's text to the clipboard on a long press and confirms the copy with a toast.
 */
package ui.largeimage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syravia.android.searchpicturetool.detail.ShowLargeImgAdapter;

import com.jude.utils.JUtils;

public class CopyTextLongClickListener implements View.OnLongClickListener {
    public final TextView textView;

    /**
     * 复制标签点击事件
     */
    public CopyTextLongClickListener(ShowLargeImgAdapter adapter, TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean onLongClick(View v) {
        // Empty text returns false, which leaves the long press unconsumed for other handlers. The
        // text is read at press time, not when the listener is built.
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            JUtils.copyToClipboard(textView.getText().toString());
            JUtils.Toast("已复制文字到剪贴板~");
            return true;
        }
        return false;
    }
}
