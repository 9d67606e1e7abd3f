/*
 * Concrete binding for the marketplace layout: it finds the views, hands them to the parent
 * constructor and implements the rebind hooks of ViewDataBinding. The static table gives each view
 * id a slot in the array that mapBindings fills, and the private constructor reads those slots in
 * parameter order. The layout declares no variables or expressions. The dirty flags therefore only
 * ever hold the single invalidate-all bit, and executeBindings just clears it, so
 * hasPendingBindings goes back to false.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class FragmentMarketplaceNewBindingImpl extends FragmentMarketplaceNewBinding {

    /**
     * No layouts are included, so mapBindings gets null and looks for no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill 1 through 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.marketplace_appbar, 1);
        sViewsWithIds.put(R.id.marketplace_collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.marketplace_navigation_layout, 3);
        sViewsWithIds.put(R.id.marketplace_fake_back_button, 4);
        sViewsWithIds.put(R.id.marketplace_search_layout, 5);
        sViewsWithIds.put(R.id.marketplace_search_button, 6);
        sViewsWithIds.put(R.id.marketplace_search_image_view, 7);
        sViewsWithIds.put(R.id.marketplace_search_mark_image_view, 8);
        sViewsWithIds.put(R.id.marketplace_search_inner_layout, 9);
        sViewsWithIds.put(R.id.marketplace_search_edit_text, 10);
        sViewsWithIds.put(R.id.marketplace_search_clear_button, 11);
        sViewsWithIds.put(R.id.marketplace_address_layout, 12);
        sViewsWithIds.put(R.id.marketplace_address_button, 13);
        sViewsWithIds.put(R.id.marketplace_address_image_view, 14);
        sViewsWithIds.put(R.id.marketplace_address_mark_image_view, 15);
        sViewsWithIds.put(R.id.marketplace_address_inner_layout, 16);
        sViewsWithIds.put(R.id.marketplace_address_edit_text, 17);
        sViewsWithIds.put(R.id.marketplace_address_clear_button, 18);
        sViewsWithIds.put(R.id.marketplace_filter_button, 19);
        sViewsWithIds.put(R.id.marketplace_filter_image_view, 20);
        sViewsWithIds.put(R.id.marketplace_filter_mark_image_view, 21);
        sViewsWithIds.put(R.id.marketplace_back_button, 22);
        sViewsWithIds.put(R.id.marketplace_scroll_container_layout, 23);
        sViewsWithIds.put(R.id.marketplace_swipe_refresh_layout, 24);
        sViewsWithIds.put(R.id.marketplace_items_recycler_view, 25);
    }
    /**
     * A bit set of pending changes, read and written only under synchronized(this). It starts as
     * -1, meaning all bits are dirty, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMarketplaceNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one root slot plus the 25 id slots, so every index read in the private constructor
        // is below 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMarketplaceNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Each index must equal the slot given to
        // that id above. For example, marketplace_address_button was put at 13, so bindings[13]
        // fills the first view parameter, and marketplace_swipe_refresh_layout at 24 fills the
        // last.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[24]
            );
        // Slot 0 is the root CoordinatorLayout, which has no id entry. Clearing its tag removes
        // the marker left on it while the layout was processed.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has: the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the writers use. The result is true from
        // invalidateAll until the next executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
