/*
 * Holds child preferences in insertion order and passes the manager down the tree: a group that
 * already has a manager attaches each child as it is added, and attaching a group attaches all the
 * children it already holds. findPreference searches the whole subtree depth-first.
 */
package com.syravia.base.ui.preference;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A preference holding others, in order.
 */
public abstract class PreferenceGroup extends Preference {

    private final List<Preference> preferences = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPreference(Preference preference) {
        preferences.add(preference);
        // Before the group has a manager, a child is only stored and gets the manager later
        // through onAttachedToHierarchy; after that, each add also makes the host rebuild its
        // rows.
        if (getPreferenceManager() != null) {
            preference.onAttachedToHierarchy(getPreferenceManager());
            getPreferenceManager().notifyHierarchyChanged();
        }
    }

    public int getPreferenceCount() {
        return preferences.size();
    }

    public Preference getPreference(int index) {
        return preferences.get(index);
    }

    /** The preference with this key in the group or below it, or null. */
    public Preference findPreference(CharSequence key) {
        // A null key never matches, not even preferences that have no key.
        if (key == null) {
            return null;
        }
        for (Preference preference : preferences) {
            // A child's own key is checked before its subtree, so with duplicate keys the earliest
            // in document order wins.
            if (TextUtils.equals(preference.getKey(), key)) {
                return preference;
            }
            if (preference instanceof PreferenceGroup) {
                Preference found = ((PreferenceGroup) preference).findPreference(key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    void onAttachedToHierarchy(PreferenceManager manager) {
        super.onAttachedToHierarchy(manager);
        for (Preference preference : preferences) {
            preference.onAttachedToHierarchy(manager);
        }
    }
}
