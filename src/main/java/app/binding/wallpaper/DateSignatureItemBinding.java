/*
 * Binds one list item: it finds the item's views, then copies a signature's title, shortened
 * address and checked value, a set of click handlers, and an item state's selection and flag bits
 * into texts, visibilities, listeners and a switch. Change notices from the three observed objects
 * arrive through onFieldChange, which sets bits in mDirtyFlags, while invalidateAll sets the
 * catch-all bit 0x400. executeBindings then takes and clears those bits under the lock. It
 * computes only the values whose bits are set, and writes only the views whose masks match.
 */
package app.binding.wallpaper;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;

import com.example.administrator.searchpicturetool.R;

import app.res.view.ids.BindingTags;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import model.item.DateSignatureModel;
import model.state.item.ClickHandlers;
import model.state.item.ItemState;

public class DateSignatureItemBinding extends FabMenuBinding  {

    /**
     * Maps two view ids to slots 8 and 9 of the array that mapBindings fills, so those views are
     * found by their id.
     */
    public static final android.util.SparseIntArray sViewIdToIndex = new android.util.SparseIntArray();
    static {
        sViewIdToIndex.put(R.id.item_icon, 8);
        sViewIdToIndex.put(R.id.linearLayout, 9);
    }
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView sourceLabel;
    public final android.widget.RelativeLayout itemLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView urlText;

    public DateSignatureItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the views under root into an array of 10 slots and hands it to the private
        // constructor, which casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIdToIndex));
    }
    private DateSignatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed objects, matching the local field ids 0 to 2 that
        // onFieldChange handles; slots 5 to 9 go to the parent's views.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.SwitchCompat) bindings[5]
            );
        // Each view taken from the array has its tag reset to null, while the root gets this
        // binding under the BindingTags.dataBinding key, so code holding only the root view can
        // reach it.
        this.fabShare.setTag(null);
        this.fabSet.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[0];
        this.infoLayout.setTag(null);
        this.sourceLabel = (android.widget.TextView) bindings[1];
        this.sourceLabel.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[2];
        this.itemLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.urlText = (android.widget.TextView) bindings[4];
        this.urlText.setTag(null);
        this.modeSwitch.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every mask executeBindings tests (0x439, 0x402, 0x7c4 and each
                // per-view mask), so this one bit makes every value be recomputed and written; it
                // replaces the pending bits rather than adding to them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means some view still lags
            // behind its data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the signature, 1 the click handlers and 2 the item state; false for
        // any other id means no bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeSignature((DateSignatureModel) object, fieldId);
            case 1 :
                return onChangeClickHandlers((ClickHandlers) object, fieldId);
            case 2 :
                return onChangeItemState((ItemState) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSignature(DateSignatureModel Signature, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, which is in every signature
        // mask; ids 15, 4 and 6 set only the bit for the title (0x8, mask 0x409), the address
        // (0x10, mask 0x411) or the switch (0x20, mask 0x421).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClickHandlers(ClickHandlers ClickHandlers, int fieldId) {
        // Only a whole-object change is tracked; 0x2 feeds mask 0x402, which rebinds all three
        // listeners together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemState(ItemState ItemState, int fieldId) {
        // Id 0 sets 0x4, which is in every item-state mask; ids 9, 10, 21 and 2 set 0x40 (source
        // text, 0x444), 0x80 (label visibility, 0x484), 0x100 (set button, 0x504) and 0x200 (share
        // button, 0x604).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    // Writes the changed values into the views, driven by the dirty flags.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one lock means a change reported while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each bound object is read once into a local, so the whole pass uses the same objects
        // even if a field is reassigned meanwhile.
        DateSignatureModel signature = this.signature;
        ClickHandlers clickHandlers = this.clickHandlers;
        ItemState itemState = this.itemState;
        // Starts at 1 so the share check below only has to clear it.
        int itemStateHasShare = 1;
        String sourceText = null;
        boolean signatureChecked;
        String signatureUrl;
        String signatureTitle;

        // 0x439 gathers the signature bits; when none is set, all three signature values stay null
        // or false and are not written.
        if ((dirtyFlags & 0x439L) != 0) {
            long checkedFlags = dirtyFlags & 0x421L;
            if (checkedFlags != 0) {
                // A null signature counts as 0, so the switch ends unchecked; only a value of
                // exactly 1 checks it.
                signatureChecked = (signature != null ? signature.checked : 0) == 1;
                if (checkedFlags != 0) {
                    dirtyFlags |= signatureChecked ? 0x40000L : 0x20000L;
                }
            } else {
                signatureChecked = false;
            }
            // Rebuilding from scheme and host alone drops user info, port, path, query and
            // fragment, so an address with a port, a path and a query shows as just the scheme,
            // then ://, then the host; a null signature leaves the text null.
            if ((dirtyFlags & 0x411L) != 0 && signature != null) {
                // only scheme and host of the address are shown
                Uri uri = Uri.parse(signature.url);
                signatureUrl = new Uri.Builder().scheme(uri.getScheme()).authority(uri.getHost()).build().toString();
            } else {
                signatureUrl = null;
            }
            // The title is null when the signature is null or its bits are clean.
            signatureTitle = (dirtyFlags & 0x409L) != 0 && signature != null ? signature.title : null;
        } else {
            signatureTitle = null;
            signatureUrl = null;
            signatureChecked = false;
        }
        View.OnClickListener clickHandlersItemClick;
        CompoundButton.OnCheckedChangeListener clickHandlersCheckedChange;
        View.OnLongClickListener clickHandlersItemLongClick;
        // All three listeners come from one handler object and change as a group; a null handler
        // object clears all three.
        if ((dirtyFlags & 0x402L) != 0 && clickHandlers != null) {
            clickHandlersItemClick = clickHandlers.itemClick;
            clickHandlersCheckedChange = clickHandlers.checkedChange;
            clickHandlersItemLongClick = clickHandlers.itemLongClick;
        } else {
            clickHandlersItemLongClick = null;
            clickHandlersItemClick = null;
            clickHandlersCheckedChange = null;
        }
        int fabSetVisibility;
        int sourceLabelVisibility;
        int fabShareVisibility;
        // 0x7c4 gathers every item-state bit; each of the four blocks inside tests its own
        // sub-mask.
        if ((dirtyFlags & 0x7c4L) != 0) {
            long selectedFlags = dirtyFlags & 0x504L;
            if (selectedFlags != 0) {
                boolean itemStateSelected;
                if (itemState != null) {
                    // A null state counts as not selected, which hides the set button.
                    itemStateSelected = itemState.selected;
                } else {
                    itemStateSelected = false;
                }
                if (selectedFlags != 0) {
                    dirtyFlags |= itemStateSelected ? 0x10000L : 0x8000L;
                }
                if (!itemStateSelected) {
                    fabSetVisibility = View.GONE;
                } else {
                    fabSetVisibility = View.VISIBLE;
                }
            } else {
                fabSetVisibility = 0;
            }
            if ((dirtyFlags & 0x444L) != 0 && itemState != null) {
                Context context;
                int textRes;
                // The bit with value 2 picks the built-in text, otherwise the custom text: flags 3
                // gives 3 & 2 = 2, built in; flags 1 gives 0, custom. A null state leaves
                // sourceText null, which clears the label.
                if ((itemState.flags & 2) >= 1) {
                    context = infoLayout.getContext();
                    textRes = R.string.built_in;
                } else {
                    context = infoLayout.getContext();
                    textRes = R.string.custom;
                }
                sourceText = context.getString(textRes);
            }
            long labelFlags = dirtyFlags & 0x484L;
            if (labelFlags != 0) {
                // The label shows when the bit of value 2 or 4 is set: flags 4 gives 4 & 6 = 4,
                // visible; flags 1 gives 0, gone; a null state hides it.
                boolean itemStateHasLabel = itemState != null && (itemState.flags & 6) != 0;
                if (labelFlags != 0) {
                    dirtyFlags |= itemStateHasLabel ? 0x4000L : 0x2000L;
                }
                if (!itemStateHasLabel) {
                    sourceLabelVisibility = View.GONE;
                } else {
                    sourceLabelVisibility = View.VISIBLE;
                }
            } else {
                sourceLabelVisibility = 0;
            }
            long shareFlags = dirtyFlags & 0x604L;
            if (shareFlags != 0) {
                // The bit with value 8 shows the share button: flags 9 gives 8, visible; flags 6
                // or a null state gives 0 and hides it.
                if (itemState == null || (itemState.flags & 8) == 0) {
                    itemStateHasShare = 0;
                }
                if (shareFlags != 0) {
                    dirtyFlags |= itemStateHasShare != 0 ? 0x1000L : 0x800L;
                }
                fabShareVisibility = itemStateHasShare == 0 ? View.GONE : View.VISIBLE;
            } else {
                fabShareVisibility = 0;
            }
        } else {
            fabShareVisibility = 0;
            fabSetVisibility = 0;
            sourceLabelVisibility = 0;
        }
        // Each view is written only when its own mask overlaps the dirty bits, so views whose
        // values did not change are left as they are.
        if ((dirtyFlags & 0x604L) != 0) {
            this.fabShare.setVisibility(fabShareVisibility);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.fabSet.setVisibility(fabSetVisibility);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            TextViewBindingAdapter.setText(this.sourceLabel, sourceText);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            this.sourceLabel.setVisibility(sourceLabelVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.itemLayout.setOnClickListener(clickHandlersItemClick);
            this.itemLayout.setOnLongClickListener(clickHandlersItemLongClick);
            this.modeSwitch.setOnCheckedChangeListener(clickHandlersCheckedChange);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, signatureTitle);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.urlText, signatureUrl);
        }
        // The listeners are set earlier in this pass, so a checked-state change made here reaches
        // the current checkedChange handler; the switch is only touched when its state differs.
        if ((dirtyFlags & 0x421L) != 0) {
            CompoundButton button = this.modeSwitch;
            if (button.isChecked() != signatureChecked) {
                button.setChecked(signatureChecked);
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x400, which
     * still forces a full first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
