/*
 * Holds direct references to the sell-item summary screen's views, with no data variables to push
 * into them. The static id table gives each layout id a slot, mapBindings fills a 47-entry array
 * from the inflated tree, and the private constructor hands those slots to the superclass as typed
 * views while keeping slot 0, the root RelativeLayout, for itself. One dirty-flag field links
 * invalidateAll, hasPendingBindings and executeBindings, and each access to it takes the object's
 * lock. invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class FragmentSellItemSummaryBindingImpl extends FragmentSellItemSummaryBinding {

    /**
     * Null because no included layouts are declared, so mapBindings has no child bindings to
     * build.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its index in the bindings array. Slots run from 1 to 46, and 0 is left
     * for the root, which is why mapBindings is asked for 47 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sell_item_summary_navigation_layout, 1);
        sViewsWithIds.put(R.id.sell_item_summary_title_text_view, 2);
        sViewsWithIds.put(R.id.sell_item_summary_close_button, 3);
        sViewsWithIds.put(R.id.sell_item_summary_scroll_view, 4);
        sViewsWithIds.put(R.id.sell_item_summary_scroll_container_layout, 5);
        sViewsWithIds.put(R.id.sell_item_summary_image_view_pager_container_layout, 6);
        sViewsWithIds.put(R.id.sell_item_summary_image_view_pager, 7);
        sViewsWithIds.put(R.id.sell_item_summary_image_view_pager_tab_layout, 8);
        sViewsWithIds.put(R.id.sell_item_summary_container_layout, 9);
        sViewsWithIds.put(R.id.sell_item_summary_name_text_view, 10);
        sViewsWithIds.put(R.id.sell_item_summary_location_layout, 11);
        sViewsWithIds.put(R.id.sell_item_summary_location_image_view, 12);
        sViewsWithIds.put(R.id.sell_item_summary_location_text_view, 13);
        sViewsWithIds.put(R.id.sell_item_summary_price_layout, 14);
        sViewsWithIds.put(R.id.sell_item_summary_price_text_view, 15);
        sViewsWithIds.put(R.id.sell_item_summary_currency_text_view, 16);
        sViewsWithIds.put(R.id.sell_item_summary_description_text_view, 17);
        sViewsWithIds.put(R.id.sell_item_summary_size_and_condition_layout, 18);
        sViewsWithIds.put(R.id.sell_item_summary_size_layout, 19);
        sViewsWithIds.put(R.id.sell_item_summary_size_title_text_view, 20);
        sViewsWithIds.put(R.id.sell_item_summary_size_text_view, 21);
        sViewsWithIds.put(R.id.sell_item_summary_condition_layout, 22);
        sViewsWithIds.put(R.id.sell_item_summary_condition_title_text_view, 23);
        sViewsWithIds.put(R.id.sell_item_summary_condition_text_view, 24);
        sViewsWithIds.put(R.id.item_detail_sizes_layout, 25);
        sViewsWithIds.put(R.id.item_detail_sizes_title_text_view, 26);
        sViewsWithIds.put(R.id.item_detail_sizes_recycler_view, 27);
        sViewsWithIds.put(R.id.sell_item_summary_shipping_container_layout, 28);
        sViewsWithIds.put(R.id.item_detail_shipping_layout, 29);
        sViewsWithIds.put(R.id.sell_item_summary_shipping_image_view, 30);
        sViewsWithIds.put(R.id.sell_item_summary_shipping_text_view, 31);
        sViewsWithIds.put(R.id.sell_item_summary_shipping_price_text_view, 32);
        sViewsWithIds.put(R.id.sell_item_summary_shipping_currency_text_view, 33);
        sViewsWithIds.put(R.id.sell_item_summary_pick_up_layout, 34);
        sViewsWithIds.put(R.id.sell_item_summary_pick_up_image_view, 35);
        sViewsWithIds.put(R.id.sell_item_summary_pick_up_text_view, 36);
        sViewsWithIds.put(R.id.sell_item_summary_pick_up_price_text_view, 37);
        sViewsWithIds.put(R.id.sell_item_summary_pick_up_currency_text_view, 38);
        sViewsWithIds.put(R.id.sell_item_summary_additional_info_title_text_view, 39);
        sViewsWithIds.put(R.id.sell_item_summary_additional_info_container_layout, 40);
        sViewsWithIds.put(R.id.sell_item_summary_additional_info_text_view, 41);
        sViewsWithIds.put(R.id.sell_item_summary_button_layout, 42);
        sViewsWithIds.put(R.id.sell_item_summary_back_button, 43);
        sViewsWithIds.put(R.id.sell_item_summary_submit_button, 44);
        sViewsWithIds.put(R.id.sell_item_landing_how_to_sell_image_view, 45);
        sViewsWithIds.put(R.id.sell_item_landing_how_to_sell_text_view, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSellItemSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root's view tree once and returns an array in which each listed view sits at
        // its mapped index. The count 47 must stay at least one more than the highest index in the
        // table, which is 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentSellItemSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not by slot number, so every index
        // must agree with the id table. For example, the first argument, bindings[29], is the view
        // registered under item_detail_shipping_layout, and the last, bindings[2], is the summary
        // title text view. The 0 means no observable local fields, so onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatButton) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root view itself, and it is kept as a private field, not a public one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // The mDirtyFlags initializer (-1) runs after the superclass constructor returns, and this
        // call then replaces it with 1 and schedules a rebind. Either value is nonzero, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write takes the same lock as hasPendingBindings and executeBindings, so it cannot
        // interleave with a clear. requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing the value, because this binding has
        // no variable fields to hold one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed local fields, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags as one locked step. No view updates follow, so the only
        // effect is that hasPendingBindings turns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
