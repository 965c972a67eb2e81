/*
 * A plain data holder on top of NoticeTipHeader; every field is public and mutable, and is filled
 * in by whoever builds the list row.
 */
package app.imageviewer.notice;

import com.syravia.android.searchpicturetool.app.imageviewer.tip.NoticeTipHeader;
import com.syravia.android.searchpicturetool.model.bean.NoticeTipResponse;

/**
 * The notice row of the recommend list: the remote notice, its place and size in the grid, and
 * the action run when it is closed.
 */
public class NoticeTipItem extends NoticeTipHeader {
    public NoticeTipResponse response;
    public int style;
    public int position;
    public int width;
    public int height;
    public NoticeTipHeader.OnDismissListener action;
}
