/*
 * Connects the views of the item_item layout to the typed fields of ItemItemBinding and runs the
 * rebind cycle for a layout that binds no variables. The public constructor has mapBindings walk
 * the root into a 16-slot array, placing each view whose id is in sViewsWithIds at its mapped
 * slot. The private constructor then casts each slot into the superclass's parameter order.
 * mDirtyFlags is the only state, shared under the object's lock by invalidateAll,
 * hasPendingBindings and executeBindings, and a rebind only clears it.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public class ItemItemBindingImpl extends ItemItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Ids fill slots 1 to 15, and
        // slot 0, which no id maps to, is read as the container layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_item_mark_image_view, 1);
        sViewsWithIds.put(R.id.item_item_image_view, 2);
        sViewsWithIds.put(R.id.item_item_name_layout, 3);
        sViewsWithIds.put(R.id.item_item_name_text_view, 4);
        sViewsWithIds.put(R.id.item_item_bookmark_image_button, 5);
        sViewsWithIds.put(R.id.item_item_size_layout, 6);
        sViewsWithIds.put(R.id.item_item_size_title_text_view, 7);
        sViewsWithIds.put(R.id.item_item_size_text_view, 8);
        sViewsWithIds.put(R.id.item_item_price_layout, 9);
        sViewsWithIds.put(R.id.item_item_price_text_view, 10);
        sViewsWithIds.put(R.id.item_item_location_layout, 11);
        sViewsWithIds.put(R.id.item_item_location_image_view, 12);
        sViewsWithIds.put(R.id.item_item_location_text_view, 13);
        sViewsWithIds.put(R.id.item_item_review_button, 14);
        sViewsWithIds.put(R.id.item_item_checkout_button, 15);
    }

    public ItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must be greater than the highest slot in sViewsWithIds (15), or a mapped
        // view would have no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange returning
        // false. The casts follow the superclass parameter order, not slot order: slot 5 (bookmark
        // button) is passed first and slot 15 (checkout button) second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tag on the container before setRootTag marks the root, so the root's tag is
        // the one set on the next line.
        this.itemItemContainerLayout.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (value 1) is the only flag used, and it replaces the field's all-ones
                // starting value during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is due. With only bit 0 in use, this is true from
            // invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step; no expressions follow, so running
            // this only empties the flag.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
