package app.dordaria;

import com.syravia.android.searchpicturetool.model.bean.DordaRia;
import com.syravia.android.searchpicturetool.tab.dordaria.DordariaListFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapping function that returns a fresh ArrayList copy of the incoming list.
 */
public class DordariaListCopier implements rx.functions.Func1 {

    public DordariaListCopier(DordariaListFragmentPresenter presenter) {
    }

    /**
     * The input must be a List of DordaRia or the cast fails; a null input throws on addAll.
     */
    @Override
    public Object call(Object o) {
        List<DordaRia> list = new ArrayList<>();
        list.addAll((List<DordaRia>) o);
        return list;
    }
}
