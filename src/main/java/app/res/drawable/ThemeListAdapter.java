/*
 * RecyclerView adapter for the theme screen, mixing three kinds of row from one ThemeListItem
 * list. Each item's getItemType picks the holder, and onBindViewHolder passes the item itself to
 * the holder's bind, which casts it to that holder's model type.
 */
package app.res.drawable;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.client.base.list.adapter.BaseViewHolder;
import app.theme.model.ThemeListItem;

import java.util.List;

public class ThemeListAdapter extends RecyclerView.Adapter {

    public List<ThemeListItem> items;

    @Override public int getItemCount() {
        // A null items list shows as an empty list.
        return items == null ? 0 : items.size();
    }

    @Override public int getItemViewType(int position) {
        // RecyclerView only asks for positions below getItemCount, so items is non-null here.
        return items.get(position).getItemType();
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup parent,
        int type) {
        // view types: 0 theme, 2 cover, 1 title
        if (type == 0) {
            return new ThemeItemHolder(parent);
        } else if (type == 2) {
            return new CoverItemHolder(parent);
        } else if (type == 1) {
            return new ThemeTitleHolder(parent);
        }
        return null;
    }
}
