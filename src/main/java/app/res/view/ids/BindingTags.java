/*
 * Holds the resource id under which a root view keeps its data binding as a tag, so any class can
 * look it up from one place.
 */
package app.res.view.ids;

import com.example.administrator.searchpicturetool.R;

/**
 * The res.id key a data binding is stored under as a tag on its root view.
 */
public final class BindingTags {

    public static final int dataBinding = R.id.dataBinding;

}
