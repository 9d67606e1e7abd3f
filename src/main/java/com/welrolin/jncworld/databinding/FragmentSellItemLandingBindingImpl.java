/*
 * Binds the sell-item landing layout's views to the typed fields of
 * FragmentSellItemLandingBinding, with no binding variables or observable data. The static table
 * maps each view id to a slot in the array that mapBindings fills. The private constructor casts
 * those slots into the superclass fields and keeps slot 0 as the root. mDirtyFlags, guarded by
 * synchronized(this), is the only mutable state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, and no view is written from it.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class FragmentSellItemLandingBindingImpl extends FragmentSellItemLandingBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array; the indices run from 1 to 29, leaving
     * index 0 for the root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id sell_item_landing_appbar lands in bindings[1], which the
        // private constructor casts to AppBarLayout as the first view argument to super.
        sViewsWithIds.put(R.id.sell_item_landing_appbar, 1);
        sViewsWithIds.put(R.id.sell_item_landing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.sell_item_landing_background_image_view, 3);
        sViewsWithIds.put(R.id.sell_item_landing_toolbar, 4);
        sViewsWithIds.put(R.id.sell_item_landing_close_button, 5);
        sViewsWithIds.put(R.id.sell_item_landing_navigation_layout, 6);
        sViewsWithIds.put(R.id.sell_item_landing_top_title_text_view, 7);
        sViewsWithIds.put(R.id.sell_item_landing_scroll_view, 8);
        sViewsWithIds.put(R.id.sell_item_landing_scroll_container_layout, 9);
        sViewsWithIds.put(R.id.sell_item_landing_fields_layout, 10);
        sViewsWithIds.put(R.id.sell_item_landing_title_layout, 11);
        sViewsWithIds.put(R.id.sell_item_landing_title_title_layout, 12);
        sViewsWithIds.put(R.id.sell_item_landing_title_text_view, 13);
        sViewsWithIds.put(R.id.sell_item_landing_title_count_text_view, 14);
        sViewsWithIds.put(R.id.sell_item_landing_title_inner_layout, 15);
        sViewsWithIds.put(R.id.sell_item_landing_title_edit_text, 16);
        sViewsWithIds.put(R.id.sell_item_landing_title_error_text_view, 17);
        sViewsWithIds.put(R.id.sell_item_landing_description_layout, 18);
        sViewsWithIds.put(R.id.sell_item_landing_description_title_layout, 19);
        sViewsWithIds.put(R.id.sell_item_landing_description_title_text_view, 20);
        sViewsWithIds.put(R.id.sell_item_landing_description_count_text_view, 21);
        sViewsWithIds.put(R.id.sell_item_landing_description_edit_text, 22);
        sViewsWithIds.put(R.id.sell_item_landing_description_error_text_view, 23);
        sViewsWithIds.put(R.id.sell_item_landing_button_layout, 24);
        sViewsWithIds.put(R.id.sell_item_landing_how_to_sell_button, 25);
        sViewsWithIds.put(R.id.sell_item_landing_how_to_sell_image_view, 26);
        sViewsWithIds.put(R.id.sell_item_landing_how_to_sell_text_view, 27);
        sViewsWithIds.put(R.id.sell_item_landing_back_button, 28);
        sViewsWithIds.put(R.id.sell_item_landing_next_button, 29);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports true from construction on;
     * invalidateAll then narrows the value to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * 30 is the size of the bindings array: the root at index 0 plus the 29 indices in
     * sViewsWithIds.
     */
    public FragmentSellItemLandingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSellItemLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the order super's parameters expect, which
        // is not index order. Each index must match its cast type, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root,
            0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[29]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind through requestRebind, so executeBindings
        // runs at least once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them; with only one bit in use, the
                // result is the same.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId, reads neither argument and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to super is 0), so this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step, so an invalidateAll that arrives after
        // the swap is kept for the next pass; no view is updated from dirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
