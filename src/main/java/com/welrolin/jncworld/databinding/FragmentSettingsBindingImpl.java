/*
 * Concrete binding for fragment_settings. At construction it walks the inflated tree once and
 * collects the root plus 53 views with ids into a 54-slot array. It then passes those views to the
 * superclass constructor, which stores them in the public fields. The static sViewsWithIds table
 * gives each id its slot, and the private constructor reads those slots in superclass parameter
 * order. No variable is stored and no field is observed, so the rebind cycle only moves a dirty
 * bit: invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it.
 */
package com.welrolin.jncworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Views are looked up only once, in the constructor; later code reads the stored fields instead of
 * searching the tree again.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Left null, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root and does
     * not appear here; the highest slot, 53, plus one gives the 54 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must stay unique and below 54. A new view needs a new slot here, a larger count in
        // mapBindings and a matching cast in the private constructor.
        sViewsWithIds.put(R.id.settings_navigation_layout, 1);
        sViewsWithIds.put(R.id.settings_back_button, 2);
        sViewsWithIds.put(R.id.settings_title_text_view, 3);
        sViewsWithIds.put(R.id.settings_scroll_view, 4);
        sViewsWithIds.put(R.id.settings_scroll_container_layout, 5);
        sViewsWithIds.put(R.id.settings_edit_layout, 6);
        sViewsWithIds.put(R.id.settings_edit_image_view, 7);
        sViewsWithIds.put(R.id.settings_edit_text_view, 8);
        sViewsWithIds.put(R.id.settings_edit_divider_layout, 9);
        sViewsWithIds.put(R.id.settings_language_layout, 10);
        sViewsWithIds.put(R.id.settings_language_image_view, 11);
        sViewsWithIds.put(R.id.settings_language_text_view, 12);
        sViewsWithIds.put(R.id.settings_language_divider_layout, 13);
        sViewsWithIds.put(R.id.settings_faq_layout, 14);
        sViewsWithIds.put(R.id.settings_faq_image_view, 15);
        sViewsWithIds.put(R.id.settings_faq_text_view, 16);
        sViewsWithIds.put(R.id.settings_faq_divider_layout, 17);
        sViewsWithIds.put(R.id.settings_terms_layout, 18);
        sViewsWithIds.put(R.id.settings_terms_image_view, 19);
        sViewsWithIds.put(R.id.settings_terms_text_view, 20);
        sViewsWithIds.put(R.id.settings_terms_divider_layout, 21);
        sViewsWithIds.put(R.id.settings_privacy_layout, 22);
        sViewsWithIds.put(R.id.settings_privacy_image_view, 23);
        sViewsWithIds.put(R.id.settings_privacy_text_view, 24);
        sViewsWithIds.put(R.id.settings_privacy_divider_layout, 25);
        sViewsWithIds.put(R.id.settings_change_password_layout, 26);
        sViewsWithIds.put(R.id.settings_change_password_image_view, 27);
        sViewsWithIds.put(R.id.settings_change_password_text_view, 28);
        sViewsWithIds.put(R.id.settings_change_password_divider_layout, 29);
        sViewsWithIds.put(R.id.settings_support_layout, 30);
        sViewsWithIds.put(R.id.settings_support_image_view, 31);
        sViewsWithIds.put(R.id.settings_support_text_view, 32);
        sViewsWithIds.put(R.id.settings_support_divider_layout, 33);
        sViewsWithIds.put(R.id.settings_push_layout, 34);
        sViewsWithIds.put(R.id.settings_push_image_view, 35);
        sViewsWithIds.put(R.id.settings_push_text_layout, 36);
        sViewsWithIds.put(R.id.settings_push_text_view, 37);
        sViewsWithIds.put(R.id.settings_push_switch, 38);
        sViewsWithIds.put(R.id.settings_push_divider_layout, 39);
        sViewsWithIds.put(R.id.settings_vat_layout, 40);
        sViewsWithIds.put(R.id.settings_vat_image_view, 41);
        sViewsWithIds.put(R.id.settings_vat_text_layout, 42);
        sViewsWithIds.put(R.id.settings_vat_text_view, 43);
        sViewsWithIds.put(R.id.settings_vat_switch, 44);
        sViewsWithIds.put(R.id.settings_vat_divider_layout, 45);
        sViewsWithIds.put(R.id.settings_payment_layout, 46);
        sViewsWithIds.put(R.id.settings_payment_image_view, 47);
        sViewsWithIds.put(R.id.settings_payment_text_view, 48);
        sViewsWithIds.put(R.id.settings_payment_state_text_view, 49);
        sViewsWithIds.put(R.id.settings_payment_divider_layout, 50);
        sViewsWithIds.put(R.id.settings_logout_layout, 51);
        sViewsWithIds.put(R.id.settings_logout_image_view, 52);
        sViewsWithIds.put(R.id.settings_logout_text_view, 53);
    }
    /**
     * Root RelativeLayout from slot 0, held only here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings searches root and fills an Object array of 54 slots; any slot whose view is not
     * found stays null.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example, the first is
     * bindings[2], the slot given to R.id.settings_back_button, which lands in settingsBackButton.
     * A wrong slot shows up as a ClassCastException here or as a field holding the wrong view.
     */
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which leaves
        // onFieldChange with nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.SwitchCompat) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag before setRootTag attaches this binding to the root, so
        // the binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this instance's lock, which matters because
        // Java does not guarantee that a plain long write is atomic.
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones start value, so right after
                // construction the flags read 1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: after invalidateAll the flags are 1 and this returns true; after
            // executeBindings they are 0 and it falls through to false.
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
        // Swaps the flags out under the lock and leaves 0 behind. Nothing is then applied to the
        // views, so the whole effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
