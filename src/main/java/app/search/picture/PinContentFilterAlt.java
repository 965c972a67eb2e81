/*
 * Returns Boolean true to keep a pin item and false to drop it, applying the same rules as
 * PinContentFilter. A kept item is non-null, has no sensitive word in its board name or content,
 * has sides of at most 5000, and has raw text free of PinFetcher.excludedKeywords. When strictMode
 * is set, the raw text is also checked against excludedKeywordsExtra.
 */
package app.search.picture;

import android.text.TextUtils;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import app.search.filter.FilterConfig;
import rx.functions.Func1;

/**
 * PinteresData内容筛选
 */
public final class PinContentFilterAlt implements Func1 {
    public final boolean strictMode;

    public PinContentFilterAlt(boolean strictMode) {
        this.strictMode = strictMode;
    }

    @Override
    public Object call(Object o) {
        final PinResult.Data data = (PinResult.Data) o;
        // Any failed condition, including a null item, falls through to the false at the end.
        if (data != null
                && !FilterConfig.containsSensitiveWord(data.getBoardName())
                && !FilterConfig.containsSensitiveWord(data.getContent())
                && data.getImageHeight() <= 5000
                && data.getImageWidth() <= 5000) {
            for (int i = 0; i < PinFetcher.excludedKeywords.length; i++) {
                // The emptiness check comes first so that contains is never called on null text,
                // and blank text passes every keyword test.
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
