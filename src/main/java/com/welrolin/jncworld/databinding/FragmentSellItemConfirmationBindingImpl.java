/*
 * Supplies the concrete binding for the confirmation layout. A static table gives each of 21 view
 * ids a slot, mapBindings fills a 22-entry array from the inflated tree, and the private
 * constructor casts the entries into the base class fields, keeping slot 0 as the root
 * RelativeLayout. With no variables or observed fields, the remaining methods only set, test and
 * clear one long dirty flag, always under synchronized(this).
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class FragmentSellItemConfirmationBindingImpl extends FragmentSellItemConfirmationBinding  {

    /**
     * No included layouts, so there are no nested bindings to set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 cover the 21 view ids, and slot 0 is kept for the root, giving the array
        // size 22 used below. Adding an id means a new slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sell_item_confirmation_navigation_layout, 1);
        sViewsWithIds.put(R.id.sell_item_confirmation_close_button, 2);
        sViewsWithIds.put(R.id.sell_item_confirmation_title_text_view, 3);
        sViewsWithIds.put(R.id.sell_item_confirmation_scroll_view, 4);
        sViewsWithIds.put(R.id.sell_item_confirmation_scroll_container_layout, 5);
        sViewsWithIds.put(R.id.sell_item_confirmation_thank_you_layout, 6);
        sViewsWithIds.put(R.id.sell_item_confirmation_image_view, 7);
        sViewsWithIds.put(R.id.sell_item_confirmation_thank_you_title_text_view, 8);
        sViewsWithIds.put(R.id.sell_item_confirmation_thank_you_description_text_view, 9);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_container_layout, 10);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_image_view, 11);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_name_text_view, 12);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_size_layout, 13);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_size_title_text_view, 14);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_size_text_view, 15);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_price_layout, 16);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_price_text_view, 17);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_currency_text_view, 18);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_location_layout, 19);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_location_image_view, 20);
        sViewsWithIds.put(R.id.sell_item_confirmation_item_location_text_view, 21);
    }
    /**
     * Root RelativeLayout taken from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSellItemConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree from root and returns 22 entries indexed by the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSellItemConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed fields. The casts run in the base constructor's parameter order, so
        // the close button comes from bindings[2] and the title text view, last in that order,
        // from bindings[3].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the plain tag and then calling setRootTag leaves the root view carrying this
        // binding, so it can be found from the view.
        setRootTag(root);
        // Runs last so the first rebind is requested only after every field is set; it replaces
        // the all-ones initial flag value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings instead of running it on the spot.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero flag, including the 0x1 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set; this layout has no variables, so the
        // value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flag under the instance lock shared with invalidateAll; no views
        // are bound from expressions, so nothing further runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
