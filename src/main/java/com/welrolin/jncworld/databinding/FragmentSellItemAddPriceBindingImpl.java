/*
 * Turns an inflated add-price layout into a filled binding. A static table maps each view id to a
 * slot from 1 to 42, and mapBindings walks the root view into a 43-slot array whose slot 0 is the
 * root CoordinatorLayout. The private constructor then casts each slot into the matching
 * superclass field. The only changing state is mDirtyFlags, read and written under
 * synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings tests it,
 * and executeBindings reads and clears it without writing to any view.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

/**
 * Every view field is filled from the slot array during construction. After that, the class only
 * tracks whether a rebind is pending.
 */
public class FragmentSellItemAddPriceBindingImpl extends FragmentSellItemAddPriceBinding  {

    /**
     * A null value tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This table maps a view id to its slot index in the bindings array. mapBindings uses it to
     * put each found view into the right slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices here must match the bindings[n] casts in the private constructor. For example,
        // R.id.sell_item_add_price_price_edit_text maps to 14, and bindings[14] is cast to
        // AppCompatEditText and passed as the price edit text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sell_item_add_price_appbar, 1);
        sViewsWithIds.put(R.id.sell_item_add_price_toolbar_layout, 2);
        sViewsWithIds.put(R.id.sell_item_add_price_background_image_view, 3);
        sViewsWithIds.put(R.id.sell_item_add_price_toolbar, 4);
        sViewsWithIds.put(R.id.sell_item_add_price_close_button, 5);
        sViewsWithIds.put(R.id.sell_item_add_price_navigation_layout, 6);
        sViewsWithIds.put(R.id.sell_item_add_price_top_title_text_view, 7);
        sViewsWithIds.put(R.id.sell_item_add_price_scroll_view, 8);
        sViewsWithIds.put(R.id.sell_item_add_price_scroll_container_layout, 9);
        sViewsWithIds.put(R.id.sell_item_add_price_fields_layout, 10);
        sViewsWithIds.put(R.id.sell_item_add_price_price_layout, 11);
        sViewsWithIds.put(R.id.sell_item_add_price_price_title_text_view, 12);
        sViewsWithIds.put(R.id.sell_item_add_price_price_inner_layout, 13);
        sViewsWithIds.put(R.id.sell_item_add_price_price_edit_text, 14);
        sViewsWithIds.put(R.id.sell_item_add_price_price_currency_text_view, 15);
        sViewsWithIds.put(R.id.sell_item_add_price_price_error_text_view, 16);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_cost_layout, 17);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_cost_title_layout, 18);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_cost_title_text_view, 19);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_cost_info_image_view, 20);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_cost_inner_layout, 21);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_cost_edit_text, 22);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_cost_currency_text_view, 23);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_cost_error_text_view, 24);
        sViewsWithIds.put(R.id.sell_item_add_price_vat_layout, 25);
        sViewsWithIds.put(R.id.sell_item_add_price_vat_text_view, 26);
        sViewsWithIds.put(R.id.sell_item_add_price_vat_price_text_view, 27);
        sViewsWithIds.put(R.id.sell_item_add_price_vat_currency_text_view, 28);
        sViewsWithIds.put(R.id.sell_item_add_price_total_layout, 29);
        sViewsWithIds.put(R.id.sell_item_add_price_total_text_view, 30);
        sViewsWithIds.put(R.id.sell_item_add_price_total_price_text_view, 31);
        sViewsWithIds.put(R.id.sell_item_add_price_total_currency_text_view, 32);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_layout, 33);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_check_box, 34);
        sViewsWithIds.put(R.id.sell_item_add_price_shipping_text_view, 35);
        sViewsWithIds.put(R.id.sell_item_add_price_pick_up_layout, 36);
        sViewsWithIds.put(R.id.sell_item_add_price_pick_up_check_box, 37);
        sViewsWithIds.put(R.id.sell_item_add_price_pick_up_text_view, 38);
        sViewsWithIds.put(R.id.sell_item_add_price_pick_up_info_image_view, 39);
        sViewsWithIds.put(R.id.sell_item_add_price_button_layout, 40);
        sViewsWithIds.put(R.id.sell_item_add_price_back_button, 41);
        // The highest slot used is 42. With slot 0 reserved for the root, the array passed to
        // mapBindings must hold 43 entries.
        sViewsWithIds.put(R.id.sell_item_add_price_next_button, 42);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings fills the array before the private constructor runs. Each superclass field
     * therefore gets its view in one step, and a view missing from the layout leaves a null slot.
     */
    public FragmentSellItemAddPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentSellItemAddPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false: no observable
        // fields are registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Slot 0 holds the root CoordinatorLayout. It has no id entry in sViewsWithIds, so it is
        // kept in this private field.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // This clears the root's tag value. Only the binding itself is then stored on the root,
        // through setRootTag.
        this.mboundView0.setTag(null);
        // Storing the binding on the root view lets a later DataBindingUtil lookup on that view
        // return this instance instead of creating a new binding.
        setRootTag(root);
        // This marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes the write to mDirtyFlags visible to whichever thread later runs
        // executeBindings or hasPendingBindings.
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it means a full rebind is
                // needed.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work. After executeBindings zeroes the flags, this
            // returns false until invalidateAll runs again.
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
        // Returning false reports that no observed change affects the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags inside one lock means an invalidateAll that happens at the
        // same time is either captured here or left set for the next pass, never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
