/*
 * Typed handle for the fragment_settings layout: one public final field per view that carries an
 * id, and static factories that either inflate that layout or attach to a root view that is
 * already inflated. Each factory that takes no component fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. Those overloads pass
 * R.layout.fragment_settings to ViewDataBinding, which builds the concrete binding and returns it
 * cast to this type. Fields are set only in the constructor, so adding a view means adding both a
 * field and a matching constructor parameter.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Abstract, with a protected constructor, so an instance comes only from a subclass that finds
 * each view; callers read the fields and do not build this type themselves.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Fields are listed alphabetically, and the constructor parameters follow the same order; a
   * subclass must pass views in this order, not in the order the views sit in the layout.
   */
  @NonNull
  public final AppCompatImageButton settingsBackButton;

  /**
   * Most rows have four fields: a LinearLayout row, an image view, a text view and a separate
   * divider View. The edit, language, faq, terms, privacy, change-password and support rows all
   * follow this shape.
   */
  @NonNull
  public final View settingsChangePasswordDividerLayout;

  @NonNull
  public final AppCompatImageView settingsChangePasswordImageView;

  @NonNull
  public final LinearLayout settingsChangePasswordLayout;

  @NonNull
  public final AppCompatTextView settingsChangePasswordTextView;

  @NonNull
  public final View settingsEditDividerLayout;

  @NonNull
  public final AppCompatImageView settingsEditImageView;

  @NonNull
  public final LinearLayout settingsEditLayout;

  @NonNull
  public final AppCompatTextView settingsEditTextView;

  @NonNull
  public final View settingsFaqDividerLayout;

  @NonNull
  public final AppCompatImageView settingsFaqImageView;

  @NonNull
  public final LinearLayout settingsFaqLayout;

  @NonNull
  public final AppCompatTextView settingsFaqTextView;

  @NonNull
  public final View settingsLanguageDividerLayout;

  @NonNull
  public final AppCompatImageView settingsLanguageImageView;

  @NonNull
  public final LinearLayout settingsLanguageLayout;

  @NonNull
  public final AppCompatTextView settingsLanguageTextView;

  /**
   * Logout is the only row with no divider field.
   */
  @NonNull
  public final AppCompatImageView settingsLogoutImageView;

  @NonNull
  public final LinearLayout settingsLogoutLayout;

  @NonNull
  public final AppCompatTextView settingsLogoutTextView;

  @NonNull
  public final RelativeLayout settingsNavigationLayout;

  @NonNull
  public final View settingsPaymentDividerLayout;

  @NonNull
  public final AppCompatImageView settingsPaymentImageView;

  @NonNull
  public final LinearLayout settingsPaymentLayout;

  /**
   * Payment is the only row with a second text view next to its label view.
   */
  @NonNull
  public final AppCompatTextView settingsPaymentStateTextView;

  @NonNull
  public final AppCompatTextView settingsPaymentTextView;

  @NonNull
  public final View settingsPrivacyDividerLayout;

  @NonNull
  public final AppCompatImageView settingsPrivacyImageView;

  @NonNull
  public final LinearLayout settingsPrivacyLayout;

  @NonNull
  public final AppCompatTextView settingsPrivacyTextView;

  @NonNull
  public final View settingsPushDividerLayout;

  @NonNull
  public final AppCompatImageView settingsPushImageView;

  /**
   * Push and VAT rows differ from the others: the row is a ConstraintLayout with an inner text
   * layout and a SwitchCompat instead of a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout settingsPushLayout;

  /**
   * No listener is attached here, so any reaction to toggling must be wired by the code that holds
   * the binding.
   */
  @NonNull
  public final SwitchCompat settingsPushSwitch;

  @NonNull
  public final ConstraintLayout settingsPushTextLayout;

  @NonNull
  public final AppCompatTextView settingsPushTextView;

  @NonNull
  public final LinearLayout settingsScrollContainerLayout;

  @NonNull
  public final NestedScrollView settingsScrollView;

  @NonNull
  public final View settingsSupportDividerLayout;

  @NonNull
  public final AppCompatImageView settingsSupportImageView;

  @NonNull
  public final LinearLayout settingsSupportLayout;

  @NonNull
  public final AppCompatTextView settingsSupportTextView;

  @NonNull
  public final View settingsTermsDividerLayout;

  @NonNull
  public final AppCompatImageView settingsTermsImageView;

  @NonNull
  public final LinearLayout settingsTermsLayout;

  @NonNull
  public final AppCompatTextView settingsTermsTextView;

  @NonNull
  public final AppCompatTextView settingsTitleTextView;

  @NonNull
  public final View settingsVatDividerLayout;

  @NonNull
  public final AppCompatImageView settingsVatImageView;

  @NonNull
  public final ConstraintLayout settingsVatLayout;

  @NonNull
  public final SwitchCompat settingsVatSwitch;

  @NonNull
  public final ConstraintLayout settingsVatTextLayout;

  @NonNull
  public final AppCompatTextView settingsVatTextView;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton settingsBackButton, View settingsChangePasswordDividerLayout,
      AppCompatImageView settingsChangePasswordImageView, LinearLayout settingsChangePasswordLayout,
      AppCompatTextView settingsChangePasswordTextView, View settingsEditDividerLayout,
      AppCompatImageView settingsEditImageView, LinearLayout settingsEditLayout,
      AppCompatTextView settingsEditTextView, View settingsFaqDividerLayout,
      AppCompatImageView settingsFaqImageView, LinearLayout settingsFaqLayout,
      AppCompatTextView settingsFaqTextView, View settingsLanguageDividerLayout,
      AppCompatImageView settingsLanguageImageView, LinearLayout settingsLanguageLayout,
      AppCompatTextView settingsLanguageTextView, AppCompatImageView settingsLogoutImageView,
      LinearLayout settingsLogoutLayout, AppCompatTextView settingsLogoutTextView,
      RelativeLayout settingsNavigationLayout, View settingsPaymentDividerLayout,
      AppCompatImageView settingsPaymentImageView, LinearLayout settingsPaymentLayout,
      AppCompatTextView settingsPaymentStateTextView, AppCompatTextView settingsPaymentTextView,
      View settingsPrivacyDividerLayout, AppCompatImageView settingsPrivacyImageView,
      LinearLayout settingsPrivacyLayout, AppCompatTextView settingsPrivacyTextView,
      View settingsPushDividerLayout, AppCompatImageView settingsPushImageView,
      ConstraintLayout settingsPushLayout, SwitchCompat settingsPushSwitch,
      ConstraintLayout settingsPushTextLayout, AppCompatTextView settingsPushTextView,
      LinearLayout settingsScrollContainerLayout, NestedScrollView settingsScrollView,
      View settingsSupportDividerLayout, AppCompatImageView settingsSupportImageView,
      LinearLayout settingsSupportLayout, AppCompatTextView settingsSupportTextView,
      View settingsTermsDividerLayout, AppCompatImageView settingsTermsImageView,
      LinearLayout settingsTermsLayout, AppCompatTextView settingsTermsTextView,
      AppCompatTextView settingsTitleTextView, View settingsVatDividerLayout,
      AppCompatImageView settingsVatImageView, ConstraintLayout settingsVatLayout,
      SwitchCompat settingsVatSwitch, ConstraintLayout settingsVatTextLayout,
      AppCompatTextView settingsVatTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsBackButton = settingsBackButton;
    this.settingsChangePasswordDividerLayout = settingsChangePasswordDividerLayout;
    this.settingsChangePasswordImageView = settingsChangePasswordImageView;
    this.settingsChangePasswordLayout = settingsChangePasswordLayout;
    this.settingsChangePasswordTextView = settingsChangePasswordTextView;
    this.settingsEditDividerLayout = settingsEditDividerLayout;
    this.settingsEditImageView = settingsEditImageView;
    this.settingsEditLayout = settingsEditLayout;
    this.settingsEditTextView = settingsEditTextView;
    this.settingsFaqDividerLayout = settingsFaqDividerLayout;
    this.settingsFaqImageView = settingsFaqImageView;
    this.settingsFaqLayout = settingsFaqLayout;
    this.settingsFaqTextView = settingsFaqTextView;
    this.settingsLanguageDividerLayout = settingsLanguageDividerLayout;
    this.settingsLanguageImageView = settingsLanguageImageView;
    this.settingsLanguageLayout = settingsLanguageLayout;
    this.settingsLanguageTextView = settingsLanguageTextView;
    this.settingsLogoutImageView = settingsLogoutImageView;
    this.settingsLogoutLayout = settingsLogoutLayout;
    this.settingsLogoutTextView = settingsLogoutTextView;
    this.settingsNavigationLayout = settingsNavigationLayout;
    this.settingsPaymentDividerLayout = settingsPaymentDividerLayout;
    this.settingsPaymentImageView = settingsPaymentImageView;
    this.settingsPaymentLayout = settingsPaymentLayout;
    this.settingsPaymentStateTextView = settingsPaymentStateTextView;
    this.settingsPaymentTextView = settingsPaymentTextView;
    this.settingsPrivacyDividerLayout = settingsPrivacyDividerLayout;
    this.settingsPrivacyImageView = settingsPrivacyImageView;
    this.settingsPrivacyLayout = settingsPrivacyLayout;
    this.settingsPrivacyTextView = settingsPrivacyTextView;
    this.settingsPushDividerLayout = settingsPushDividerLayout;
    this.settingsPushImageView = settingsPushImageView;
    this.settingsPushLayout = settingsPushLayout;
    this.settingsPushSwitch = settingsPushSwitch;
    this.settingsPushTextLayout = settingsPushTextLayout;
    this.settingsPushTextView = settingsPushTextView;
    this.settingsScrollContainerLayout = settingsScrollContainerLayout;
    this.settingsScrollView = settingsScrollView;
    this.settingsSupportDividerLayout = settingsSupportDividerLayout;
    this.settingsSupportImageView = settingsSupportImageView;
    this.settingsSupportLayout = settingsSupportLayout;
    this.settingsSupportTextView = settingsSupportTextView;
    this.settingsTermsDividerLayout = settingsTermsDividerLayout;
    this.settingsTermsImageView = settingsTermsImageView;
    this.settingsTermsLayout = settingsTermsLayout;
    this.settingsTermsTextView = settingsTermsTextView;
    this.settingsTitleTextView = settingsTitleTextView;
    this.settingsVatDividerLayout = settingsVatDividerLayout;
    this.settingsVatImageView = settingsVatImageView;
    this.settingsVatLayout = settingsVatLayout;
    this.settingsVatSwitch = settingsVatSwitch;
    this.settingsVatTextLayout = settingsVatTextLayout;
    this.settingsVatTextView = settingsVatTextView;
  }

  /**
   * Usual entry point: uses the default component, and when attachToRoot is true and root is
   * non-null the inflated view is also added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflation for the three-argument overload; inflateInternal inflates the layout and
    // returns the matching binding typed as this class.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so XML layout params on the root that need a parent are not applied,
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag keep the result detached from any view group.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * For a view tree inflated elsewhere; view should be the root of fragment_settings.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind with three arguments resolves to the inherited static
    // ViewDataBinding.bind(Object, View, int), not to this method. It returns a general
    // ViewDataBinding, which is then cast to this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
