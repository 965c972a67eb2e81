/*
 * Stand-in for android.databinding.DataBinderMapperImpl, the class the Android Gradle plugin generates in the
 * app to join the app's mapper to the runtime (no registry serves the runtime here); written for this project.
 */
package android.databinding;

/** The mapper DataBindingUtil uses: the app's own mapper and what it depends on. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.syravia.android.searchpicturetool.DataBinderMapperImpl());
    }
}
