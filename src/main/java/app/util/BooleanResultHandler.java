/*
 * Accepts a share result and ignores it, for callers that need a listener.
 */
package app.util;

import app.share.panel.model.ShareResultListener;

public final class BooleanResultHandler implements ShareResultListener {
    @Override
    public void onResult(boolean z) {
    }
}
