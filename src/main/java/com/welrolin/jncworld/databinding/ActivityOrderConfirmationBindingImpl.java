/*
 * Gives the order confirmation screen typed references to its inflated views, and has no data
 * variables to bind. A static table maps each view resource id to a numbered slot. The public
 * constructor has the data binding library walk the view tree and fill a 45-slot array by that
 * table, and the private constructor casts each slot into the base binding's fields. The
 * dirty-flag methods share one field under the object's lock, but executeBindings only clears it,
 * since no expressions push values into views.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOrderConfirmationBindingImpl extends ActivityOrderConfirmationBinding  {

    /**
     * Stays null because the layout has no included sub-layouts that would need their own
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here is the array index the private constructor reads for that view, so
        // changing one means changing the matching cast there as well. Slots run from 1 to 44, and
        // slot 0 is left for the root. The size text view takes 29 and its title takes 28, which
        // is the reverse of the order they are put in; only the index counts, not the order of the
        // put calls.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_navigation_layout, 1);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_close_button, 2);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_title_text_view, 3);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_scroll_view, 4);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_scroll_container_layout, 5);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_thank_you_layout, 6);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_image_view, 7);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_thank_you_title_text_view, 8);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_thank_you_description_text_view, 9);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_email_layout, 10);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_email_text_view, 11);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_time_placed_layout, 12);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_time_placed_title_text_view, 13);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_time_placed_text_view, 14);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_address_container_layout, 15);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_address_name_text_view, 16);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_address_address_text_view, 17);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_address_city_text_view, 18);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_address_phone_text_view, 19);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.checkout_pick_up_description_layout, 20);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.checkout_pick_up_description_text_view, 21);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_layout, 22);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_title_text_view, 23);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_container_layout, 24);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_image_view, 25);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_name_text_view, 26);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_size_layout, 27);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_size_text_view, 29);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_size_title_text_view, 28);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_price_layout, 30);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_price_text_view, 31);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_item_currency_text_view, 32);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_shipping_layout, 33);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_shipping_title_text_view, 34);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_shipping_price_text_view, 35);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_shipping_currency_text_view, 36);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_total_divider_layout, 37);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_total_layout, 38);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_totaltitle_text_view, 39);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_total_price_text_view, 40);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_total_currency_text_view, 41);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_back_to_marketplace_layout, 42);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_back_to_marketplace_button, 43);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.order_confirmation_back_to_marketplace_text_view, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 45 passed to mapBindings is the slot count, one more than the highest slot (44). A slot
     * whose id is not found in the tree stays null, so the base field that reads it would also be
     * null.
     */
    public ActivityOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the widget class declared in the layout, or construction fails with a
     * ClassCastException. The 0 passed to super is the number of observable fields this binding
     * watches, which agrees with onFieldChange handling none.
     */
    private ActivityOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            );
        // Slot 0 is the root RelativeLayout. It has no entry in the id table and is kept only in
        // this field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag on the inflated root. setRootTag then records this binding on the
        // root view so the library can later look it up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the bind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so holding this object's monitor does not also hold up the
        // library's scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
