// Stand-in for the Bmob SDK (cn.bmob.v3), written for this project: see stubs/cn/bmob/v3/BmobStore.java.
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.QueryListener;

public class Bmob {

    private Bmob() {
    }

    /**
     * Records the context whose files folder holds the store (bmob_store.json); the app id is not
     * used. Without it every call fails with 9023.
     */
    public static void initialize(Context context, String appId) {
        BmobStore.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The local time in seconds. */
    public static void getServerTime(final QueryListener<Long> listener) {
        // The device clock stands in for the server's clock, which the SDK asks for.
        final long seconds = System.currentTimeMillis() / 1000L;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(seconds, null);
            }
        });
    }
}
