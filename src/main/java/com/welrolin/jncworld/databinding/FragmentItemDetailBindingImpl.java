/*
 * Connects the item detail layout's views to the fields of the binding superclass, and drives
 * rebinding for the one layout included inside it. Static tables give each view id, and the
 * included layout, a fixed slot in a 95-entry array. The public constructor has mapBindings fill
 * that array from the inflated tree, and the private constructor passes each slot to the
 * superclass, cast to its widget type. The only tracked change source is the included no-result
 * binding. A long bit mask, read and written only while synchronized on this object, records
 * pending work: invalidateAll and onFieldChange set bits, and executeBindings clears them before
 * delegating to the included binding.
 */
package com.welrolin.jncworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.BR;
import com.welrolin.jncworld.R;

/**
 * Declares no views of its own beyond the root. Every other named view is a superclass field
 * filled through the private constructor's argument list.
 */
public class FragmentItemDetailBindingImpl extends FragmentItemDetailBinding  {

    /**
     * Describes the single include in this layout, so that mapBindings can create a nested binding
     * for it rather than storing a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its array slot. Together with slot 0 for the root and slots 1
     * and 2 from the include, every index from 0 to 94 is used once.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size passed here must equal the count given to mapBindings, and it must exceed the
        // highest slot used, 94. Adding a view means raising both.
        sIncludes = new ViewDataBinding.IncludedLayouts(95);
        // Slot 1 is the parent view holding the include, and slot 2 receives the included binding.
        // The three arrays line up by position: the include tag name, its target slot and its
        // layout resource.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_result_found"},
            new int[] {2},
            new int[] {R.layout.view_no_result_found});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_detail_navigation_layout, 3);
        sViewsWithIds.put(R.id.item_detail_back_button, 4);
        sViewsWithIds.put(R.id.item_detail_title_text_view, 5);
        sViewsWithIds.put(R.id.item_detail_share_layout, 6);
        sViewsWithIds.put(R.id.item_detail_share_button, 7);
        sViewsWithIds.put(R.id.item_detail_bookmark_button, 8);
        sViewsWithIds.put(R.id.item_detail_scroll_view, 9);
        sViewsWithIds.put(R.id.item_detail_scroll_container_layout, 10);
        sViewsWithIds.put(R.id.item_detail_image_view_pager_container_layout, 11);
        sViewsWithIds.put(R.id.item_detail_image_view_pager, 12);
        sViewsWithIds.put(R.id.item_detail_image_view_pager_tab_layout, 13);
        sViewsWithIds.put(R.id.item_detail_container_layout, 14);
        sViewsWithIds.put(R.id.item_detail_name_text_view, 15);
        sViewsWithIds.put(R.id.item_detail_location_layout, 16);
        sViewsWithIds.put(R.id.item_detail_location_image_view, 17);
        sViewsWithIds.put(R.id.item_detail_location_text_view, 18);
        sViewsWithIds.put(R.id.item_detail_price_layout, 19);
        sViewsWithIds.put(R.id.item_detail_price_text_view, 20);
        sViewsWithIds.put(R.id.item_detail_currency_text_view, 21);
        sViewsWithIds.put(R.id.item_detail_description_text_view, 22);
        sViewsWithIds.put(R.id.item_detail_size_and_condition_layout, 23);
        sViewsWithIds.put(R.id.item_detail_size_layout, 24);
        sViewsWithIds.put(R.id.item_detail_size_title_text_view, 25);
        sViewsWithIds.put(R.id.item_detail_size_text_view, 26);
        sViewsWithIds.put(R.id.item_detail_size_spinner_layout, 27);
        sViewsWithIds.put(R.id.item_detail_size_spinner_size_title_text_view, 28);
        sViewsWithIds.put(R.id.item_detail_size_spinner_inner_layout, 29);
        sViewsWithIds.put(R.id.tem_detail_size_spinner, 30);
        sViewsWithIds.put(R.id.item_detail_condition_layout, 31);
        sViewsWithIds.put(R.id.item_detail_condition_title_text_view, 32);
        sViewsWithIds.put(R.id.item_detail_condition_text_view, 33);
        sViewsWithIds.put(R.id.item_detail_sizes_layout, 34);
        sViewsWithIds.put(R.id.item_detail_sizes_title_text_view, 35);
        sViewsWithIds.put(R.id.item_detail_sizes_recycler_view, 36);
        sViewsWithIds.put(R.id.item_detail_additional_container_layout, 37);
        sViewsWithIds.put(R.id.item_detail_additional_layout, 38);
        sViewsWithIds.put(R.id.item_detail_additional_image_view, 39);
        sViewsWithIds.put(R.id.item_detail_additional_text_view, 40);
        sViewsWithIds.put(R.id.item_detail_additional_arrow_image_view, 41);
        sViewsWithIds.put(R.id.item_detail_return_policy_layout, 42);
        sViewsWithIds.put(R.id.item_detail_return_policy_image_view, 43);
        sViewsWithIds.put(R.id.item_detail_return_policy_text_view, 44);
        sViewsWithIds.put(R.id.item_detail_return_policy_arrow_image_view, 45);
        sViewsWithIds.put(R.id.item_detail_kauferschutz_layout, 46);
        sViewsWithIds.put(R.id.item_detail_kauferschutz_image_view, 47);
        sViewsWithIds.put(R.id.item_detail_kauferschutz_text_view, 48);
        sViewsWithIds.put(R.id.item_detail_shipping_container_layout, 49);
        sViewsWithIds.put(R.id.item_detail_shipping_layout, 50);
        sViewsWithIds.put(R.id.item_detail_shipping_image_view, 51);
        sViewsWithIds.put(R.id.item_detail_shipping_text_view, 52);
        sViewsWithIds.put(R.id.item_detail_shipping_price_text_view, 53);
        sViewsWithIds.put(R.id.item_detail_shipping_status_text_view, 54);
        sViewsWithIds.put(R.id.item_detail_pick_up_layout, 55);
        sViewsWithIds.put(R.id.item_detail_pick_up_image_view, 56);
        sViewsWithIds.put(R.id.item_detail_pick_up_text_view, 57);
        sViewsWithIds.put(R.id.item_detail_pick_up_price_text_view, 58);
        sViewsWithIds.put(R.id.item_detail_pick_up_currency_text_view, 59);
        sViewsWithIds.put(R.id.item_detail_seller_title_text_view, 60);
        sViewsWithIds.put(R.id.item_detail_seller_container_layout, 61);
        sViewsWithIds.put(R.id.item_detail_seller_layout, 62);
        sViewsWithIds.put(R.id.item_detail_seller_image_view, 63);
        sViewsWithIds.put(R.id.item_detail_seller_text_view, 64);
        sViewsWithIds.put(R.id.item_detail_seller_rating_bar, 65);
        sViewsWithIds.put(R.id.item_detail_seller_arrow_image_view, 66);
        sViewsWithIds.put(R.id.item_detail_comments_container_layout, 67);
        sViewsWithIds.put(R.id.item_detail_comments_layout, 68);
        sViewsWithIds.put(R.id.item_detail_comments_title_text_view, 69);
        sViewsWithIds.put(R.id.item_detail_comments_arrow_image_view, 70);
        sViewsWithIds.put(R.id.item_detail_comments_inner_layout, 71);
        sViewsWithIds.put(R.id.item_detail_comments_recycler_view, 72);
        sViewsWithIds.put(R.id.item_detail_comments_load_more_layout, 73);
        sViewsWithIds.put(R.id.item_detail_comments_load_more_image_view, 74);
        sViewsWithIds.put(R.id.item_detail_comments_load_more_text_view, 75);
        sViewsWithIds.put(R.id.item_detail_comments_reply_layout, 76);
        sViewsWithIds.put(R.id.item_detail_comments_reply_top_layout, 77);
        sViewsWithIds.put(R.id.item_detail_comments_reply_title_text_view, 78);
        sViewsWithIds.put(R.id.item_detail_comments_reply_client_text_view, 79);
        sViewsWithIds.put(R.id.item_detail_comments_reply_content_text_view, 80);
        sViewsWithIds.put(R.id.item_detail_comments_reply_close_image_view, 81);
        sViewsWithIds.put(R.id.item_detail_comments_add_layout_divider, 82);
        sViewsWithIds.put(R.id.item_detail_comments_add_layout, 83);
        sViewsWithIds.put(R.id.item_detail_comments_add_image_view, 84);
        sViewsWithIds.put(R.id.item_detail_comments_add_edit_text, 85);
        sViewsWithIds.put(R.id.item_detail_comments_send_button, 86);
        sViewsWithIds.put(R.id.item_detail_checkout_button, 87);
        sViewsWithIds.put(R.id.item_detail_checkout_image_view, 88);
        sViewsWithIds.put(R.id.item_detail_checkout_text_view, 89);
        sViewsWithIds.put(R.id.item_detail_report_button, 90);
        sViewsWithIds.put(R.id.item_detail_report_image_view, 91);
        sViewsWithIds.put(R.id.item_detail_report_text_view, 92);
        sViewsWithIds.put(R.id.item_detail_similar_items_title_text_view, 93);
        sViewsWithIds.put(R.id.item_detail_similar_items_recycler_view, 94);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Inflation entry point. mapBindings walks root once and returns an Object array of 95 entries
     * indexed as the static tables describe. The private constructor then unpacks that array.
     */
    public FragmentItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array and wires every slot into the superclass.
     */
    private FragmentItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, namely the included binding, which
        // onFieldChange numbers as 0. The arguments must follow the superclass constructor's
        // parameter order exactly. Each cast assumes the view at that slot has that widget type; a
        // mismatch in the layout throws ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.view.View) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (android.widget.LinearLayout) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (android.widget.RelativeLayout) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (android.widget.RelativeLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (android.widget.RelativeLayout) bindings[62]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.LinearLayout) bindings[1]
            , (com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
            );
        // Clears the layout tag that marked this view, so the tag is free once the view has been
        // found.
        this.itemDetailSimilarItemsLayout.setTag(null);
        // Registers the included binding as a child of this one, so its changes and rebind
        // requests reach this binding.
        setContainedBinding(this.itemDetailSimilarItemsNoResult);
        // Slot 0 is always the layout root. The root is kept in a local field because the
        // superclass takes no argument for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind, so the included layout is bound even though nothing has
        // changed yet.
        invalidateAll();
    }

    /**
     * Marks everything dirty, forces the child to do the same, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any pending bit 0 is replaced by bit 1, which the
                // mapping comment below lists as null, so the mask still counts as non-zero and
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before calling requestRebind, so that the later executeBindingsOn
        // call finds the child dirty.
        itemDetailSimilarItemsNoResult.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work from this binding or from the included one. The child is checked only
     * after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whichever flag it is. The initial all-ones mask
            // therefore also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending when the included binding has unbound changes.
        if (itemDetailSimilarItemsNoResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id and value without storing anything, and always reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the included binding as well, so both bindings observe under the same
     * lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemDetailSimilarItemsNoResult.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. A true return means this binding needs
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDetailSimilarItemsNoResult((com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles change notices from the included binding, passed in as
     * ItemDetailSimilarItemsNoResult.
     */
    private boolean onChangeItemDetailSimilarItemsNoResult(com.welrolin.jncworld.databinding.ViewNoResultFoundBinding ItemDetailSimilarItemsNoResult, int fieldId) {
        // Only a whole-object notice counts. For example, a mask of 0x0 becomes 0x1 and the method
        // returns true. A notice for any single field id returns false and leaves the mask
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a bind pass: takes the pending bits, then binds the included layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed in one locked step. A change that arrives while the pass is
        // running sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is delegated to the included layout, which binds its own pending
        // changes.
        executeBindingsOn(itemDetailSimilarItemsNoResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDetailSimilarItemsNoResult
        flag 1 (0x2L): null
    flag mapping end*/
}
