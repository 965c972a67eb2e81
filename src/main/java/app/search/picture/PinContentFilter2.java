/*
 * Filter predicate used by PinFetcher.prepareResults on every pin of a search or category result;
 * it returns Boolean true to keep a pin. A pin survives only if it is non-null, passes
 * FilterConfig's sensitive-word check on both board name and content, stays within the size limit
 * and matches none of PinFetcher's excluded keyword lists.
 */
package app.search.picture;

import com.syravia.android.searchpicturetool.model.bean.PinResult;

import app.search.filter.FilterConfig;
import rx.functions.Func1;

public final class PinContentFilter2
        implements Func1 {

    /**
     * When true, PinFetcher.excludedKeywordsExtra is checked in addition to excludedKeywords.
     */
    public final boolean checkExtraKeywords;

    public PinContentFilter2(boolean checkExtraKeywords) {
        this.checkExtraKeywords = checkExtraKeywords;
    }

    // Drops pins with missing text, oversized images or excluded keywords.
    @Override
    public Object call(Object obj) {
        PinResult.Data data = (PinResult.Data) obj;
        // Height and width may each be at most 3500: a 3500 by 3500 image passes, while one 3501
        // wide fails.
        if (data != null && !FilterConfig.containsSensitiveWord(data.getBoardName()) && !FilterConfig.containsSensitiveWord(data.getContent()) && data.getImageHeight() <= 3500 && data.getImageWidth() <= 3500) {
            int index = 0;
            // Matching is a case-sensitive substring test, which is why the keyword lists spell
            // case variants out separately.
            for (; index < PinFetcher.excludedKeywords.length; index++) {
                // The first keyword match rejects the pin; a null raw text matches nothing, and the
                // board name is assumed non-null here.
                if ((data.getRawText() != null && data.getRawText().contains(PinFetcher.excludedKeywords[index])) || data.getBoardName().contains(PinFetcher.excludedKeywords[index]))
                    return Boolean.valueOf(false);
            }
            if (checkExtraKeywords) {
                for (index = 0; index < PinFetcher.excludedKeywordsExtra.length; index++) {
                    if ((data.getRawText() != null && data.getRawText().contains(PinFetcher.excludedKeywordsExtra[index])) || data.getBoardName().contains(PinFetcher.excludedKeywordsExtra[index]))
                        return Boolean.valueOf(false);
                }
            }
            return Boolean.valueOf(true);
        }
        return Boolean.valueOf(false);
    }
}
