/*
 * RecyclerView adapter over a public list of VipEquityIntroduce items that callers set directly
 * and then notify. Each row is an EquityViewHolder bound to its item.
 */
package app.devote.pay.ui;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.vip.portal.EquityViewHolder;
import com.syravia.common.s.model.bean.VipEquityIntroduce;

import java.util.List;

public class VipEquityAdapter extends RecyclerView.Adapter {

    public List<VipEquityIntroduce> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EquityViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EquityViewHolder vh = (EquityViewHolder) holder;
        VipEquityIntroduce intro = items.get(position);
        vh.bind(intro);
        // The index is assigned after bind, so code run inside bind still sees the holder's
        // previous index.
        vh.index = position;
    }

}
