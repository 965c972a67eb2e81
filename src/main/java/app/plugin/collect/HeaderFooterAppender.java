/*
 * Rx mapping step that wraps a plugin result list for a search page section.
 */
package app.plugin.collect;

import com.example.administrator.searchpicturetool.R;
import com.syravia.android.searchpicturetool.model.bean.CommonSearchFooter;
import com.syravia.android.searchpicturetool.model.bean.CommonSearchHeader;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class HeaderFooterAppender implements Func1 {
    @Override
    public Object call(Object obj) {
        List list = (List) obj;
        List<Object> arrayList = new ArrayList();
        // A non-empty result is wrapped with a section header and a "more" footer
        if (list.size() != 0) {
            // A new list is built, so the incoming list is left untouched. For [a, b] the output
            // is [header, a, b, footer], with the footer pointing to the plugin/all route.
            arrayList.addAll(list);
            arrayList.add(0, new CommonSearchHeader("微应用", R.drawable.ic_small_plugin_icon));
            arrayList.add(new CommonSearchFooter("查看更多", "plugin/all"));
        }
        return arrayList;
    }
}
