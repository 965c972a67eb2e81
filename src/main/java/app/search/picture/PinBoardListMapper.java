/*
 * Map step for the original boards endpoint; it hands each PinBoardResult to
 * PinFetcher.filterBoards and emits the filtered list.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinBoardResult;

import rx.functions.Func1;

public final class PinBoardListMapper
        implements Func1 {

    @Override
    public Object call(Object obj) {
        return PinFetcher.filterBoards((PinBoardResult) obj);
    }
}
