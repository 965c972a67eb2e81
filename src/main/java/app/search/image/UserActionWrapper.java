/*
 * Casts each item to UserActionImage and wraps it, with this mapper, in a UserActionModel$7$1.
 */
package app.search.image;

import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;
import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionModel$7$1;

import rx.functions.Func1;

public final class UserActionWrapper implements Func1 {

    @Override
    public Object call(Object o) {
        UserActionImage action = (UserActionImage) o;
        return new UserActionModel$7$1(this, action);
    }
}
