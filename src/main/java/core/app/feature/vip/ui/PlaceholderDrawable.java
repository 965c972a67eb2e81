/*
 * A solid ColorDrawable whose color is resolved from ColorRes.ui_gray0 through ContextCompat,
 * which reads it the same way on every API level.
 */
package core.app.feature.vip.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;

import app.account.share.ColorRes;

/**
 * Shown in a banner while its image loads: plain light gray.
 */
public class PlaceholderDrawable extends ColorDrawable {

    public PlaceholderDrawable(Context context) {
        super(ContextCompat.getColor(context, ColorRes.ui_gray0));
    }
}
