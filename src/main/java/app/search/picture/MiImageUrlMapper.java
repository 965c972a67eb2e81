/*
 * Maps a Mi wrapper result to the thumbnail URL of the first image of its first item; empty arrays
 * throw an index exception.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.MiWrapperResult;

import ImageCallbacks.functions.Mapper;

public final class MiImageUrlMapper implements Mapper {

    @Override
    public Object map(Object arg) {
        return ((MiWrapperResult) arg).getApiData().getItems()[0].getImages()[0].getThumbnail().getUrl();
    }
}
