package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.GuoJiaDiLi;

import reactive.mapper.Mapper;

public final class CountryMapper
        implements Mapper {

    @Override
    public Object apply(Object obj) {
        // Passes on only the album part of the response.
        return ((GuoJiaDiLi) obj).getAlbum();
    }
}
