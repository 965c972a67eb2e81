/*
 * Full-width wallpaper row that, on each bind, loads the image thumbnail from the base URL plus
 * relative path, shows its description, and splits its publish time into day, month and weekday
 * labels.
 */
package app.evnotix.wrapper;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import com.jude.utils.JUtils;
import app.config.TabConfig;
import app.download.adapter.NetImageManager;
import app.imageviewer.ImageViewHolder;
import app.search.filter.StoragePaths;
import app.util.AppUtils;
import app.util.DateUtils;

public class WrapperImageHolder extends ImageViewHolder<EvnoTixWrapperResult.Data.Image> {

    public WrapperImageHolder(ViewGroup parent) {
        super(parent, R.layout.item_zui_mei_wrapper);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Row height equals the full screen width, twice that of the category tiles.
        layoutParams.height = JUtils.getScreenWidth();
        layout.setLayoutParams(layoutParams);
        image.setHierarchy(TabConfig.buildDraweeHierarchy(getContext()));
        // Same fixed tint offset as the category tiles.
        AppUtils.applyColorTint(image, -16);
    }

    public SimpleDraweeView image = $(R.id.item_zui_mei_wrapper_img);

    public TextView contentText = $(R.id.item_zui_mei_content_tv);

    public RelativeLayout layout = $(R.id.item_evnotix_wrapper_layout);

    public TextView dayText = itemView.findViewById(R.id.item_zui_mei_day);

    public TextView monthText = itemView.findViewById(R.id.item_zui_mei_month_tv);

    public TextView weekText = itemView.findViewById(R.id.item_zui_mei_week_tv);

    @Override
    public void setData(EvnoTixWrapperResult.Data.Image data) {
        // Stored first on the inherited data field, replacing the previous item of this recycled
        // row.
        this.data = data;
        // The selection view is bound only while the shared NetImageManager sharing flag is on.
        if (NetImageManager.getInstance().sharing) {
            bindSelectView();
        }
        loadThumbnail(StoragePaths.baseUrl + data.getImageUrl(), image);
        contentText.setText(data.getDescription());
        dayText.setText(DateUtils.getDay(data.getPubTime()));
        // Debug log only; it calls the three DateUtils helpers again and changes no view.
        JUtils.Log("day: " + DateUtils.getDay(data.getPubTime())
                + " months: " + DateUtils.getMonth(data.getPubTime())
                + " week: " + DateUtils.getWeek(data.getPubTime()));
        monthText.setText(DateUtils.getMonth(data.getPubTime()));
        weekText.setText(DateUtils.getWeek(data.getPubTime()));
    }
}
