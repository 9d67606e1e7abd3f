/*
 * Wires the edit-profile screen's inflated view tree to the typed view fields of its binding
 * superclass, and keeps the dirty-flag state that the data-binding runtime polls. The public
 * constructor has mapBindings walk the root and collect every view listed in sViewsWithIds into a
 * 64-slot array. The private constructor casts those slots into the superclass fields, records
 * this binding on the root and marks itself dirty. No variables or observable fields are bound, so
 * a rebind only clears mDirtyFlags under the instance lock and touches no view.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding  {

    /**
     * Left null, so mapBindings gets no included-layout table and fills slots only from
     * sViewsWithIds and the root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array that mapBindings fills.
        // Slots run from 1 to 63 with no gaps or duplicates, and slot 0 is left for the root view.
        // A view whose id is absent here never gets a slot, so it can never reach a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_profile_scroll_view, 1);
        sViewsWithIds.put(R.id.edit_profile_scroll_container_layout, 2);
        sViewsWithIds.put(R.id.edit_profile_add_photo_layout, 3);
        sViewsWithIds.put(R.id.edit_profile_add_photo_image_view, 4);
        sViewsWithIds.put(R.id.edit_profile_add_photo_text_view, 5);
        sViewsWithIds.put(R.id.edit_profile_profile_image_view, 6);
        sViewsWithIds.put(R.id.edit_profile_add_photo_button, 7);
        sViewsWithIds.put(R.id.edit_profile_company_name_layout, 8);
        sViewsWithIds.put(R.id.edit_profile_company_name_title_text_view, 9);
        sViewsWithIds.put(R.id.edit_profile_company_name_edit_text, 10);
        sViewsWithIds.put(R.id.edit_profile_company_name_error_text_view, 11);
        sViewsWithIds.put(R.id.edit_profile_first_name_layout, 12);
        sViewsWithIds.put(R.id.edit_profile_first_name_title_text_view, 13);
        sViewsWithIds.put(R.id.edit_profile_first_name_edit_text, 14);
        sViewsWithIds.put(R.id.edit_profile_first_name_error_text_view, 15);
        sViewsWithIds.put(R.id.edit_profile_last_name_layout, 16);
        sViewsWithIds.put(R.id.edit_profile_last_name_title_text_view, 17);
        sViewsWithIds.put(R.id.edit_profile_last_name_edit_text, 18);
        sViewsWithIds.put(R.id.edit_profile_last_name_error_text_view, 19);
        sViewsWithIds.put(R.id.edit_profile_public_name_layout, 20);
        sViewsWithIds.put(R.id.edit_profile_public_name_title_text_view, 21);
        sViewsWithIds.put(R.id.edit_profile_public_name_edit_text, 22);
        sViewsWithIds.put(R.id.edit_profile_public_name_error_text_view, 23);
        sViewsWithIds.put(R.id.edit_profile_email_layout, 24);
        sViewsWithIds.put(R.id.edit_profile_email_title_text_view, 25);
        sViewsWithIds.put(R.id.edit_profile_email_edit_text, 26);
        sViewsWithIds.put(R.id.edit_profile_email_error_text_view, 27);
        sViewsWithIds.put(R.id.edit_profile_phone_layout, 28);
        sViewsWithIds.put(R.id.edit_profile_phone_title_text_view, 29);
        sViewsWithIds.put(R.id.edit_profile_phone_edit_text, 30);
        sViewsWithIds.put(R.id.edit_profile_phone_error_text_view, 31);
        sViewsWithIds.put(R.id.edit_profile_birthday_layout, 32);
        sViewsWithIds.put(R.id.edit_profile_birthday_title_text_view, 33);
        sViewsWithIds.put(R.id.edit_profile_birthday_text_view, 34);
        sViewsWithIds.put(R.id.edit_profile_birthday_date_image_view, 35);
        sViewsWithIds.put(R.id.edit_profile_birthday_error_text_view, 36);
        sViewsWithIds.put(R.id.edit_profile_address_layout, 37);
        sViewsWithIds.put(R.id.edit_profile_address_title_text_view, 38);
        sViewsWithIds.put(R.id.edit_profile_address_edit_text, 39);
        sViewsWithIds.put(R.id.edit_profile_address_error_text_view, 40);
        sViewsWithIds.put(R.id.edit_profile_postal_code_layout, 41);
        sViewsWithIds.put(R.id.edit_profile_postal_code_title_text_view, 42);
        sViewsWithIds.put(R.id.edit_profile_postal_code_edit_text, 43);
        sViewsWithIds.put(R.id.edit_profile_postal_code_error_text_view, 44);
        sViewsWithIds.put(R.id.edit_profile_city_layout, 45);
        sViewsWithIds.put(R.id.edit_profile_city_title_text_view, 46);
        sViewsWithIds.put(R.id.edit_profile_city_inner_layout, 47);
        sViewsWithIds.put(R.id.edit_profile_city_spinner, 48);
        sViewsWithIds.put(R.id.edit_profile_city_error_text_view, 49);
        sViewsWithIds.put(R.id.edit_profile_country_layout, 50);
        sViewsWithIds.put(R.id.edit_profile_country_title_text_view, 51);
        sViewsWithIds.put(R.id.edit_profile_country_edit_text, 52);
        sViewsWithIds.put(R.id.edit_profile_country_info_image_view, 53);
        sViewsWithIds.put(R.id.edit_profile_link_to_return_policy_layout, 54);
        sViewsWithIds.put(R.id.edit_profile_link_to_return_policy_title_text_view, 55);
        sViewsWithIds.put(R.id.edit_profile_link_to_return_policy_edit_text, 56);
        sViewsWithIds.put(R.id.edit_profile_link_to_return_info_image_view, 57);
        sViewsWithIds.put(R.id.edit_profile_save_button, 58);
        sViewsWithIds.put(R.id.edit_profile_delete_button, 59);
        sViewsWithIds.put(R.id.edit_profile_delete_image_view, 60);
        sViewsWithIds.put(R.id.edit_profile_delete_text_view, 61);
        sViewsWithIds.put(R.id.edit_profile_navigation_layout, 62);
        sViewsWithIds.put(R.id.edit_profile_back_button, 63);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 64 has to exceed the highest slot, which is 63 for the back button, or
        // that view would not fit. The filled array goes straight to the private constructor,
        // which does the casting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots to the superclass in the order of its constructor parameters, not in slot
     * order: the first view passed is slot 7, the add-photo button, and the last is slot 1, the
     * scroll view. Each cast must match the widget type the layout inflates at that id, or
     * construction fails with a ClassCastException. The leading 0 is the count of observable local
     * fields, which is why onFieldChange has nothing to handle.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[56]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[62]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[58]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Slot 0 holds the root view, cast to RelativeLayout to match the layout's outer element.
        // Its plain tag is cleared once mapping no longer needs it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup on the same view finds this
        // binding instead of mapping again.
        setRootTag(root);
        // Runs last, so the dirty flag and rebind request are set only after every field and the
        // root tag are in place. The first executeBindings therefore sees a fully built object.
        invalidateAll();
    }

    /**
     * Collapses all dirty bits to the single bit 0x1, which is the only one this binding uses,
     * then asks the runtime to schedule executeBindings. The write is made under the lock, so it
     * cannot interleave with executeBindings reading and clearing the same field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any dirty bit is set, for example right after construction when
        // invalidateAll left 0x1. It reports false once executeBindings has reset the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id without storing anything, because the binding declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0, no observable is registered, so this always reports that no
     * change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags start as all ones from their field initializer, and the constructor's
     * invalidateAll narrows them to 0x1. Here they are snapshotted and reset to 0 under the lock,
     * so a concurrent invalidateAll either lands before the snapshot or leaves a fresh bit for the
     * next pass. There are no expressions to apply after that.
     */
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
}
