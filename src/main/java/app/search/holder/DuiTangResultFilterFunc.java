/*
 * Serves as an Rx filter predicate over single image results, testing each one against
 * FilterConfig's sensitive-word check. A result passes only if no sensitive word turns up.
 */
package app.search.holder;

import com.syravia.android.searchpicturetool.model.bean.DuiTangResult;
import com.syravia.android.searchpicturetool.tab.duitang.DuiTangImgListPresenter;

import app.search.filter.FilterConfig;
import rx.functions.Func1;

public class DuiTangResultFilterFunc implements Func1<Object, Boolean>{

    public DuiTangResultFilterFunc(DuiTangImgListPresenter presenter) {
        super();
    }

    // keeps results whose message and album name have no sensitive word
    @Override
    public Boolean call(Object o) {
        DuiTangResult.Data.Result resultO = (DuiTangResult.Data.Result) o;
        // A null album counts as passing, so a result without an album is judged on its message
        // alone.
        return !FilterConfig.containsSensitiveWord(resultO.getMsg())
                && (resultO.getAlbum() == null || !FilterConfig.containsSensitiveWord(resultO.getAlbum().getName()));
    }
}
