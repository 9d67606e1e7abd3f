/*
 * Maps this app's 78 layout resources and their root-view tag strings to the matching data-binding
 * classes. A layout id is first translated through a sparse table into a dense internal number
 * from 1 to 78. That number picks one of two helper switch methods, in blocks of 50. Each case
 * checks that the root view's tag equals one expected string before it builds the binding, and
 * throws if it does not. A separate string-to-id table answers which layout a tag names, and a
 * one-entry table turns binding-variable id 0 into a name. Unknown ids yield null or 0, and
 * collectDependencies returns one further mapper from the androidx base adapters library.
 */
package com.welrolin.jncworld;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper, queried with a layout resource id and a root view.
 * Its tables must stay in step. A new layout needs a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper method that covers its block, and a tag entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 78 in the same order as the lookup entries below. Zero is
   * never assigned: SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * unknown. So each id here must stay positive to pass its greater-than-zero test.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYORDERCONFIRMATION = 5;

  private static final int LAYOUT_ACTIVITYREGISTRATION = 6;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYSELLITEM = 8;

  private static final int LAYOUT_ACTIVITYSIGNUP = 9;

  /**
   * Activity layouts take ids 1 to 10, and dialog layouts follow from id 11.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_DIALOGACCEPTTERMSANDPRIVACY = 11;

  private static final int LAYOUT_DIALOGDATEPICKER = 12;

  private static final int LAYOUT_DIALOGFILTER = 13;

  private static final int LAYOUT_DIALOGGUESTCHECKOUT = 14;

  private static final int LAYOUT_DIALOGINFO = 15;

  private static final int LAYOUT_DIALOGLANGUAGE = 16;

  private static final int LAYOUT_DIALOGPAYMENT = 17;

  private static final int LAYOUT_DIALOGPHOTO = 18;

  private static final int LAYOUT_DIALOGPRIVATEUSER = 19;

  private static final int LAYOUT_DIALOGREPORT = 20;

  private static final int LAYOUT_DIALOGREVIEWTHESELLER = 21;

  private static final int LAYOUT_DIALOGSHAREANDEDIT = 22;

  private static final int LAYOUT_DIALOGSKIPLOGIN = 23;

  private static final int LAYOUT_DIALOGUPLOADEDPHOTO = 24;

  /**
   * Ids 25 through 48 are the fragment layouts, and all of them fall in block 0 because (48 - 1) /
   * 50 = 0 under integer division.
   */
  private static final int LAYOUT_FRAGMENTADDREVIEW = 25;

  private static final int LAYOUT_FRAGMENTCATEGOIRES = 26;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 27;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 28;

  private static final int LAYOUT_FRAGMENTFAQ = 29;

  private static final int LAYOUT_FRAGMENTFAQDETAIL = 30;

  private static final int LAYOUT_FRAGMENTFOLLOWERS = 31;

  private static final int LAYOUT_FRAGMENTHTMLCONTENT = 32;

  private static final int LAYOUT_FRAGMENTITEMDETAIL = 33;

  private static final int LAYOUT_FRAGMENTMARKETPLACE = 34;

  private static final int LAYOUT_FRAGMENTMARKETPLACENEW = 35;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 36;

  private static final int LAYOUT_FRAGMENTPROFILE = 37;

  private static final int LAYOUT_FRAGMENTREPORT = 38;

  private static final int LAYOUT_FRAGMENTREVIEWS = 39;

  private static final int LAYOUT_FRAGMENTSELLITEMADDPRICE = 40;

  private static final int LAYOUT_FRAGMENTSELLITEMCOMPOSITION = 41;

  private static final int LAYOUT_FRAGMENTSELLITEMCONFIRMATION = 42;

  private static final int LAYOUT_FRAGMENTSELLITEMDETAILS = 43;

  private static final int LAYOUT_FRAGMENTSELLITEMLANDING = 44;

  private static final int LAYOUT_FRAGMENTSELLITEMSUMMARY = 45;

  private static final int LAYOUT_FRAGMENTSELLITEMUPLOADPHOTOS = 46;

  private static final int LAYOUT_FRAGMENTSETTINGS = 47;

  private static final int LAYOUT_FRAGMENTSHOPPING = 48;

  /**
   * Id 49 starts the item layouts, which straddle the block boundary. Ids 49 and 50 are handled in
   * internalGetViewDataBinding0, and ids from 51 go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCATEGORIES = 49;

  /**
   * Id 50 is the last id of block 0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMCATEGORIESGHOST = 50;

  /**
   * Id 51 is the first id of block 1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMCATEGORY = 51;

  private static final int LAYOUT_ITEMCATEGORYGHOST = 52;

  private static final int LAYOUT_ITEMCOMMENT = 53;

  private static final int LAYOUT_ITEMEMPTY = 54;

  private static final int LAYOUT_ITEMFAQ = 55;

  private static final int LAYOUT_ITEMFAQGROUP = 56;

  private static final int LAYOUT_ITEMFILTERCATEGORY = 57;

  private static final int LAYOUT_ITEMFOLLOWER = 58;

  private static final int LAYOUT_ITEMIMAGE = 59;

  private static final int LAYOUT_ITEMITEM = 60;

  private static final int LAYOUT_ITEMITEMGHOST = 61;

  private static final int LAYOUT_ITEMMARKETPLACETITLE = 62;

  private static final int LAYOUT_ITEMNEWITEMS = 63;

  private static final int LAYOUT_ITEMNEWITEMSGHOST = 64;

  private static final int LAYOUT_ITEMNOTIFICATION = 65;

  private static final int LAYOUT_ITEMNOTIFICATIONGROUP = 66;

  private static final int LAYOUT_ITEMPROGRESS = 67;

  private static final int LAYOUT_ITEMREVIEW = 68;

  private static final int LAYOUT_ITEMSIZE = 69;

  private static final int LAYOUT_ITEMSIZEANDQUANTITY = 70;

  private static final int LAYOUT_ITEMSPINNERREASON = 71;

  private static final int LAYOUT_ITEMSPINNERTEXT = 72;

  private static final int LAYOUT_ITEMSUBCATEGORY = 73;

  private static final int LAYOUT_ITEMSUBSUBCATEGORY = 74;

  private static final int LAYOUT_ITEMTOPCATEGORY = 75;

  private static final int LAYOUT_ITEMUPLOADIMAGE = 76;

  private static final int LAYOUT_VIEWNOADDEDITEM = 77;

  /**
   * Id 78 is the highest internal id and sets the size of both lookup tables. It sits in block 1
   * since (78 - 1) / 50 = 1, which leaves room for ids up to 100 before a third block would be
   * needed.
   */
  private static final int LAYOUT_VIEWNORESULTFOUND = 78;

  /**
   * Translates R.layout resource ids, which are large and sparse ints, into the dense ids above.
   * SparseIntArray keeps its keys sorted and finds them by binary search. The capacity of 78
   * matches the number of entries, so the backing arrays are not grown while the static block
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Filled once when the class is initialised. Insertion order does not affect lookup because
    // the array sorts by key. Each R.layout value must appear at most once, or a later put would
    // replace the earlier internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirmation, LAYOUT_ACTIVITYORDERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, LAYOUT_ACTIVITYREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sell_item, LAYOUT_ACTIVITYSELLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // Dialog layouts take ids 11 to 24, all in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_accept_terms_and_privacy, LAYOUT_DIALOGACCEPTTERMSANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guest_checkout, LAYOUT_DIALOGGUESTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_user, LAYOUT_DIALOGPRIVATEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_review_the_seller, LAYOUT_DIALOGREVIEWTHESELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_and_edit, LAYOUT_DIALOGSHAREANDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_skip_login, LAYOUT_DIALOGSKIPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_uploaded_photo, LAYOUT_DIALOGUPLOADEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_review, LAYOUT_FRAGMENTADDREVIEW);
    // The resource name, the constant, the tag string and the binding class all share the spelling
    // categoires. Changing one without the others breaks the match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categoires, LAYOUT_FRAGMENTCATEGOIRES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_detail, LAYOUT_FRAGMENTFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_followers, LAYOUT_FRAGMENTFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_html_content, LAYOUT_FRAGMENTHTMLCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_detail, LAYOUT_FRAGMENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketplace, LAYOUT_FRAGMENTMARKETPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_marketplace_new, LAYOUT_FRAGMENTMARKETPLACENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_item_add_price, LAYOUT_FRAGMENTSELLITEMADDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_item_composition, LAYOUT_FRAGMENTSELLITEMCOMPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_item_confirmation, LAYOUT_FRAGMENTSELLITEMCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_item_details, LAYOUT_FRAGMENTSELLITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_item_landing, LAYOUT_FRAGMENTSELLITEMLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_item_summary, LAYOUT_FRAGMENTSELLITEMSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sell_item_upload_photos, LAYOUT_FRAGMENTSELLITEMUPLOADPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping, LAYOUT_FRAGMENTSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories, LAYOUT_ITEMCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categories_ghost, LAYOUT_ITEMCATEGORIESGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_ghost, LAYOUT_ITEMCATEGORYGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_group, LAYOUT_ITEMFAQGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_category, LAYOUT_ITEMFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follower, LAYOUT_ITEMFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item, LAYOUT_ITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_ghost, LAYOUT_ITEMITEMGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_title, LAYOUT_ITEMMARKETPLACETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_items, LAYOUT_ITEMNEWITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_items_ghost, LAYOUT_ITEMNEWITEMSGHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_group, LAYOUT_ITEMNOTIFICATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progress, LAYOUT_ITEMPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size, LAYOUT_ITEMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_and_quantity, LAYOUT_ITEMSIZEANDQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_reason, LAYOUT_ITEMSPINNERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spinner_text, LAYOUT_ITEMSPINNERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_sub_category, LAYOUT_ITEMSUBSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_category, LAYOUT_ITEMTOPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upload_image, LAYOUT_ITEMUPLOADIMAGE);
    // The last two entries cover the view_ layouts, ids 77 and 78. A layout added here also needs
    // a case in internalGetViewDataBinding1. Otherwise getDataBinder passes its positive-id check
    // for it but still returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_added_item, LAYOUT_VIEWNOADDEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_no_result_found, LAYOUT_VIEWNORESULTFOUND);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with one
   * fixed string, then either returns a new binding built from component and view or throws. No
   * case falls through to the next, and an id outside 1..50 matches no case and reaches the final
   * return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense id from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value, so the
    // case labels are the LAYOUT_ constants.
    switch(internalId) {
      // Id 1, the first activity layout; (1 - 1) / 50 = 0 routes it to this method.
      case  LAYOUT_ACTIVITYCHECKOUT: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // fails the comparison instead of throwing a ClassCastException. A String tag must match
        // character for character, including the layout/ prefix and the _0 suffix.
        if ("layout/activity_checkout_0".equals(tag)) {
          // Each call constructs a new binding object and nothing is cached, so two calls for the
          // same view return two distinct binding objects.
          return new com.welrolin.jncworld.databinding.ActivityCheckoutBindingImpl(component, view);
        }
        // A mismatched tag stops the lookup with an exception instead of returning null. The
        // string concatenation calls the tag's toString, so the message shows the value actually
        // found.
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRMATION: {
        if ("layout/activity_order_confirmation_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ActivityOrderConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRATION: {
        if ("layout/activity_registration_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ActivityRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLITEM: {
        if ("layout/activity_sell_item_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ActivitySellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_signup_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ActivitySignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
      }
      // Id 10 ends the activity layouts; the dialog cases below follow the same
      // check-then-construct pattern.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACCEPTTERMSANDPRIVACY: {
        if ("layout/dialog_accept_terms_and_privacy_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogAcceptTermsAndPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_accept_terms_and_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDATEPICKER: {
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFILTER: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGUESTCHECKOUT: {
        if ("layout/dialog_guest_checkout_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogGuestCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guest_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINFO: {
        if ("layout/dialog_info_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLANGUAGE: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAYMENT: {
        if ("layout/dialog_payment_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTO: {
        if ("layout/dialog_photo_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVATEUSER: {
        if ("layout/dialog_private_user_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogPrivateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_private_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREVIEWTHESELLER: {
        if ("layout/dialog_review_the_seller_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogReviewTheSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_review_the_seller is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREANDEDIT: {
        if ("layout/dialog_share_and_edit_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogShareAndEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_and_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSKIPLOGIN: {
        if ("layout/dialog_skip_login_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogSkipLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_skip_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADEDPHOTO: {
        if ("layout/dialog_uploaded_photo_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.DialogUploadedPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_uploaded_photo is invalid. Received: " + tag);
      }
      // Id 25, the first fragment layout. Each binding class is the layout name in camel case with
      // a BindingImpl suffix, for example fragment_add_review becomes
      // FragmentAddReviewBindingImpl.
      case  LAYOUT_FRAGMENTADDREVIEW: {
        if ("layout/fragment_add_review_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentAddReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGOIRES: {
        if ("layout/fragment_categoires_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentCategoiresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categoires is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQDETAIL: {
        if ("layout/fragment_faq_detail_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentFaqDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWERS: {
        if ("layout/fragment_followers_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_followers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHTMLCONTENT: {
        if ("layout/fragment_html_content_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentHtmlContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_html_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMDETAIL: {
        if ("layout/fragment_item_detail_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETPLACE: {
        if ("layout/fragment_marketplace_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentMarketplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marketplace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETPLACENEW: {
        if ("layout/fragment_marketplace_new_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentMarketplaceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_marketplace_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWS: {
        if ("layout/fragment_reviews_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLITEMADDPRICE: {
        if ("layout/fragment_sell_item_add_price_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentSellItemAddPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_item_add_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLITEMCOMPOSITION: {
        if ("layout/fragment_sell_item_composition_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentSellItemCompositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_item_composition is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLITEMCONFIRMATION: {
        if ("layout/fragment_sell_item_confirmation_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentSellItemConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_item_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLITEMDETAILS: {
        if ("layout/fragment_sell_item_details_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentSellItemDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_item_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLITEMLANDING: {
        if ("layout/fragment_sell_item_landing_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentSellItemLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_item_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLITEMSUMMARY: {
        if ("layout/fragment_sell_item_summary_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentSellItemSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_item_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELLITEMUPLOADPHOTOS: {
        if ("layout/fragment_sell_item_upload_photos_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentSellItemUploadPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_item_upload_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPING: {
        if ("layout/fragment_shopping_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.FragmentShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping is invalid. Received: " + tag);
      }
      // Id 49 is an item layout but belongs to block 0, because (49 - 1) / 50 = 0. Moving this
      // case into the other helper would make getDataBinder route it to a method with no matching
      // case.
      case  LAYOUT_ITEMCATEGORIES: {
        if ("layout/item_categories_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categories is invalid. Received: " + tag);
      }
      // Id 50 closes block 0; the next id, 51, is handled by internalGetViewDataBinding1.
      case  LAYOUT_ITEMCATEGORIESGHOST: {
        if ("layout/item_categories_ghost_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemCategoriesGhostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_categories_ghost is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId names no case here. getDataBinder never routes such an id to
    // this method, because ids from 51 go to the second helper.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0 for ids 51 to 78. Splitting by blocks of 50 means
   * each switch holds at most 50 cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case of block 1, reached because (51 - 1) / 50 = 1 in getDataBinder.
      case  LAYOUT_ITEMCATEGORY: {
        if ("layout/item_category_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATEGORYGHOST: {
        if ("layout/item_category_ghost_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemCategoryGhostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_category_ghost is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTY: {
        if ("layout/item_empty_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQGROUP: {
        if ("layout/item_faq_group_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemFaqGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTERCATEGORY: {
        if ("layout/item_filter_category_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemFilterCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWER: {
        if ("layout/item_follower_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemFollowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follower is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      // item_item maps to ItemItemBindingImpl; the doubled word comes from the resource name and
      // must be kept in the tag and the class name alike.
      case  LAYOUT_ITEMITEM: {
        if ("layout/item_item_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMITEMGHOST: {
        if ("layout/item_item_ghost_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemItemGhostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_ghost is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETPLACETITLE: {
        if ("layout/item_marketplace_title_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemMarketplaceTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_marketplace_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWITEMS: {
        if ("layout/item_new_items_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemNewItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWITEMSGHOST: {
        if ("layout/item_new_items_ghost_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemNewItemsGhostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_items_ghost is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONGROUP: {
        if ("layout/item_notification_group_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemNotificationGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROGRESS: {
        if ("layout/item_progress_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIZE: {
        if ("layout/item_size_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_size is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIZEANDQUANTITY: {
        if ("layout/item_size_and_quantity_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemSizeAndQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_size_and_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERREASON: {
        if ("layout/item_spinner_reason_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemSpinnerReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPINNERTEXT: {
        if ("layout/item_spinner_text_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemSpinnerTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCATEGORY: {
        if ("layout/item_sub_category_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSUBCATEGORY: {
        if ("layout/item_sub_sub_category_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemSubSubCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPCATEGORY: {
        if ("layout/item_top_category_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemTopCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADIMAGE: {
        if ("layout/item_upload_image_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ItemUploadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWNOADDEDITEM: {
        if ("layout/view_no_added_item_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ViewNoAddedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_added_item is invalid. Received: " + tag);
      }
      // Id 78, the last case. A new id 79 would belong here too, since (79 - 1) / 50 = 1 still
      // routes to this helper.
      case  LAYOUT_VIEWNORESULTFOUND: {
        if ("layout/view_no_result_found_0".equals(tag)) {
          return new com.welrolin.jncworld.databinding.ViewNoResultFoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_no_result_found is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case here, including an id that has a LAYOUT_ constant and a
    // lookup entry but no case.
    return null;
  }

  /**
   * Entry point for a single root view, with layoutId as an R.layout value. For
   * R.layout.item_category the lookup gives 51 and the tag is read. Then (51 - 1) / 50 = 1 selects
   * internalGetViewDataBinding1, which checks for layout/item_category_0 and builds
   * ItemCategoryBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and return null at the end, so an untagged view
    // is only an error for layouts listed here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, which compares it with the expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, an untagged root view raises an exception instead of yielding null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50 ids.
      switch((localizedLayoutId-1)/50) {
        // Block 0 takes ids 1 to 50: id 1 gives 0 / 50 = 0, and id 50 gives 49 / 50 = 0 under
        // integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 takes ids 51 to 100, of which only 51 to 78 exist. An id of 101 or more would
        // give block 2 or higher, match neither case and fall through to return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Variant taking an array of views. Only the first view's tag is examined, and only when
   * layoutId is known to this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is read; the tags of the other views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view variant, a known layout whose first view has no tag throws.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, for example layout/item_review_0 to
   * R.layout.item_review. Returns 0 for a null tag and for any string not in InnerLayoutIdLookup,
   * so callers must treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so that nested class is
    // not initialised for a null query.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initialises that nested class and fills its 78
    // entries; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a missing entry directly would throw NullPointerException, so null is turned into 0
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is present, giving
   * _all. SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on: exactly one, a new instance of the androidx
   * base adapters mapper, in a list sized 1 to match. A new list and a new instance are built on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. As a nested static class, it is initialised on the first
   * access to sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0, named _all, is the only variable id this mapper can name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, also initialised on first access. Each
   * key equals the string that one helper case compares the tag against. So passing
   * getLayoutId(tag) to getDataBinder reaches the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 78 entries in a HashMap of requested capacity 78. The table rounds up to 128 buckets, and
     * with the default 0.75 load factor its resize threshold is 96, so filling it never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Keys carry the layout/ prefix and _0 suffix exactly as the view tags do. A key written
      // differently would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_confirmation_0", R.layout.activity_order_confirmation);
      sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_sell_item_0", R.layout.activity_sell_item);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_accept_terms_and_privacy_0", R.layout.dialog_accept_terms_and_privacy);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_filter_0", R.layout.dialog_filter);
      sKeys.put("layout/dialog_guest_checkout_0", R.layout.dialog_guest_checkout);
      sKeys.put("layout/dialog_info_0", R.layout.dialog_info);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout/dialog_payment_0", R.layout.dialog_payment);
      sKeys.put("layout/dialog_photo_0", R.layout.dialog_photo);
      sKeys.put("layout/dialog_private_user_0", R.layout.dialog_private_user);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/dialog_review_the_seller_0", R.layout.dialog_review_the_seller);
      sKeys.put("layout/dialog_share_and_edit_0", R.layout.dialog_share_and_edit);
      sKeys.put("layout/dialog_skip_login_0", R.layout.dialog_skip_login);
      sKeys.put("layout/dialog_uploaded_photo_0", R.layout.dialog_uploaded_photo);
      sKeys.put("layout/fragment_add_review_0", R.layout.fragment_add_review);
      // Same categoires spelling as the resource name and the helper case; the three must agree
      // for the round trip to work.
      sKeys.put("layout/fragment_categoires_0", R.layout.fragment_categoires);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_faq_detail_0", R.layout.fragment_faq_detail);
      sKeys.put("layout/fragment_followers_0", R.layout.fragment_followers);
      sKeys.put("layout/fragment_html_content_0", R.layout.fragment_html_content);
      sKeys.put("layout/fragment_item_detail_0", R.layout.fragment_item_detail);
      sKeys.put("layout/fragment_marketplace_0", R.layout.fragment_marketplace);
      sKeys.put("layout/fragment_marketplace_new_0", R.layout.fragment_marketplace_new);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_reviews_0", R.layout.fragment_reviews);
      sKeys.put("layout/fragment_sell_item_add_price_0", R.layout.fragment_sell_item_add_price);
      sKeys.put("layout/fragment_sell_item_composition_0", R.layout.fragment_sell_item_composition);
      sKeys.put("layout/fragment_sell_item_confirmation_0", R.layout.fragment_sell_item_confirmation);
      sKeys.put("layout/fragment_sell_item_details_0", R.layout.fragment_sell_item_details);
      sKeys.put("layout/fragment_sell_item_landing_0", R.layout.fragment_sell_item_landing);
      sKeys.put("layout/fragment_sell_item_summary_0", R.layout.fragment_sell_item_summary);
      sKeys.put("layout/fragment_sell_item_upload_photos_0", R.layout.fragment_sell_item_upload_photos);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_shopping_0", R.layout.fragment_shopping);
      // From here the keys follow the order of internal ids 49 to 78. HashMap lookup does not
      // depend on insertion order, so the order only eases comparison with the constants.
      sKeys.put("layout/item_categories_0", R.layout.item_categories);
      sKeys.put("layout/item_categories_ghost_0", R.layout.item_categories_ghost);
      sKeys.put("layout/item_category_0", R.layout.item_category);
      sKeys.put("layout/item_category_ghost_0", R.layout.item_category_ghost);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_faq_group_0", R.layout.item_faq_group);
      sKeys.put("layout/item_filter_category_0", R.layout.item_filter_category);
      sKeys.put("layout/item_follower_0", R.layout.item_follower);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_item_0", R.layout.item_item);
      sKeys.put("layout/item_item_ghost_0", R.layout.item_item_ghost);
      sKeys.put("layout/item_marketplace_title_0", R.layout.item_marketplace_title);
      sKeys.put("layout/item_new_items_0", R.layout.item_new_items);
      sKeys.put("layout/item_new_items_ghost_0", R.layout.item_new_items_ghost);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_notification_group_0", R.layout.item_notification_group);
      sKeys.put("layout/item_progress_0", R.layout.item_progress);
      sKeys.put("layout/item_review_0", R.layout.item_review);
      sKeys.put("layout/item_size_0", R.layout.item_size);
      sKeys.put("layout/item_size_and_quantity_0", R.layout.item_size_and_quantity);
      sKeys.put("layout/item_spinner_reason_0", R.layout.item_spinner_reason);
      sKeys.put("layout/item_spinner_text_0", R.layout.item_spinner_text);
      sKeys.put("layout/item_sub_category_0", R.layout.item_sub_category);
      sKeys.put("layout/item_sub_sub_category_0", R.layout.item_sub_sub_category);
      sKeys.put("layout/item_top_category_0", R.layout.item_top_category);
      sKeys.put("layout/item_upload_image_0", R.layout.item_upload_image);
      sKeys.put("layout/view_no_added_item_0", R.layout.view_no_added_item);
      // The last of the 78 entries, matching internal id 78 and the final case of
      // internalGetViewDataBinding1.
      sKeys.put("layout/view_no_result_found_0", R.layout.view_no_result_found);
    }
  }
}
