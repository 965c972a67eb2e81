/*
 * Recycler row that shows one Butter result image at its x210 picture URL, in a cell half the
 * screen width tall and tinted by the night-theme offset.
 */
package app.butter.image;

import android.view.ViewGroup;

import com.example.administrator.searchpicturetool.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.syravia.android.searchpicturetool.model.bean.ButterResult;

import com.jude.utils.JUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import app.search.filter.FilterConfig;
import app.util.AppUtils;

public class ButterImageHolder extends BaseViewHolder<Object> {

    public ButterImageHolder(ViewGroup parent) {
        super(parent, R.layout.item_butter_image);
        // The image field initializer has already run here, because field initializers execute
        // right after super() and before the rest of the constructor.
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        layoutParams.height = JUtils.getScreenWidth() / 2;
        image.setLayoutParams(layoutParams);
        AppUtils.applyColorTint(image, FilterConfig.getNightThemeOffset());
    }

    public SimpleDraweeView image = $(R.id.item_zui_mei_wrapper_img);

    @Override
    public void setData(Object data) {
        // Any other data type throws ClassCastException.
        ButterResult.Data imageData = ((ButterResult.Data) data);
        image.setImageURI(imageData.getPicurl().getX210());
    }
}
