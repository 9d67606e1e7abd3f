/*
 * Declares typed references to every view of the edit-profile screen, plus static entry points
 * that inflate or attach the fragment_edit_profile layout. The class is abstract with a protected
 * constructor, so a concrete subclass must find each view and pass it in, and the constructor
 * stores each argument in the matching public final field. Callers get an instance from inflate,
 * which creates a new view tree, or bind, which wraps a tree that already exists. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent() and then
 * delegate to the deprecated Object-typed overloads.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Field order is alphabetical by name and matches the constructor's parameter order exactly, which
 * is what keeps each argument paired with its field.
 */
public abstract class FragmentEditProfileBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton editProfileAddPhotoButton;
    /**
     * Kept apart from editProfileProfileImageView further down; both are AppCompatImageView, so
     * the compiler cannot catch one being used in place of the other.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editProfileAddPhotoImageView;
    @NonNull
    public final android.widget.LinearLayout editProfileAddPhotoLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileAddPhotoTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editProfileAddressEditText;
    /**
     * Error messages live in separate AppCompatTextView fields like this one, not in the input
     * view, so showing or clearing a message means changing this view's text or visibility.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileAddressErrorTextView;
    @NonNull
    public final android.widget.LinearLayout editProfileAddressLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileAddressTitleTextView;
    /**
     * Together with editProfileAddPhotoButton, this is one of only two AppCompatImageButton fields
     * in the binding.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton editProfileBackButton;
    /**
     * Birthday has no edit text: its value is shown in editProfileBirthdayTextView, a plain
     * AppCompatTextView, with this image view as the only other control in the entry.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editProfileBirthdayDateImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileBirthdayErrorTextView;
    @NonNull
    public final android.widget.LinearLayout editProfileBirthdayLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileBirthdayTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileBirthdayTitleTextView;
    /**
     * City keeps an error text view although its value comes from a spinner, and it is the only
     * entry with an extra RelativeLayout, editProfileCityInnerLayout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileCityErrorTextView;
    @NonNull
    public final android.widget.RelativeLayout editProfileCityInnerLayout;
    @NonNull
    public final android.widget.LinearLayout editProfileCityLayout;
    /**
     * The city value is the spinner's selected item rather than typed text; a spinner shows no
     * choices until an adapter is set on it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSpinner editProfileCitySpinner;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileCityTitleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editProfileCompanyNameEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileCompanyNameErrorTextView;
    @NonNull
    public final android.widget.LinearLayout editProfileCompanyNameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileCompanyNameTitleTextView;
    /**
     * Despite its name this is an AppCompatTextView, not an edit text, so it offers no Editable
     * and takes no typed input unless made editable elsewhere.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileCountryEditText;
    /**
     * Country has an info image in place of an error text view, so this entry has nowhere to show
     * a validation message.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editProfileCountryInfoImageView;
    @NonNull
    public final android.widget.LinearLayout editProfileCountryLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileCountryTitleTextView;
    /**
     * Typed as a LinearLayout, not a button; it groups editProfileDeleteImageView and
     * editProfileDeleteTextView, and reacts to taps only through listeners or clickability set on
     * this layout.
     */
    @NonNull
    public final android.widget.LinearLayout editProfileDeleteButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editProfileDeleteImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileDeleteTextView;
    /**
     * Another AppCompatTextView under an edit-text name, but unlike country, email still has its
     * own error text view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileEmailEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileEmailErrorTextView;
    @NonNull
    public final android.widget.LinearLayout editProfileEmailLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileEmailTitleTextView;
    /**
     * First name, last name, address, phone, postal code, company name and public name each have
     * the full set: title, AppCompatEditText, error text view and LinearLayout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editProfileFirstNameEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileFirstNameErrorTextView;
    @NonNull
    public final android.widget.LinearLayout editProfileFirstNameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileFirstNameTitleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editProfileLastNameEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileLastNameErrorTextView;
    @NonNull
    public final android.widget.LinearLayout editProfileLastNameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileLastNameTitleTextView;
    /**
     * The return-policy link entry pairs this info image with a real AppCompatEditText and, like
     * country, has no error text view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editProfileLinkToReturnInfoImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editProfileLinkToReturnPolicyEditText;
    @NonNull
    public final android.widget.LinearLayout editProfileLinkToReturnPolicyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfileLinkToReturnPolicyTitleTextView;
    @NonNull
    public final android.widget.RelativeLayout editProfileNavigationLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editProfilePhoneEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfilePhoneErrorTextView;
    @NonNull
    public final android.widget.LinearLayout editProfilePhoneLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfilePhoneTitleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editProfilePostalCodeEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfilePostalCodeErrorTextView;
    @NonNull
    public final android.widget.LinearLayout editProfilePostalCodeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfilePostalCodeTitleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView editProfileProfileImageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editProfilePublicNameEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfilePublicNameErrorTextView;
    @NonNull
    public final android.widget.LinearLayout editProfilePublicNameLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView editProfilePublicNameTitleTextView;
    /**
     * The only AppCompatButton in the binding; the other tappable controls are image buttons or
     * the delete LinearLayout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton editProfileSaveButton;
    @NonNull
    public final android.widget.RelativeLayout editProfileScrollContainerLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView editProfileScrollView;

    /**
     * Arguments are matched to fields by position, and many share a type, so swapping two
     * AppCompatTextView or LinearLayout arguments in a subclass still compiles but stores each
     * view in the other's field.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton editProfileAddPhotoButton
        , androidx.appcompat.widget.AppCompatImageView editProfileAddPhotoImageView
        , android.widget.LinearLayout editProfileAddPhotoLayout
        , androidx.appcompat.widget.AppCompatTextView editProfileAddPhotoTextView
        , androidx.appcompat.widget.AppCompatEditText editProfileAddressEditText
        , androidx.appcompat.widget.AppCompatTextView editProfileAddressErrorTextView
        , android.widget.LinearLayout editProfileAddressLayout
        , androidx.appcompat.widget.AppCompatTextView editProfileAddressTitleTextView
        , androidx.appcompat.widget.AppCompatImageButton editProfileBackButton
        , androidx.appcompat.widget.AppCompatImageView editProfileBirthdayDateImageView
        , androidx.appcompat.widget.AppCompatTextView editProfileBirthdayErrorTextView
        , android.widget.LinearLayout editProfileBirthdayLayout
        , androidx.appcompat.widget.AppCompatTextView editProfileBirthdayTextView
        , androidx.appcompat.widget.AppCompatTextView editProfileBirthdayTitleTextView
        , androidx.appcompat.widget.AppCompatTextView editProfileCityErrorTextView
        , android.widget.RelativeLayout editProfileCityInnerLayout
        , android.widget.LinearLayout editProfileCityLayout
        , androidx.appcompat.widget.AppCompatSpinner editProfileCitySpinner
        , androidx.appcompat.widget.AppCompatTextView editProfileCityTitleTextView
        , androidx.appcompat.widget.AppCompatEditText editProfileCompanyNameEditText
        , androidx.appcompat.widget.AppCompatTextView editProfileCompanyNameErrorTextView
        , android.widget.LinearLayout editProfileCompanyNameLayout
        , androidx.appcompat.widget.AppCompatTextView editProfileCompanyNameTitleTextView
        , androidx.appcompat.widget.AppCompatTextView editProfileCountryEditText
        , androidx.appcompat.widget.AppCompatImageView editProfileCountryInfoImageView
        , android.widget.LinearLayout editProfileCountryLayout
        , androidx.appcompat.widget.AppCompatTextView editProfileCountryTitleTextView
        , android.widget.LinearLayout editProfileDeleteButton
        , androidx.appcompat.widget.AppCompatImageView editProfileDeleteImageView
        , androidx.appcompat.widget.AppCompatTextView editProfileDeleteTextView
        , androidx.appcompat.widget.AppCompatTextView editProfileEmailEditText
        , androidx.appcompat.widget.AppCompatTextView editProfileEmailErrorTextView
        , android.widget.LinearLayout editProfileEmailLayout
        , androidx.appcompat.widget.AppCompatTextView editProfileEmailTitleTextView
        , androidx.appcompat.widget.AppCompatEditText editProfileFirstNameEditText
        , androidx.appcompat.widget.AppCompatTextView editProfileFirstNameErrorTextView
        , android.widget.LinearLayout editProfileFirstNameLayout
        , androidx.appcompat.widget.AppCompatTextView editProfileFirstNameTitleTextView
        , androidx.appcompat.widget.AppCompatEditText editProfileLastNameEditText
        , androidx.appcompat.widget.AppCompatTextView editProfileLastNameErrorTextView
        , android.widget.LinearLayout editProfileLastNameLayout
        , androidx.appcompat.widget.AppCompatTextView editProfileLastNameTitleTextView
        , androidx.appcompat.widget.AppCompatImageView editProfileLinkToReturnInfoImageView
        , androidx.appcompat.widget.AppCompatEditText editProfileLinkToReturnPolicyEditText
        , android.widget.LinearLayout editProfileLinkToReturnPolicyLayout
        , androidx.appcompat.widget.AppCompatTextView editProfileLinkToReturnPolicyTitleTextView
        , android.widget.RelativeLayout editProfileNavigationLayout
        , androidx.appcompat.widget.AppCompatEditText editProfilePhoneEditText
        , androidx.appcompat.widget.AppCompatTextView editProfilePhoneErrorTextView
        , android.widget.LinearLayout editProfilePhoneLayout
        , androidx.appcompat.widget.AppCompatTextView editProfilePhoneTitleTextView
        , androidx.appcompat.widget.AppCompatEditText editProfilePostalCodeEditText
        , androidx.appcompat.widget.AppCompatTextView editProfilePostalCodeErrorTextView
        , android.widget.LinearLayout editProfilePostalCodeLayout
        , androidx.appcompat.widget.AppCompatTextView editProfilePostalCodeTitleTextView
        , androidx.appcompat.widget.AppCompatImageView editProfileProfileImageView
        , androidx.appcompat.widget.AppCompatEditText editProfilePublicNameEditText
        , androidx.appcompat.widget.AppCompatTextView editProfilePublicNameErrorTextView
        , android.widget.LinearLayout editProfilePublicNameLayout
        , androidx.appcompat.widget.AppCompatTextView editProfilePublicNameTitleTextView
        , androidx.appcompat.widget.AppCompatButton editProfileSaveButton
        , android.widget.RelativeLayout editProfileScrollContainerLayout
        , androidx.core.widget.NestedScrollView editProfileScrollView
        ) {
        // ViewDataBinding records the component and the root and takes _localFieldCount as the
        // number of observed fields; Java requires this call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and assigned only here, so a binding keeps the same view references
        // for its whole life.
        this.editProfileAddPhotoButton = editProfileAddPhotoButton;
        this.editProfileAddPhotoImageView = editProfileAddPhotoImageView;
        this.editProfileAddPhotoLayout = editProfileAddPhotoLayout;
        this.editProfileAddPhotoTextView = editProfileAddPhotoTextView;
        this.editProfileAddressEditText = editProfileAddressEditText;
        this.editProfileAddressErrorTextView = editProfileAddressErrorTextView;
        this.editProfileAddressLayout = editProfileAddressLayout;
        this.editProfileAddressTitleTextView = editProfileAddressTitleTextView;
        this.editProfileBackButton = editProfileBackButton;
        this.editProfileBirthdayDateImageView = editProfileBirthdayDateImageView;
        this.editProfileBirthdayErrorTextView = editProfileBirthdayErrorTextView;
        this.editProfileBirthdayLayout = editProfileBirthdayLayout;
        this.editProfileBirthdayTextView = editProfileBirthdayTextView;
        this.editProfileBirthdayTitleTextView = editProfileBirthdayTitleTextView;
        this.editProfileCityErrorTextView = editProfileCityErrorTextView;
        this.editProfileCityInnerLayout = editProfileCityInnerLayout;
        this.editProfileCityLayout = editProfileCityLayout;
        this.editProfileCitySpinner = editProfileCitySpinner;
        this.editProfileCityTitleTextView = editProfileCityTitleTextView;
        this.editProfileCompanyNameEditText = editProfileCompanyNameEditText;
        this.editProfileCompanyNameErrorTextView = editProfileCompanyNameErrorTextView;
        this.editProfileCompanyNameLayout = editProfileCompanyNameLayout;
        this.editProfileCompanyNameTitleTextView = editProfileCompanyNameTitleTextView;
        this.editProfileCountryEditText = editProfileCountryEditText;
        this.editProfileCountryInfoImageView = editProfileCountryInfoImageView;
        this.editProfileCountryLayout = editProfileCountryLayout;
        this.editProfileCountryTitleTextView = editProfileCountryTitleTextView;
        this.editProfileDeleteButton = editProfileDeleteButton;
        this.editProfileDeleteImageView = editProfileDeleteImageView;
        this.editProfileDeleteTextView = editProfileDeleteTextView;
        this.editProfileEmailEditText = editProfileEmailEditText;
        this.editProfileEmailErrorTextView = editProfileEmailErrorTextView;
        this.editProfileEmailLayout = editProfileEmailLayout;
        this.editProfileEmailTitleTextView = editProfileEmailTitleTextView;
        this.editProfileFirstNameEditText = editProfileFirstNameEditText;
        this.editProfileFirstNameErrorTextView = editProfileFirstNameErrorTextView;
        this.editProfileFirstNameLayout = editProfileFirstNameLayout;
        this.editProfileFirstNameTitleTextView = editProfileFirstNameTitleTextView;
        this.editProfileLastNameEditText = editProfileLastNameEditText;
        this.editProfileLastNameErrorTextView = editProfileLastNameErrorTextView;
        this.editProfileLastNameLayout = editProfileLastNameLayout;
        this.editProfileLastNameTitleTextView = editProfileLastNameTitleTextView;
        this.editProfileLinkToReturnInfoImageView = editProfileLinkToReturnInfoImageView;
        this.editProfileLinkToReturnPolicyEditText = editProfileLinkToReturnPolicyEditText;
        this.editProfileLinkToReturnPolicyLayout = editProfileLinkToReturnPolicyLayout;
        this.editProfileLinkToReturnPolicyTitleTextView = editProfileLinkToReturnPolicyTitleTextView;
        this.editProfileNavigationLayout = editProfileNavigationLayout;
        this.editProfilePhoneEditText = editProfilePhoneEditText;
        this.editProfilePhoneErrorTextView = editProfilePhoneErrorTextView;
        this.editProfilePhoneLayout = editProfilePhoneLayout;
        this.editProfilePhoneTitleTextView = editProfilePhoneTitleTextView;
        this.editProfilePostalCodeEditText = editProfilePostalCodeEditText;
        this.editProfilePostalCodeErrorTextView = editProfilePostalCodeErrorTextView;
        this.editProfilePostalCodeLayout = editProfilePostalCodeLayout;
        this.editProfilePostalCodeTitleTextView = editProfilePostalCodeTitleTextView;
        this.editProfileProfileImageView = editProfileProfileImageView;
        this.editProfilePublicNameEditText = editProfilePublicNameEditText;
        this.editProfilePublicNameErrorTextView = editProfilePublicNameErrorTextView;
        this.editProfilePublicNameLayout = editProfilePublicNameLayout;
        this.editProfilePublicNameTitleTextView = editProfilePublicNameTitleTextView;
        this.editProfileSaveButton = editProfileSaveButton;
        this.editProfileScrollContainerLayout = editProfileScrollContainerLayout;
        this.editProfileScrollView = editProfileScrollView;
    }
    /**
     * The component comes from DataBindingUtil.getDefaultComponent(), which is null unless the app
     * has set one, so callers need not supply it.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
     @Deprecated
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the data-binding runtime; with attachToRoot
        // true the new tree is added to root, with false root only supplies layout params, and the
        // cast assumes the layout yields a binding of this type.
        return (FragmentEditProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welrolin.jncworld.R.layout.fragment_edit_profile, root, attachToRoot, component);
    }
    /**
     * With no parent, the returned tree is detached and the root element's layout params are not
     * resolved against any parent.
     */
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
     @Deprecated
    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as calling the four-argument inflate with a null parent and attachToRoot false.
        return (FragmentEditProfileBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welrolin.jncworld.R.layout.fragment_edit_profile, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_edit_profile instead of creating a new
     * one.
     */
    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentEditProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The inherited ViewDataBinding.bind resolves the binding for this layout id and the given
        // view; the cast to this type only holds for a view inflated from this layout.
        return (FragmentEditProfileBinding)bind(component, view, com.welrolin.jncworld.R.layout.fragment_edit_profile);
    }
}
