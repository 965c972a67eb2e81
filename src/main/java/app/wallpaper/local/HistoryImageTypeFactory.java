/*
 * Item delegate that claims HistoryImage models and creates a HistoryImageViewHolder for each; the
 * inflater and view type are unused because the holder inflates its own layout.
 */
package app.wallpaper.local;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syravia.common.wallpaper.api.bean.HistoryImage;

import app.client.base.list.adapter.BaseItemDelegate;
import app.client.base.list.adapter.BaseViewHolder;

public class HistoryImageTypeFactory extends BaseItemDelegate {

    public HistoryImageTypeFactory() {
    }

    @Override
    public Object getModelClass() {
        return HistoryImage.class;
    }

    @Override
    public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {

        return new HistoryImageViewHolder(parent);
    }

}
