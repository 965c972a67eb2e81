/*
 * Holds the settings and spacing math for a coupon-style edge: rows of semicircles along some
 * sides and dashed lines along others. The constructor reads each setting from styled attributes,
 * falling back to dp-converted defaults or to the field initialisers, then builds the two fill
 * Paints from the chosen colours. The caller must set width and height before calling
 * computeOffsets, which works out how many semicircles and dashes fit on each side and how many
 * pixels are left over. Nothing here draws; the results stay in public fields.
 */
package coupon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CouponViewDelegate {

    // region Variables

    public float semicircleGap = 4;
    /**
     * The constructor always overwrites these size initialisers; its fallbacks are dpToPx values,
     * so the raw numbers here never reach layout.
     */
    public float semicircleRadius = 4;
    public int   semicircleColor  = Color.WHITE;

    public float dashLineLength = 10;
    public float dashLineHeight = 1;
    public float dashLineGap    = 5;
    public int   dashLineColor  = Color.WHITE;

    public boolean semicircleTop         = true;    // 半圆位置——上
    public boolean semicircleBottom      = true;    // 半圆位置——下
    public boolean semicircleLeft        = false;   // 半圆位置——左
    public boolean semicircleRight       = false;   // 半圆位置——右

    public boolean dashLineTop           = false;   // 虚线——上
    public boolean dashLineBottom        = false;  // 虚线——下
    public boolean dashLineLeft          = true;    // 虚线——左
    public boolean dashLineRight         = true;    // 虚线——右

    public float   dashLineMarginTop     = 10;      // 上边虚线margin
    public float   dashLineMarginBottom  = 10;      // 下边虚线margin
    public float   dashLineMarginLeft    = 10;      // 左边虚线margin
    public float   dashLineMarginRight   = 10;      // 右边虚线margin

    public Paint semicirclePaint;
    public Paint dashLinePaint;
    public Context context;
    public View view;

    // width height
    public int width, height;

    // 顶底部半圆的 偏移量 及 数量
    public int horizontalSemicircleOffset;
    public int horizontalSemicircleCount;

    // 左右部半圆的 偏移量 及 数量
    public int verticalSemicircleOffset;
    public int verticalSemicircleCount;

    // 顶底部虚线的 偏移量 及 数量
    public int horizontalDashOffset;
    public int horizontalDashCount;

    // 左右部虚线的 偏移量 及 数量
    public int verticalDashOffset;
    public int verticalDashCount;
    // endregion

    public CouponViewDelegate(View view, Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        this.view = view;

        // region 初始化属性
        TypedArray attributes = context.obtainStyledAttributes(attrs, CouponViewStyles.CouponView, defStyleAttr, 0);

        // 半圆相关属性
        semicircleRadius = attributes.getDimensionPixelSize(CouponViewStyles.CouponView_cv_semicircle_radius, (int) dpToPx(4));

        // getDimensionPixelSize yields whole pixels, so these float fields always hold integral
        // values.
        semicircleGap = attributes.getDimensionPixelSize(CouponViewStyles.CouponView_cv_semicircle_gap, (int) dpToPx(4));
        semicircleColor = attributes.getColor(CouponViewStyles.CouponView_cv_semicircle_color, Color.WHITE);

        // 虚线相关属性
        dashLineGap = attributes.getDimensionPixelSize(CouponViewStyles.CouponView_cv_dash_line_gap, (int) dpToPx(5));

        dashLineHeight = attributes.getDimensionPixelSize(CouponViewStyles.CouponView_cv_dash_line_height, (int) dpToPx(1));

        dashLineLength = attributes.getDimensionPixelSize(CouponViewStyles.CouponView_cv_dash_line_length, (int) dpToPx(10));

        dashLineColor = attributes.getColor(CouponViewStyles.CouponView_cv_dash_line_color, Color.WHITE);

        // 作用哪一位置 , 如果不设置使用字段默认值
        semicircleTop = attributes.getBoolean(CouponViewStyles.CouponView_cv_is_semicircle_top, semicircleTop);
        // Each boolean falls back to its field's current value, so by default semicircles sit top
        // and bottom and dashes left and right.
        semicircleBottom = attributes.getBoolean(CouponViewStyles.CouponView_cv_is_semicircle_bottom, semicircleBottom);
        semicircleLeft = attributes.getBoolean(CouponViewStyles.CouponView_cv_is_semicircle_left, semicircleLeft);
        semicircleRight = attributes.getBoolean(CouponViewStyles.CouponView_cv_is_semicircle_right, semicircleRight);

        // 作用哪一位置 , 如果不设置使用字段默认值
        dashLineTop = attributes.getBoolean(CouponViewStyles.CouponView_cv_is_dash_line_top, dashLineTop);
        dashLineBottom = attributes.getBoolean(CouponViewStyles.CouponView_cv_is_dash_line_bottom, dashLineBottom);
        dashLineLeft = attributes.getBoolean(CouponViewStyles.CouponView_cv_is_dash_line_left, dashLineLeft);
        dashLineRight = attributes.getBoolean(CouponViewStyles.CouponView_cv_is_dash_line_right, dashLineRight);

        // margin
        dashLineMarginTop = attributes.getDimensionPixelSize(CouponViewStyles.CouponView_cv_dash_line_margin_top, (int) dpToPx(10));
        dashLineMarginBottom = attributes.getDimensionPixelSize(CouponViewStyles.CouponView_cv_dash_line_margin_bottom, (int) dpToPx(10));
        dashLineMarginLeft = attributes.getDimensionPixelSize(CouponViewStyles.CouponView_cv_dash_line_margin_left, (int) dpToPx(10));
        dashLineMarginRight = attributes.getDimensionPixelSize(CouponViewStyles.CouponView_cv_dash_line_margin_right, (int) dpToPx(10));

        // Recycled only after the last read; the TypedArray must not be touched past this point.
        attributes.recycle();

        // endregion


        // region 初始化画笔 Paint
        // 半圆的画笔的基本初始化
        semicirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour is copied into the Paint once here, so later changes to semicircleColor or
        // dashLineColor do not reach drawing unless the Paint is updated too.
        semicirclePaint.setDither(true);
        semicirclePaint.setColor(semicircleColor);
        semicirclePaint.setStyle(Paint.Style.FILL);
        // 虚线的画笔的基本初始
        dashLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashLinePaint.setDither(true);
        dashLinePaint.setColor(dashLineColor);
        dashLinePaint.setStyle(Paint.Style.FILL);

        // endregion
    }

    public final int pxToDp(float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest integer, e.g. 10 dp
        // at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
        return (int) (pxValue / scale + 0.5f);
    }

    public final int dpToPx(float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 计算所需要的参数
     */
    public final void computeOffsets() {

        // 半圆的偏移
        if (semicircleTop || semicircleBottom) {
            // Each semicircle takes one diameter plus one gap, and one gap is taken off first so
            // both ends keep a gap. With width 300, gap 4 and radius 4 the step is 12: 296 / 12
            // gives 24 semicircles and 296 % 12 leaves an offset of 8. A width below the gap gives
            // a count of 0 and a negative offset.
            horizontalSemicircleOffset = (int) ((width - semicircleGap) % (semicircleGap + 2 * semicircleRadius));
            horizontalSemicircleCount = (int) ((width - semicircleGap) / (semicircleGap + 2 * semicircleRadius));
        }
        // These values change only when a matching side is enabled; otherwise they keep their old
        // values, 0 at first.
        if (semicircleLeft || semicircleRight) {
            verticalSemicircleOffset = (int) ((height - semicircleGap) % (semicircleGap + 2 * semicircleRadius));
            verticalSemicircleCount = (int) ((height - semicircleGap) / (semicircleGap + 2 * semicircleRadius));
        }

        if (dashLineTop || dashLineBottom) {
            // The margins are taken off the width, and one gap is added back because n dashes need
            // only n - 1 gaps. With width 300, margins 10, gap 5 and length 10: 285 / 15 gives 19
            // dashes with offset 0, and 19 dashes plus 18 gaps fill exactly the 280 px between the
            // margins.
            horizontalDashOffset = (int) ((width + dashLineGap - dashLineMarginLeft - dashLineMarginRight) % (dashLineGap + dashLineLength));
            horizontalDashCount = (int) ((width + dashLineGap - dashLineMarginLeft - dashLineMarginRight) / (dashLineGap + dashLineLength));
        }
        if (dashLineLeft || dashLineRight) {
            // Same rule along the height, using the top and bottom margins.
            verticalDashOffset = (int) ((height + dashLineGap - dashLineMarginTop - dashLineMarginBottom) % (dashLineGap + dashLineLength));
            verticalDashCount = (int) ((height + dashLineGap - dashLineMarginTop - dashLineMarginBottom) / (dashLineGap + dashLineLength));
        }
    }

}
