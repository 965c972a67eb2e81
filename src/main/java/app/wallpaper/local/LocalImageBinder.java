/*
 * Delegate that pairs LocalImage models with LocalImageViewHolder2 rows and keeps a
 * RefreshListener that other code reads through the public field or getPresenter.
 */
package app.wallpaper.local;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.wallpaper.ui.datepaper.actions.RefreshListener;
import com.syravia.common.wallpaper.api.bean.LocalImage;
import app.client.base.list.adapter.BaseItemDelegate;
import app.client.base.list.adapter.BaseViewHolder;

/**
 * 本地壁纸
 */
public class LocalImageBinder extends BaseItemDelegate {

    public RefreshListener presenter;

    public LocalImageBinder(RefreshListener presenter) {
        this.presenter = presenter;
    }

    public static RefreshListener getPresenter(LocalImageBinder binder) {
        return binder.presenter;
    }

    @Override
    public Object getModelClass() {
        return LocalImage.class;
    }

    @Override
    public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        LocalImageViewHolder2 holder2= new LocalImageViewHolder2(parent);
        // Each holder gets its own DeleteClickListener tied to this binder and that holder, so the
        // confirm step can reach both.
        holder2.deleteListener = new DeleteClickListener(this, holder2);
        return holder2;
    }

}
