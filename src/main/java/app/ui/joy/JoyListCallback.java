package app.ui.joy;

import com.syravia.android.searchpicturetool.joy.laifudao.JoyImgFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.ImageJoy;

import java.util.ArrayList;

import ImageCallbacks.function.Consumer;

/**
 * Accepts the presenter but keeps no reference to it, so a successful load here changes nothing.
 */
public class JoyListCallback implements Consumer<ArrayList<ImageJoy>> {

    public JoyListCallback(JoyImgFragmentPresenter presenter) {
    }

    @Override
    public void onSuccess(ArrayList<ImageJoy> imageList) {
        // The delivered list is ignored.
    }
}
