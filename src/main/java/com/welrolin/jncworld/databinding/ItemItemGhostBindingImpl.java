/*
 * Binds the views of the item_item_ghost layout to ItemItemGhostBinding's fields. mapBindings
 * fills an 8-slot array using the ids in sViewsWithIds, and the private constructor casts those
 * slots into the superclass's parameter order. With no variables or observed fields, the dirty
 * flag shared by invalidateAll, hasPendingBindings and executeBindings is the only state, and a
 * rebind just clears it.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public class ItemItemGhostBindingImpl extends ItemItemGhostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 7; slot 0 has no entry and is read as the container layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_item_image_view, 1);
        sViewsWithIds.put(R.id.item_item_name_layout, 2);
        sViewsWithIds.put(R.id.item_item_name_text_view, 3);
        sViewsWithIds.put(R.id.item_item_bookmark_image_button, 4);
        sViewsWithIds.put(R.id.item_item_size_layout, 5);
        sViewsWithIds.put(R.id.item_item_price_layout, 6);
        sViewsWithIds.put(R.id.item_item_location_layout, 7);
    }

    public ItemItemGhostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest mapped slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemItemGhostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the bookmark button is slot 4 but the first
        // argument, and the location layout is slot 7 but the fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the container's tag before setRootTag records this binding on the root.
        this.itemItemContainerLayout.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; nothing is bound after that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
