/*
 * Shows a preference tree as one flat RecyclerView list. onCreate makes the PreferenceManager,
 * links it back to this fragment through a Host, and then calls the subclass's
 * onCreatePreferences, which normally inflates a res/xml file and ends in setPreferenceScreen. The
 * adapter flattens the visible preferences into rows. It is rebuilt in full when the screen or
 * hierarchy changes, and redraws a single row when one preference changes. Dividers are drawn over
 * the rows by a decoration that asks the adapter which preference comes next.
 */
package com.syravia.base.ui.preference;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A settings page: subclasses build their preferences in onCreatePreferences, usually from a
 * res/xml file with setPreferencesFromResource, and the fragment lists them. A tap on a row lets
 * the preference act (toggle, choose) and then calls onPreferenceTreeClick.
 */
public abstract class PreferenceFragment extends Fragment {

    /** Argument naming the nested PreferenceScreen to show instead of the file's root. */
    public static final String ARG_PREFERENCE_ROOT = "com.syravia.base.ui.preference.PreferenceFragment.PREFERENCE_ROOT";

    /**
     * Null until onCreate, so setPreferencesFromResource and getPreferenceManager only work from
     * onCreatePreferences onward.
     */
    private PreferenceManager preferenceManager;
    private PreferenceScreen preferenceScreen;
    /**
     * Made with the fragment rather than its view, so it outlives onDestroyView and the next
     * onCreateView shows the same rows again.
     */
    private final PreferenceAdapter adapter = new PreferenceAdapter();
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private RecyclerView listView;

    /** Builds the preferences; rootKey is the ARG_PREFERENCE_ROOT argument, or null. */
    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PreferenceManager(getActivity());
        // The host is the only route from the manager back to this fragment: row redraws, full
        // rebuilds and clicks. It is set before onCreatePreferences runs, so events raised while
        // the subclass builds its preferences already reach the adapter.
        preferenceManager.setHost(new PreferenceManager.Host() {
            @Override
            public void onPreferenceChanged(Preference preference) {
                adapter.onPreferenceChanged(preference);
            }

            @Override
            public void onHierarchyChanged() {
                adapter.rebuild();
            }

            @Override
            public void onPreferenceTreeClick(Preference preference) {
                PreferenceFragment.this.onPreferenceTreeClick(preference);
            }
        });
        // No arguments and no such argument both give null, which means the file's own root screen
        // is shown.
        String rootKey = getArguments() == null ? null : getArguments().getString(ARG_PREFERENCE_ROOT);
        onCreatePreferences(savedInstanceState, rootKey);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        listView.setAdapter(adapter);
        // Subclasses may return null for no lines, or a CategoryDivideDividerDecoration for lines
        // between sections only.
        RecyclerView.ItemDecoration decoration = onCreateItemDecoration();
        if (decoration != null) {
            listView.addItemDecoration(decoration);
        }
        return listView;
    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter lets the old RecyclerView drop its row views and stop observing
        // the adapter, which lives on with the fragment.
        listView.setAdapter(null);
        listView = null;
        super.onDestroyView();
    }

    /** The list of preferences, once the view exists. */
    public RecyclerView getListView() {
        return listView;
    }

    /** Separators between the rows; null for none. */
    public DividerDecoration onCreateItemDecoration() {
        return new DividerDecoration();
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    public PreferenceScreen getPreferenceScreen() {
        return preferenceScreen;
    }

    public void setPreferenceScreen(PreferenceScreen screen) {
        this.preferenceScreen = screen;
        adapter.rebuild();
    }

    /**
     * Shows the preferences of a res/xml file, or only those of its nested PreferenceScreen with
     * the key rootKey.
     */
    public void setPreferencesFromResource(int xmlRes, String rootKey) {
        // The whole file is inflated on its own, with no existing screen to add to; a rootKey then
        // picks a nested screen out of the result.
        PreferenceScreen screen = preferenceManager.inflateFromResource(getActivity(), xmlRes, null);
        if (rootKey != null) {
            Preference root = screen.findPreference(rootKey);
            // instanceof is also false for null, so both an unknown key and a key naming, say, a
            // PreferenceCategory end in an IllegalArgumentException.
            if (!(root instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("No PreferenceScreen with key " + rootKey);
            }
            screen = (PreferenceScreen) root;
        }
        setPreferenceScreen(screen);
    }

    public Preference findPreference(CharSequence key) {
        // Null before any screen has been set.
        return preferenceScreen == null ? null : preferenceScreen.findPreference(key);
    }

    /** Called after a tapped preference has acted; true when the tap was handled. */
    public boolean onPreferenceTreeClick(Preference preference) {
        return false;
    }

    /** A one-pixel line under each row, except before a category header and after the last row. */
    public class DividerDecoration extends RecyclerView.ItemDecoration {
        private final Paint paint = new Paint();

        public DividerDecoration() {
            paint.setColor(0x1F000000);
        }

        /** Whether a line goes between the rows at position and position + 1. */
        protected boolean hasDividerBelow(int position) {
            // getItem gives null past the end, so the last row never gets a line. Example rows
            // [Category, A, B, Category, C]: lines go under the first header, A and the second
            // header, but not under B, whose next row is a header, nor under C.
            Preference next = adapter.getItem(position + 1);
            return next != null && !(next instanceof PreferenceCategory);
        }

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            // Only the attached children are visited, so lines are drawn just for rows on screen.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // A child that is being removed has no adapter position and gets no line.
                if (position != RecyclerView.NO_POSITION && hasDividerBelow(position)) {
                    // Adding the translation keeps the line with its row while the row animates.
                    float y = child.getBottom() + child.getTranslationY();
                    // The line covers the row's last pixel, from y - 1 to y, across the width
                    // inside the list's padding.
                    canvas.drawRect(left, y - 1, right, y, paint);
                }
            }
        }
    }

    /** Lines only between sections: above each category header but the first. */
    public class CategoryDivideDividerDecoration extends DividerDecoration {
        @Override
        protected boolean hasDividerBelow(int position) {
            // Example rows [Category, A, Category, B]: only position 1 is followed by a header, so
            // one line falls under A; the first header gets none because nothing comes before it.
            return adapter.getItem(position + 1) instanceof PreferenceCategory;
        }
    }

    /** The visible preferences, category headers followed by their preferences. */
    private final class PreferenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The flattened rows in display order; they are only replaced as a whole by rebuild.
         */
        private final List<Preference> items = new ArrayList<>();

        /**
         * Called from setPreferenceScreen and from the host's onHierarchyChanged;
         * notifyDataSetChanged makes the list rebind every row.
         */
        void rebuild() {
            items.clear();
            if (preferenceScreen != null) {
                collect(preferenceScreen);
            }
            notifyDataSetChanged();
        }

        /**
         * Depth-first, parent before children, so each category row is followed by its own visible
         * preferences. A hidden preference is left out together with everything under it, and only
         * categories are opened: a nested PreferenceScreen shows as a single row without its
         * children.
         */
        private void collect(PreferenceGroup group) {
            for (int i = 0; i < group.getPreferenceCount(); i++) {
                Preference preference = group.getPreference(i);
                if (!preference.isVisible()) {
                    continue;
                }
                items.add(preference);
                if (preference instanceof PreferenceCategory) {
                    collect((PreferenceGroup) preference);
                }
            }
        }

        Preference getItem(int position) {
            // Out of range gives null instead of throwing; the divider decorations rely on this
            // when they ask for position + 1 past the last row.
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        void onPreferenceChanged(Preference preference) {
            // A preference that is hidden or not in the list has no row and is ignored.
            int position = items.indexOf(preference);
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getViewType();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A view type only says which kind of view to build, so the first row of that type
            // builds it, and the view is later bound to any row of the same type.
            Preference sample = null;
            for (Preference preference : items) {
                if (preference.getViewType() == viewType) {
                    sample = preference;
                    break;
                }
            }
            View view = sample.onCreateView(parent);
            // Each row fills the list's width and takes its height from its content.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass is enough here.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final Preference preference = items.get(position);
            preference.onBindView(holder.itemView);
            if (preference instanceof PreferenceCategory) {
                // Clearing the listener leaves a view clickable once a listener has been set on
                // it, hence the explicit setClickable(false).
                holder.itemView.setOnClickListener(null);
                holder.itemView.setClickable(false);
            } else {
                // A new listener on every bind captures this row's preference, so a recycled view
                // never clicks the preference it showed before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        preference.performClick();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
