/*
 * Recycler row holder for a section heading: setData writes a SmallPluginItem's title into a
 * single text view.
 */
package plugin.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import plugin.item.model.PluginItem;
import plugin.item.model.SmallPluginItem;

//小插件的标题
public class SmallPluginTitleViewHolder extends BaseViewHolder {
    public TextView titleView;

    public SmallPluginTitleViewHolder(ViewGroup parent) {
        super(parent, R.layout.small_plugin_title_view_holder);
        titleView = (TextView) $(R.id.small_plugin_title_tv);
    }

    @Override
    public void setData(Object object) {
        PluginItem pluginItem = (PluginItem) object;
        // Items of any other type are ignored, so a recycled view keeps whatever text it had
        // before.
        if (pluginItem instanceof SmallPluginItem) {
            titleView.setText(((SmallPluginItem) pluginItem).title);
        }
    }
}
