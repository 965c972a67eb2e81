/*
 * Keeps R.attr.toolbarStyle as an int constant.
 */
package app.core.ui.res;

import com.example.administrator.searchpicturetool.R;

/**
 * Access to res.attr ids.
 */
public final class AttrIds {

    public static final int toolbarStyle = R.attr.toolbarStyle;

}
