/*
 * Maps three of this module's layouts to their data-binding classes and lists one dependency
 * mapper. getDataBinder looks up the layout id in layoutIdMap. It then checks that the root view's
 * tag equals the expected "layout/<name>_0" string and builds the matching binding for that view.
 * Layouts not in the map yield null, and collectDependencies returns a single mapper from the
 * baseAdapters library.
 */
package com.syravia.android.searchpicturetool;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.example.administrator.searchpicturetool.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.wallpaper.ColorCircleItemBinding;
import app.binding.wallpaper.DateSignatureItemBinding;
import app.binding.wallpaper.WallpaperPreviewBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 marks a
    * layout this mapper does not handle.
    */
   public static final SparseIntArray layoutIdMap = new SparseIntArray(3);

   // Maps each layout resource to the index of its binding class.
   static {
      layoutIdMap.put(R.layout.activity_main_qbz, 1);
      layoutIdMap.put(R.layout.item_color, 2);
      layoutIdMap.put(R.layout.list_item_edit_sites, 3);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int bindingId = layoutIdMap.get(layoutId);
      if (bindingId > 0) {
         Object tag = view.getTag();
         // For a mapped layout, a view without a tag is an error rather than a null result.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // Dispatch by index: 1 gives WallpaperPreviewBinding, 2 gives ColorCircleItemBinding and
         // 3 gives DateSignatureItemBinding. A mismatched tag throws IllegalArgumentException; for
         // example "layout/item_color_1" for index 2.
         if (bindingId != 1) {
            if (bindingId != 2) {
               if (bindingId != 3) {
                  return null;
               }

               if (!"layout/list_item_edit_sites_0".equals(tag)) {
                  throw new IllegalArgumentException("The tag for list_item_edit_sites is invalid. Received: " + tag);
               }

               return new DateSignatureItemBinding(component, view);
            }

            if (!"layout/item_color_0".equals(tag)) {
               throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
            }

            return new ColorCircleItemBinding(component, view);
         }

         if (!"layout/activity_main_qbz_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main_qbz is invalid. Received: " + tag);
         }

         return new WallpaperPreviewBinding(component, view);
      }

      return null;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // This multi-view variant never builds a binding. It throws only when a mapped layout's
      // first view has no tag, and otherwise returns null, including for a null or empty array.
      if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      } else {
         return null;
      }
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
      dependencies.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }
}
