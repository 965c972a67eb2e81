/*
 * Shared state for one preference hierarchy. It opens the SharedPreferences file from name and
 * mode on first use, supplies the default packages to PreferenceInflater, and passes preference
 * events to the Host that the fragment installs; until a host is set, those events are dropped.
 */
package com.syravia.base.ui.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Where a preference screen keeps its values (a SharedPreferences file chosen by name and mode),
 * how its res/xml is turned into preferences, and the link back to the fragment showing them.
 */
public class PreferenceManager {

    /** Gets the activity results passed to dispatchActivityResult. */
    public interface OnActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** The fragment side: redraws rows and takes clicks. */
    interface Host {
        void onPreferenceChanged(Preference preference);

        void onHierarchyChanged();

        void onPreferenceTreeClick(Preference preference);
    }

    private final Context context;
    private String sharedPreferencesName;
    /**
     * Changing name or mode clears the cached SharedPreferences, so the next getSharedPreferences
     * opens the newly chosen file.
     */
    private int sharedPreferencesMode = Context.MODE_PRIVATE;
    private String[] defaultPackages = new String[0];
    private SharedPreferences sharedPreferences;
    private final List<OnActivityResultListener> activityResultListeners = new ArrayList<>();
    private Host host;

    public PreferenceManager(Context context) {
        this.context = context;
        // For a package a.b the default file is a.b_preferences.
        this.sharedPreferencesName = context.getPackageName() + "_preferences";
    }

    void setHost(Host host) {
        this.host = host;
    }

    /** Packages tried, in order, for element names without a package in the res/xml files. */
    public void setDefaultPackages(String[] packages) {
        // Copied, so later edits to the caller's array don't change the lookup; null leaves only
        // this package to be tried.
        this.defaultPackages = packages == null ? new String[0] : packages.clone();
    }

    String[] getDefaultPackages() {
        // Returned without a copy; the inflater only reads it.
        return defaultPackages;
    }

    public void setSharedPreferencesName(String name) {
        this.sharedPreferencesName = name;
        this.sharedPreferences = null;
    }

    public void setSharedPreferencesMode(int mode) {
        this.sharedPreferencesMode = mode;
        this.sharedPreferences = null;
    }

    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            // Opened on first use, so setting the name and mode before the first call means the
            // default file is never opened.
            sharedPreferences = context.getSharedPreferences(sharedPreferencesName, sharedPreferencesMode);
        }
        return sharedPreferences;
    }

    /**
     * Builds the preferences of a res/xml file. With a root, the file's preferences are added to
     * it; otherwise the file's own PreferenceScreen is returned. Either way they read their stored
     * values.
     */
    public PreferenceScreen inflateFromResource(Context context, int xmlRes, PreferenceScreen root) {
        // Attaching after the whole file is built gives every preference this manager in one pass,
        // including preferences added to a root that was passed in.
        PreferenceScreen screen = new PreferenceInflater(context, this).inflate(xmlRes, root);
        screen.onAttachedToHierarchy(this);
        return screen;
    }

    /** Offers an activity result to the registered listeners until one takes it. */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        for (OnActivityResultListener listener : new ArrayList<>(activityResultListeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                break;
            }
        }
    }

    void notifyPreferenceChanged(Preference preference) {
        // Events arriving before setHost are dropped, not queued.
        if (host != null) {
            host.onPreferenceChanged(preference);
        }
    }

    void notifyHierarchyChanged() {
        if (host != null) {
            host.onHierarchyChanged();
        }
    }

    void dispatchPreferenceTreeClick(Preference preference) {
        if (host != null) {
            host.onPreferenceTreeClick(preference);
        }
    }
}
