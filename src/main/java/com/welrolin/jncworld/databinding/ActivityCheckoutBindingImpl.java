/*
 * Binds the checkout screen's view tree to typed fields once the screen is inflated. A static
 * table gives each of 140 view resource ids a fixed slot, 1 to 140, and slot 0 is kept for the
 * root view. The public constructor has mapBindings fill an Object array by that table. The
 * private constructor casts each slot to its widget type and passes it to the superclass. The view
 * fields are set once here. The only state that changes afterwards is mDirtyFlags, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears, and no view is ever
 * updated from data.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

/**
 * Adds only the mapping and dirty-flag logic; the typed view fields live in
 * ActivityCheckoutBinding and are filled through its constructor.
 */
public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    /**
     * Stays null because no included layouts are resolved, so mapBindings has no include tags to
     * expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view resource ids and values are indexes into the bindings array; every index here
     * is distinct, and 0 never appears because the root takes that slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by all instances; a new bound view needs a new
        // entry with a fresh index, and the array size passed to mapBindings must then grow to
        // match.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, checkout_navigation_layout gets slot 1, and the private constructor later
        // reads bindings[1] and casts it to RelativeLayout.
        sViewsWithIds.put(R.id.checkout_navigation_layout, 1);
        sViewsWithIds.put(R.id.checkout_close_button, 2);
        sViewsWithIds.put(R.id.checkout_title_text_view, 3);
        sViewsWithIds.put(R.id.checkout_scroll_view, 4);
        sViewsWithIds.put(R.id.checkout_scroll_container_layout, 5);
        // Slots 6 to 12 hold the takeover group: a container, its title, a RadioGroup and a radio
        // button with a text view for each of the two options.
        sViewsWithIds.put(R.id.checkout_takeover_layout, 6);
        sViewsWithIds.put(R.id.checkout_takeover_title_text_view, 7);
        sViewsWithIds.put(R.id.checkout_takeover_radio_group, 8);
        sViewsWithIds.put(R.id.checkout_takeover_shipping_radio_button, 9);
        sViewsWithIds.put(R.id.checkout_takeover_shipping_text_view, 10);
        sViewsWithIds.put(R.id.checkout_takeover_pick_up_radio_button, 11);
        sViewsWithIds.put(R.id.checkout_takeover_pick_up_text_view, 12);
        sViewsWithIds.put(R.id.checkout_address_container_layout, 13);
        sViewsWithIds.put(R.id.checkout_address_inner_layout, 14);
        sViewsWithIds.put(R.id.checkout_address_name_layout, 15);
        sViewsWithIds.put(R.id.checkout_address_name_text_view, 16);
        sViewsWithIds.put(R.id.checkout_address_edit_button, 17);
        sViewsWithIds.put(R.id.checkout_address_address_text_view, 18);
        sViewsWithIds.put(R.id.checkout_address_city_text_view, 19);
        sViewsWithIds.put(R.id.checkout_address_phone_text_view, 20);
        // Slots 21 to 62 cover the customer form; each field follows the pattern of outer layout,
        // title, inner layout, input and error text, so a field's members sit in five consecutive
        // slots.
        sViewsWithIds.put(R.id.checkout_customer_fields_layout, 21);
        sViewsWithIds.put(R.id.checkout_customer_details_title_text_view, 22);
        sViewsWithIds.put(R.id.checkout_customer_first_name_layout, 23);
        sViewsWithIds.put(R.id.checkout_customer_first_name_title_text_view, 24);
        sViewsWithIds.put(R.id.checkout_customer_first_name_inner_layout, 25);
        sViewsWithIds.put(R.id.checkout_customer_first_name_edit_text, 26);
        sViewsWithIds.put(R.id.checkout_customer_first_name_error_text_view, 27);
        sViewsWithIds.put(R.id.checkout_customer_last_name_layout, 28);
        sViewsWithIds.put(R.id.checkout_customer_last_name_title_text_view, 29);
        sViewsWithIds.put(R.id.checkout_customer_last_name_inner_layout, 30);
        sViewsWithIds.put(R.id.checkout_customer_last_name_edit_text, 31);
        sViewsWithIds.put(R.id.checkout_customer_last_name_error_text_view, 32);
        sViewsWithIds.put(R.id.checkout_customer_email_layout, 33);
        sViewsWithIds.put(R.id.checkout_customer_email_title_text_view, 34);
        sViewsWithIds.put(R.id.checkout_customer_email_inner_layout, 35);
        sViewsWithIds.put(R.id.checkout_customer_email_edit_text, 36);
        sViewsWithIds.put(R.id.checkout_customer_email_error_text_view, 37);
        sViewsWithIds.put(R.id.checkout_customer_phone_layout, 38);
        sViewsWithIds.put(R.id.checkout_customer_phone_title_text_view, 39);
        sViewsWithIds.put(R.id.checkout_customer_phone_inner_layout, 40);
        sViewsWithIds.put(R.id.checkout_customer_phone_edit_text, 41);
        sViewsWithIds.put(R.id.checkout_customer_phone_error_text_view, 42);
        sViewsWithIds.put(R.id.checkout_customer_address_layout, 43);
        sViewsWithIds.put(R.id.checkout_customer_address_title_text_view, 44);
        sViewsWithIds.put(R.id.checkout_customer_address_inner_layout, 45);
        sViewsWithIds.put(R.id.checkout_customer_address_edit_text, 46);
        sViewsWithIds.put(R.id.checkout_customer_address_error_text_view, 47);
        sViewsWithIds.put(R.id.checkout_customer_postal_code_layout, 48);
        sViewsWithIds.put(R.id.checkout_customer_postal_code_title_text_view, 49);
        sViewsWithIds.put(R.id.checkout_customer_postal_code_inner_layout, 50);
        sViewsWithIds.put(R.id.checkout_customer_postal_code_edit_text, 51);
        sViewsWithIds.put(R.id.checkout_customer_postal_code_error_text_view, 52);
        sViewsWithIds.put(R.id.checkout_customer_city_layout, 53);
        sViewsWithIds.put(R.id.checkout_customer_city_title_text_view, 54);
        sViewsWithIds.put(R.id.checkout_customer_city_inner_layout, 55);
        // Among the customer fields only the city uses a spinner instead of an edit text, and the
        // cast in the private constructor must stay AppCompatSpinner for slot 56.
        sViewsWithIds.put(R.id.checkout_customer_city_spinner, 56);
        sViewsWithIds.put(R.id.checkout_customer_city_error_text_view, 57);
        sViewsWithIds.put(R.id.checkout_customer_country_layout, 58);
        sViewsWithIds.put(R.id.checkout_customer_country_title_text_view, 59);
        sViewsWithIds.put(R.id.checkout_customer_country_inner_layout, 60);
        // The country field has an info image in slot 62 in place of an error text, so this group
        // breaks the five-slot pattern at its end.
        sViewsWithIds.put(R.id.checkout_customer_country_edit_text, 61);
        sViewsWithIds.put(R.id.checkout_customer_country_info_image_view, 62);
        sViewsWithIds.put(R.id.checkout_address_same_address_layout, 63);
        sViewsWithIds.put(R.id.checkout_address_same_address_check_box, 64);
        sViewsWithIds.put(R.id.checkout_address_same_address_text_view, 65);
        sViewsWithIds.put(R.id.checkout_pick_up_description_layout, 66);
        sViewsWithIds.put(R.id.checkout_pick_up_description_text_view, 67);
        sViewsWithIds.put(R.id.checkout_shipping_address_layout, 68);
        // These ids use a different prefix but are mapped like every other view in this layout;
        // the index, 69, is what the constructor relies on.
        sViewsWithIds.put(R.id.registration_fields_layout, 69);
        sViewsWithIds.put(R.id.checkout_delivery_address_title_text_view, 70);
        // Slots 70 to 100 repeat the customer field pattern for the delivery address, and slot 94
        // is again a spinner.
        sViewsWithIds.put(R.id.checkout_delivery_first_name_layout, 71);
        sViewsWithIds.put(R.id.checkout_delivery_first_name_title_text_view, 72);
        sViewsWithIds.put(R.id.checkout_delivery_first_name_inner_layout, 73);
        sViewsWithIds.put(R.id.checkout_delivery_first_name_edit_text, 74);
        sViewsWithIds.put(R.id.checkout_delivery_first_name_error_text_view, 75);
        sViewsWithIds.put(R.id.checkout_delivery_last_name_layout, 76);
        sViewsWithIds.put(R.id.checkout_delivery_last_name_title_text_view, 77);
        sViewsWithIds.put(R.id.checkout_delivery_last_name_inner_layout, 78);
        sViewsWithIds.put(R.id.checkout_delivery_last_name_edit_text, 79);
        sViewsWithIds.put(R.id.checkout_delivery_last_name_error_text_view, 80);
        sViewsWithIds.put(R.id.checkout_delivery_address_layout, 81);
        // The delivery address title id here lacks the delivery prefix but still gets slot 82,
        // which the private constructor reads as the delivery address title text view.
        sViewsWithIds.put(R.id.checkout_address_title_text_view, 82);
        sViewsWithIds.put(R.id.checkout_delivery_address_inner_layout, 83);
        sViewsWithIds.put(R.id.checkout_delivery_address_edit_text, 84);
        sViewsWithIds.put(R.id.checkout_delivery_address_error_text_view, 85);
        sViewsWithIds.put(R.id.checkout_delivery_postal_code_layout, 86);
        sViewsWithIds.put(R.id.checkout_delivery_postal_code_title_text_view, 87);
        sViewsWithIds.put(R.id.checkout_delivery_postal_code_inner_layout, 88);
        sViewsWithIds.put(R.id.checkout_delivery_postal_code_edit_text, 89);
        sViewsWithIds.put(R.id.checkout_delivery_postal_code_error_text_view, 90);
        sViewsWithIds.put(R.id.checkout_delivery_city_layout, 91);
        sViewsWithIds.put(R.id.checkout_delivery_city_title_text_view, 92);
        sViewsWithIds.put(R.id.checkout_delivery_city_inner_layout, 93);
        sViewsWithIds.put(R.id.checkout_delivery_city_spinner, 94);
        sViewsWithIds.put(R.id.checkout_delivery_city_error_text_view, 95);
        sViewsWithIds.put(R.id.checkout_delivery_country_layout, 96);
        sViewsWithIds.put(R.id.checkout_delivery_country_title_text_view, 97);
        sViewsWithIds.put(R.id.checkout_delivery_country_inner_layout, 98);
        sViewsWithIds.put(R.id.checkout_delivery_country_edit_text, 99);
        sViewsWithIds.put(R.id.checkout_delivery_country_info_image_view, 100);
        // Slots 101 to 107 hold the payment-method container, its title, the row of logos and four
        // image views.
        sViewsWithIds.put(R.id.checkout_payment_methods_layout, 101);
        sViewsWithIds.put(R.id.checkout_payment_methods_text_view, 102);
        sViewsWithIds.put(R.id.checkout_payment_methods_type_layout, 103);
        sViewsWithIds.put(R.id.checkout_payment_methods_visa_image_view, 104);
        sViewsWithIds.put(R.id.checkout_payment_methods_mastercard_image_view, 105);
        sViewsWithIds.put(R.id.checkout_payment_methods_american_image_view, 106);
        sViewsWithIds.put(R.id.checkout_payment_methods_google_image_view, 107);
        // Slots 108 to 122 cover the item summary and shipping rows, each price paired with a
        // separate currency text view.
        sViewsWithIds.put(R.id.checkout_item_layout, 108);
        sViewsWithIds.put(R.id.checkout_item_title_text_view, 109);
        sViewsWithIds.put(R.id.checkout_item_container_layout, 110);
        sViewsWithIds.put(R.id.checkout_item_image_view, 111);
        sViewsWithIds.put(R.id.checkout_item_name_text_view, 112);
        sViewsWithIds.put(R.id.checkout_item_size_layout, 113);
        sViewsWithIds.put(R.id.checkout_item_size_title_text_view, 114);
        sViewsWithIds.put(R.id.checkout_item_size_text_view, 115);
        sViewsWithIds.put(R.id.checkout_item_price_layout, 116);
        sViewsWithIds.put(R.id.checkout_item_price_text_view, 117);
        sViewsWithIds.put(R.id.checkout_item_currency_text_view, 118);
        sViewsWithIds.put(R.id.checkout_shipping_layout, 119);
        sViewsWithIds.put(R.id.checkout_shipping_title_text_view, 120);
        sViewsWithIds.put(R.id.checkout_shipping_price_text_view, 121);
        sViewsWithIds.put(R.id.checkout_shipping_currency_text_view, 122);
        sViewsWithIds.put(R.id.checkout_terms_and_privacy_layout, 123);
        // The terms and privacy rows, slots 124 to 131, pair each check box with an accept text
        // and a separate link-style text view.
        sViewsWithIds.put(R.id.registration_terms_layout, 124);
        sViewsWithIds.put(R.id.registration_terms_check_box, 125);
        sViewsWithIds.put(R.id.registration_accept_terms_text_view, 126);
        sViewsWithIds.put(R.id.registration_terms_text_view, 127);
        sViewsWithIds.put(R.id.registration_privacy_layout, 128);
        sViewsWithIds.put(R.id.registration_privacy_check_box, 129);
        sViewsWithIds.put(R.id.registration_accept_privacy_text_view, 130);
        sViewsWithIds.put(R.id.registration_privacy_text_view, 131);
        sViewsWithIds.put(R.id.checkout_pay_now_layout, 132);
        sViewsWithIds.put(R.id.checkout_pay_now_total_layout, 133);
        sViewsWithIds.put(R.id.checkout_pay_now_total_title_text_view, 134);
        sViewsWithIds.put(R.id.checkout_pay_now_total_price_layout, 135);
        sViewsWithIds.put(R.id.checkout_pay_now_total_price_text_view, 136);
        sViewsWithIds.put(R.id.checkout_pay_now_total_currency_text_view, 137);
        sViewsWithIds.put(R.id.checkout_pay_now_button, 138);
        sViewsWithIds.put(R.id.checkout_pay_now_button_image_view, 139);
        // This is the highest index, 140, so the bindings array needs 141 entries: 140 mapped
        // views plus the root in slot 0.
        sViewsWithIds.put(R.id.checkout_pay_now_button_text_view, 140);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Entry point for a root view that is already inflated; the bindings array has to be built
     * before super can be called, so the work is passed to the private constructor through
     * this(...).
     */
    public ActivityCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id is in sViewsWithIds
        // at its mapped index; 141 is the array length, 140 mapped slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 141, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one slot to the type the superclass field expects. The argument order,
     * not the slot order, decides which field receives which view: the first argument is
     * bindings[18], the address text view, while bindings[1] appears far down the list. A slot
     * holding a view of a different type fails here with a ClassCastException.
     */
    private ActivityCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked, which is
        // consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[64]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[91]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (android.widget.RelativeLayout) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (android.widget.LinearLayout) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (android.widget.LinearLayout) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
            , (android.widget.LinearLayout) bindings[113]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[138]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[139]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[140]
            , (android.widget.LinearLayout) bindings[132]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[137]
            , (android.widget.LinearLayout) bindings[133]
            , (android.widget.LinearLayout) bindings[135]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[136]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[134]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[107]
            , (android.widget.LinearLayout) bindings[101]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (android.widget.LinearLayout) bindings[103]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[104]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (android.widget.RelativeLayout) bindings[119]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[121]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[120]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[130]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[126]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[129]
            , (android.widget.LinearLayout) bindings[128]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[131]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[125]
            , (android.widget.LinearLayout) bindings[124]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[127]
            );
        // Slot 0 is filled with the root by mapBindings, apart from the sViewsWithIds table.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that mapping has read it, and setRootTag then attaches this
        // binding to root so the view can later be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first executeBindings is scheduled before any
        // caller asks.
        invalidateAll();
    }

    /**
     * Replaces whatever flags were set with the single bit 0x1, because with no variables that one
     * bit stands for the whole binding. requestRebind then schedules executeBindings. The lock
     * guards mDirtyFlags against the concurrent read-and-clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. Right after construction mDirtyFlags is 0x1, so
     * it returns true; once executeBindings has run it is 0, so it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        // The check happens under the same lock that executeBindings uses to clear the flags, so
        // it never sees a half-done reset.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and value and returns true, but stores nothing and sets no dirty
     * bit, so calling it never triggers a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always reports no change, matching the zero local field count given to the superclass, so no
     * field notification can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags into a local and resets them to 0 in one locked step. No view updates
     * follow, so the only effect is to clear the pending state that hasPendingBindings reports.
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
