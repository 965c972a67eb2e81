/*
 * Map function that turns each GuojIaDiLiDetail into its getPicture() value; any other input type
 * fails the cast.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.GuojIaDiLiDetail;

import rx.functions.Func1;

public final class CountryDetailMapper
        implements Func1 {

    @Override
    public Object call(Object obj) {
        return ((GuojIaDiLiDetail) obj).getPicture();
    }
}
