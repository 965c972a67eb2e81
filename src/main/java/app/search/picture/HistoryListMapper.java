/*
 * Builds the history list in three parts: a type 0 SearchBaseInfo header, then the history tips,
 * then a type 2 footer tip whose text depends on whether any history exists.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.HistoryTip;
import com.syravia.android.searchpicturetool.model.bean.SearchBaseInfo;

import java.util.ArrayList;

import rx.functions.Func1;

public final class HistoryListMapper implements Func1 {


    @Override
    public Object call(Object input) {
        ArrayList<HistoryTip> array = (ArrayList<HistoryTip>) input;
        ArrayList<SearchBaseInfo> result = new ArrayList<>();
        // 开头先加一个条目
        result.add(new SearchBaseInfo(0));
        // A null input is treated as empty, which gives the header plus the type 2 notice tip.
        if (array == null) {
            array = new ArrayList<>();
        }
        if (array.size() == 0) {
            array.add(new HistoryTip("暂无记录", 2));
        } else {
            // The footer is added to the input list itself, so the caller's list grows by one.
            array.add(new HistoryTip("清空记录", 2));
        }
        result.addAll(array);
        return result;
    }

}
