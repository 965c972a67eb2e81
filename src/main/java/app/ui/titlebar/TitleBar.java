/*
 * Builds a title bar in code rather than by inflation: a back icon on the left, a bold single-line
 * title offset from the left edge, and a right-side horizontal container whose first text action
 * is the right text button. Styled attributes decide visibility, resource ids and title limits,
 * and dimension resources supply the paddings and margins. Clicks on the three built-in views come
 * back through onClick, which forwards them to one TitleBarListener. Background color changes pass
 * through setStatusBarMode, which caches the last color. setTitleBarHeight grows the bar by the
 * status-bar height.
 */
package app.ui.titlebar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.account.share.ColorRes;
import app.res.DimenRes;
import app.res.IdResources;
import app.res.ResourceIds;
import app.res.StyleableRes;
import app.statusbar2.AppUtils;
import app.statusbar2.StatusBarUtils;
import app.util.AppUtils2;

/**
 * 标题栏：左侧返回按钮、标题和右侧文字按钮
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener
{
    /**
     * These are resource ids, not resolved colors; getResources().getColor turns them into colors
     * where they are used.
     */
    public static final int BLACK = ColorRes.black;
    public static final int BLACK_TRANS80 = ColorRes.black_trans80;
    /**
     * Fixed ids for the built-in views. DIVIDER_ID is looked up by the divider methods but
     * assigned to no view in this class.
     */
    public static final int BACK_ID = IdResources.ui_back;
    public static final int TITLE_ID = IdResources.ui_title;
    public static final int RIGHT_TEXT_ID = IdResources.ui_right_text;
    public static final int DIVIDER_ID = IdResources.ui_title_divider_bottom;
    /**
     * Horizontal padding in pixels, shared by both containers, the right text and every text
     * action.
     */
    public int generatePadding;
    /**
     * Comes from the ct_show_status_bar_mode attribute and defaults to true. setStatusBarMode
     * checks it after its color cache.
     */
    public boolean statusBarShowMode;
    /**
     * Last color passed to setStatusBarMode. It stays null until the first call, so the first
     * color is always recorded.
     */
    public Integer statusBarColor;
    /**
     * These are resource ids: the back icon defaults to ResourceIds.ic_arrow_back and the
     * background to ColorRes.white.
     */
    public int backDrawableRes,backgroundColorRes;
    public Context context;
    public int leftMargin;
    public int backPadding;
    public int titleMargin;
    /**
     * Holds a dimension resource id for one statement in the constructor, then the pixel size it
     * resolves to. A positive titleMaxWidthRes later overrides it on the title.
     */
    public int titleMaxWidth;
    public int titleMaxWidthRes;
    public int titleColorRes;
    /**
     * Id of an integer resource whose value caps the title length through an InputFilter; 0 means
     * no cap.
     */
    public int titleMaxLengthRes;
    /**
     * 返回按钮
     */
    public ImageView backButton;
    /**
     * 右侧文字按钮
     */
    public TextView rightText;
    /**
     * 标题
     */
    public TextView titleText;
    /**
     * 右侧文字
     */
    public int rightTextRes;
    /**
     * 右侧文字图标
     */
    public int rightTextDrawableRes;
    /**
     * 标题文字
     */
    public int titleRes;
    /**
     * 右侧文字反转
     */
    public int rightTextFlip;
    /**
     * 是否显示返回按钮
     */
    public boolean showBack;
    /**
     * 标题是否响应点击事件
     */
    public boolean titleClickable;
    /**
     * 监听
     */
    public TitleBarListener listener;

    /**
     * Created and added in the constructor, but the back button is added to the bar itself, not
     * into this container.
     */
    public LinearLayout leftContainer;
    /**
     * Holds the right text and every view from addTextAction. Each one is inserted at index 0, so
     * the newest action sits first.
     */
    public LinearLayout rightContainer;

    public TitleBar(Context context)
    {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs ) {
        this(context, attrs, 0);
    }

    /**
     * Reads attributes, resolves dimensions and sets the background first. It then builds the back
     * button, title and right side in that order. The right text needs rightContainer to exist,
     * and showBack is applied last, once backButton exists.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Only attrs and the theme feed this lookup; defStyleAttr goes to the superclass but not
        // here.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.TitleBar);

        showBack = a.getBoolean(StyleableRes.TitleBar_ct_show_back, true);
        titleClickable = a.getBoolean(StyleableRes.TitleBar_ct_title_clickable, false);
        backDrawableRes = a.getResourceId(StyleableRes.TitleBar_ct_back_drawable, ResourceIds.ic_arrow_back);
        // A value of 0 for these resource ids means not set; later code tests them with > 0 or !=
        // 0.
        titleRes = a.getResourceId(StyleableRes.TitleBar_ct_title, 0);
        titleColorRes = a.getResourceId(StyleableRes.TitleBar_ct_title_text_color, 0);
        rightTextRes = a.getResourceId(StyleableRes.TitleBar_ct_right_text, 0);
        rightTextDrawableRes = a.getResourceId(StyleableRes.TitleBar_ct_right_text_drawable, 0);
        backgroundColorRes = a.getResourceId(StyleableRes.TitleBar_ct_background_color, ColorRes.white);
        titleMaxLengthRes = a.getResourceId(StyleableRes.TitleBar_ct_title_max_length, 0);
        titleMaxWidthRes = a.getResourceId(StyleableRes.TitleBar_ct_title_max_width, 0);
        // 0 leaves the right text as is, 1 mirrors it horizontally and 2 mirrors it vertically;
        // addTextAction applies this.
        rightTextFlip = a.getInt(StyleableRes.TitleBar_ct_right_text_drawable_flip, 0);
        boolean showBottomDivider = a.getBoolean(StyleableRes.TitleBar_ct_show_bottom_divider, Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP);
        int bottomDividerColor = a.getResourceId(StyleableRes.TitleBar_ct_bottom_divider_color, ColorRes.black_trans15);
        statusBarShowMode = a.getBoolean(StyleableRes.TitleBar_ct_show_status_bar_mode, true);
        a.recycle();

        // Each dimension field first holds the resource id, then is overwritten with its
        // whole-pixel size.
        titleMaxWidth = DimenRes.ui_title_max_width;
        titleMaxWidth = this.context.getResources().getDimensionPixelSize(titleMaxWidth);

        titleMargin = DimenRes.ui_title_margin;
        titleMargin = this.context.getResources().getDimensionPixelSize(titleMargin);

        backPadding = DimenRes.ui_back_padding;
        backPadding = this.context.getResources().getDimensionPixelSize(backPadding);

        generatePadding = DimenRes.ui_generate_padding;
        generatePadding = this.context.getResources().getDimensionPixelSize(generatePadding);

        leftMargin = DimenRes.ui_left_margin;
        leftMargin = this.context.getResources().getDimensionPixelSize(leftMargin);

        // Goes through the overridden setBackgroundColor, so the resolved color also reaches
        // setStatusBarMode.
        setBackgroundColor(ContextCompat.getColor(this.context, backgroundColorRes));
        // The view fields are assigned only in this constructor, so on construction these null
        // checks pass and each view is built once.
        if ( backButton == null )
        {
            // 如果是空的而且是左侧的
            if ( leftContainer == null )
            {
                // 初始化
                leftContainer = new LinearLayout(this.context);
                RelativeLayout.LayoutParams layoutParams = new LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.MATCH_PARENT);
                // -1 is RelativeLayout.TRUE, which turns the alignment rule on.
                layoutParams.addRule(ALIGN_PARENT_LEFT, -1);
                layoutParams.addRule(ALIGN_PARENT_BOTTOM, -1);
                layoutParams.setMargins(leftMargin, 0, 0, 0);
                leftContainer.setLayoutParams(layoutParams);
                leftContainer.setPadding(generatePadding, 0, generatePadding,0);
                leftContainer.setOrientation(LinearLayout.HORIZONTAL);
                this.addView(leftContainer, layoutParams);
            }
            // 初始化
            this.backButton = new ImageView(this.context);
            this.backButton.setImageResource(backDrawableRes);
            // The button fills the bar's height and gets padding on both sides, which widens its
            // touch area.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(ALIGN_PARENT_LEFT, -1);
            this.backButton.setLayoutParams(layoutParams);
            this.backButton.setPadding(backPadding, 0, backPadding,0);
            this.backButton.setId(BACK_ID);
            // Registers the bar itself, so back taps reach onClick; setBackClickListener replaces
            // this handler.
            this.backButton.setOnClickListener(this);

            this.addView(backButton);
        }

        if ( this.titleText == null )
        {
            // 初始化
            this.titleText = new TextView(this.context);

            this.titleText.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            // A fixed 42dp left offset that ignores the back button's real width and visibility,
            // so the gap stays even when the button is gone.
            layoutParams.leftMargin = AppUtils.dp2px(42.0F);
            titleText.setLayoutParams(layoutParams);
            this.titleText.setPadding(titleMargin,0, titleMargin,0);
            this.titleText.setId(TITLE_ID);
            this.titleText.setGravity(Gravity.CENTER_VERTICAL);
            this.titleText.setTextSize(18);
            // Default cap from ui_title_max_width; the titleMaxWidthRes check below runs later and
            // wins when it is set.
            this.titleText.setMaxWidth(titleMaxWidth);
            this.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


            // titleColorRes is a color resource id; when it is absent the title falls back to
            // BLACK.
            if ( titleColorRes != 0 )
            {
                this.titleText.setTextColor(getResources().getColor(titleColorRes));
            }else
            {
                this.titleText.setTextColor(getResources().getColor(BLACK));
            }

            // A title wider than the max width shows on one line and ends with an ellipsis.
            this.titleText.setSingleLine(true);
            this.titleText.setEllipsize(TextUtils.TruncateAt.END);
            this.titleText.setMaxLines(1);
            if ( titleMaxWidthRes > 0 )
            {
                this.titleText.setMaxWidth(getResources().getDimensionPixelOffset(titleMaxWidthRes));
            }
            if ( this.titleRes > 0 )
            {
                this.titleText.setText(this.titleRes);
            }

            // 设置是否可以点击
            if ( this.titleClickable )
            {
                // Only when ct_title_clickable is true does a title tap reach onClick and
                // onTitleClick.
                this.titleText.setOnClickListener(this);
            }

            // 如果 最大长度是设置过的
            // 设置 最大长度
            if ( this.titleMaxLengthRes > 0 )
            {
                // The integer resource holds the character limit.
                InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(getResources().getInteger(titleMaxLengthRes));
                // setFilters replaces any earlier filters, and LengthFilter also applies to
                // setText. With a limit of 10, a 15-character title keeps only its first 10
                // characters.
                this.titleText.setFilters(new InputFilter[]{lengthFilter});
            }
            this.addView(titleText);
        }
        // 如果文字是空
        if ( this.rightText == null )
        {
            // 如果是空的而且是右侧的
            if ( rightContainer == null )
            {
                // 初始化
                rightContainer = new LinearLayout(this.context);

                RelativeLayout.LayoutParams layoutParams = new LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.MATCH_PARENT);
                // Pinned to the right and bottom with no margin; its horizontal padding matches
                // the left container's.
                layoutParams.addRule(ALIGN_PARENT_RIGHT, -1);
                layoutParams.addRule(ALIGN_PARENT_BOTTOM, -1);
                layoutParams.setMargins(0, 0, 0, 0);
                rightContainer.setLayoutParams(layoutParams);

                rightContainer.setPadding(generatePadding, 0, generatePadding,0);
                rightContainer.setOrientation(LinearLayout.HORIZONTAL);
                this.addView(rightContainer, layoutParams);
            }


            // With rightTextRes at 0 the text stays null, so addTextAction skips setText; the view
            // still exists but starts empty.
            String text = null;
            if ( rightTextRes > 0 )
            {
                text = getResources().getString(rightTextRes);
            }
            // 添加文字
            this.rightText = addTextAction(RIGHT_TEXT_ID, rightTextDrawableRes, text,this);

            // Replaces the params set inside addTextAction with equal ones. includeFontPadding
            // false trims extra space above and below the glyphs.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

            layoutParams.setMargins(0, 0, 0, 0);

            rightText.setLayoutParams(layoutParams);
            rightText.setIncludeFontPadding(false);
            rightText.setPadding(generatePadding, 0, generatePadding,0 );
        }
        // Elevation exists only from API 21, where 1dp gives the bar a thin shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            setElevation(AppUtils.dp2px(1.0F));
        }

        // 设置是否显示返回按钮
        AppUtils2.setVisibility(this.backButton, showBack ? VISIBLE : View.GONE);
    }

    public ImageView getBackButton()
    {
        return backButton;
    }

    public TextView getRightText() {
        return rightText;
    }

    /**
     * Reports GONE when rightText is null; the constructor always sets it.
     */
    public int getRightTextVisibility() {
        if ( rightText != null )
        {
            return rightText.getVisibility();
        }
        return GONE;
    }

    public TextView getTitleText() {
        return titleText;
    }

    /**
     * Dispatch compares view identity. Clicks are dropped when no listener is set, and a view
     * rewired through setBackClickListener or setTitleClickListener no longer reaches this method.
     */
    @Override
    public void onClick(View view)
    {
        if (listener == null)
        {
            return;
        }

        if (view == backButton)
        {
            listener.onBackClick();
        }else if (view == titleText)
        {
            listener.onTitleClick();
        }else if (view == rightText)
        {
            listener.onRightTextClick();
        }
    }

    public void setBackButtonVisibility(int backButtonVisibility)
    {
        AppUtils2.setVisibility(this.backButton, backButtonVisibility);
    }

    /**
     * Replaces the bar's own handler on the back button, so listener.onBackClick stops firing for
     * it. The call is ignored when showBack is false.
     */
    public void setBackClickListener(View.OnClickListener listener)
    {
        if ( showBack )
        {
            if ( this.backButton != null )
            {
                this.backButton.setOnClickListener(listener);
            }
        }
    }

    /**
     * Does nothing when ct_show_back was false, although the button still exists, hidden.
     */
    public void setBackViewEnable(boolean b)
    {
        if ( showBack )
        {
            if ( this.backButton != null )
            {
                this.backButton.setEnabled(b);
            }
        }
    }

    /**
     * Every background color change, including the one in the constructor, goes on to
     * setStatusBarMode.
     */
    @Override
    public void setBackgroundColor(int color)
    {
        super.setBackgroundColor(color);
        setStatusBarMode(color);
    }

    /**
     * Only a ColorDrawable yields a single color to forward; any other drawable leaves the cached
     * color unchanged.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
        if (background instanceof ColorDrawable) {
            int color = ((ColorDrawable) background).getColor();
            setStatusBarMode(color);
        }
    }

    /**
     * 设置底部分割线的颜色
     * @param dividerColor int
     */
    public void setBottomDividerColor(int dividerColor) {
        // findViewById searches this bar and its descendants, and the method returns early when no
        // view has DIVIDER_ID.
        View divider = findViewById(DIVIDER_ID);
        if (divider == null) {
            return;
        }

        // dividerColor is a color resource id resolved here, unlike setTitleColor, which takes a
        // color value.
        int color = ContextCompat.getColor(context, dividerColor);
        divider.setBackgroundColor(color);
    }

    /**
     * 设置分割线的显示隐藏功能
     * @param show boolean
     */
    public void setDividerVisibility(boolean show)
    {
        View divider = findViewById(DIVIDER_ID);
        AppUtils2.setVisibility(divider, show ? VISIBLE : View.GONE);
    }

    /**
     * A null listener is ignored, so once set, the listener cannot be cleared through this method.
     */
    public void setListener(TitleBarListener listener)
    {
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * 设置右侧文字
     */
    public void setRightText(CharSequence title)
    {
        // There is no null check here; this relies on the constructor having created rightText.
        this.rightText.setText(title);
    }

    /**
     * Takes a drawable resource id and shows it as the left compound drawable at its intrinsic
     * size, clearing the other three sides.
     */
    public void setRightTextDrawableRes(int rightTextDrawableRes) {
        if ( rightText != null )
        {
            rightText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, rightTextDrawableRes),null,null,null);
        }
    }

    public void setRightTextVisibility(int rightTextVisibility) {
        AppUtils2.setVisibility(this.rightText, rightTextVisibility);
    }

    public void setRightViewEnable(boolean b)
    {
        if ( this.rightText != null )
        {
            this.rightText.setEnabled(b);
        }
    }

    /**
     * Only stores the flag; setStatusBarMode reads it on the next background color change.
     */
    public void setStatusBarShowMode(boolean statusBarShowMode) {
        this.statusBarShowMode = statusBarShowMode;
    }

    /**
     * 设置 标题
     *
     * @param title CharSequence
     */
    public void setTitle(CharSequence title) {
        if ( titleText != null )
        {
            titleText.setText(title);
        }
    }

    /**
     * Like setBackClickListener, this replaces the bar's own title handler, and only when
     * ct_title_clickable was true.
     */
    public void setTitleClickListener(View.OnClickListener listener)
    {
        if ( this.titleClickable )
        {
            if ( this.titleText != null )
            {
                this.titleText.setOnClickListener(listener);
            }
        }
    }

    /**
     * 设置文字颜色
     * @param color color
     */
    public void setTitleColor(int color) {
        // Takes a resolved color int, not a resource id.
        titleText.setTextColor(color);
    }

    /**
     * 在右侧容器最前面添加一个文字按钮
     *
     * @param id int
     * @param icon int
     * @param text CharSequence
     * @param listener View.OnClickListener
     */
    @Deprecated
    @SuppressWarnings("all")
    public TextView addTextAction(int id, int icon, CharSequence text, final View.OnClickListener listener)
    {
        // Builds a 15sp button at full container height and puts it into rightContainer. The
        // constructor calls this only after rightContainer exists, since the container must not be
        // null.
        final TextView result = new TextView(context);
        LinearLayout container = rightContainer;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        result.setLayoutParams(new LinearLayout.LayoutParams(width,height));
        result.setTextSize(15);
        int color = getResources().getColor(BLACK_TRANS80);
        // Keeps the RGB of the enabled color and forces the alpha to 127, about half opacity; for
        // example 0xCC112233 becomes 0x7F112233.
        int disabledColor = (127 << 24) | (color & 0x00FFFFFF);
        // A state list uses the first set that matches. {-state_enabled} catches disabled views
        // and the empty set catches everything else, so the empty set must stay last.
        result.setTextColor(new ColorStateList(new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{}
        },new int[]{disabledColor, color}
        ));
        result.setGravity(Gravity.CENTER_VERTICAL);

        result.setPadding(generatePadding, 0, generatePadding,0);
        // An icon of 0 means no drawable, and null or empty text leaves the text unset.
        if (0 != icon)
        {
            result.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, icon), null, null, null);
        }
        if ( !TextUtils.isEmpty(text))
        {
            result.setText(text);
        }

        // An id of -1 skips setId, so the view keeps its default id.
        if (id != -1)
        {
            result.setId(id);
        }

        // 图片反转 0,不反转，1 x轴，2 y轴
        if ( rightTextFlip == 1 )
        {
            // Scaling mirrors the whole view around its pivot, text included, not just the
            // drawable.
            result.setScaleX(-1F);
        }else if ( rightTextFlip == 2 )
        {
            result.setScaleY(-1F);
        }
        // A null listener leaves taps on this view without a handler.
        result.setOnClickListener(listener);

        container.addView(result, 0);
        return result;

    }

    /**
     * Caches the last color, so a repeat call with an equal color returns at once; the Integer
     * unboxes for the comparison.
     */
    private void setStatusBarMode(int color) {

        // 如果颜色和之前相同，不再处理
        if ((statusBarColor != null) && (color == statusBarColor)) {
            return;
        }
        statusBarColor = color;

        if ( !statusBarShowMode )
        {
            return;
        }
    }

    public void setDefaultHeight()
    {
        int defaultHeight = getResources().getDimensionPixelSize(DimenRes.ui_title_bar_height);
        setTitleBarHeight(defaultHeight);
    }

    /**
     * Adds the status-bar height to both the top padding and the requested height, so content sits
     * below the status bar. For example, a 56px target with a 24px status bar gives an 80px height
     * and 24px more top padding. Each call adds the status-bar height to the current padding
     * again.
     */
    public void setTitleBarHeight(int targetHeight)
    {
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        int paddingTop = getPaddingTop() + statusBarHeight;
        this.setPadding(getPaddingLeft(), paddingTop == -3 ? getPaddingTop() : paddingTop, getPaddingRight(), getPaddingBottom());
        AppUtils2.setLayoutSize(this, -3, targetHeight + statusBarHeight);
    }
}
