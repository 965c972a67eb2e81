/*
 * Holds only the callback type that a notice's close button reports through.
 */
package app.imageviewer.dialog;

/**
 * A notice shown at the top of a list; its button closes it again.
 */
public class NoticeDialog {

    public interface OnCloseListener {
        void onClose();
    }
}
