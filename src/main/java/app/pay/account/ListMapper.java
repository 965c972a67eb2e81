package app.pay.account;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Passes the incoming List to Observable.from and returns its result.
 */
public final class ListMapper implements Func1 {

    public ListMapper() {}

    @Override
    public Object call(Object value) {
        return Observable.from((List) value);
    }
}
