package app.pay.account;

import java.util.List;

import u5d9.u2bd.u640_2;
import u5d9.u2c6_2;

/**
 * Passes the incoming List to u2c6_2.ʻ and returns its result.
 */
public final class ListMapper implements u640_2 {

    public ListMapper() {}

    @Override
    public Object ʻ(Object value) {
        return u2c6_2.ʻ((List) value);
    }
}
