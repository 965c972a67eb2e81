/*
 * Rx mapping function that drops the first album of each emitted list and returns the rest in a
 * new ArrayList, leaving the input list unchanged; the presenter argument is not kept.
 */
package app.tab.dili.callback;

import com.syravia.android.searchpicturetool.model.bean.GuoJiaDiLi;
import com.syravia.android.searchpicturetool.tab.dili.GuoJiaDiLiFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class DiLiSkipFirstFunction implements Func1 {
    public DiLiSkipFirstFunction(GuoJiaDiLiFragmentPresenter presenter) {
    }

    @Override
    public Object call(Object albums) {
        List<GuoJiaDiLi.Album> list = (List<GuoJiaDiLi.Album>) albums;
        // copy the list without its first entry
        List<GuoJiaDiLi.Album> newList = new ArrayList<>(list);
        // An empty input list makes remove(0) throw IndexOutOfBoundsException.
        newList.remove(0);
        return newList;
    }
}
