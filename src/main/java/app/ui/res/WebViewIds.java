package app.ui.res;

/**
 * This class's ids carry the 0x7F0C prefix. For example, 2131492892 is 0x7F0C001C: type 0x0C,
 * entry 28.
 */
public final class WebViewIds {
    /**
     * This field is set at class initialization, so it is not inlined into callers.
     */
    public static final int web_container;
    public static final int webview = 2131492892;

    // assigned at class initialization, so this is not a compile-time constant
    static {
        web_container = 2131492891;
    }
}
