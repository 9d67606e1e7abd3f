/*
 * Holds the views of the sell-item details screen and runs the binding lifecycle for them. A
 * static table gives each view id a slot number. The public constructor asks the library to walk
 * the root view and fill an array by those slots. The private constructor then casts each slot to
 * its widget type and hands it to the superclass. Binding state is one dirty-flag word guarded by
 * the instance lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without writing to any view, since no variables or observable fields are bound here.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

/**
 * Concrete binding for the details layout; the only view it keeps as a field of its own is the
 * root CoordinatorLayout, while every other view is passed up to the superclass constructor.
 */
public class FragmentSellItemDetailsBindingImpl extends FragmentSellItemDetailsBinding {

    /**
     * Left null so that mapBindings is told there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 55 with no gaps, and slot 0 is left for the root view. Each
        // number is an index into the array that mapBindings returns, so changing one here means
        // changing the matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sell_item_add_details_appbar, 1);
        sViewsWithIds.put(R.id.sell_item_add_details_collapsing_toolbar_layout, 2);
        sViewsWithIds.put(R.id.sell_item_add_details_background_image_view, 3);
        sViewsWithIds.put(R.id.sell_item_add_details_toolbar, 4);
        sViewsWithIds.put(R.id.sell_item_add_details_close_button, 5);
        sViewsWithIds.put(R.id.sell_item_add_details_navigation_layout, 6);
        sViewsWithIds.put(R.id.sell_item_add_details_top_title_text_view, 7);
        sViewsWithIds.put(R.id.sell_item_add_details_scroll_view, 8);
        sViewsWithIds.put(R.id.sell_item_add_details_scroll_container_layout, 9);
        sViewsWithIds.put(R.id.sell_item_add_details_fields_layout, 10);
        sViewsWithIds.put(R.id.sell_item_add_details_category_layout, 11);
        sViewsWithIds.put(R.id.sell_item_add_details_category_title_text_view, 12);
        sViewsWithIds.put(R.id.sell_item_add_details_category_spinner_layout, 13);
        sViewsWithIds.put(R.id.sell_item_add_details_category_spinner, 14);
        sViewsWithIds.put(R.id.sell_item_add_details_category_error_text_view, 15);
        sViewsWithIds.put(R.id.sell_item_add_details_subcategory_layout, 16);
        sViewsWithIds.put(R.id.sell_item_add_details_subcategory_title_text_view, 17);
        sViewsWithIds.put(R.id.sell_item_add_details_subcategory_spinner_layout, 18);
        sViewsWithIds.put(R.id.sell_item_add_details_subcategory_spinner, 19);
        sViewsWithIds.put(R.id.sell_item_add_details_subcategory_error_text_view, 20);
        sViewsWithIds.put(R.id.sell_item_add_details_subsubcategory_layout, 21);
        sViewsWithIds.put(R.id.sell_item_add_details_subsubcategory_title_text_view, 22);
        sViewsWithIds.put(R.id.sell_item_add_details_subsubcategory_spinner_layout, 23);
        sViewsWithIds.put(R.id.sell_item_add_details_subsubcategory_spinner, 24);
        sViewsWithIds.put(R.id.sell_item_add_details_subsubcategory_error_text_view, 25);
        sViewsWithIds.put(R.id.sell_item_add_details_condition_layout, 26);
        sViewsWithIds.put(R.id.sell_item_add_details_condition_title_layout, 27);
        sViewsWithIds.put(R.id.sell_item_add_details_condition_title_text_view, 28);
        sViewsWithIds.put(R.id.sell_item_add_details_condition_info_image_view, 29);
        sViewsWithIds.put(R.id.sell_item_add_details_condition_spinner_layout, 30);
        sViewsWithIds.put(R.id.sell_item_add_details_condition_spinner, 31);
        sViewsWithIds.put(R.id.sell_item_add_details_condition_error_text_view, 32);
        sViewsWithIds.put(R.id.sell_item_add_details_size_layout, 33);
        sViewsWithIds.put(R.id.sell_item_add_details_size_title_text_view, 34);
        sViewsWithIds.put(R.id.sell_item_add_details_size_spinner_layout, 35);
        sViewsWithIds.put(R.id.sell_item_add_details_size_spinner, 36);
        sViewsWithIds.put(R.id.sell_item_add_details_size_error_text_view, 37);
        sViewsWithIds.put(R.id.sell_item_add_details_sizes_layout, 38);
        sViewsWithIds.put(R.id.sell_item_add_details_sizes_title_text_view, 39);
        sViewsWithIds.put(R.id.sell_item_add_details_sizes_sub_title_layout, 40);
        sViewsWithIds.put(R.id.sell_item_add_details_sub_size_title_text_view, 41);
        sViewsWithIds.put(R.id.sell_item_add_details_sub_quantity_title_text_view, 42);
        sViewsWithIds.put(R.id.sell_item_add_details_sizes_recycler_view, 43);
        sViewsWithIds.put(R.id.sell_item_add_details_add_size_button, 44);
        sViewsWithIds.put(R.id.sell_item_add_details_add_size_image_view, 45);
        sViewsWithIds.put(R.id.sell_item_add_details_add_size_text_view, 46);
        sViewsWithIds.put(R.id.sell_item_add_details_additional_information_layout, 47);
        sViewsWithIds.put(R.id.sell_item_add_details_additional_information_title_layout, 48);
        sViewsWithIds.put(R.id.sell_item_add_details_additional_information_title_text_view, 49);
        sViewsWithIds.put(R.id.sell_item_add_details_additional_information_count_text_view, 50);
        sViewsWithIds.put(R.id.sell_item_add_details_additional_information_edit_text, 51);
        sViewsWithIds.put(R.id.sell_item_add_details_additional_information_error_text_view, 52);
        sViewsWithIds.put(R.id.sell_item_add_details_button_layout, 53);
        sViewsWithIds.put(R.id.sell_item_add_details_back_button, 54);
        sViewsWithIds.put(R.id.sell_item_add_details_next_button, 55);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSellItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the array size: 55 mapped slots plus slot 0 for the root. A new id added to the
        // table with slot 56 would need this raised, or its index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments must match the superclass parameters one by one. Many share a type, such as
     * AppCompatTextView or LinearLayout, so a swapped index still compiles but wires the wrong
     * view. For example, the add-size button id maps to slot 44, so bindings[44] is cast to
     * LinearLayout and passed first after the local field count.
     */
    private FragmentSellItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[55]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 is the root view itself, which mapBindings places at index 0.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag the library read while mapping this root, so the view's tag is free once
        // binding is set up.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup for that view returns this same
        // instance.
        setRootTag(root);
        // Starts with the flags dirty and a rebind scheduled, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than a bitwise OR is enough because a single flag bit is
                // the only one ever set.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that guards the writes ensures a flag set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; true is returned whatever variableId or value is passed.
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
        // The flags are copied and cleared in one locked step, so an invalidateAll that lands
        // after this block is not wiped out. The copy is not used further, because there is
        // nothing to push to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
