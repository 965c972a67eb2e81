/*
 * Predicate for an Rx filter over pin data, returning Boolean true to keep an item and false to
 * drop it. An item passes only if it is non-null, neither its board name nor its content contains
 * a sensitive word, both image sides are at most 5000, and its raw text contains none of
 * PinFetcher.excludedKeywords. strictMode adds a check against excludedKeywordsExtra.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import app.search.filter.FilterConfig;
import rx.functions.Func1;

public final class PinContentFilter implements Func1 {
    public final boolean strictMode;

    public PinContentFilter(boolean strictMode) {
        this.strictMode = strictMode;
    }

    @Override
    public Object call(Object o) {
        final PinResult.Data data = (PinResult.Data) o;
        if (data != null
                && !FilterConfig.containsSensitiveWord(data.getBoardName())
                && !FilterConfig.containsSensitiveWord(data.getContent())
                && data.getImageHeight() <= 5000
                && data.getImageWidth() <= 5000) {
            for (int i = 0; i < PinFetcher.excludedKeywords.length; i++) {
                // Null or empty raw text skips the keyword test, so such items always pass this
                // step.
                if (!TextUtils.isEmpty(data.getRawText())
                        && data.getRawText().contains(PinFetcher.excludedKeywords[i])) {
                    return false;
                }
            }
            if (strictMode) {
                // 按excludedKeywords的长度遍历excludedKeywordsExtra
                for (int i = 0; i < PinFetcher.excludedKeywords.length; i++) {
                    if (!TextUtils.isEmpty(data.getRawText())
                            && data.getRawText().contains(PinFetcher.excludedKeywordsExtra[i])) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }
}
