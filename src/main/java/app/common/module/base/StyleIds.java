/*
 * Constants copied from R.style so other code can refer to these two styles through one class.
 */
package app.common.module.base;

import com.example.administrator.searchpicturetool.R;

/**
 * Access to res.style ids.
 */
public final class StyleIds {

    public static final int home_goods_dialog_style = R.style.home_goods_dialog_style;
    public static final int pop_window_anim_style = R.style.pop_window_anim_style;

}
