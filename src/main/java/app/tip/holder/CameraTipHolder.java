/*
 * Provides a fixed list row that starts a camera capture. It tints its icon and label at
 * construction with the same night-mode rule as the album row. It then sends any tap on the whole
 * row to the CameraClickListener.
 */
package app.tip.holder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.app.APP;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;

import app.util.AppUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CameraTipHolder extends BaseViewHolder implements View.OnClickListener {
    public ImageView cameraImage;
    public TextView cameraText;
    /**
     * This may be null; the tap is then ignored, because onClick checks it first.
     */
    public CameraClickListener listener;

    public CameraTipHolder(ViewGroup parent, CameraClickListener listener) {
        super(parent, R.layout.item_search_tip_camera);
        this.cameraImage = $(R.id.item_search_tip_camera_img);
        this.cameraText = $(R.id.item_search_tip_camera_tv);
        this.listener = listener;
        // The listener is set on itemView rather than on the image, so the whole row area responds
        // to a tap.
        this.itemView.setOnClickListener(this);
        // The tint is computed once here, so a later change between night and day mode does not
        // restyle this holder.
        this.cameraImage.setColorFilter(resolveTintColor());
        this.cameraText.setTextColor(resolveTintColor());
    }


    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onCameraClick();
        }
    }

    @Override
    public void setData(Object obj) {
        // Only the cast happens here, so the row looks the same for any item, but a value of the
        // wrong type throws ClassCastException.
        SearchBaseInfo data = (SearchBaseInfo) obj;
    }

    /**
     * Night mode takes priority and gives blue_white; otherwise AppUtils supplies the current
     * theme color.
     */
    public int resolveTintColor() {
        if (APP.instance.isNightMode()) {
            return ContextCompat.getColor(getContext(), R.color.blue_white);
        }
        return AppUtils.getThemeColor(getContext());
    }

    /**
     * Called on each tap of the camera row, once the holder has a non-null listener.
     */
    public interface CameraClickListener {
        public void onCameraClick();
    }
}
