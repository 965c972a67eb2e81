package app.search.image;

import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionModel$7$1;

import app.reactive.function.Mapper;

/**
 * Wraps each record in a model object for display.
 */
public final class UserActionWrapper implements Mapper {

    @Override
    public Object map(Object o) {
        UserActionImage action = (UserActionImage) o;
        return new UserActionModel$7$1(this, action);
    }
}
