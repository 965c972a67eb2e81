/*
 * Item delegate that claims DatePaperLocalText models for a multi-type list and makes a
 * DatePaperTextViewHolder for them; the holder inflates its own layout, so the inflater and view
 * type go unused.
 */
package app.wallpaper.local;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syravia.common.wallpaper.api.bean.DatePaperLocalText;

import app.client.base.list.adapter.BaseItemDelegate;
import app.client.base.list.adapter.BaseViewHolder;

public class DatePaperTextTypeFactory extends BaseItemDelegate {

    @Override
    public Object getModelClass() {
        return DatePaperLocalText.class;
    }

    @Override
    public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new DatePaperTextViewHolder(parent);
    }
}
