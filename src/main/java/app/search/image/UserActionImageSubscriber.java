/*
 * Subscriber that ignores errors and completion. onNext only casts each item to UserActionImage,
 * so a value of any other type throws ClassCastException.
 */
package app.search.image;

import com.syravia.android.searchpicturetool.tab.uerActionImage.UserActionImage;

import rx.Subscriber;

public final class UserActionImageSubscriber extends Subscriber {
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object object) {
        UserActionImage action = (UserActionImage) object;
    }

    @Override
    public void onCompleted() {

    }
}
