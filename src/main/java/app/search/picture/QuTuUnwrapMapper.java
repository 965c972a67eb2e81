package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.QuTuResult;

import u5d9.u2bd.u640_2;

public final class QuTuUnwrapMapper implements u640_2 {
    public QuTuUnwrapMapper() {
    }
    @Override
    public Object ʻ(Object source) {
        // Casts to QuTuResult and returns its items unchanged.
        return ((QuTuResult) source).getItems();
    }
}
