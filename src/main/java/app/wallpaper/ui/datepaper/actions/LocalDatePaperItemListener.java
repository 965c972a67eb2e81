/*
 * Handles the choice in the add-image list dialog by configuring the shared picker settings and
 * opening the image grid from the fragment. Item 0 picks several photos with the camera offered.
 * Any other item picks without the camera and crops each image.
 */
package app.wallpaper.ui.datepaper.actions;

import android.view.View;

import com.syravia.base.imagepicker.ui.ImageGridActivity;
import com.syravia.common.wallpaper.view.fragment.LocalDatePaperListFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.syravia.base.imagepicker.PickerConfig;
import app.statusbar2.AppUtils;

public class LocalDatePaperItemListener implements MaterialDialog.ListCallback {

    public final LocalDatePaperListFragment fragment;

    public LocalDatePaperItemListener(LocalDatePaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        PickerConfig config = PickerConfig.getInstance();
        // The config is a shared singleton, so it is reset first to drop options left by an
        // earlier pick.
        config.reset();
        config.multiSelect = true;
        int screenSize = AppUtils.getScreenShortSide(fragment.getContext());
        if (position == 0) {
            config.showCamera = true;
            config.maxCount = 20;
        } else {
            config.showCamera = false;
            config.crop = true;
            // crop area: full width minus margin, height at 7:10 of the width
            int cropWidth = screenSize - AppUtils.dp2px(20.0F);
            config.cropWidth = cropWidth;
            // For example, a short side of 1080 px at density 3 gives 1080 - 60 = 1020 wide and
            // 1020 * 7 / 10 = 714 high; integer division drops any fraction.
            config.cropHeight = cropWidth * 7 / 10;
            config.outPutX = cropWidth;
            config.outPutY = config.cropHeight;
        }

        ImageGridActivity.start(fragment, 11);
    }
}
