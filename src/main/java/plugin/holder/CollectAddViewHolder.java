/*
 * Recycler row holder that shows a white-tinted icon and, on tap, posts an EditPluginActionMessage
 * carrying true to the default EventBus, so any subscriber can react without holding a reference
 * to this holder.
 */
package plugin.holder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.syravia.android.searchpicturetool.plugin.message.EditPluginActionMessage;

import org.greenrobot.eventbus.EventBus;

import plugin.item.model.PluginItem;

public class CollectAddViewHolder extends BaseViewHolder implements View.OnClickListener {

    public ImageView icon;

    public CollectAddViewHolder(ViewGroup parent) {
        super(parent, R.layout.view_activity_small_plugin_collect_add_holder);
        icon = (ImageView) $(R.id.popular_plugin_img);
        // The whole row, not just the icon, is the tap target.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EditPluginActionMessage(true));
    }

    @Override
    public void setData(Object object) {
        PluginItem pluginItem = (PluginItem) object;

        // Only the white tint is applied here; nothing from the bound item is read.
        icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.white));
    }
}
