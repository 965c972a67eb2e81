/*
 * An RxJava Action1 that receives a list of ImageJoy items. It does not keep the presenter, and
 * its call method makes no use of the list.
 */
package app.ui.joy;

import com.syravia.android.searchpicturetool.joy.laifudao.JoyImgFragmentPresenter;
import com.syravia.android.searchpicturetool.model.bean.ImageJoy;

import java.util.ArrayList;

import rx.functions.Action1;

public class JoyListCallback implements Action1<ArrayList<ImageJoy>> {

    public JoyListCallback(JoyImgFragmentPresenter presenter) {
    }

    @Override
    public void call(ArrayList<ImageJoy> imageList) {
        // The delivered list is ignored.
    }
}
