/*
 * Binds the registration screen's layout to typed view references and has no data variables. A
 * static table gives each view that has an id a slot number. The public constructor has
 * mapBindings walk the inflated tree into a 96-slot array, and the private constructor casts those
 * slots into the superclass fields. The single dirty mask is the only mutable state. Construction
 * sets it through invalidateAll, which schedules a rebind, and executeBindings clears it, after
 * which hasPendingBindings reports false. With no variables or observed fields, setVariable and
 * onFieldChange only give fixed answers.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    /**
     * Set to null in the static block, so mapBindings is told there are no included layouts to
     * handle separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is never listed here,
     * because the constructor reads the root view from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 96 passed to mapBindings, since a slot of 96
        // or more would fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot is read back by the private constructor. For example, registration_back_button
        // goes to slot 2, and bindings[2] is cast to the AppCompatImageButton argument.
        sViewsWithIds.put(R.id.registration_navigation_layout, 1);
        sViewsWithIds.put(R.id.registration_back_button, 2);
        sViewsWithIds.put(R.id.registration_title_text_view, 3);
        sViewsWithIds.put(R.id.registration_scroll_view, 4);
        sViewsWithIds.put(R.id.registration_scroll_container_layout, 5);
        sViewsWithIds.put(R.id.registration_add_photo_layout, 6);
        sViewsWithIds.put(R.id.registration_add_photo_image_view, 7);
        sViewsWithIds.put(R.id.registration_add_photo_text_view, 8);
        sViewsWithIds.put(R.id.registration_profile_image_view, 9);
        sViewsWithIds.put(R.id.registration_fields_layout, 10);
        // Most form fields take five consecutive slots in this order: outer layout, title, inner
        // layout, input, error text. Company name uses slots 11 to 15.
        sViewsWithIds.put(R.id.registration_company_name_layout, 11);
        sViewsWithIds.put(R.id.registration_company_name_title_text_view, 12);
        sViewsWithIds.put(R.id.registration_company_name_inner_layout, 13);
        sViewsWithIds.put(R.id.registration_company_name_edit_text, 14);
        sViewsWithIds.put(R.id.registration_company_name_error_text_view, 15);
        sViewsWithIds.put(R.id.registration_first_name_layout, 16);
        sViewsWithIds.put(R.id.registration_first_name_title_text_view, 17);
        sViewsWithIds.put(R.id.registration_first_name_inner_layout, 18);
        sViewsWithIds.put(R.id.registration_first_name_edit_text, 19);
        sViewsWithIds.put(R.id.registration_first_name_error_text_view, 20);
        sViewsWithIds.put(R.id.registration_last_name_layout, 21);
        sViewsWithIds.put(R.id.registration_last_name_title_text_view, 22);
        sViewsWithIds.put(R.id.registration_last_name_inner_layout, 23);
        sViewsWithIds.put(R.id.registration_last_name_edit_text, 24);
        sViewsWithIds.put(R.id.registration_last_name_error_text_view, 25);
        sViewsWithIds.put(R.id.registration_public_name_layout, 26);
        sViewsWithIds.put(R.id.registration_public_name_title_text_view, 27);
        sViewsWithIds.put(R.id.registration_public_name_inner_layout, 28);
        sViewsWithIds.put(R.id.registration_public_name_edit_text, 29);
        sViewsWithIds.put(R.id.registration_public_name_error_text_view, 30);
        sViewsWithIds.put(R.id.registration_email_layout, 31);
        sViewsWithIds.put(R.id.registration_email_title_text_view, 32);
        sViewsWithIds.put(R.id.registration_email_inner_layout, 33);
        // An id and its cast must agree. Slot 34 is read as an AppCompatEditText, so changing this
        // view's type in the layout means changing that cast, or construction throws
        // ClassCastException.
        sViewsWithIds.put(R.id.registration_email_edit_text, 34);
        sViewsWithIds.put(R.id.registration_email_error_text_view, 35);
        // Password groups add a show button before the error text, so they span six slots, 36 to
        // 41, and the re-enter group likewise spans 42 to 47.
        sViewsWithIds.put(R.id.registration_password_layout, 36);
        sViewsWithIds.put(R.id.registration_password_title_text_view, 37);
        sViewsWithIds.put(R.id.registration_password_inner_layout, 38);
        sViewsWithIds.put(R.id.registration_password_edit_text, 39);
        sViewsWithIds.put(R.id.registration_password_show_button, 40);
        sViewsWithIds.put(R.id.registration_password_error_text_view, 41);
        sViewsWithIds.put(R.id.registration_reenter_password_layout, 42);
        sViewsWithIds.put(R.id.registration_reenter_password_title_text_view, 43);
        sViewsWithIds.put(R.id.registration_reenter_password_inner_layout, 44);
        sViewsWithIds.put(R.id.registration_reenter_password_edit_text, 45);
        sViewsWithIds.put(R.id.registration_reenter_password_show_button, 46);
        sViewsWithIds.put(R.id.registration_reenter_password_error_text_view, 47);
        sViewsWithIds.put(R.id.registration_phone_layout, 48);
        sViewsWithIds.put(R.id.registration_phone_title_text_view, 49);
        sViewsWithIds.put(R.id.registration_phone_inner_layout, 50);
        sViewsWithIds.put(R.id.registration_phone_edit_text, 51);
        sViewsWithIds.put(R.id.registration_phone_error_text_view, 52);
        // Birthday has a text view and a date image in place of an edit text, giving six slots, 53
        // to 58.
        sViewsWithIds.put(R.id.registration_birthday_layout, 53);
        sViewsWithIds.put(R.id.registration_birthday_title_text_view, 54);
        sViewsWithIds.put(R.id.registration_birthday_inner_layout, 55);
        sViewsWithIds.put(R.id.registration_birthday_text_view, 56);
        sViewsWithIds.put(R.id.registration_birthday_date_image_view, 57);
        sViewsWithIds.put(R.id.registration_birthday_error_text_view, 58);
        sViewsWithIds.put(R.id.registration_address_layout, 59);
        sViewsWithIds.put(R.id.registration_address_title_text_view, 60);
        sViewsWithIds.put(R.id.registration_address_inner_layout, 61);
        sViewsWithIds.put(R.id.registration_address_edit_text, 62);
        sViewsWithIds.put(R.id.registration_address_error_text_view, 63);
        sViewsWithIds.put(R.id.registration_postal_code_layout, 64);
        sViewsWithIds.put(R.id.registration_postal_code_title_text_view, 65);
        sViewsWithIds.put(R.id.registration_postal_code_inner_layout, 66);
        sViewsWithIds.put(R.id.registration_postal_code_edit_text, 67);
        sViewsWithIds.put(R.id.registration_postal_code_error_text_view, 68);
        sViewsWithIds.put(R.id.registration_city_layout, 69);
        sViewsWithIds.put(R.id.registration_city_title_text_view, 70);
        sViewsWithIds.put(R.id.registration_city_inner_layout, 71);
        // The city input is a spinner in slot 72, and the constructor casts it to AppCompatSpinner
        // rather than an edit text.
        sViewsWithIds.put(R.id.registration_city_spinner, 72);
        sViewsWithIds.put(R.id.registration_city_error_text_view, 73);
        // Country has no error text, so its group ends after the info image at 78.
        sViewsWithIds.put(R.id.registration_country_layout, 74);
        sViewsWithIds.put(R.id.registration_country_title_text_view, 75);
        sViewsWithIds.put(R.id.registration_country_inner_layout, 76);
        sViewsWithIds.put(R.id.registration_country_edit_text, 77);
        sViewsWithIds.put(R.id.registration_country_info_image_view, 78);
        // The return-policy group has no inner layout or error text and covers slots 79 to 82.
        sViewsWithIds.put(R.id.registration_link_to_return_policy_layout, 79);
        sViewsWithIds.put(R.id.registration_link_to_return_policy_title_text_view, 80);
        sViewsWithIds.put(R.id.registration_link_to_return_policy_edit_text, 81);
        sViewsWithIds.put(R.id.registration_link_to_return_info_image_view, 82);
        // The VAT row is a layout, a switch, a label and an info image, in slots 83 to 86. The
        // terms and privacy rows that follow use the same four-slot pattern with a check box.
        sViewsWithIds.put(R.id.registration_vat_layout, 83);
        sViewsWithIds.put(R.id.registration_vat_switch, 84);
        sViewsWithIds.put(R.id.registration_vat_text_view, 85);
        sViewsWithIds.put(R.id.registration_vat_info_image_view, 86);
        sViewsWithIds.put(R.id.registration_terms_layout, 87);
        sViewsWithIds.put(R.id.registration_terms_check_box, 88);
        sViewsWithIds.put(R.id.registration_accept_terms_text_view, 89);
        sViewsWithIds.put(R.id.registration_terms_text_view, 90);
        sViewsWithIds.put(R.id.registration_privacy_layout, 91);
        sViewsWithIds.put(R.id.registration_privacy_check_box, 92);
        sViewsWithIds.put(R.id.registration_accept_privacy_text_view, 93);
        sViewsWithIds.put(R.id.registration_privacy_text_view, 94);
        // Slot 95 is the highest, which is why mapBindings is given a size of 96.
        sViewsWithIds.put(R.id.registration_create_account_button, 95);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to exist before the superclass constructor runs. Computing it inside the
        // this(...) argument is the only way Java allows that before the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and turns it into typed fields.
     */
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass parameter order, not in slot order. For example,
        // bindings[93] comes first and bindings[3] comes near the end. The leading 0 is the number
        // of locally observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatButton) bindings[95]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[81]
            , (android.widget.LinearLayout) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[92]
            , (android.widget.LinearLayout) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[88]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (android.widget.RelativeLayout) bindings[83]
            , (androidx.appcompat.widget.SwitchCompat) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            );
        // Slot 0 holds the root RelativeLayout. It is kept in this class rather than passed to the
        // superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Resets the root's plain tag now that mapping is finished, before setRootTag records this
        // binding on it.
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so the library can find it again from that
        // view.
        setRootTag(root);
        // Must run last, so that every field above is assigned before a scheduled executeBindings
        // can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the one defined flag, which replaces the all-ones starting
                // value. The lock pairs with the one in executeBindings so a set and a clear
                // cannot interleave.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, so this returns true from construction until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the count passed to super is 0, so there is no change to
        // react to and false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and zeroes it under the same lock that invalidateAll uses. After this,
        // hasPendingBindings reports false, and the copied mask drives no further work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
