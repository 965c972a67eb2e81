/*
 * Page-finish listener that PreviewHolder registers on each drag view; ExitAnimatorListener reads
 * its stored context to find the ImagePreviewActivity to close.
 */
package app.preview.holder;

import android.content.Context;

import com.syravia.base.diooto.preview.DragDiootoView;

public class PageFinishListener implements DragDiootoView.OnPageFinishListener {

    public final Context context;

    public PageFinishListener(PreviewHolder previewHolder, Context context) {
        this.context = context;
    }
}
