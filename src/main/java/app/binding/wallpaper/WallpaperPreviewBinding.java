/*
 * Connects the wallpaper maker screen to three presenters and a click handler. Bitmaps from the
 * image presenter fill the thumbnail and preview views, sizes from the list presenter set margins
 * and heights, and the category presenter's visible flag switches between the list with its menu
 * and the apply button. Setters and observable callbacks only raise bits in dirtyFlags and request
 * a rebind; executeBindings snapshots the bits and updates only the views whose masks they hit.
 * The four static listener classes forward clicks to the activity reached through the handler,
 * casting its presenter to WrapperPresenterImpl.
 */
package app.binding.wallpaper;

import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import app.res.view.ids.BindingTags;
import app.wallpaper.editor.ui.share.ShareConfig;
import app.wallpaper.editor.ui.util.WallpaperUtils;

import cn.jaltania.hydrogenwallpaper.view.H2WrapperMakerActivity;

import com.example.administrator.searchpicturetool.R;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import support.binding.util.ShareHelper;

import app.wallpaper.maker.model.CategoryPresenter;
import app.wallpaper.maker.model.ImagePresenter;
import app.wallpaper.maker.model.ListPresenter;

import app.wallpaper.maker.presenter.ShareCallback;
import app.wallpaper.maker.presenter.WrapperPresenter;
import app.wallpaper.maker.presenter.WrapperPresenterImpl;

public class WallpaperPreviewBinding extends WrapperMakerActivityBinding  {

    public static final SparseIntArray sViewsWithIds = null;
    public final Button applyButton;
    public final ImageView previewImage;
    public final ImageView thumbnailImage;
    /**
     * These listeners are created once in executeBindings and reused; each later pass only swaps
     * their handler.
     */
    public SetWallpaperClickListener setListener;
    public ForwardClickListener forwardListener;
    public ResetClickListener resetListener;
    public ShareClickListener shareListener;
    /**
     * Bits: 0x1 a change at slot 0, 0x2 at slot 1, 0x4 at slot 2, 0x8 the handler, 0x10 the image
     * presenter, 0x20 the list presenter, 0x40 the category presenter, 0x80 full invalidation; the
     * constructor replaces the initial all-ones value with 0x80.
     */
    public long dirtyFlags = -1;

    public WallpaperPreviewBinding(DataBindingComponent bindingComponent,
            final View root) {
        // Ten views are pulled from the layout in one pass and picked out by index below, for
        // example index 0 is the CoordinatorLayout root and index 4 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private WallpaperPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots, one for each updateRegistration call in executeBindings.
        super(bindingComponent, root, 3
                , (FloatingActionButton) bindings[8]
                , (RecyclerView) bindings[4]
                , (FloatingActionsMenu) bindings[5]
                , (FloatingActionButton) bindings[7]
                , (FloatingActionButton) bindings[9]
                , (FloatingActionButton) bindings[6]
                , (CoordinatorLayout) bindings[0]
        );
        this.primaryFab.setTag(null);
        this.recyclerView.setTag(null);
        this.fabMenu.setTag(null);
        this.applyButton = (Button) bindings[1];
        this.applyButton.setTag(null);
        this.previewImage = (ImageView) bindings[2];
        this.previewImage.setTag(null);
        this.thumbnailImage = (ImageView) bindings[3];
        this.thumbnailImage.setTag(null);
        this.fabSave.setTag(null);
        this.fabShare.setTag(null);
        this.fabDelete.setTag(null);
        this.coordinatorLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Raises 0x80, which every mask in executeBindings contains, so the first pass sets every
        // view.
        invalidateAll();
    }

    @Override
    public void setActivityHandler(H2WrapperMakerActivity.SaveClickListener handler) {
        this.activityHandler = handler;
        synchronized(this) {
            // 0x8 falls only in mask 0x88, so a new handler rebuilds just the click listeners.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public final boolean onChangeThumbnail(ObservableField<Bitmap> thumbnail, int fieldId) {
        // Called for slot 1, imagePresenter.backgroundImage; 0x2 falls in mask 0x92, which reloads
        // previewImage.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoaded(ObservableField<Boolean> loaded, int fieldId) {
        // Called for slot 2, the category presenter's visible flag; 0x4 falls in mask 0xc4, which
        // redoes the visibility switch.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, including bits raised after the last pass.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }

        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits raised while views update start another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final H2WrapperMakerActivity.SaveClickListener handler = this.activityHandler;
        final ImagePresenter imagePresenter = this.imagePresenter;
        final ListPresenter listPresenter = this.listPresenter;
        final CategoryPresenter categoryPresenter = this.categoryPresenter;
        SetWallpaperClickListener setWallpaperClickListener = null;
        ForwardClickListener forwardClickListener = null;
        ResetClickListener resetClickListener = null;
        ShareClickListener shareClickListener = null;
        // Runs for a new handler or a full invalidation, but only with a non-null handler;
        // otherwise the four locals stay null and the views below receive null click listeners,
        // which removes earlier ones.
        if ((dirtyFlags & 0x88L) != 0 && handler != null) {
            if (setListener == null) {
                setListener = new SetWallpaperClickListener();
            }
            setListener.handler = handler;
            setWallpaperClickListener = setListener;

            if (forwardListener == null) {
                forwardListener = new ForwardClickListener();
            }
            forwardListener.handler = handler;
            forwardClickListener = forwardListener;

            if (resetListener == null) {
                resetListener = new ResetClickListener();
            }
            resetListener.handler = handler;
            resetClickListener = resetListener;

            if (shareListener == null) {
                shareListener = new ShareClickListener();
            }
            shareListener.handler = handler;
            shareClickListener = shareListener;
        }
        Bitmap imagePresenterThumbnailGet = null;
        Bitmap imagePresenterPreviewGet = null;
        // The outer mask is the union of the inner ones: 0x91 for slot 0 and 0x92 for slot 1, each
        // also hit by a new image presenter (0x10) or 0x80.
        if (((dirtyFlags & 0x93L) != 0)) {
            if (((dirtyFlags & 0x91L) != 0)) {
                ObservableField imagePresenterThumbnail = null;
                if (imagePresenter != null) {
                    // read imagePresenter.previewImage
                    imagePresenterThumbnail = imagePresenter.previewImage;
                }
                // Slot 0 follows imagePresenter.previewImage, whose value ends up in
                // thumbnailImage; a null presenter registers nothing and leaves the bitmap null.
                updateRegistration(0, imagePresenterThumbnail);
                if (imagePresenterThumbnail != null) {
                    imagePresenterThumbnailGet = (Bitmap) imagePresenterThumbnail.get();
                }
            }
            if (((dirtyFlags & 0x92L) != 0)) {
                ObservableField imagePresenterPreview = null;
                if (imagePresenter != null) {
                    // read imagePresenter.backgroundImage
                    imagePresenterPreview = imagePresenter.backgroundImage;
                }
                // Slot 1 follows imagePresenter.backgroundImage, whose value ends up in
                // previewImage.
                updateRegistration(1, imagePresenterPreview);
                if (imagePresenterPreview != null) {
                    imagePresenterPreviewGet = (Bitmap) imagePresenterPreview.get();
                }
            }
        }
        float listPresenterBottomOffset = 0;
        float listPresenterPreviewHeight = 0;
        float listPresenterThumbnailHeight = 0;
        // A null list presenter leaves all three at 0, so both margins stay as they are and both
        // images get height 0.
        if (((dirtyFlags & 0xa0L) != 0) && listPresenter != null) {
            listPresenterThumbnailHeight = listPresenter.thumbnailHeight;
            listPresenterBottomOffset = listPresenter.bottomOffset;
            listPresenterPreviewHeight = listPresenter.previewHeight;
        }
        int applyButtonVisibility = 0;
        int listVisibility = 0;
        if (((dirtyFlags & 0xc4L) != 0)) {
            ObservableField categoryPresenterLoaded = null;
            if (categoryPresenter != null) {
                // read categoryPresenter.visible
                categoryPresenterLoaded = categoryPresenter.visible;
            }
            updateRegistration(2, categoryPresenterLoaded);
            // safeUnbox turns a null presenter or a null value into false, which shows the list
            // and menu and hides the apply button.
            boolean isLoaded = ViewDataBinding.safeUnbox(categoryPresenterLoaded != null ? (Boolean) categoryPresenterLoaded.get() : null);
            if ((dirtyFlags & 0xc4L) != 0) {
                if (isLoaded) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // Example: visible true gives applyButton VISIBLE and recyclerView plus fabMenu GONE,
            // while false reverses both.
            applyButtonVisibility = isLoaded ? android.view.View.VISIBLE : android.view.View.GONE;
            listVisibility = isLoaded ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // primaryFab and applyButton both reset; fabSave forwards to onSaveClicked, fabShare
            // sets the wallpaper and fabDelete shares the image.
            this.primaryFab.setOnClickListener(resetClickListener);
            this.applyButton.setOnClickListener(resetClickListener);
            this.fabSave.setOnClickListener(forwardClickListener);
            this.fabShare.setOnClickListener(setWallpaperClickListener);
            this.fabDelete.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // the bottom offset is added to the margins already set in the layout
            View listView = this.recyclerView;
            // Both casts require the view to sit directly in a CoordinatorLayout; other parent
            // params throw ClassCastException.
            ViewGroup.MarginLayoutParams listParams = (CoordinatorLayout.LayoutParams) listView.getLayoutParams();
            // The offset is added to whatever margin the params hold now, so each later pass with
            // 0x20 or 0x80 adds it again; the sum is truncated, e.g. 16 + 24.7 gives 40.
            listParams.bottomMargin = (int) (listParams.bottomMargin + listPresenterBottomOffset);
            listView.setLayoutParams(listParams);
            View menuView = this.fabMenu;
            ViewGroup.MarginLayoutParams menuParams = (CoordinatorLayout.LayoutParams) menuView.getLayoutParams();
            menuParams.bottomMargin = (int) (menuParams.bottomMargin + listPresenterBottomOffset);
            menuView.setLayoutParams(menuParams);
            View previewView = this.previewImage;
            ViewGroup.LayoutParams previewParams = previewView.getLayoutParams();
            double previewHeight = listPresenterPreviewHeight;
            // Adding 0.5 before the cast rounds a positive height to the nearest pixel, e.g. 120.4
            // gives 120 and 120.6 gives 121.
            previewParams.height = (int) (previewHeight + 0.5);
            previewView.setLayoutParams(previewParams);
            View thumbnailView = this.thumbnailImage;
            ViewGroup.LayoutParams thumbnailParams = thumbnailView.getLayoutParams();
            double thumbnailHeight = listPresenterThumbnailHeight;
            thumbnailParams.height = (int) (thumbnailHeight + 0.5);
            thumbnailView.setLayoutParams(thumbnailParams);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The list and the menu share one visibility, always opposite to the apply button's.
            this.recyclerView.setVisibility(listVisibility);
            this.fabMenu.setVisibility(listVisibility);
            this.applyButton.setVisibility(applyButtonVisibility);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.previewImage.setImageBitmap(imagePresenterPreviewGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.thumbnailImage.setImageBitmap(imagePresenterThumbnailGet);
        }
    }

    /**
     * Sets the binding variable to the specified image presenter.
     *
     * @param preview the image presenter
     */
    @Override
    public void setImagePresenter(ImagePresenter preview) {
        // After setting the field, each setter raises its bit, notifies the variable id passed to
        // notifyPropertyChanged, and then asks for a rebind.
        this.imagePresenter = preview;
        synchronized(this) {
            // 0x10 hits masks 0x93, 0x91 and 0x92, so both image slots are re-registered against
            // the new presenter's fields.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Sets the binding variable to the specified list presenter.
     *
     * @param list the list presenter
     */
    @Override
    public void setListPresenter(ListPresenter list) {
        this.listPresenter = list;
        synchronized(this) {
            // 0x20 hits only mask 0xa0, so a new list presenter redoes margins and heights but
            // leaves images and listeners alone.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Sets the binding variable to the specified category presenter.
     *
     * @param category the category presenter
     */
    @Override
    public void setCategoryPresenter(CategoryPresenter category) {
        this.categoryPresenter = category;
        synchronized(this) {
            // 0x40 hits only mask 0xc4, which re-registers slot 2 against the new presenter's
            // visible field.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // These ids match the updateRegistration(0/1/2, ...) registrations in executeBindings. fieldId 0 alone counts as
                // a change of the value.
                return onChangeImage((ObservableField<Bitmap>) object, fieldId);
            case 1 :
                return onChangeThumbnail((ObservableField<Bitmap>) object, fieldId);
            case 2 :
                return onChangeLoaded((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Called for slot 0, imagePresenter.previewImage; 0x1 falls in mask 0x91, which reloads
     * thumbnailImage.
     */
    public final boolean onChangeImage(ObservableField<Bitmap> image, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares the presenter's current bitmap: shows a short toast, hands the bitmap to ShareHelper
     * with a ShareCallback wrapping the presenter, then collapses the floating menu.
     */
    public static class ShareClickListener implements View.OnClickListener {
        public H2WrapperMakerActivity.SaveClickListener handler;

        @Override
        public void onClick(android.view.View arg0) {
            H2WrapperMakerActivity.SaveClickListener target = handler;
            // The activity's presenter is read twice and cast to WrapperPresenterImpl. Any other
            // presenter type throws ClassCastException.
            WrapperPresenter presenter = target.getActivity().presenter;
            Bitmap bitmap = ((WrapperPresenterImpl) target.getActivity().presenter).getBitmap();
            WrapperPresenterImpl wallpaperPresenter = (WrapperPresenterImpl) presenter;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(wallpaperPresenter.context, "\u6b63\u5728\u62c9\u8d77\u5206\u4eab...", 0).show();
            ShareHelper.prepare(wallpaperPresenter.context, bitmap, ShareConfig.IMAGE_TYPE).execute(new ShareCallback(wallpaperPresenter));
            target.getActivity().binding.fabMenu.collapse();
        }
    }

    /**
     * Resets the activity's presenter through the WrapperPresenterImpl cast, then collapses the
     * floating menu.
     */
    public static class ResetClickListener implements View.OnClickListener {
        public H2WrapperMakerActivity.SaveClickListener handler;

        @Override
        public void onClick(android.view.View arg0) {
            H2WrapperMakerActivity.SaveClickListener target = handler;
            ((WrapperPresenterImpl) target.getActivity().presenter).reset();
            target.getActivity().binding.fabMenu.collapse();
        }
    }

    /**
     * Passes the clicked view straight to the handler's onSaveClicked, with no cast and no menu
     * change.
     */
    public static class ForwardClickListener implements View.OnClickListener {
        public H2WrapperMakerActivity.SaveClickListener handler;

        @Override
        public void onClick(android.view.View arg0) {
            handler.onSaveClicked(arg0);
        }
    }

    /**
     * Applies the presenter's current bitmap through WallpaperUtils.setWallpaper with the
     * presenter's context, collapses the menu, then shows a short success toast on the activity.
     */
    public static class SetWallpaperClickListener implements View.OnClickListener {
        public H2WrapperMakerActivity.SaveClickListener handler;

        @Override
        public void onClick(android.view.View arg0) {
            H2WrapperMakerActivity.SaveClickListener target = handler;
            WrapperPresenter presenter = target.getActivity().presenter;
            Bitmap bitmap = ((WrapperPresenterImpl) target.getActivity().presenter).getBitmap();
            WallpaperUtils.setWallpaper(((WrapperPresenterImpl) presenter).context, bitmap);
            target.getActivity().binding.fabMenu.collapse();
            Toast.makeText(target.getActivity(), R.string.set_successfully, 0).show();
        }
    }


}
