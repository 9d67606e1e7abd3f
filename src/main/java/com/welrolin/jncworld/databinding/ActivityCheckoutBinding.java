/*
 * Holds typed references to the views of the activity_checkout layout, so checkout screen code can
 * reach each widget directly without looking it up by id. A concrete subclass calls the protected
 * constructor with every view already found, and the constructor stores each one in a public final
 * field that is never reassigned afterwards. Callers get an instance from the static inflate
 * overloads, which build a new hierarchy from R.layout.activity_checkout, or from bind, which
 * wraps a hierarchy already inflated from that layout. The overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one, so both paths end in the same ViewDataBinding helpers.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Abstract, so instances come only from a subclass reached through the inflate and bind factories
 * below. Every view field is public, final and marked NonNull, so callers can dereference them
 * without null checks once a binding exists. The fields, like the constructor parameters, are
 * sorted by name in character order, which is why PayNow fields come before PaymentMethods fields
 * and each group's title and error views sit apart.
 */
public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  /**
   * The checkoutAddress fields form one summary block: text views for address, city, name and
   * phone, an image view named as the edit button, and a check box with its label for the
   * same-address option. Code that fills this block writes finished text straight into the text
   * views, because nothing in this class formats or checks it.
   */
  @NonNull
  public final AppCompatTextView checkoutAddressAddressTextView;

  @NonNull
  public final AppCompatTextView checkoutAddressCityTextView;

  @NonNull
  public final LinearLayout checkoutAddressContainerLayout;

  /**
   * Typed as AppCompatImageView, not as a button widget, so any tap action is set on the image
   * view itself with setOnClickListener.
   */
  @NonNull
  public final AppCompatImageView checkoutAddressEditButton;

  @NonNull
  public final LinearLayout checkoutAddressInnerLayout;

  @NonNull
  public final RelativeLayout checkoutAddressNameLayout;

  @NonNull
  public final AppCompatTextView checkoutAddressNameTextView;

  @NonNull
  public final AppCompatTextView checkoutAddressPhoneTextView;

  /**
   * Check box paired with checkoutAddressSameAddressTextView and checkoutAddressSameAddressLayout.
   * Its state is read with isChecked, and this class ties it to no other field, so any copying of
   * address values when it changes is left to the screen code.
   */
  @NonNull
  public final AppCompatCheckBox checkoutAddressSameAddressCheckBox;

  @NonNull
  public final LinearLayout checkoutAddressSameAddressLayout;

  @NonNull
  public final AppCompatTextView checkoutAddressSameAddressTextView;

  @NonNull
  public final AppCompatTextView checkoutAddressTitleTextView;

  /**
   * Image button for the close action. The binding sets no listeners, so the screen has to attach
   * the click handler here.
   */
  @NonNull
  public final AppCompatImageButton checkoutCloseButton;

  /**
   * Each customer field follows one pattern: an outer layout, an inner layout, a title text view,
   * the input widget and an error text view. To show a validation message, write to the matching
   * error text view and change its visibility, because this class keeps no error state of its own.
   */
  @NonNull
  public final AppCompatEditText checkoutCustomerAddressEditText;

  @NonNull
  public final AppCompatTextView checkoutCustomerAddressErrorTextView;

  @NonNull
  public final LinearLayout checkoutCustomerAddressInnerLayout;

  @NonNull
  public final LinearLayout checkoutCustomerAddressLayout;

  @NonNull
  public final AppCompatTextView checkoutCustomerAddressTitleTextView;

  @NonNull
  public final AppCompatTextView checkoutCustomerCityErrorTextView;

  @NonNull
  public final RelativeLayout checkoutCustomerCityInnerLayout;

  @NonNull
  public final LinearLayout checkoutCustomerCityLayout;

  /**
   * Spinner for the customer city. Its items come from whatever adapter the screen sets, and the
   * choice is read with getSelectedItem or getSelectedItemPosition. The position is -1 when there
   * is no adapter or it is empty, so a validator should check for that.
   */
  @NonNull
  public final AppCompatSpinner checkoutCustomerCitySpinner;

  @NonNull
  public final AppCompatTextView checkoutCustomerCityTitleTextView;

  /**
   * Declared as AppCompatTextView even though the name ends in EditText. getText therefore returns
   * a CharSequence rather than an Editable, and EditText-only calls such as setSelection are not
   * available on this field.
   */
  @NonNull
  public final AppCompatTextView checkoutCustomerCountryEditText;

  /**
   * Image view held with the customer country views inside a RelativeLayout. Any tap behaviour,
   * such as showing extra information, must be attached by the screen.
   */
  @NonNull
  public final AppCompatImageView checkoutCustomerCountryInfoImageView;

  @NonNull
  public final RelativeLayout checkoutCustomerCountryInnerLayout;

  @NonNull
  public final LinearLayout checkoutCustomerCountryLayout;

  @NonNull
  public final AppCompatTextView checkoutCustomerCountryTitleTextView;

  @NonNull
  public final AppCompatTextView checkoutCustomerDetailsTitleTextView;

  /**
   * Edit text whose getText returns an Editable that holds exactly what was typed. Reading a value
   * usually needs toString and, where leading or trailing spaces matter, trim before checking it.
   */
  @NonNull
  public final AppCompatEditText checkoutCustomerEmailEditText;

  @NonNull
  public final AppCompatTextView checkoutCustomerEmailErrorTextView;

  @NonNull
  public final LinearLayout checkoutCustomerEmailInnerLayout;

  @NonNull
  public final LinearLayout checkoutCustomerEmailLayout;

  @NonNull
  public final AppCompatTextView checkoutCustomerEmailTitleTextView;

  /**
   * A LinearLayout whose visibility applies to every child it holds in the layout, so hiding it
   * hides all customer field groups placed inside it.
   */
  @NonNull
  public final LinearLayout checkoutCustomerFieldsLayout;

  @NonNull
  public final AppCompatEditText checkoutCustomerFirstNameEditText;

  @NonNull
  public final AppCompatTextView checkoutCustomerFirstNameErrorTextView;

  @NonNull
  public final LinearLayout checkoutCustomerFirstNameInnerLayout;

  @NonNull
  public final LinearLayout checkoutCustomerFirstNameLayout;

  @NonNull
  public final AppCompatTextView checkoutCustomerFirstNameTitleTextView;

  /**
   * The last-name group repeats the first-name group view for view, so a check written for one
   * field can be reused on the other by passing the matching edit text and error text view.
   */
  @NonNull
  public final AppCompatEditText checkoutCustomerLastNameEditText;

  @NonNull
  public final AppCompatTextView checkoutCustomerLastNameErrorTextView;

  @NonNull
  public final LinearLayout checkoutCustomerLastNameInnerLayout;

  @NonNull
  public final LinearLayout checkoutCustomerLastNameLayout;

  @NonNull
  public final AppCompatTextView checkoutCustomerLastNameTitleTextView;

  /**
   * Phone input as an AppCompatEditText. The input type and any length limit come from the layout
   * resource, not from this class, so phone checks must run on the text read back.
   */
  @NonNull
  public final AppCompatEditText checkoutCustomerPhoneEditText;

  @NonNull
  public final AppCompatTextView checkoutCustomerPhoneErrorTextView;

  @NonNull
  public final LinearLayout checkoutCustomerPhoneInnerLayout;

  @NonNull
  public final LinearLayout checkoutCustomerPhoneLayout;

  @NonNull
  public final AppCompatTextView checkoutCustomerPhoneTitleTextView;

  /**
   * Postal code input following the same five-view pattern as the other customer fields.
   */
  @NonNull
  public final AppCompatEditText checkoutCustomerPostalCodeEditText;

  @NonNull
  public final AppCompatTextView checkoutCustomerPostalCodeErrorTextView;

  @NonNull
  public final LinearLayout checkoutCustomerPostalCodeInnerLayout;

  @NonNull
  public final LinearLayout checkoutCustomerPostalCodeLayout;

  @NonNull
  public final AppCompatTextView checkoutCustomerPostalCodeTitleTextView;

  /**
   * The checkoutDelivery fields repeat the customer pattern with their own views, so the two sets
   * can hold different values at the same time. Copying customer values into delivery fields, for
   * example when the same-address box is ticked, has to be done by the screen, field by field.
   */
  @NonNull
  public final AppCompatEditText checkoutDeliveryAddressEditText;

  @NonNull
  public final AppCompatTextView checkoutDeliveryAddressErrorTextView;

  @NonNull
  public final LinearLayout checkoutDeliveryAddressInnerLayout;

  @NonNull
  public final LinearLayout checkoutDeliveryAddressLayout;

  @NonNull
  public final AppCompatTextView checkoutDeliveryAddressTitleTextView;

  @NonNull
  public final AppCompatTextView checkoutDeliveryCityErrorTextView;

  @NonNull
  public final RelativeLayout checkoutDeliveryCityInnerLayout;

  @NonNull
  public final LinearLayout checkoutDeliveryCityLayout;

  /**
   * A separate spinner from checkoutCustomerCitySpinner, so each needs its own adapter and its own
   * selection listener. Setting one does not change the other.
   */
  @NonNull
  public final AppCompatSpinner checkoutDeliveryCitySpinner;

  @NonNull
  public final AppCompatTextView checkoutDeliveryCityTitleTextView;

  /**
   * Like the customer country field, this is an AppCompatTextView despite its EditText suffix, so
   * only TextView calls apply to it.
   */
  @NonNull
  public final AppCompatTextView checkoutDeliveryCountryEditText;

  @NonNull
  public final AppCompatImageView checkoutDeliveryCountryInfoImageView;

  @NonNull
  public final RelativeLayout checkoutDeliveryCountryInnerLayout;

  @NonNull
  public final LinearLayout checkoutDeliveryCountryLayout;

  @NonNull
  public final AppCompatTextView checkoutDeliveryCountryTitleTextView;

  /**
   * Delivery first name. It sits beside its own error text view, so an error on the delivery name
   * does not show under the customer name.
   */
  @NonNull
  public final AppCompatEditText checkoutDeliveryFirstNameEditText;

  @NonNull
  public final AppCompatTextView checkoutDeliveryFirstNameErrorTextView;

  @NonNull
  public final LinearLayout checkoutDeliveryFirstNameInnerLayout;

  @NonNull
  public final LinearLayout checkoutDeliveryFirstNameLayout;

  @NonNull
  public final AppCompatTextView checkoutDeliveryFirstNameTitleTextView;

  @NonNull
  public final AppCompatEditText checkoutDeliveryLastNameEditText;

  @NonNull
  public final AppCompatTextView checkoutDeliveryLastNameErrorTextView;

  @NonNull
  public final LinearLayout checkoutDeliveryLastNameInnerLayout;

  @NonNull
  public final LinearLayout checkoutDeliveryLastNameLayout;

  @NonNull
  public final AppCompatTextView checkoutDeliveryLastNameTitleTextView;

  /**
   * Delivery postal code, the last field in the delivery group in name order.
   */
  @NonNull
  public final AppCompatEditText checkoutDeliveryPostalCodeEditText;

  @NonNull
  public final AppCompatTextView checkoutDeliveryPostalCodeErrorTextView;

  @NonNull
  public final LinearLayout checkoutDeliveryPostalCodeInnerLayout;

  @NonNull
  public final LinearLayout checkoutDeliveryPostalCodeLayout;

  @NonNull
  public final AppCompatTextView checkoutDeliveryPostalCodeTitleTextView;

  /**
   * The checkoutItem fields show the item being bought: image, name, size with its title, and
   * price with a separate currency text view. Because price and currency are split, the price view
   * holds only the amount, and formatting the number stays with the caller.
   */
  @NonNull
  public final RelativeLayout checkoutItemContainerLayout;

  @NonNull
  public final AppCompatTextView checkoutItemCurrencyTextView;

  @NonNull
  public final AppCompatImageView checkoutItemImageView;

  @NonNull
  public final LinearLayout checkoutItemLayout;

  @NonNull
  public final AppCompatTextView checkoutItemNameTextView;

  /**
   * Layout around the item price and currency text views, so hiding it removes both at once.
   */
  @NonNull
  public final LinearLayout checkoutItemPriceLayout;

  @NonNull
  public final AppCompatTextView checkoutItemPriceTextView;

  @NonNull
  public final LinearLayout checkoutItemSizeLayout;

  @NonNull
  public final AppCompatTextView checkoutItemSizeTextView;

  @NonNull
  public final AppCompatTextView checkoutItemSizeTitleTextView;

  @NonNull
  public final AppCompatTextView checkoutItemTitleTextView;

  /**
   * RelativeLayout named as the navigation bar of the screen. It is the parent type for
   * positioning children relative to each other, not for handling input.
   */
  @NonNull
  public final RelativeLayout checkoutNavigationLayout;

  /**
   * A LinearLayout that serves as the pay-now control, with its own image and text views. Clicks
   * are handled on the layout. Calling setEnabled on a LinearLayout does not pass the state down
   * to its children, so the image and text have to be changed separately if they should look
   * disabled.
   */
  @NonNull
  public final LinearLayout checkoutPayNowButton;

  @NonNull
  public final AppCompatImageView checkoutPayNowButtonImageView;

  @NonNull
  public final AppCompatTextView checkoutPayNowButtonTextView;

  @NonNull
  public final LinearLayout checkoutPayNowLayout;

  /**
   * The checkoutPayNowTotal fields split the total into a title, an amount and a currency text
   * view, in the same way as the item price, so the amount text can be set without touching the
   * currency.
   */
  @NonNull
  public final AppCompatTextView checkoutPayNowTotalCurrencyTextView;

  @NonNull
  public final LinearLayout checkoutPayNowTotalLayout;

  @NonNull
  public final LinearLayout checkoutPayNowTotalPriceLayout;

  @NonNull
  public final AppCompatTextView checkoutPayNowTotalPriceTextView;

  @NonNull
  public final AppCompatTextView checkoutPayNowTotalTitleTextView;

  /**
   * The checkoutPaymentMethods image views show one logo each inside
   * checkoutPaymentMethodsTypeLayout. The images come from the layout resource, and this class
   * only holds the references.
   */
  @NonNull
  public final AppCompatImageView checkoutPaymentMethodsAmericanImageView;

  @NonNull
  public final AppCompatImageView checkoutPaymentMethodsGoogleImageView;

  @NonNull
  public final LinearLayout checkoutPaymentMethodsLayout;

  @NonNull
  public final AppCompatImageView checkoutPaymentMethodsMastercardImageView;

  @NonNull
  public final AppCompatTextView checkoutPaymentMethodsTextView;

  @NonNull
  public final LinearLayout checkoutPaymentMethodsTypeLayout;

  @NonNull
  public final AppCompatImageView checkoutPaymentMethodsVisaImageView;

  /**
   * Pick-up description block: a layout and its text view, which the screen can show or hide
   * together by changing the layout's visibility.
   */
  @NonNull
  public final LinearLayout checkoutPickUpDescriptionLayout;

  @NonNull
  public final AppCompatTextView checkoutPickUpDescriptionTextView;

  @NonNull
  public final LinearLayout checkoutScrollContainerLayout;

  /**
   * A NestedScrollView. To bring a field with an error into view, call smoothScrollTo with that
   * field's top position relative to the scroll content, not to the screen.
   */
  @NonNull
  public final NestedScrollView checkoutScrollView;

  @NonNull
  public final LinearLayout checkoutShippingAddressLayout;

  /**
   * Shipping cost shown as separate price and currency text views under a title, held in a
   * RelativeLayout.
   */
  @NonNull
  public final AppCompatTextView checkoutShippingCurrencyTextView;

  @NonNull
  public final RelativeLayout checkoutShippingLayout;

  @NonNull
  public final AppCompatTextView checkoutShippingPriceTextView;

  @NonNull
  public final AppCompatTextView checkoutShippingTitleTextView;

  @NonNull
  public final LinearLayout checkoutTakeoverLayout;

  /**
   * Pick-up choice radio button, with its label in checkoutTakeoverPickUpTextView. The label is a
   * separate view, so tapping the label does not check the button unless the screen forwards the
   * tap.
   */
  @NonNull
  public final AppCompatRadioButton checkoutTakeoverPickUpRadioButton;

  @NonNull
  public final AppCompatTextView checkoutTakeoverPickUpTextView;

  /**
   * checkoutTakeoverRadioGroup reports the checked button through getCheckedRadioButtonId, which
   * returns -1 when none is checked. Buttons are mutually exclusive only when they are direct
   * children of the group in the layout.
   */
  @NonNull
  public final RadioGroup checkoutTakeoverRadioGroup;

  /**
   * Shipping choice radio button. The screen compares its id with the group's checked id to tell
   * shipping from pick-up.
   */
  @NonNull
  public final AppCompatRadioButton checkoutTakeoverShippingRadioButton;

  @NonNull
  public final AppCompatTextView checkoutTakeoverShippingTextView;

  @NonNull
  public final AppCompatTextView checkoutTakeoverTitleTextView;

  /**
   * Layout named for the terms and privacy block. Its visibility applies to whatever the layout
   * places inside it.
   */
  @NonNull
  public final LinearLayout checkoutTermsAndPrivacyLayout;

  @NonNull
  public final AppCompatTextView checkoutTitleTextView;

  /**
   * The fields prefixed with registration still belong to this checkout binding. They give a terms
   * check box and a privacy check box, each with its own layout and its accept and link text
   * views.
   */
  @NonNull
  public final AppCompatTextView registrationAcceptPrivacyTextView;

  @NonNull
  public final AppCompatTextView registrationAcceptTermsTextView;

  @NonNull
  public final LinearLayout registrationFieldsLayout;

  /**
   * Privacy check box. Read it with isChecked before allowing payment if acceptance is required,
   * because the binding enforces nothing.
   */
  @NonNull
  public final AppCompatCheckBox registrationPrivacyCheckBox;

  @NonNull
  public final LinearLayout registrationPrivacyLayout;

  @NonNull
  public final AppCompatTextView registrationPrivacyTextView;

  /**
   * Terms check box, independent of the privacy check box. Each keeps its own checked state.
   */
  @NonNull
  public final AppCompatCheckBox registrationTermsCheckBox;

  @NonNull
  public final LinearLayout registrationTermsLayout;

  @NonNull
  public final AppCompatTextView registrationTermsTextView;

  /**
   * Called only by a subclass, since the class is abstract and the constructor is protected. Many
   * neighbouring parameters share a type, for example long runs of AppCompatTextView, so a swapped
   * argument would still compile but point a field at the wrong view. The subclass must pass the
   * views in exactly this name-sorted order.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView checkoutAddressAddressTextView,
      AppCompatTextView checkoutAddressCityTextView,
      LinearLayout checkoutAddressContainerLayout,
      AppCompatImageView checkoutAddressEditButton,
      LinearLayout checkoutAddressInnerLayout,
      RelativeLayout checkoutAddressNameLayout,
      AppCompatTextView checkoutAddressNameTextView,
      AppCompatTextView checkoutAddressPhoneTextView,
      AppCompatCheckBox checkoutAddressSameAddressCheckBox,
      LinearLayout checkoutAddressSameAddressLayout,
      AppCompatTextView checkoutAddressSameAddressTextView,
      AppCompatTextView checkoutAddressTitleTextView,
      AppCompatImageButton checkoutCloseButton, AppCompatEditText checkoutCustomerAddressEditText,
      AppCompatTextView checkoutCustomerAddressErrorTextView,
      LinearLayout checkoutCustomerAddressInnerLayout, LinearLayout checkoutCustomerAddressLayout,
      AppCompatTextView checkoutCustomerAddressTitleTextView,
      AppCompatTextView checkoutCustomerCityErrorTextView,
      RelativeLayout checkoutCustomerCityInnerLayout, LinearLayout checkoutCustomerCityLayout,
      AppCompatSpinner checkoutCustomerCitySpinner,
      AppCompatTextView checkoutCustomerCityTitleTextView,
      AppCompatTextView checkoutCustomerCountryEditText,
      AppCompatImageView checkoutCustomerCountryInfoImageView,
      RelativeLayout checkoutCustomerCountryInnerLayout, LinearLayout checkoutCustomerCountryLayout,
      AppCompatTextView checkoutCustomerCountryTitleTextView,
      AppCompatTextView checkoutCustomerDetailsTitleTextView,
      AppCompatEditText checkoutCustomerEmailEditText,
      AppCompatTextView checkoutCustomerEmailErrorTextView,
      LinearLayout checkoutCustomerEmailInnerLayout, LinearLayout checkoutCustomerEmailLayout,
      AppCompatTextView checkoutCustomerEmailTitleTextView,
      LinearLayout checkoutCustomerFieldsLayout,
      AppCompatEditText checkoutCustomerFirstNameEditText,
      AppCompatTextView checkoutCustomerFirstNameErrorTextView,
      LinearLayout checkoutCustomerFirstNameInnerLayout,
      LinearLayout checkoutCustomerFirstNameLayout,
      AppCompatTextView checkoutCustomerFirstNameTitleTextView,
      AppCompatEditText checkoutCustomerLastNameEditText,
      AppCompatTextView checkoutCustomerLastNameErrorTextView,
      LinearLayout checkoutCustomerLastNameInnerLayout,
      LinearLayout checkoutCustomerLastNameLayout,
      AppCompatTextView checkoutCustomerLastNameTitleTextView,
      AppCompatEditText checkoutCustomerPhoneEditText,
      AppCompatTextView checkoutCustomerPhoneErrorTextView,
      LinearLayout checkoutCustomerPhoneInnerLayout, LinearLayout checkoutCustomerPhoneLayout,
      AppCompatTextView checkoutCustomerPhoneTitleTextView,
      AppCompatEditText checkoutCustomerPostalCodeEditText,
      AppCompatTextView checkoutCustomerPostalCodeErrorTextView,
      LinearLayout checkoutCustomerPostalCodeInnerLayout,
      LinearLayout checkoutCustomerPostalCodeLayout,
      AppCompatTextView checkoutCustomerPostalCodeTitleTextView,
      AppCompatEditText checkoutDeliveryAddressEditText,
      AppCompatTextView checkoutDeliveryAddressErrorTextView,
      LinearLayout checkoutDeliveryAddressInnerLayout, LinearLayout checkoutDeliveryAddressLayout,
      AppCompatTextView checkoutDeliveryAddressTitleTextView,
      AppCompatTextView checkoutDeliveryCityErrorTextView,
      RelativeLayout checkoutDeliveryCityInnerLayout, LinearLayout checkoutDeliveryCityLayout,
      AppCompatSpinner checkoutDeliveryCitySpinner,
      AppCompatTextView checkoutDeliveryCityTitleTextView,
      AppCompatTextView checkoutDeliveryCountryEditText,
      AppCompatImageView checkoutDeliveryCountryInfoImageView,
      RelativeLayout checkoutDeliveryCountryInnerLayout,
      LinearLayout checkoutDeliveryCountryLayout,
      AppCompatTextView checkoutDeliveryCountryTitleTextView,
      AppCompatEditText checkoutDeliveryFirstNameEditText,
      AppCompatTextView checkoutDeliveryFirstNameErrorTextView,
      LinearLayout checkoutDeliveryFirstNameInnerLayout,
      LinearLayout checkoutDeliveryFirstNameLayout,
      AppCompatTextView checkoutDeliveryFirstNameTitleTextView,
      AppCompatEditText checkoutDeliveryLastNameEditText,
      AppCompatTextView checkoutDeliveryLastNameErrorTextView,
      LinearLayout checkoutDeliveryLastNameInnerLayout,
      LinearLayout checkoutDeliveryLastNameLayout,
      AppCompatTextView checkoutDeliveryLastNameTitleTextView,
      AppCompatEditText checkoutDeliveryPostalCodeEditText,
      AppCompatTextView checkoutDeliveryPostalCodeErrorTextView,
      LinearLayout checkoutDeliveryPostalCodeInnerLayout,
      LinearLayout checkoutDeliveryPostalCodeLayout,
      AppCompatTextView checkoutDeliveryPostalCodeTitleTextView,
      RelativeLayout checkoutItemContainerLayout,
      AppCompatTextView checkoutItemCurrencyTextView, AppCompatImageView checkoutItemImageView,
      LinearLayout checkoutItemLayout, AppCompatTextView checkoutItemNameTextView,
      LinearLayout checkoutItemPriceLayout, AppCompatTextView checkoutItemPriceTextView,
      LinearLayout checkoutItemSizeLayout, AppCompatTextView checkoutItemSizeTextView,
      AppCompatTextView checkoutItemSizeTitleTextView,
      AppCompatTextView checkoutItemTitleTextView,
      RelativeLayout checkoutNavigationLayout, LinearLayout checkoutPayNowButton,
      AppCompatImageView checkoutPayNowButtonImageView,
      AppCompatTextView checkoutPayNowButtonTextView, LinearLayout checkoutPayNowLayout,
      AppCompatTextView checkoutPayNowTotalCurrencyTextView,
      LinearLayout checkoutPayNowTotalLayout, LinearLayout checkoutPayNowTotalPriceLayout,
      AppCompatTextView checkoutPayNowTotalPriceTextView,
      AppCompatTextView checkoutPayNowTotalTitleTextView,
      AppCompatImageView checkoutPaymentMethodsAmericanImageView,
      AppCompatImageView checkoutPaymentMethodsGoogleImageView,
      LinearLayout checkoutPaymentMethodsLayout,
      AppCompatImageView checkoutPaymentMethodsMastercardImageView,
      AppCompatTextView checkoutPaymentMethodsTextView,
      LinearLayout checkoutPaymentMethodsTypeLayout,
      AppCompatImageView checkoutPaymentMethodsVisaImageView,
      LinearLayout checkoutPickUpDescriptionLayout,
      AppCompatTextView checkoutPickUpDescriptionTextView,
      LinearLayout checkoutScrollContainerLayout, NestedScrollView checkoutScrollView,
      LinearLayout checkoutShippingAddressLayout,
      AppCompatTextView checkoutShippingCurrencyTextView,
      RelativeLayout checkoutShippingLayout, AppCompatTextView checkoutShippingPriceTextView,
      AppCompatTextView checkoutShippingTitleTextView, LinearLayout checkoutTakeoverLayout,
      AppCompatRadioButton checkoutTakeoverPickUpRadioButton,
      AppCompatTextView checkoutTakeoverPickUpTextView, RadioGroup checkoutTakeoverRadioGroup,
      AppCompatRadioButton checkoutTakeoverShippingRadioButton,
      AppCompatTextView checkoutTakeoverShippingTextView,
      AppCompatTextView checkoutTakeoverTitleTextView, LinearLayout checkoutTermsAndPrivacyLayout,
      AppCompatTextView checkoutTitleTextView, AppCompatTextView registrationAcceptPrivacyTextView,
      AppCompatTextView registrationAcceptTermsTextView, LinearLayout registrationFieldsLayout,
      AppCompatCheckBox registrationPrivacyCheckBox, LinearLayout registrationPrivacyLayout,
      AppCompatTextView registrationPrivacyTextView, AppCompatCheckBox registrationTermsCheckBox,
      LinearLayout registrationTermsLayout, AppCompatTextView registrationTermsTextView) {
    // Passes the binding component, the root view and the local field count to ViewDataBinding
    // unchanged. Java requires this call first, and the assignments after it only store references
    // without changing any view.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name. Because the fields are
    // final, these are the only writes they ever receive. The NonNull annotations are not enforced
    // at run time, so the subclass is responsible for passing real views.
    this.checkoutAddressAddressTextView = checkoutAddressAddressTextView;
    this.checkoutAddressCityTextView = checkoutAddressCityTextView;
    this.checkoutAddressContainerLayout = checkoutAddressContainerLayout;
    this.checkoutAddressEditButton = checkoutAddressEditButton;
    this.checkoutAddressInnerLayout = checkoutAddressInnerLayout;
    this.checkoutAddressNameLayout = checkoutAddressNameLayout;
    this.checkoutAddressNameTextView = checkoutAddressNameTextView;
    this.checkoutAddressPhoneTextView = checkoutAddressPhoneTextView;
    this.checkoutAddressSameAddressCheckBox = checkoutAddressSameAddressCheckBox;
    this.checkoutAddressSameAddressLayout = checkoutAddressSameAddressLayout;
    this.checkoutAddressSameAddressTextView = checkoutAddressSameAddressTextView;
    this.checkoutAddressTitleTextView = checkoutAddressTitleTextView;
    this.checkoutCloseButton = checkoutCloseButton;
    // Customer assignments follow the same name order as the parameters, so any new field has to
    // be added to the declarations, the parameter list and this block at the matching position.
    this.checkoutCustomerAddressEditText = checkoutCustomerAddressEditText;
    this.checkoutCustomerAddressErrorTextView = checkoutCustomerAddressErrorTextView;
    this.checkoutCustomerAddressInnerLayout = checkoutCustomerAddressInnerLayout;
    this.checkoutCustomerAddressLayout = checkoutCustomerAddressLayout;
    this.checkoutCustomerAddressTitleTextView = checkoutCustomerAddressTitleTextView;
    this.checkoutCustomerCityErrorTextView = checkoutCustomerCityErrorTextView;
    this.checkoutCustomerCityInnerLayout = checkoutCustomerCityInnerLayout;
    this.checkoutCustomerCityLayout = checkoutCustomerCityLayout;
    this.checkoutCustomerCitySpinner = checkoutCustomerCitySpinner;
    this.checkoutCustomerCityTitleTextView = checkoutCustomerCityTitleTextView;
    this.checkoutCustomerCountryEditText = checkoutCustomerCountryEditText;
    this.checkoutCustomerCountryInfoImageView = checkoutCustomerCountryInfoImageView;
    this.checkoutCustomerCountryInnerLayout = checkoutCustomerCountryInnerLayout;
    this.checkoutCustomerCountryLayout = checkoutCustomerCountryLayout;
    this.checkoutCustomerCountryTitleTextView = checkoutCustomerCountryTitleTextView;
    this.checkoutCustomerDetailsTitleTextView = checkoutCustomerDetailsTitleTextView;
    this.checkoutCustomerEmailEditText = checkoutCustomerEmailEditText;
    this.checkoutCustomerEmailErrorTextView = checkoutCustomerEmailErrorTextView;
    this.checkoutCustomerEmailInnerLayout = checkoutCustomerEmailInnerLayout;
    this.checkoutCustomerEmailLayout = checkoutCustomerEmailLayout;
    this.checkoutCustomerEmailTitleTextView = checkoutCustomerEmailTitleTextView;
    this.checkoutCustomerFieldsLayout = checkoutCustomerFieldsLayout;
    this.checkoutCustomerFirstNameEditText = checkoutCustomerFirstNameEditText;
    this.checkoutCustomerFirstNameErrorTextView = checkoutCustomerFirstNameErrorTextView;
    this.checkoutCustomerFirstNameInnerLayout = checkoutCustomerFirstNameInnerLayout;
    this.checkoutCustomerFirstNameLayout = checkoutCustomerFirstNameLayout;
    this.checkoutCustomerFirstNameTitleTextView = checkoutCustomerFirstNameTitleTextView;
    this.checkoutCustomerLastNameEditText = checkoutCustomerLastNameEditText;
    this.checkoutCustomerLastNameErrorTextView = checkoutCustomerLastNameErrorTextView;
    this.checkoutCustomerLastNameInnerLayout = checkoutCustomerLastNameInnerLayout;
    this.checkoutCustomerLastNameLayout = checkoutCustomerLastNameLayout;
    this.checkoutCustomerLastNameTitleTextView = checkoutCustomerLastNameTitleTextView;
    this.checkoutCustomerPhoneEditText = checkoutCustomerPhoneEditText;
    this.checkoutCustomerPhoneErrorTextView = checkoutCustomerPhoneErrorTextView;
    this.checkoutCustomerPhoneInnerLayout = checkoutCustomerPhoneInnerLayout;
    this.checkoutCustomerPhoneLayout = checkoutCustomerPhoneLayout;
    this.checkoutCustomerPhoneTitleTextView = checkoutCustomerPhoneTitleTextView;
    this.checkoutCustomerPostalCodeEditText = checkoutCustomerPostalCodeEditText;
    this.checkoutCustomerPostalCodeErrorTextView = checkoutCustomerPostalCodeErrorTextView;
    this.checkoutCustomerPostalCodeInnerLayout = checkoutCustomerPostalCodeInnerLayout;
    this.checkoutCustomerPostalCodeLayout = checkoutCustomerPostalCodeLayout;
    this.checkoutCustomerPostalCodeTitleTextView = checkoutCustomerPostalCodeTitleTextView;
    // Delivery views are stored after the customer views because of the name sort, not because of
    // their order on screen.
    this.checkoutDeliveryAddressEditText = checkoutDeliveryAddressEditText;
    this.checkoutDeliveryAddressErrorTextView = checkoutDeliveryAddressErrorTextView;
    this.checkoutDeliveryAddressInnerLayout = checkoutDeliveryAddressInnerLayout;
    this.checkoutDeliveryAddressLayout = checkoutDeliveryAddressLayout;
    this.checkoutDeliveryAddressTitleTextView = checkoutDeliveryAddressTitleTextView;
    this.checkoutDeliveryCityErrorTextView = checkoutDeliveryCityErrorTextView;
    this.checkoutDeliveryCityInnerLayout = checkoutDeliveryCityInnerLayout;
    this.checkoutDeliveryCityLayout = checkoutDeliveryCityLayout;
    this.checkoutDeliveryCitySpinner = checkoutDeliveryCitySpinner;
    this.checkoutDeliveryCityTitleTextView = checkoutDeliveryCityTitleTextView;
    this.checkoutDeliveryCountryEditText = checkoutDeliveryCountryEditText;
    this.checkoutDeliveryCountryInfoImageView = checkoutDeliveryCountryInfoImageView;
    this.checkoutDeliveryCountryInnerLayout = checkoutDeliveryCountryInnerLayout;
    this.checkoutDeliveryCountryLayout = checkoutDeliveryCountryLayout;
    this.checkoutDeliveryCountryTitleTextView = checkoutDeliveryCountryTitleTextView;
    this.checkoutDeliveryFirstNameEditText = checkoutDeliveryFirstNameEditText;
    this.checkoutDeliveryFirstNameErrorTextView = checkoutDeliveryFirstNameErrorTextView;
    this.checkoutDeliveryFirstNameInnerLayout = checkoutDeliveryFirstNameInnerLayout;
    this.checkoutDeliveryFirstNameLayout = checkoutDeliveryFirstNameLayout;
    this.checkoutDeliveryFirstNameTitleTextView = checkoutDeliveryFirstNameTitleTextView;
    this.checkoutDeliveryLastNameEditText = checkoutDeliveryLastNameEditText;
    this.checkoutDeliveryLastNameErrorTextView = checkoutDeliveryLastNameErrorTextView;
    this.checkoutDeliveryLastNameInnerLayout = checkoutDeliveryLastNameInnerLayout;
    this.checkoutDeliveryLastNameLayout = checkoutDeliveryLastNameLayout;
    this.checkoutDeliveryLastNameTitleTextView = checkoutDeliveryLastNameTitleTextView;
    this.checkoutDeliveryPostalCodeEditText = checkoutDeliveryPostalCodeEditText;
    this.checkoutDeliveryPostalCodeErrorTextView = checkoutDeliveryPostalCodeErrorTextView;
    this.checkoutDeliveryPostalCodeInnerLayout = checkoutDeliveryPostalCodeInnerLayout;
    this.checkoutDeliveryPostalCodeLayout = checkoutDeliveryPostalCodeLayout;
    this.checkoutDeliveryPostalCodeTitleTextView = checkoutDeliveryPostalCodeTitleTextView;
    // Item, pay-now and payment-method views follow, still in name order.
    this.checkoutItemContainerLayout = checkoutItemContainerLayout;
    this.checkoutItemCurrencyTextView = checkoutItemCurrencyTextView;
    this.checkoutItemImageView = checkoutItemImageView;
    this.checkoutItemLayout = checkoutItemLayout;
    this.checkoutItemNameTextView = checkoutItemNameTextView;
    this.checkoutItemPriceLayout = checkoutItemPriceLayout;
    this.checkoutItemPriceTextView = checkoutItemPriceTextView;
    this.checkoutItemSizeLayout = checkoutItemSizeLayout;
    this.checkoutItemSizeTextView = checkoutItemSizeTextView;
    this.checkoutItemSizeTitleTextView = checkoutItemSizeTitleTextView;
    this.checkoutItemTitleTextView = checkoutItemTitleTextView;
    this.checkoutNavigationLayout = checkoutNavigationLayout;
    this.checkoutPayNowButton = checkoutPayNowButton;
    this.checkoutPayNowButtonImageView = checkoutPayNowButtonImageView;
    this.checkoutPayNowButtonTextView = checkoutPayNowButtonTextView;
    this.checkoutPayNowLayout = checkoutPayNowLayout;
    this.checkoutPayNowTotalCurrencyTextView = checkoutPayNowTotalCurrencyTextView;
    this.checkoutPayNowTotalLayout = checkoutPayNowTotalLayout;
    this.checkoutPayNowTotalPriceLayout = checkoutPayNowTotalPriceLayout;
    this.checkoutPayNowTotalPriceTextView = checkoutPayNowTotalPriceTextView;
    this.checkoutPayNowTotalTitleTextView = checkoutPayNowTotalTitleTextView;
    this.checkoutPaymentMethodsAmericanImageView = checkoutPaymentMethodsAmericanImageView;
    this.checkoutPaymentMethodsGoogleImageView = checkoutPaymentMethodsGoogleImageView;
    this.checkoutPaymentMethodsLayout = checkoutPaymentMethodsLayout;
    this.checkoutPaymentMethodsMastercardImageView = checkoutPaymentMethodsMastercardImageView;
    this.checkoutPaymentMethodsTextView = checkoutPaymentMethodsTextView;
    this.checkoutPaymentMethodsTypeLayout = checkoutPaymentMethodsTypeLayout;
    this.checkoutPaymentMethodsVisaImageView = checkoutPaymentMethodsVisaImageView;
    this.checkoutPickUpDescriptionLayout = checkoutPickUpDescriptionLayout;
    this.checkoutPickUpDescriptionTextView = checkoutPickUpDescriptionTextView;
    this.checkoutScrollContainerLayout = checkoutScrollContainerLayout;
    this.checkoutScrollView = checkoutScrollView;
    this.checkoutShippingAddressLayout = checkoutShippingAddressLayout;
    this.checkoutShippingCurrencyTextView = checkoutShippingCurrencyTextView;
    this.checkoutShippingLayout = checkoutShippingLayout;
    this.checkoutShippingPriceTextView = checkoutShippingPriceTextView;
    this.checkoutShippingTitleTextView = checkoutShippingTitleTextView;
    this.checkoutTakeoverLayout = checkoutTakeoverLayout;
    this.checkoutTakeoverPickUpRadioButton = checkoutTakeoverPickUpRadioButton;
    this.checkoutTakeoverPickUpTextView = checkoutTakeoverPickUpTextView;
    this.checkoutTakeoverRadioGroup = checkoutTakeoverRadioGroup;
    this.checkoutTakeoverShippingRadioButton = checkoutTakeoverShippingRadioButton;
    this.checkoutTakeoverShippingTextView = checkoutTakeoverShippingTextView;
    this.checkoutTakeoverTitleTextView = checkoutTakeoverTitleTextView;
    this.checkoutTermsAndPrivacyLayout = checkoutTermsAndPrivacyLayout;
    // The screen title text view is stored last among the checkout-prefixed fields, after
    // checkoutTermsAndPrivacyLayout, because of the sort.
    this.checkoutTitleTextView = checkoutTitleTextView;
    // The registration-prefixed views come after all checkout-prefixed views for the same reason.
    this.registrationAcceptPrivacyTextView = registrationAcceptPrivacyTextView;
    this.registrationAcceptTermsTextView = registrationAcceptTermsTextView;
    this.registrationFieldsLayout = registrationFieldsLayout;
    this.registrationPrivacyCheckBox = registrationPrivacyCheckBox;
    this.registrationPrivacyLayout = registrationPrivacyLayout;
    this.registrationPrivacyTextView = registrationPrivacyTextView;
    this.registrationTermsCheckBox = registrationTermsCheckBox;
    this.registrationTermsLayout = registrationTermsLayout;
    this.registrationTermsTextView = registrationTermsTextView;
  }

  /**
   * Inflates R.layout.activity_checkout with the default binding component. With attachToRoot
   * true, the new hierarchy is added to root. With false, root only supplies layout parameters,
   * following the usual LayoutInflater rule.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered with
    // DataBindingUtil.setDefaultComponent, or null when nothing was set. That value is handed on
    // unchanged to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the non-deprecated overloads still call it. Passing a component here
   * applies it to this one binding instead of the default.
   */
  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for it, typed by the
    // explicit type argument. Because the id is fixed here, this path can only produce a binding
    // for activity_checkout.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  /**
   * For callers without a parent view, such as an activity about to call setContentView. It
   * forwards to the two-argument overload with the default component.
   */
  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the deprecated two-argument overload, which supplies root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated views get no parent layout parameters
    // and stay detached. The caller must add binding.getRoot() itself, for example with
    // setContentView.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_checkout, such as an activity's content view,
   * instead of inflating a new hierarchy. The default component is filled in the same way as in
   * the inflate overloads.
   */
  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated counterpart of bind that takes the component explicitly. Like the inflate pair, the
   * non-deprecated overload forwards here.
   */
  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind, not this class's bind, because the arguments
    // are ordered component, view, layout id. That method returns a general ViewDataBinding, so
    // the cast narrows it to this type.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
