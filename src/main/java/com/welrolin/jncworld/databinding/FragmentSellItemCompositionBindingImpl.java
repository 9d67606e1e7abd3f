/*
 * Supplies the concrete binding for the composition layout: a static table assigns each of 17 view
 * ids a slot, mapBindings walks the inflated tree to fill an 18-slot array, and the private
 * constructor casts those slots into the base class fields. The layout declares no variables or
 * observed fields, so the rebinding methods only manage one long dirty flag. invalidateAll,
 * hasPendingBindings and executeBindings each access that flag inside synchronized(this).
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.welrolin.jncworld.R;

public class FragmentSellItemCompositionBindingImpl extends FragmentSellItemCompositionBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 17 index the array that mapBindings fills, and slot 0 is left out of
        // the table and read as the root view. The 17 ids plus the root give the 18 passed below,
        // so a new id must get the next free slot and raise that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sell_item_composition_toolbar, 1);
        sViewsWithIds.put(R.id.sell_item_composition_close_button, 2);
        sViewsWithIds.put(R.id.sell_item_composition_appbar, 3);
        sViewsWithIds.put(R.id.sell_item_composition_toolbar_layout, 4);
        sViewsWithIds.put(R.id.sell_item_composition_navigation_layout, 5);
        sViewsWithIds.put(R.id.sell_item_composition_top_title_text_view, 6);
        sViewsWithIds.put(R.id.sell_item_composition_top_description_text_view, 7);
        sViewsWithIds.put(R.id.sell_item_composition_scroll_view, 8);
        sViewsWithIds.put(R.id.sell_item_composition_scroll_container_layout, 9);
        sViewsWithIds.put(R.id.sell_item_composition_fields_layout, 10);
        sViewsWithIds.put(R.id.sell_item_composition_cover_image_layout, 11);
        sViewsWithIds.put(R.id.sell_item_composition_cover_image_view, 12);
        sViewsWithIds.put(R.id.sell_item_composition_cover_indicator_view, 13);
        sViewsWithIds.put(R.id.sell_item_composition_cover_image_menu_button, 14);
        sViewsWithIds.put(R.id.sell_item_composition_upload_images_recycler_view, 15);
        sViewsWithIds.put(R.id.sell_item_composition_back_button, 16);
        sViewsWithIds.put(R.id.sell_item_composition_next_button, 17);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentSellItemCompositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSellItemCompositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable fields. Each slot is cast to the type of the base parameter in
        // that position, so bindings[3], the appbar slot from the table, goes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done, and setRootTag then links this
        // binding to the root view so it can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer ran after super, leaving mDirtyFlags at all ones; this call
        // narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and reset under the same lock as invalidateAll; with no bound
        // expressions, nothing else is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
