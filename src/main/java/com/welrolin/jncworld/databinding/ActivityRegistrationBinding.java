/*
 * Gives typed access to the views of the registration screen layout and creates that layout
 * through the Android data-binding library. The static inflate overloads inflate
 * R.layout.activity_registration, and the bind overloads wrap a root view of that same layout that
 * is already inflated. Both routes go through ViewDataBinding, which builds the concrete binding
 * object and returns it as this abstract type. That object passes the root view and each view it
 * finds to the protected constructor once, and the constructor stores them in public final fields.
 * Callers then read those fields directly, so each reference stays fixed for the life of the
 * binding.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Abstract because it only declares the view fields and the factory methods; the instance that
 * inflate or bind returns belongs to a subclass that ViewDataBinding creates, so callers never
 * construct this type themselves.
 */
public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView registrationAcceptPrivacyTextView;

  @NonNull
  public final AppCompatTextView registrationAcceptTermsTextView;

  /**
   * The add-photo controls are an image view and a text view beside their own LinearLayout, while
   * registrationProfileImageView further down is a separate image view, so showing a chosen photo
   * and offering to add one use different views.
   */
  @NonNull
  public final AppCompatImageView registrationAddPhotoImageView;

  @NonNull
  public final LinearLayout registrationAddPhotoLayout;

  @NonNull
  public final AppCompatTextView registrationAddPhotoTextView;

  /**
   * The address field follows the shape most text fields here share: an outer LinearLayout, a
   * title text view, an inner layout holding the input, and an error text view. Changing that
   * shape in the layout means changing the matching field types here and in the constructor.
   */
  @NonNull
  public final AppCompatEditText registrationAddressEditText;

  @NonNull
  public final AppCompatTextView registrationAddressErrorTextView;

  @NonNull
  public final LinearLayout registrationAddressInnerLayout;

  @NonNull
  public final LinearLayout registrationAddressLayout;

  @NonNull
  public final AppCompatTextView registrationAddressTitleTextView;

  /**
   * Declared as an AppCompatImageButton, so it takes click listeners like any button but shows an
   * image rather than text.
   */
  @NonNull
  public final AppCompatImageButton registrationBackButton;

  /**
   * Unlike the text fields, the birthday row holds its value in an AppCompatTextView with a date
   * image view beside it inside a RelativeLayout. Reading the birthday therefore means reading
   * plain TextView text, not an editable field.
   */
  @NonNull
  public final AppCompatImageView registrationBirthdayDateImageView;

  @NonNull
  public final AppCompatTextView registrationBirthdayErrorTextView;

  @NonNull
  public final RelativeLayout registrationBirthdayInnerLayout;

  @NonNull
  public final LinearLayout registrationBirthdayLayout;

  @NonNull
  public final AppCompatTextView registrationBirthdayTextView;

  @NonNull
  public final AppCompatTextView registrationBirthdayTitleTextView;

  @NonNull
  public final AppCompatTextView registrationCityErrorTextView;

  @NonNull
  public final RelativeLayout registrationCityInnerLayout;

  @NonNull
  public final LinearLayout registrationCityLayout;

  /**
   * City is entered through an AppCompatSpinner, so its value is a selected adapter item rather
   * than typed text, and it has no EditText field here.
   */
  @NonNull
  public final AppCompatSpinner registrationCitySpinner;

  @NonNull
  public final AppCompatTextView registrationCityTitleTextView;

  @NonNull
  public final AppCompatEditText registrationCompanyNameEditText;

  @NonNull
  public final AppCompatTextView registrationCompanyNameErrorTextView;

  @NonNull
  public final LinearLayout registrationCompanyNameInnerLayout;

  @NonNull
  public final LinearLayout registrationCompanyNameLayout;

  @NonNull
  public final AppCompatTextView registrationCompanyNameTitleTextView;

  /**
   * Although its name says EditText, this field is declared as AppCompatTextView. Only the
   * TextView API is available through it, and code that expects an Editable from getText() cannot
   * rely on this declared type.
   */
  @NonNull
  public final AppCompatTextView registrationCountryEditText;

  @NonNull
  public final AppCompatImageView registrationCountryInfoImageView;

  @NonNull
  public final RelativeLayout registrationCountryInnerLayout;

  @NonNull
  public final LinearLayout registrationCountryLayout;

  @NonNull
  public final AppCompatTextView registrationCountryTitleTextView;

  /**
   * The only AppCompatButton in the binding; any form submission has to be wired to it by code
   * outside this class.
   */
  @NonNull
  public final AppCompatButton registrationCreateAccountButton;

  @NonNull
  public final AppCompatEditText registrationEmailEditText;

  @NonNull
  public final AppCompatTextView registrationEmailErrorTextView;

  @NonNull
  public final LinearLayout registrationEmailInnerLayout;

  @NonNull
  public final LinearLayout registrationEmailLayout;

  @NonNull
  public final AppCompatTextView registrationEmailTitleTextView;

  /**
   * A LinearLayout holding the form fields, kept apart from the scroll and navigation containers
   * declared further down.
   */
  @NonNull
  public final LinearLayout registrationFieldsLayout;

  @NonNull
  public final AppCompatEditText registrationFirstNameEditText;

  @NonNull
  public final AppCompatTextView registrationFirstNameErrorTextView;

  @NonNull
  public final LinearLayout registrationFirstNameInnerLayout;

  @NonNull
  public final LinearLayout registrationFirstNameLayout;

  @NonNull
  public final AppCompatTextView registrationFirstNameTitleTextView;

  @NonNull
  public final AppCompatEditText registrationLastNameEditText;

  @NonNull
  public final AppCompatTextView registrationLastNameErrorTextView;

  @NonNull
  public final LinearLayout registrationLastNameInnerLayout;

  @NonNull
  public final LinearLayout registrationLastNameLayout;

  @NonNull
  public final AppCompatTextView registrationLastNameTitleTextView;

  /**
   * The return-policy link row has an info image, a title, an edit text and an outer layout, but
   * no inner layout and no error text view, unlike the other text fields. A validation message for
   * this field has no view of its own here.
   */
  @NonNull
  public final AppCompatImageView registrationLinkToReturnInfoImageView;

  @NonNull
  public final AppCompatEditText registrationLinkToReturnPolicyEditText;

  @NonNull
  public final LinearLayout registrationLinkToReturnPolicyLayout;

  @NonNull
  public final AppCompatTextView registrationLinkToReturnPolicyTitleTextView;

  /**
   * A RelativeLayout that sits apart from the scrolling content; the back button and title text
   * view are declared as separate fields, so their placement inside it is set by the layout, not
   * here.
   */
  @NonNull
  public final RelativeLayout registrationNavigationLayout;

  @NonNull
  public final AppCompatEditText registrationPasswordEditText;

  @NonNull
  public final AppCompatTextView registrationPasswordErrorTextView;

  /**
   * The password inner layout is a RelativeLayout rather than a LinearLayout, which lets the show
   * button declared below sit over or beside the edit text. Swapping the container type in the
   * layout would break the type of this field.
   */
  @NonNull
  public final RelativeLayout registrationPasswordInnerLayout;

  @NonNull
  public final LinearLayout registrationPasswordLayout;

  /**
   * An image button tied to the password field; the binding only exposes it, and any switch
   * between hidden and visible text has to be done by code that sets the edit text's input type.
   */
  @NonNull
  public final AppCompatImageButton registrationPasswordShowButton;

  @NonNull
  public final AppCompatTextView registrationPasswordTitleTextView;

  @NonNull
  public final AppCompatEditText registrationPhoneEditText;

  @NonNull
  public final AppCompatTextView registrationPhoneErrorTextView;

  @NonNull
  public final LinearLayout registrationPhoneInnerLayout;

  @NonNull
  public final LinearLayout registrationPhoneLayout;

  @NonNull
  public final AppCompatTextView registrationPhoneTitleTextView;

  @NonNull
  public final AppCompatEditText registrationPostalCodeEditText;

  @NonNull
  public final AppCompatTextView registrationPostalCodeErrorTextView;

  @NonNull
  public final LinearLayout registrationPostalCodeInnerLayout;

  @NonNull
  public final LinearLayout registrationPostalCodeLayout;

  @NonNull
  public final AppCompatTextView registrationPostalCodeTitleTextView;

  /**
   * The privacy and terms rows each pair an AppCompatCheckBox with a text view inside a
   * LinearLayout; checked state is read from the check box, not from the text views.
   */
  @NonNull
  public final AppCompatCheckBox registrationPrivacyCheckBox;

  @NonNull
  public final LinearLayout registrationPrivacyLayout;

  @NonNull
  public final AppCompatTextView registrationPrivacyTextView;

  @NonNull
  public final AppCompatImageView registrationProfileImageView;

  @NonNull
  public final AppCompatEditText registrationPublicNameEditText;

  @NonNull
  public final AppCompatTextView registrationPublicNameErrorTextView;

  @NonNull
  public final LinearLayout registrationPublicNameInnerLayout;

  @NonNull
  public final LinearLayout registrationPublicNameLayout;

  @NonNull
  public final AppCompatTextView registrationPublicNameTitleTextView;

  /**
   * The re-entered password field repeats the password field's shape, with a RelativeLayout inner
   * layout and its own show button, so the two fields can be handled by the same code paths.
   */
  @NonNull
  public final AppCompatEditText registrationReenterPasswordEditText;

  @NonNull
  public final AppCompatTextView registrationReenterPasswordErrorTextView;

  @NonNull
  public final RelativeLayout registrationReenterPasswordInnerLayout;

  @NonNull
  public final LinearLayout registrationReenterPasswordLayout;

  @NonNull
  public final AppCompatImageButton registrationReenterPasswordShowButton;

  @NonNull
  public final AppCompatTextView registrationReenterPasswordTitleTextView;

  /**
   * The scroll container RelativeLayout and the NestedScrollView below are separate fields, so
   * code can scroll the NestedScrollView, for example to bring an error into view, without
   * touching the container.
   */
  @NonNull
  public final RelativeLayout registrationScrollContainerLayout;

  @NonNull
  public final NestedScrollView registrationScrollView;

  @NonNull
  public final AppCompatCheckBox registrationTermsCheckBox;

  @NonNull
  public final LinearLayout registrationTermsLayout;

  @NonNull
  public final AppCompatTextView registrationTermsTextView;

  @NonNull
  public final AppCompatTextView registrationTitleTextView;

  /**
   * The VAT row groups a SwitchCompat, a text view and an info image view in a RelativeLayout; its
   * on or off value is read from the switch's checked state.
   */
  @NonNull
  public final AppCompatImageView registrationVatInfoImageView;

  @NonNull
  public final RelativeLayout registrationVatLayout;

  @NonNull
  public final SwitchCompat registrationVatSwitch;

  @NonNull
  public final AppCompatTextView registrationVatTextView;

  /**
   * The constructor parameters follow the same order as the field declarations. Java passes them
   * by position, so adding, removing or reordering a view means changing this signature, the
   * matching assignment, and the subclass call that supplies them, all together.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView registrationAcceptPrivacyTextView,
      AppCompatTextView registrationAcceptTermsTextView,
      AppCompatImageView registrationAddPhotoImageView, LinearLayout registrationAddPhotoLayout,
      AppCompatTextView registrationAddPhotoTextView,
      AppCompatEditText registrationAddressEditText,
      AppCompatTextView registrationAddressErrorTextView,
      LinearLayout registrationAddressInnerLayout, LinearLayout registrationAddressLayout,
      AppCompatTextView registrationAddressTitleTextView,
      AppCompatImageButton registrationBackButton,
      AppCompatImageView registrationBirthdayDateImageView,
      AppCompatTextView registrationBirthdayErrorTextView,
      RelativeLayout registrationBirthdayInnerLayout, LinearLayout registrationBirthdayLayout,
      AppCompatTextView registrationBirthdayTextView,
      AppCompatTextView registrationBirthdayTitleTextView,
      AppCompatTextView registrationCityErrorTextView,
      RelativeLayout registrationCityInnerLayout, LinearLayout registrationCityLayout,
      AppCompatSpinner registrationCitySpinner,
      AppCompatTextView registrationCityTitleTextView,
      AppCompatEditText registrationCompanyNameEditText,
      AppCompatTextView registrationCompanyNameErrorTextView,
      LinearLayout registrationCompanyNameInnerLayout,
      LinearLayout registrationCompanyNameLayout,
      AppCompatTextView registrationCompanyNameTitleTextView,
      AppCompatTextView registrationCountryEditText,
      AppCompatImageView registrationCountryInfoImageView,
      RelativeLayout registrationCountryInnerLayout, LinearLayout registrationCountryLayout,
      AppCompatTextView registrationCountryTitleTextView,
      AppCompatButton registrationCreateAccountButton,
      AppCompatEditText registrationEmailEditText,
      AppCompatTextView registrationEmailErrorTextView,
      LinearLayout registrationEmailInnerLayout, LinearLayout registrationEmailLayout,
      AppCompatTextView registrationEmailTitleTextView,
      LinearLayout registrationFieldsLayout, AppCompatEditText registrationFirstNameEditText,
      AppCompatTextView registrationFirstNameErrorTextView,
      LinearLayout registrationFirstNameInnerLayout, LinearLayout registrationFirstNameLayout,
      AppCompatTextView registrationFirstNameTitleTextView,
      AppCompatEditText registrationLastNameEditText,
      AppCompatTextView registrationLastNameErrorTextView,
      LinearLayout registrationLastNameInnerLayout, LinearLayout registrationLastNameLayout,
      AppCompatTextView registrationLastNameTitleTextView,
      AppCompatImageView registrationLinkToReturnInfoImageView,
      AppCompatEditText registrationLinkToReturnPolicyEditText,
      LinearLayout registrationLinkToReturnPolicyLayout,
      AppCompatTextView registrationLinkToReturnPolicyTitleTextView,
      RelativeLayout registrationNavigationLayout,
      AppCompatEditText registrationPasswordEditText,
      AppCompatTextView registrationPasswordErrorTextView,
      RelativeLayout registrationPasswordInnerLayout, LinearLayout registrationPasswordLayout,
      AppCompatImageButton registrationPasswordShowButton,
      AppCompatTextView registrationPasswordTitleTextView,
      AppCompatEditText registrationPhoneEditText,
      AppCompatTextView registrationPhoneErrorTextView,
      LinearLayout registrationPhoneInnerLayout, LinearLayout registrationPhoneLayout,
      AppCompatTextView registrationPhoneTitleTextView,
      AppCompatEditText registrationPostalCodeEditText,
      AppCompatTextView registrationPostalCodeErrorTextView,
      LinearLayout registrationPostalCodeInnerLayout,
      LinearLayout registrationPostalCodeLayout,
      AppCompatTextView registrationPostalCodeTitleTextView,
      AppCompatCheckBox registrationPrivacyCheckBox, LinearLayout registrationPrivacyLayout,
      AppCompatTextView registrationPrivacyTextView,
      AppCompatImageView registrationProfileImageView,
      AppCompatEditText registrationPublicNameEditText,
      AppCompatTextView registrationPublicNameErrorTextView,
      LinearLayout registrationPublicNameInnerLayout,
      LinearLayout registrationPublicNameLayout,
      AppCompatTextView registrationPublicNameTitleTextView,
      AppCompatEditText registrationReenterPasswordEditText,
      AppCompatTextView registrationReenterPasswordErrorTextView,
      RelativeLayout registrationReenterPasswordInnerLayout,
      LinearLayout registrationReenterPasswordLayout,
      AppCompatImageButton registrationReenterPasswordShowButton,
      AppCompatTextView registrationReenterPasswordTitleTextView,
      RelativeLayout registrationScrollContainerLayout,
      NestedScrollView registrationScrollView, AppCompatCheckBox registrationTermsCheckBox,
      LinearLayout registrationTermsLayout, AppCompatTextView registrationTermsTextView,
      AppCompatTextView registrationTitleTextView,
      AppCompatImageView registrationVatInfoImageView, RelativeLayout registrationVatLayout,
      SwitchCompat registrationVatSwitch, AppCompatTextView registrationVatTextView) {
    // The super call must come first; it gives ViewDataBinding the binding component, the root
    // view, and the number of observable local fields it must track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field has to be assigned exactly once in this constructor or the class will not
    // compile, so every new field needs its own line in this block.
    this.registrationAcceptPrivacyTextView = registrationAcceptPrivacyTextView;
    this.registrationAcceptTermsTextView = registrationAcceptTermsTextView;
    this.registrationAddPhotoImageView = registrationAddPhotoImageView;
    this.registrationAddPhotoLayout = registrationAddPhotoLayout;
    this.registrationAddPhotoTextView = registrationAddPhotoTextView;
    this.registrationAddressEditText = registrationAddressEditText;
    this.registrationAddressErrorTextView = registrationAddressErrorTextView;
    this.registrationAddressInnerLayout = registrationAddressInnerLayout;
    this.registrationAddressLayout = registrationAddressLayout;
    this.registrationAddressTitleTextView = registrationAddressTitleTextView;
    this.registrationBackButton = registrationBackButton;
    this.registrationBirthdayDateImageView = registrationBirthdayDateImageView;
    this.registrationBirthdayErrorTextView = registrationBirthdayErrorTextView;
    this.registrationBirthdayInnerLayout = registrationBirthdayInnerLayout;
    this.registrationBirthdayLayout = registrationBirthdayLayout;
    this.registrationBirthdayTextView = registrationBirthdayTextView;
    this.registrationBirthdayTitleTextView = registrationBirthdayTitleTextView;
    this.registrationCityErrorTextView = registrationCityErrorTextView;
    this.registrationCityInnerLayout = registrationCityInnerLayout;
    this.registrationCityLayout = registrationCityLayout;
    this.registrationCitySpinner = registrationCitySpinner;
    this.registrationCityTitleTextView = registrationCityTitleTextView;
    this.registrationCompanyNameEditText = registrationCompanyNameEditText;
    this.registrationCompanyNameErrorTextView = registrationCompanyNameErrorTextView;
    this.registrationCompanyNameInnerLayout = registrationCompanyNameInnerLayout;
    this.registrationCompanyNameLayout = registrationCompanyNameLayout;
    this.registrationCompanyNameTitleTextView = registrationCompanyNameTitleTextView;
    this.registrationCountryEditText = registrationCountryEditText;
    this.registrationCountryInfoImageView = registrationCountryInfoImageView;
    this.registrationCountryInnerLayout = registrationCountryInnerLayout;
    this.registrationCountryLayout = registrationCountryLayout;
    this.registrationCountryTitleTextView = registrationCountryTitleTextView;
    this.registrationCreateAccountButton = registrationCreateAccountButton;
    this.registrationEmailEditText = registrationEmailEditText;
    this.registrationEmailErrorTextView = registrationEmailErrorTextView;
    this.registrationEmailInnerLayout = registrationEmailInnerLayout;
    this.registrationEmailLayout = registrationEmailLayout;
    this.registrationEmailTitleTextView = registrationEmailTitleTextView;
    this.registrationFieldsLayout = registrationFieldsLayout;
    this.registrationFirstNameEditText = registrationFirstNameEditText;
    this.registrationFirstNameErrorTextView = registrationFirstNameErrorTextView;
    this.registrationFirstNameInnerLayout = registrationFirstNameInnerLayout;
    this.registrationFirstNameLayout = registrationFirstNameLayout;
    this.registrationFirstNameTitleTextView = registrationFirstNameTitleTextView;
    this.registrationLastNameEditText = registrationLastNameEditText;
    this.registrationLastNameErrorTextView = registrationLastNameErrorTextView;
    this.registrationLastNameInnerLayout = registrationLastNameInnerLayout;
    this.registrationLastNameLayout = registrationLastNameLayout;
    this.registrationLastNameTitleTextView = registrationLastNameTitleTextView;
    this.registrationLinkToReturnInfoImageView = registrationLinkToReturnInfoImageView;
    this.registrationLinkToReturnPolicyEditText = registrationLinkToReturnPolicyEditText;
    this.registrationLinkToReturnPolicyLayout = registrationLinkToReturnPolicyLayout;
    this.registrationLinkToReturnPolicyTitleTextView = registrationLinkToReturnPolicyTitleTextView;
    this.registrationNavigationLayout = registrationNavigationLayout;
    this.registrationPasswordEditText = registrationPasswordEditText;
    this.registrationPasswordErrorTextView = registrationPasswordErrorTextView;
    this.registrationPasswordInnerLayout = registrationPasswordInnerLayout;
    this.registrationPasswordLayout = registrationPasswordLayout;
    this.registrationPasswordShowButton = registrationPasswordShowButton;
    this.registrationPasswordTitleTextView = registrationPasswordTitleTextView;
    this.registrationPhoneEditText = registrationPhoneEditText;
    this.registrationPhoneErrorTextView = registrationPhoneErrorTextView;
    this.registrationPhoneInnerLayout = registrationPhoneInnerLayout;
    this.registrationPhoneLayout = registrationPhoneLayout;
    this.registrationPhoneTitleTextView = registrationPhoneTitleTextView;
    this.registrationPostalCodeEditText = registrationPostalCodeEditText;
    this.registrationPostalCodeErrorTextView = registrationPostalCodeErrorTextView;
    this.registrationPostalCodeInnerLayout = registrationPostalCodeInnerLayout;
    this.registrationPostalCodeLayout = registrationPostalCodeLayout;
    this.registrationPostalCodeTitleTextView = registrationPostalCodeTitleTextView;
    this.registrationPrivacyCheckBox = registrationPrivacyCheckBox;
    this.registrationPrivacyLayout = registrationPrivacyLayout;
    this.registrationPrivacyTextView = registrationPrivacyTextView;
    this.registrationProfileImageView = registrationProfileImageView;
    this.registrationPublicNameEditText = registrationPublicNameEditText;
    this.registrationPublicNameErrorTextView = registrationPublicNameErrorTextView;
    this.registrationPublicNameInnerLayout = registrationPublicNameInnerLayout;
    this.registrationPublicNameLayout = registrationPublicNameLayout;
    this.registrationPublicNameTitleTextView = registrationPublicNameTitleTextView;
    this.registrationReenterPasswordEditText = registrationReenterPasswordEditText;
    this.registrationReenterPasswordErrorTextView = registrationReenterPasswordErrorTextView;
    this.registrationReenterPasswordInnerLayout = registrationReenterPasswordInnerLayout;
    this.registrationReenterPasswordLayout = registrationReenterPasswordLayout;
    this.registrationReenterPasswordShowButton = registrationReenterPasswordShowButton;
    this.registrationReenterPasswordTitleTextView = registrationReenterPasswordTitleTextView;
    this.registrationScrollContainerLayout = registrationScrollContainerLayout;
    this.registrationScrollView = registrationScrollView;
    this.registrationTermsCheckBox = registrationTermsCheckBox;
    this.registrationTermsLayout = registrationTermsLayout;
    this.registrationTermsTextView = registrationTermsTextView;
    this.registrationTitleTextView = registrationTitleTextView;
    this.registrationVatInfoImageView = registrationVatInfoImageView;
    this.registrationVatLayout = registrationVatLayout;
    this.registrationVatSwitch = registrationVatSwitch;
    this.registrationVatTextView = registrationVatTextView;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which returns whatever was registered through
   * DataBindingUtil.setDefaultComponent and may be null. With a non-null root and attachToRoot
   * false, the root only supplies layout parameters for the inflated view and does not receive it
   * as a child.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variant lets a caller pass its own binding component in place of the default
   * one; the other inflate overloads with a parent funnel into this method.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the inflater, the layout id, the parent and the attach flag to
    // ViewDataBinding.inflateInternal, which inflates R.layout.activity_registration and returns
    // the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  /**
   * Meant for the case with no parent, such as passing getRoot() to an activity's setContentView;
   * it delegates with the default component, which may be null.
   */
  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the component explicitly and inflates with no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false as the attach flag means no parent generates layout
    // parameters during inflation, so the layout_* attributes on the root element of the layout
    // are not applied. They take effect only when the view is later added to a parent that sets
    // its own parameters.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that binds with a caller-supplied component instead of the default one.
   */
  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type for the given layout id, so
    // the cast narrows it. The view is expected to be the root of R.layout.activity_registration,
    // because that id is what selects the binding to build.
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
