/*
 * RecyclerView adapter that turns each ShareHandler in items into one ShareViewHolder row and
 * hands every row the same callback.
 */
package app.share.panel;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.share.panel.handler.ShareHandler;
import app.share.panel.model.ShareResultListener;

public class ShareAdapter extends RecyclerView.Adapter {

    /**
     * This list is public and mutable. RecyclerView doesn't watch it, so after a change the
     * adapter must be notified before rows refresh.
     */
    public List<ShareHandler> items = new ArrayList<>();
    public ShareResultListener callback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ShareViewHolder)holder).bindItem(items.get(position), callback);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
