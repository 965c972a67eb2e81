/*
 * Stand-in for android.databinding.MergedDataBinderMapper (data-binding runtime of the Android Gradle plugin,
 * which no registry serves here), written for this project from its callers.
 */
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Asks each added mapper (and the mappers it depends on) in turn; the first binding made wins. */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper added : mappers) {
            if (added.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
