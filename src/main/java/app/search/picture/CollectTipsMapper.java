/*
 * Turns a list of collected tips into grid items: each tip becomes type 7, a footer and a type 6
 * header are added, and a new copy of the list is returned.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.CollectSearchTip;

import java.util.ArrayList;

import rx.functions.Func1;

public final class CollectTipsMapper implements Func1 {

    @Override
    public Object call(Object o) {
        ArrayList<CollectSearchTip> list = (ArrayList<CollectSearchTip>) o;
        // An empty input gets no header or footer and comes back as an empty copy.
        if (list.size() != 0) {
            for (CollectSearchTip tip : list) {
                tip.setType(7);
            }
            // With an odd count, for example 3 tips, a type 8 filler and an empty type 9 item make
            // 5 items, and the header makes 6.
            if (list.size() % 2 != 0) {
                list.add(new CollectSearchTip(8));
                list.add(new CollectSearchTip("", 9));
            } else {
                list.add(new CollectSearchTip("管理标签", 9));
            }
            list.add(0, new CollectSearchTip(6));
        }
        return new ArrayList<>(list);
    }

}
