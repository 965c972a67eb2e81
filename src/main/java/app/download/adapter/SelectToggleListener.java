/*
 * Toggles one download image's selection on click. The image's own selected flag picks the
 * direction, and the check box, the flag and ImageActions' shared download list are all updated
 * together so they stay in step.
 */
package app.download.adapter;

import android.view.View;

import com.syravia.android.searchpicturetool.model.bean.DownloadImg;

import app.search.picture.ImageActions;

// 图片选择切换监听
public class SelectToggleListener implements View.OnClickListener {
    public final DownloadImgHolder host;
    public final DownloadImg image;

    public SelectToggleListener(DownloadImgHolder host, DownloadImg image) {
        this.host = host;
        this.image = image;
    }

    @Override
    public void onClick(View view) {
        // An image that is not yet selected is ticked and added, and a selected one is unticked
        // and removed.
        if (!image.isSelected()) {
            host.deleteCheckBox.setChecked(true);
            ImageActions.getDownloadList().add(image);
            image.setSelected(true);
        } else {
            host.deleteCheckBox.setChecked(false);
            ImageActions.getDownloadList().remove(image);
            image.setSelected(false);
        }
    }
}
