/*
 * Backs one page of the image preview. It inflates the page layout, binds the drag view and a
 * status area holding a progress bar and an error text, and loads the thumbnail and full image of
 * its ImageItem. Tapping the error text resets the status area and retries the load. Static
 * accessors let the callbacks and runnables in this package read and change the holder's views and
 * loaded flag.
 */
package app.preview.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syravia.base.diooto.preview.DragDiootoView;
import com.syravia.base.ui.widget.CircleProgressBar2;

import app.res2.IdResources;
import app.res2.LayoutResources;

public class PreviewHolder implements View.OnClickListener {

    public ImageItem item;
    public View itemView;
    public FrameLayout statusContainer;
    public DragDiootoView dragView;
    public CircleProgressBar2 progressBar;
    public TextView errorText;

    /**
     * Set through setLoaded and read through isLoaded; the constructor leaves it false.
     */
    public boolean loaded;

    public PreviewHolder(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(LayoutResources.diooto_holder_pager_detail, parent, false);
        statusContainer = view.findViewById(IdResources.status_container);
        dragView = view.findViewById(IdResources.drag_diooto_view);
        progressBar = view.findViewById(IdResources.progress);
        errorText = view.findViewById(IdResources.error);
        errorText.setOnClickListener(this);
        itemView = view;
        // Tagging the root view with the holder lets code that only has the view get back to this
        // holder.
        itemView.setTag(this);
        dragView.setOnPageFinishListener(new PageFinishListener(this, context));
    }

    public final void loadImage() {
        if (item == null) {
            return;
        }
        String url = item.url;
        String thumbUrl = item.thumbUrl;
        // Issues two requests for the same full URL: one that also takes the thumbnail, then one
        // that reports download progress to a PageLoadCallback.
        dragView.loadImage(thumbUrl, url, new LoadCallback(this, url));
        dragView.loadImageWithProgress(url, new PageLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (item != null) {
            // Resetting first hides the error text and shows the progress bar from zero while the
            // retry runs.
            resetLoading();
            loadImage();
        }
    }

    public static void showLoading(PreviewHolder holder) {
        holder.resetLoading();
    }

    public static boolean isLoaded(PreviewHolder holder) {
        return holder.loaded;
    }

    public static DragDiootoView getDragView(PreviewHolder holder) {
        return holder.dragView;
    }

    /**
     * Unlike resetLoading, this hides the progress bar and shows the error text, whose click
     * listener triggers the retry.
     */
    public static void showError(PreviewHolder holder) {
        holder.statusContainer.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress(0.0F);
        holder.progressBar.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.VISIBLE);
    }

    public static FrameLayout getStatusContainer(PreviewHolder holder) {
        return holder.statusContainer;
    }

    public static CircleProgressBar2 getProgressBar(PreviewHolder holder) {
        return holder.progressBar;
    }

    /**
     * Returns the value just stored.
     */
    public static boolean setLoaded(PreviewHolder holder, boolean loaded) {
        holder.loaded = loaded;
        return loaded;
    }

    public static void hideStatusContainer(PreviewHolder holder) {
        holder.statusContainer.setVisibility(View.GONE);
    }

    public final void resetLoading() {
        statusContainer.setVisibility(View.VISIBLE);
        progressBar.setProgress(0.0F);
        progressBar.setVisibility(View.VISIBLE);
        errorText.setVisibility(View.GONE);
    }
}
