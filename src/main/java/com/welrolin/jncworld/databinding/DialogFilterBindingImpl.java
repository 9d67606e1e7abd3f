/*
 * Builds the filter dialog's binding from an inflated view tree. The static table sViewsWithIds
 * gives each view id a slot number, mapBindings fills a 29-slot array by walking the tree, and the
 * private constructor passes those slots to DialogFilterBinding in that class's parameter order.
 * There are no binding variables or observed fields here, so mDirtyFlags only records whether a
 * rebind is pending. executeBindings clears the flags and touches no view. Reads and writes of the
 * flags are synchronized on the instance so they do not interleave across threads.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class DialogFilterBindingImpl extends DialogFilterBinding {

    /**
     * Null tells mapBindings that there are no included layouts with their own bindings to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its index in the bindings array. Slot 0 is kept for the root, which has no
     * entry, so numbering starts at 1. That gives 28 ids plus the root, which is why the array
     * size is 29.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_filter_top_layout, 1);
        sViewsWithIds.put(R.id.dialog_filter_close_button, 2);
        sViewsWithIds.put(R.id.dialog_filter_title_text_view, 3);
        sViewsWithIds.put(R.id.dialog_filter_scroll_view, 4);
        sViewsWithIds.put(R.id.dialog_filter_scroll_container_layout, 5);
        sViewsWithIds.put(R.id.dialog_filter_category_text_view, 6);
        sViewsWithIds.put(R.id.dialog_filter_categories_recycler_view, 7);
        sViewsWithIds.put(R.id.dialog_filter_subcategory_title_text_view, 8);
        sViewsWithIds.put(R.id.dialog_filter_category_layout, 9);
        sViewsWithIds.put(R.id.dialog_filter_subcategory_text_view, 10);
        sViewsWithIds.put(R.id.dialog_filter_subcategory_arrow_image_view, 11);
        sViewsWithIds.put(R.id.dialog_filter_size_text_view, 12);
        sViewsWithIds.put(R.id.dialog_filter_size_layout, 13);
        sViewsWithIds.put(R.id.dialog_filter_size_spinner, 14);
        sViewsWithIds.put(R.id.dialog_filter_condition_text_view, 15);
        sViewsWithIds.put(R.id.dialog_filter_condition_layout, 16);
        sViewsWithIds.put(R.id.dialog_filter_condition_spinner, 17);
        sViewsWithIds.put(R.id.dialog_filter_sort_text_view, 18);
        sViewsWithIds.put(R.id.dialog_filter_sort_layout, 19);
        sViewsWithIds.put(R.id.dialog_filter_sort_spinner, 20);
        sViewsWithIds.put(R.id.dialog_filter_price_range_text_view, 21);
        sViewsWithIds.put(R.id.dialog_filter_price_range_slider, 22);
        sViewsWithIds.put(R.id.dialog_filter_followed_user_layout, 23);
        sViewsWithIds.put(R.id.dialog_filter_followed_user_switch, 24);
        sViewsWithIds.put(R.id.dialog_filter_followed_user_text_view, 25);
        sViewsWithIds.put(R.id.dialog_filter_bottom_layout, 26);
        sViewsWithIds.put(R.id.dialog_filter_clear_button, 27);
        sViewsWithIds.put(R.id.dialog_filter_apply_button, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root once and places each view found in sViewsWithIds at its slot. The
     * count of 29 must exceed the largest index, 28, or that slot would fall outside the array.
     */
    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow DialogFilterBinding's parameter order, not slot order. For example, the
     * first argument is bindings[28], because sViewsWithIds maps dialog_filter_apply_button to 28
     * and dialogFilterApplyButton is the first view parameter. The 0 is the local field count, as
     * nothing is observed.
     */
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.google.android.material.slider.RangeSlider) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that the data binding layout tools place on the root. This frees
        // the tag for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Sets the dirty flag so the first executeBindings pass runs. It also replaces the
        // all-ones starting value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag mapping has only bit 0, so a plain assignment loses no other bit.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet cleared the flags since the last
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this layout. The method reports true for any id and stores
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered. Returning false means
        // no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so an invalidateAll that runs at the same
        // moment lands either before the read or after the reset. No view setters follow, so the
        // pass only clears the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
