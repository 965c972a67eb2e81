package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinBoardResult;

import reactive.mapper.Mapper;

public final class PinBoardListMapper
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        // Used on the older board path; filtering matches PinBoardMapper.
        return PinFetcher.filterBoards((PinBoardResult) obj);
    }
}
