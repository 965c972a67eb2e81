package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.MiWrapperResult;

import rx.functions.Func1;

public final class MiImageUrlMapper implements Func1 {

    /**
     * Takes the first item's first image; an empty array throws an index exception.
     */
    @Override
    public Object call(Object arg) {
        return ((MiWrapperResult) arg).getApiData().getItems()[0].getImages()[0].getThumbnail().getUrl();
    }
}
