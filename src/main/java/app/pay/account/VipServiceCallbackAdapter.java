/*
 * Bmob listener whose success handler casts the result to String and whose error handler does
 * nothing, so neither outcome reaches any caller.
 */
package app.pay.account;

import app.net.BmobResultListener;

public class VipServiceCallbackAdapter extends BmobResultListener {
    public VipServiceCallbackAdapter(final VipModel outer) {
    }

    @Override
    public void onSuccess(Object result) {
        String data = (String) result;
    }

    @Override
    public void onError(int error, String message) {

    }
}
