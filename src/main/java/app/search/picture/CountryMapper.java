/*
 * Map function that turns each GuoJiaDiLi into its getAlbum() value; any other input type fails
 * the cast.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.GuoJiaDiLi;

import rx.functions.Func1;

public final class CountryMapper
        implements Func1 {

    @Override
    public Object call(Object obj) {
        return ((GuoJiaDiLi) obj).getAlbum();
    }
}
