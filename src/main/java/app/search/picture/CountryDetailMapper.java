package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.GuojIaDiLiDetail;

import reactive.mapper.Mapper;

public final class CountryDetailMapper
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        // Passes on only the picture part of the detail response.
        return ((GuojIaDiLiDetail) obj).getPicture();
    }
}
