package com.syravia.base.ui.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A choice of any number of entries; the chosen entry values are stored as a string set. A tap
 * opens the list with check boxes, and OK stores the new choice.
 */
public class MultiSelectListPreference extends Preference {

    private CharSequence[] entries;
    private CharSequence[] entryValues;
    private final Set<String> values = new HashSet<>();

    public MultiSelectListPreference(Context context) {
        this(context, null);
    }

    public MultiSelectListPreference(Context context, AttributeSet attrs) {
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

    /** The chosen values (a copy). */
    public Set<String> getValues() {
        return new HashSet<>(values);
    }

    /** Sets and stores the chosen values. */
    public void setValues(Set<String> newValues) {
        values.clear();
        if (newValues != null) {
            values.addAll(newValues);
        }
        persistStringSet(new HashSet<>(values));
        notifyChanged();
    }

    @Override
    public CharSequence getSummary() {
        CharSequence summary = super.getSummary();
        if (summary != null || entries == null || entryValues == null) {
            return summary;
        }
        List<CharSequence> chosen = new ArrayList<>();
        for (int i = 0; i < entryValues.length && i < entries.length; i++) {
            if (values.contains(entryValues[i].toString())) {
                chosen.add(entries[i]);
            }
        }
        return chosen.isEmpty() ? null : TextUtils.join("、", chosen);
    }

    @Override
    protected Object onGetDefaultValue(Context context, AttributeSet attrs) {
        CharSequence[] defaults = readTextArray(context, attrs, "defaultValue");
        Set<String> result = new HashSet<>();
        if (defaults != null) {
            for (CharSequence value : defaults) {
                result.add(value.toString());
            }
        }
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onSetInitialValue(Object defaultValue) {
        Set<String> fallback = defaultValue instanceof Set ? (Set<String>) defaultValue : Collections.<String>emptySet();
        values.clear();
        values.addAll(getPersistedStringSet(fallback));
    }

    @Override
    protected void onClick() {
        if (entries == null || entryValues == null) {
            return;
        }
        final boolean[] checked = new boolean[entryValues.length];
        for (int i = 0; i < entryValues.length; i++) {
            checked[i] = values.contains(entryValues[i].toString());
        }
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setMultiChoiceItems(entries, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Set<String> chosen = new HashSet<>();
                        for (int i = 0; i < checked.length; i++) {
                            if (checked[i]) {
                                chosen.add(entryValues[i].toString());
                            }
                        }
                        if (!chosen.equals(values)) {
                            setValues(chosen);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
