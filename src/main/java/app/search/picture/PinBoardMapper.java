/*
 * Map step for the V2 boards endpoint; it applies the same sensitive-word board filtering through
 * PinFetcher.filterBoards.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinBoardResult;

import rx.functions.Func1;

public final class PinBoardMapper
        implements Func1 {

    @Override
    public Object call(Object obj) {
        return PinFetcher.filterBoards((PinBoardResult) obj);
    }
}
