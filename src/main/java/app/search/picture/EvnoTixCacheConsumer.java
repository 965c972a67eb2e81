/*
 * A side action on an EvnoTix result that copies the base URL from its data into the static
 * StoragePaths.baseUrl, where later readers of that field pick it up.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.EvnoTixWrapperResult;

import app.search.filter.StoragePaths;

import rx.functions.Action1;

public final class EvnoTixCacheConsumer implements Action1 {
    @Override
    public void call(Object second) {
        EvnoTixWrapperResult wrapperResult = (EvnoTixWrapperResult) second;
        String baseUrl = wrapperResult.getData().getBaseUrl();
        StoragePaths.baseUrl = baseUrl;
    }
}
