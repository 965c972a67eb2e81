/*
 * List delegate that maps ProfileCover models to CoverHolder rows. getModelClass names the model
 * type, and createViewHolder builds a new holder for the parent, ignoring the inflater and index.
 */
package app.res.drawable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.client.base.list.adapter.BaseItemDelegate;
import app.client.base.list.adapter.BaseViewHolder;

import com.syravia.common.theme.api.bean.ProfileCover;

public class ProfileCoverDelegate extends BaseItemDelegate {

    @Override public BaseViewHolder createViewHolder(
        LayoutInflater inflater,
        ViewGroup parent,
        int index) {
        return new CoverHolder(parent);
    }

    @Override public Object getModelClass() {
        return ProfileCover.class;
    }
}
