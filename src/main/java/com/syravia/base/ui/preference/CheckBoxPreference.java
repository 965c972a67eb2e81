package com.syravia.base.ui.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

/**
 * An on/off preference shown with a check box; the state is stored as a boolean.
 */
public class CheckBoxPreference extends Preference {

    private boolean checked;

    public CheckBoxPreference(Context context) {
        this(context, null);
    }

    public CheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets and stores the state. */
    public void setChecked(boolean checked) {
        this.checked = checked;
        persistBoolean(checked);
        notifyChanged();
    }

    @Override
    protected Object onGetDefaultValue(Context context, AttributeSet attrs) {
        int res = attrs.getAttributeResourceValue(ANDROID_NS, "defaultValue", 0);
        if (res != 0) {
            return context.getResources().getBoolean(res);
        }
        return attrs.getAttributeBooleanValue(ANDROID_NS, "defaultValue", false);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        checked = getPersistedBoolean(defaultValue instanceof Boolean && (Boolean) defaultValue);
    }

    @Override
    protected void onClick() {
        setChecked(!checked);
    }

    @Override
    int getViewType() {
        return 1;
    }

    @Override
    protected View onCreateWidget(Context context) {
        CheckBox box = new CheckBox(context);
        // The row takes the tap; the box only shows the state.
        box.setClickable(false);
        box.setFocusable(false);
        return box;
    }

    @Override
    protected void onBindWidget(View widget) {
        ((CheckBox) widget).setChecked(checked);
        widget.setEnabled(isEnabled());
    }
}
