package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinBoardResult;

import reactive.mapper.Mapper;

public final class PinBoardMapper
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        // Used on the V2 board path; filtering is shared through PinFetcher.filterBoards.
        return PinFetcher.filterBoards((PinBoardResult) obj);
    }
}
