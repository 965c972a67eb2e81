/*
 * Bumps the popularity of a UserActionImage: a ranking of 0 means a new record, so it is set to 1
 * and saved; otherwise ranking is incremented and updated.
 */
package app.search.image;

import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;

import rx.functions.Action1;

public final class RankIncrementTask implements Action1 {

    @Override
    public void call(Object o) {
        UserActionImage action = (UserActionImage) o;
        if (action.ranking == 0L) {
            action.ranking = 1L;
            action.save(new CoverSetCallback(this));
        } else {
            action.increment("ranking");
            action.update(new RankUpdateListener(this));
        }
    }
}
