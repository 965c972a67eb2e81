/*
 * Stand-in for android.databinding.DataBindingUtil (data-binding runtime of the Android Gradle plugin,
 * which no registry serves here), written for this project from its callers.
 */
package android.databinding;

import android.view.View;

/** Finds the binding of a view inflated from a data-binding layout. */
public class DataBindingUtil {
    private static DataBinderMapper sMapper = new DataBinderMapperImpl();
    private static DataBindingComponent sDefaultComponent = null;

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    /**
     * Binds a layout's root view. The root's tag ("layout/NAME_0", written by the layout) names the layout;
     * where the plugin generates a tag-to-id table, this looks the name up in the resources.
     */
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        // The library first returns a binding already attached to the root; this stub skips that
        // check and always goes straight to the tag.
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String tag = (String) tagObj;
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        int layoutId = slash < 0 || underscore <= slash ? 0 : root.getResources().getIdentifier(
                tag.substring(slash + 1, underscore), "layout", root.getContext().getPackageName());
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
