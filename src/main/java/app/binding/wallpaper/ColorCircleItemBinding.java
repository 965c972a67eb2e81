/*
 * Binds one SwatchItem to a color row and shows the bitmap held in the item's icon ObservableField
 * inside colorCircle. setColor and the observable callback only raise bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes the bitmap to the view. Bit 0x1 marks a change inside the icon field, 0x2 a new item and
 * 0x4 a full invalidation, so any of the three refreshes the image.
 */
package app.binding.wallpaper;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import app.res.view.ids.BindingTags;

import cn.jaltania.hydrogenwallpaper.components.CircleImageView;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;

import app.wallpaper.maker.model.SwatchItem;

public class ColorCircleItemBinding extends ItemColorBinding  {

    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout colorRow;
    public final CircleImageView colorCircle;
    /**
     * Starts with every bit set, then the constructor replaces it with 0x4 through invalidateAll,
     * so the first pass always draws the image.
     */
    public long dirtyFlags = -1;

    public ColorCircleItemBinding(DataBindingComponent bindingComponent,
                                  final View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ColorCircleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, matching the single updateRegistration(0, ...) call in
        // executeBindings.
        super(bindingComponent, root, 1
        );
        this.colorRow = (RelativeLayout) bindings[0];
        this.colorRow.setTag(null);
        this.colorCircle = (CircleImageView) bindings[1];
        this.colorCircle.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    if (dirtyFlags != 0) {
                        return true;
                    }
            }

            return false;
        }

        public void invalidateAll() {
            synchronized(this) {
                dirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch(localFieldId) {
                case 0 :
                    return onChangeColor((ObservableField<Bitmap>) object, fieldId);
            }
            return false;
        }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a bit raised while the view
            // updates starts another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SwatchItem colorItem = this.colorItem;
        Bitmap colorGet = null;
        if (((dirtyFlags & 0x7L) != 0)) {
            ObservableField color = null;
            if (colorItem != null) {
                // read colorItem.icon
                color = colorItem.icon;
            }
            // Re-points slot 0 at the current item's icon field, or at nothing when the item is
            // null, so a later set() on that field reaches onChangeColor; a null item leaves the
            // image set to null.
            updateRegistration(0, color);
            if (color != null) {
                colorGet = (Bitmap) color.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.colorCircle.setImageBitmap(colorGet);
        }
    }
    @Override
    public void setColor(SwatchItem color) {
        this.colorItem = color;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }


    public final boolean onChangeColor(ObservableField<Bitmap> color, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the image dirty; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



}
