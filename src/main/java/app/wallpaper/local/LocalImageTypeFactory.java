/*
 * Item delegate for LocalImage models that also owns the list's refresh callback. Each holder it
 * creates gets a LocalImageClickListener tied to this factory and that holder. This lets a
 * confirmed delete reach the callback held here.
 */
package app.wallpaper.local;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syravia.common.wallpaper.api.bean.LocalImage;

import app.wallpaper.ui.datepaper.actions.RefreshListener;
import app.client.base.list.adapter.BaseItemDelegate;
import app.client.base.list.adapter.BaseViewHolder;

public class LocalImageTypeFactory extends BaseItemDelegate {

    public RefreshListener callback;

    public LocalImageTypeFactory(RefreshListener callback) {
        this.callback = callback;
    }

    /**
     * Static accessor used by LocalImageDeleteListener; it returns null when the factory was built
     * with a null callback.
     */
    public static RefreshListener getCallback(LocalImageTypeFactory factory) {
        return factory.callback;
    }

    @Override
    public Object getModelClass() {
        return LocalImage.class;
    }

    @Override
    public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        LocalImageViewHolder holder = new LocalImageViewHolder(parent);
        holder.clickListener = new LocalImageClickListener(this, holder);
        return holder;
    }
}
