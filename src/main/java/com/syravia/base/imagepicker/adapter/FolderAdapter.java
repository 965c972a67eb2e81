/*
 * Lists the picker's folders in a popup list, reading PickerConfig's live folder list on every
 * call, so it keeps no copy of its own. Each row is built in code from a cover image, a name with
 * an image count, and a check mark that is visible only on PickerConfig's current folder. A tap
 * stores the tapped index as the current folder, redraws every row so the mark moves, and then
 * tells the listener, which in ImageGridActivity closes the popup and shows that folder.
 */
package com.syravia.base.imagepicker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syravia.base.imagepicker.PickerConfig;
import com.syravia.base.imagepicker.bean.ImageFolder;

import java.io.File;
import java.util.List;

/**
 * The image folders of the picker (PickerConfig.getFolders()), one row each: cover, name, count,
 * and a mark on the folder shown. A tap makes that folder the current one.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {

    public interface OnFolderClickListener {
        void onFolderClick(int position, ImageFolder folder);
    }

    private final Context context;
    private OnFolderClickListener listener;

    public FolderAdapter(Context context) {
        this.context = context;
    }

    public void setOnFolderClickListener(OnFolderClickListener listener) {
        this.listener = listener;
    }

    /**
     * Read on every call, so setFolders() after a rescan is picked up at the next bind.
     */
    private List<ImageFolder> folders() {
        return PickerConfig.getInstance().getFolders();
    }

    @Override
    public int getItemCount() {
        return folders().size();
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes below are in dp: at density 3, pad is 30 pixels and the cover 168.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * density);
        row.setPadding(pad, pad, pad, pad);
        row.setBackgroundColor(Color.WHITE);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setBackgroundColor(0xFFEEEEEE);
        int size = (int) (56 * density);
        row.addView(cover, new LinearLayout.LayoutParams(size, size));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        TextView name = new TextView(context);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        name.setTextColor(Color.BLACK);
        TextView count = new TextView(context);
        count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        count.setTextColor(Color.GRAY);
        texts.addView(name);
        texts.addView(count);
        // Width 0 with weight 1 gives the texts all space left over, which pushes the check mark
        // to the row's right end.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView check = new TextView(context);
        check.setText("\u2713");
        check.setTextColor(0xFF2196F3);
        check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        row.addView(check);
        return new FolderHolder(row, cover, name, count, check);
    }

    @Override
    public void onBindViewHolder(final FolderHolder holder, int position) {
        final ImageFolder folder = folders().get(position);
        holder.name.setText(folder.name);
        // The count of images, followed by a fixed suffix.
        holder.count.setText(folder.images.size() + "张");
        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not they
        // are marked.
        holder.check.setVisibility(position == PickerConfig.getInstance().getCurrentFolder() ? View.VISIBLE : View.INVISIBLE);
        if (folder.cover != null && folder.cover.path != null) {
            Glide.with(context).load(new File(folder.cover.path)).into(holder.cover);
        } else {
            // Clears any cover left from the row this holder showed before it was recycled.
            holder.cover.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than kept from binding, because rows may
                // have moved since; NO_POSITION means the row is leaving the list.
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                PickerConfig.getInstance().setCurrentFolder(index);
                // Every row is redrawn because the mark has to leave the old folder's row as well
                // as appear on the new one.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onFolderClick(index, folders().get(index));
                }
            }
        });
    }

    /**
     * Keeps the row's views so binding needs no lookups.
     */
    public static class FolderHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView name;
        final TextView count;
        final TextView check;

        FolderHolder(View itemView, ImageView cover, TextView name, TextView count, TextView check) {
            super(itemView);
            this.cover = cover;
            this.name = name;
            this.count = count;
            this.check = check;
        }
    }
}
