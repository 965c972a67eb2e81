/*
 * Share result listener that ignores the result, for callers that need a listener but no reaction.
 */
package app.util;

import app.share.panel.model.ShareResultListener;

public final class NoopBooleanCallback implements ShareResultListener {

    @Override
    public void onResult(boolean result) {
        // no-op
    }
}
