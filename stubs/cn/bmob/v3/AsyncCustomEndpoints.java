// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3;

import org.json.JSONArray;
import org.json.JSONObject;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CloudCodeListener;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Cloud functions. The functions themselves are the backend's code and can't be had: a call is
 * answered with the "result" of the last row of table _CloudFunction whose "name" is the function's
 * name (as a String; a run or a test seeds it in bmob_store.json), else with error 310. The
 * parameters are not looked at.
 */
public class AsyncCustomEndpoints {

    public void callEndpoint(String cloudCodeName, JSONObject params, final CloudCodeListener listener) {
        Object answer;
        try {
            // The store is read on the calling thread before anything is posted, and only the
            // callback waits, unlike the SDK, which sends the call to the server in the
            // background.
            answer = answer(cloudCodeName);
        } catch (BmobException e) {
            answer = e;
        }
        final Object result = answer;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                if (result instanceof BmobException) {
                    listener.done(null, (Object) result);
                } else {
                    listener.done(result, (Object) null);
                }
            }
        });
    }

    /** RxJava 2 form: emits the answer (a String) on the main thread then completes, or fails with the BmobException. */
    public Observable<Object> callEndpointObservable(final String cloudCodeName, JSONObject params) {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(final ObservableEmitter<Object> emitter) {
                Object answer;
                try {
                    answer = answer(cloudCodeName);
                } catch (BmobException e) {
                    answer = e;
                }
                final Object result = answer;
                BmobStore.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result instanceof BmobException) {
                            emitter.onError((BmobException) result);
                        } else {
                            emitter.onNext(result);
                            emitter.onComplete();
                        }
                    }
                });
            }
        });
    }

    private static String answer(String name) throws BmobException {
        JSONArray rows;
        synchronized (BmobStore.class) {
            rows = BmobStore.table(BmobStore.read(), "_CloudFunction");
        }
        for (int i = rows.length() - 1; i >= 0; i--) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null && name != null && name.equals(row.optString("name", null)) && row.has("result")) {
                return row.isNull("result") ? "null" : String.valueOf(row.opt("result"));
            }
        }
        throw new BmobException(310, "call cloudcode error: cloud function '" + name + "' does not exist");
    }
}
