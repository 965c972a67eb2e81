/*
 * RecyclerView adapter that shows a list of SwatchItem colours through data binding and reports
 * taps to a Listener by position. Each row is inflated from item_color and wrapped in a
 * ColorHolder that keeps its binding, so binding a row only swaps the SwatchItem. The list is held
 * by reference, so changes to it appear only after the caller notifies the adapter. The listener
 * may be replaced or set to null at any time.
 */
package app.wallpaper.maker.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;

import java.util.List;

import app.binding.wallpaper.ItemColorBinding;
import app.wallpaper.maker.model.SwatchItem;

/**
 * The wallpaper maker's row of palette colours; a tap reports the colour's position.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorHolder> {

    public final List<SwatchItem> items;
    public Listener listener;

    public ColorAdapter(List<SwatchItem> items, Listener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color, parent, false);
        return new ColorHolder(ItemColorBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(final ColorHolder holder, int position) {
        holder.binding.setColor(items.get(position));
        // Applies the new item at once rather than on the next frame, so a recycled row never
        // draws with its previous colour.
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time instead of using the bound position, because the row may have
                // moved since it was bound.
                int position = holder.getAdapterPosition();
                // NO_POSITION occurs while the row is being removed or laid out, and such a tap is
                // dropped.
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ColorHolder extends RecyclerView.ViewHolder {
        public final ItemColorBinding binding;

        public ColorHolder(ItemColorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface Listener {
        void onItemSelected(int position);
    }
}
