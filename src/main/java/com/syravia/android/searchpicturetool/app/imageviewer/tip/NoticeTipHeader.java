/*
 * Holds only a listener type: one callback with no arguments, called when a notice is dismissed.
 */
package com.syravia.android.searchpicturetool.app.imageviewer.tip;

/**
 * A notice shown as a row at the top of a list; its action removes it again.
 */
public class NoticeTipHeader {

    public interface OnDismissListener {
        void onDismiss();
    }
}
