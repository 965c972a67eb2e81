/*
 * Adapts a list of PortalInfo entries to a RecyclerView, creating a PortalViewHolder for each row
 * and binding the entry at that row's position.
 */
package app.portal.data;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.syravia.common.s.model.bean.PortalInfo;

import java.util.List;

import app.vip.portal.PortalViewHolder;

public class PortalAdapter extends RecyclerView.Adapter {

    public List<PortalInfo> portals;

    @Override
    public int getItemCount() {
        // A null list, before portals is assigned, shows as zero rows instead of throwing.
        return portals == null ? 0 : portals.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PortalViewHolder) holder).bind(portals.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PortalViewHolder(parent);
    }
}
