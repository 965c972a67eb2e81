/*
 * Gathers what the image preview needs and tidies it before the preview starts. A caller gets a
 * builder from create(), which also stores it in the static instance, fills in the public fields,
 * then calls build(context). build() moves the list into a weak reference, clamps position and,
 * when currentUrl is set, moves position to the item whose originUrl matches. findThumbnailRect()
 * then uses that weak list and imgViewResId to find where a thumbnail sits on screen.
 */
package com.syravia.base.diooto.preview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * What ImagePreviewActivity shows: the images, the one to open on, and the list they were tapped
 * in (recyclerView, with imgViewResId the image view inside each item), so the preview can grow out
 * of the tapped thumbnail and shrink back into it. create() makes a new builder and keeps it in
 * instance; build(context) readies it for ImagePreviewActivity.start.
 */
public class PreviewBuilder {

    /** The builder of the preview being opened or shown. */
    public static PreviewBuilder instance;

    public RecyclerView recyclerView;
    public int imgViewResId;
    public List<PreviewItem> previewItems = new ArrayList<>();
    public String currentUrl;
    public int position;
    /** 0: images. Kept for the preview screen; other values are shown the same way. */
    public int mode;

    /**
     * Held weakly, like the list, so the builder kept in the static instance does not hold on to
     * the screen after it is gone.
     */
    WeakReference<Context> context;
    private WeakReference<RecyclerView> listRef;

    public static PreviewBuilder create() {
        // Each call replaces any earlier builder in instance.
        instance = new PreviewBuilder();
        return instance;
    }

    /** Readies the builder to be started from context. */
    public PreviewBuilder build(Context context) {
        this.context = new WeakReference<>(context);
        this.listRef = new WeakReference<>(recyclerView);
        // The list is only reached through the weak reference from here on.
        this.recyclerView = null;
        if (previewItems == null) {
            previewItems = new ArrayList<>();
        }
        // A position outside the list, such as 5 with three items, falls back to 0 before
        // currentUrl is checked.
        if (position < 0 || position >= previewItems.size()) {
            position = 0;
        }
        if (currentUrl != null) {
            // With an empty list, position is 0 and atPosition is null, and the loop below finds
            // nothing.
            PreviewItem atPosition = position < previewItems.size() ? previewItems.get(position) : null;
            // currentUrl wins over position: with items A, B, C, position 0 and currentUrl equal
            // to B's originUrl, position becomes 1. With no match, position stays as it was.
            if (atPosition == null || !currentUrl.equals(atPosition.originUrl)) {
                for (int i = 0; i < previewItems.size(); i++) {
                    if (currentUrl.equals(previewItems.get(i).originUrl)) {
                        position = i;
                        break;
                    }
                }
            }
        }
        return this;
    }

    /**
     * Where the thumbnail of the image at index sits on screen, or null when its item is not laid
     * out in the list.
     */
    Rect findThumbnailRect(int index) {
        RecyclerView list = listRef == null ? null : listRef.get();
        if (list == null || !ViewCompat.isAttachedToWindow(list)) {
            return null;
        }
        // index is used as the list's layout position, so previewItems must be in the same order
        // as the list's items.
        RecyclerView.ViewHolder holder = list.findViewHolderForLayoutPosition(index);
        if (holder == null) {
            return null;
        }
        // With imgViewResId 0, the whole item view stands for the thumbnail.
        View image = imgViewResId != 0 ? holder.itemView.findViewById(imgViewResId) : holder.itemView;
        // A width of 0 means the view has not been laid out yet, so there is no usable rect.
        if (image == null || image.getWidth() == 0) {
            return null;
        }
        int[] location = new int[2];
        image.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + image.getWidth(), location[1] + image.getHeight());
    }
}
