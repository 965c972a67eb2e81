/*
 * Adapter for the horizontal strip of NetImage entries that builds a NetImageHolder for every view
 * type. replaceImages swaps the whole contents at once instead of appending.
 */
package fullscreen.netimage.list;

import android.content.Context;
import android.view.ViewGroup;

import com.syravia.android.searchpicturetool.model.bean.NetImage;

import java.util.ArrayList;
import java.util.List;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class NetImageAdapter extends RecyclerArrayAdapter<NetImage>{

    public NetImageAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new NetImageHolder(parent);
    }

    public void replaceImages(List<NetImage> images) {
        // A null list counts as empty, so the call just clears the adapter.
        if (images == null) {
            images = new ArrayList<NetImage>();
        }
        // Clearing first makes this a replacement; addAll alone would append to the old items.
        clear();
        addAll(images);
    }
}
