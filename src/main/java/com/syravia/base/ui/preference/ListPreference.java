package com.syravia.base.ui.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A choice among entries (labels) and their entry values; the chosen value is stored as a string
 * and, unless a summary is set, its label is shown as the summary. A tap opens the list.
 */
public class ListPreference extends Preference {

    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private String value;

    public ListPreference(Context context) {
        this(context, null);
    }

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            entries = readTextArray(context, attrs, "entries");
            entryValues = readTextArray(context, attrs, "entryValues");
        }
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
        notifyChanged();
    }

    public void setEntryValues(CharSequence[] entryValues) {
        this.entryValues = entryValues;
        notifyChanged();
    }

    public String getValue() {
        return value;
    }

    /** Sets and stores the value. */
    public void setValue(String value) {
        this.value = value;
        persistString(value);
        notifyChanged();
    }

    public void setValueIndex(int index) {
        if (entryValues != null && index >= 0 && index < entryValues.length) {
            setValue(entryValues[index].toString());
        }
    }

    public int findIndexOfValue(String value) {
        if (value != null && entryValues != null) {
            for (int i = 0; i < entryValues.length; i++) {
                if (TextUtils.equals(entryValues[i], value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /** The label of the current value, or null. */
    public CharSequence getEntry() {
        int index = findIndexOfValue(value);
        return index >= 0 && entries != null && index < entries.length ? entries[index] : null;
    }

    @Override
    public CharSequence getSummary() {
        CharSequence summary = super.getSummary();
        return summary != null ? summary : getEntry();
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        value = getPersistedString(defaultValue == null ? null : defaultValue.toString());
    }

    @Override
    protected void onClick() {
        if (entries == null || entryValues == null) {
            return;
        }
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setSingleChoiceItems(entries, findIndexOfValue(value), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which >= 0 && which < entryValues.length) {
                            String chosen = entryValues[which].toString();
                            if (!TextUtils.equals(chosen, value)) {
                                setValue(chosen);
                            }
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
