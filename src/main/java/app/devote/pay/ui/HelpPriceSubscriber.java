/*
 * Takes the price list loaded for DevoteHelpFragment, caches it in PreferenceStore under
 * PRICE_SP_NAME2 and then renders it. Errors and completion are ignored.
 */
package app.devote.pay.ui;

import com.syravia.common.s.devote.DevoteHelpFragment;

import java.util.List;

import app.main.common.storage.prefs.PreferenceStore;
import rx.Subscriber;

public class HelpPriceSubscriber extends Subscriber {

    public final DevoteHelpFragment fragment;

    public HelpPriceSubscriber(DevoteHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object object) {
        List items = (List) object;
        // A null or empty result returns early, so the cached list and the prices already on
        // screen stay as they were.
        if (items == null || items.isEmpty()) {
            return;
        }

        // 缓存
        PreferenceStore.put("PRICE_SP_NAME2", items);

        // 渲染
        DevoteHelpFragment.renderPriceList(fragment, items);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
    }

}
