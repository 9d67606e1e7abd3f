/*
 * Collects registration form input, hands it to RegistrationViewModel, and renders each ui state
 * the view model emits. onCreate reads three boolean extras, configures the form through
 * initLayout, starts collecting uiState while the activity is STARTED, and then calls
 * fetchContentsVersion. Each field error state marks one field red and shows its message, and only
 * the Initializing state clears all of them again. A RegistrationSuccess state starts either
 * MainActivity or LoginActivity in a fresh task. The clearToken flag is written by that success
 * branch and read by onDestroy to decide whether the view model's token is cleared.
 */
package com.welrolin.jncworld.ui.registration

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.databinding.ActivityRegistrationBinding
import com.welrolin.jncworld.ui.adapter.SpinnerTextAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.main.MainActivity
import com.welrolin.jncworld.ui.modal.BirthdayBottomSheetDialog
import com.welrolin.jncworld.utils.MEDIA_SOURCE_GALLERY
import com.welrolin.jncworld.utils.MediaContentHandler
import com.welrolin.jncworld.utils.changeStatusBarContrastStyle
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.transparentStatusAndNavigation
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationActivity : BaseActivity() {
    /**
     * Assigned in onCreate by setContentView; the media callback, the ui state collector and every
     * listener in initLayout read it, so none of them may run before onCreate sets it.
     */
    lateinit var binding: ActivityRegistrationBinding

    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is created on first
     * access in onCreate and is tied to this activity's ViewModelStore.
     */
    private val viewModel: RegistrationViewModel by viewModel()

    /**
     * Filled from the "is_social_login" extra in onCreate; the success branch reads it to pick the
     * next screen, and initLayout receives it as a parameter for hiding fields and for the
     * registration call.
     */
    var isSocialLogin = false
    /**
     * Built while the activity object is constructed, with the activity itself as the first
     * argument; the first callback does nothing, and the second receives the picked images, sends
     * them to the view model for upload and shows a preview at once.
     */
    private val mediaContentHandler =
        MediaContentHandler(this, null,
            {},
            { image ->
                viewModel.uploadImage(image)
                // Previews the first picked image before the upload finishes; disk and memory
                // caching are both turned off so a new pick is never replaced by a cached bitmap,
                // and circleCrop gives the round avatar look.
                val requestBuilder = Glide.with(applicationContext)
                    .load(image[0])
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .circleCrop()
                requestBuilder.into(binding.registrationProfileImageView)
                binding.registrationProfileImageView.visibility = View.VISIBLE
            })

    /**
     * Starts true and is set to false only in the social-login success branch, which lets
     * onDestroy keep the token after that hand-off to MainActivity.
     */
    private var clearToken = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transparentStatusAndNavigation(this)
        changeStatusBarContrastStyle(this, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_registration)

        // With no extras at all, bundle is null, so isBusiness and hasUser are both null; the "==
        // true" checks below turn both into false, which hides the email and password fields even
        // though the "has_user" default is true.
        val bundle = intent.extras
        val isBusiness = bundle?.getBoolean("is_business", false)
        // The "== true" comparison turns a missing bundle into false instead of null.
        isSocialLogin = (bundle?.getBoolean("is_social_login", false)) == true
        val hasUser = (bundle?.getBoolean("has_user", true))

        // Must run after setContentView, because initLayout reads and wires views through binding.
        initLayout(isBusiness == true, isSocialLogin, hasUser == true)

        // lifecycleScope cancels this coroutine when the activity is destroyed, and
        // repeatOnLifecycle runs the collection only while the activity is at least STARTED,
        // restarting it on each return to the foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    if (uiState is RegistrationViewModel.RegistrationUiState.Initializing) {
                        hideProgress()

                        binding.registrationCompanyNameInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationCompanyNameErrorTextView.visibility = View.GONE

                        binding.registrationFirstNameInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationFirstNameErrorTextView.visibility = View.GONE

                        binding.registrationFirstNameInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationLastNameErrorTextView.visibility = View.GONE

                        binding.registrationLastNameInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationPublicNameErrorTextView.visibility = View.GONE

                        binding.registrationPublicNameInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationEmailErrorTextView.visibility = View.GONE

                        binding.registrationEmailInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationPasswordErrorTextView.visibility = View.GONE

                        binding.registrationPasswordInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationReenterPasswordErrorTextView.visibility = View.GONE

                        binding.registrationReenterPasswordInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationPhoneErrorTextView.visibility = View.GONE

                        binding.registrationPhoneInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationBirthdayErrorTextView.visibility = View.GONE

                        binding.registrationBirthdayInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationAddressErrorTextView.visibility = View.GONE

                        binding.registrationAddressInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationPostalCodeErrorTextView.visibility = View.GONE

                        binding.registrationPostalCodeInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))
                        binding.registrationCityErrorTextView.visibility = View.GONE

                        binding.registrationCityInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey))

                        // Terms and privacy rows go back to black label, brown link and the normal
                        // checkbox selector, the same look the checkbox listeners in initLayout
                        // restore.
                        binding.registrationAcceptTermsTextView.setTextColor(
                            ContextCompat.getColor(
                                this@RegistrationActivity,
                                R.color.black
                            )
                        )
                        binding.registrationTermsTextView.setTextColor(
                            ContextCompat.getColor(
                                this@RegistrationActivity,
                                R.color.brown
                            )
                        )
                        binding.registrationTermsCheckBox.setButtonDrawable(R.drawable.cb_selector)

                        binding.registrationAcceptPrivacyTextView.setTextColor(
                            ContextCompat.getColor(
                                this@RegistrationActivity,
                                R.color.black
                            )
                        )
                        binding.registrationPrivacyTextView.setTextColor(
                            ContextCompat.getColor(
                                this@RegistrationActivity,
                                R.color.brown
                            )
                        )
                        binding.registrationPrivacyCheckBox.setButtonDrawable(R.drawable.cb_selector)

                    } else if (uiState is RegistrationViewModel.RegistrationUiState.Progress) {
                        // Only shows the progress indicator; every other branch hides it again, so
                        // a Progress state must be followed by one of them.
                        showProgress()
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.UploadImageSuccess) {
                        // Replaces the local preview from the media callback with the image at the
                        // URL returned by the upload, again skipping both caches so the newest
                        // picture is shown.
                        val requestBuilder = Glide.with(applicationContext)
                            .load(uiState.image.url)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .circleCrop()
                        requestBuilder.into(binding.registrationProfileImageView)
                        binding.registrationProfileImageView.visibility = View.VISIBLE
                        hideProgress()
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.RegistrationSuccess) {
                        hideProgress()
                        var intent = Intent(applicationContext, LoginActivity::class.java)
                        if (isSocialLogin) {

                            // Three separate edit blocks, each applied on its own; they set the
                            // bookmark and notification flags in the shared preferences before
                            // MainActivity starts.
                            preferences.preference.edit {
                                putBoolean("check_bookmark_after_login", true)
                            }
                            preferences.preference.edit {
                                putBoolean("check_bookmark", true)
                            }
                            preferences.preference.edit {
                                putBoolean("check_notification", true)
                            }
                            intent = Intent(applicationContext, MainActivity::class.java)
                            // Keeps onDestroy, which runs after finish() below, from clearing the
                            // token this path relies on.
                            clearToken = false

                        } else {
                            // Only reached when isSocialLogin is false, so the extra is always
                            // true here.
                            intent.putExtra(
                                "show_success_registration",
                                isSocialLogin.not()
                            )

                        }
                        // The Intent was just built with no flags, so adding gives exactly
                        // NEW_TASK plus CLEAR_TASK: the target becomes the root of a new task and
                        // this activity and everything under it are removed from the back stack.
                        intent.flags =
                            intent.flags + (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.LocationsSuccess) {
                        hideProgress()
                        hideKeyboard()
                        val sortAdapter = SpinnerTextAdapter(
                            this@RegistrationActivity,
                            uiState.locations
                        )
                        // Swapping the adapter drops the earlier selection, which the loop below
                        // restores.
                        binding.registrationCitySpinner.adapter = sortAdapter

                        binding.registrationCitySpinner.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // Items are Condition objects from uiState.locations; only the
                                    // chosen name is stored in the view model, and
                                    // onNothingSelected leaves the stored city unchanged.
                                    parent?.getItemAtPosition(position)?.let { clickedItem ->
                                        val city = clickedItem as Condition
                                        viewModel.setCity(city.name)
                                    }
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {

                                }
                            }

                        // Re-select the previously chosen city in the refreshed list
                        uiState.locations.forEachIndexed { i, condition ->
                            if (condition.name == viewModel._city.value ?: "") {
                                // The elvis binds tighter than ==, so with no city stored only a
                                // location whose name is empty matches; each match calls setCity
                                // and setSelection, so with duplicate names the last matching
                                // index ends up selected.
                                viewModel.setCity(condition.name)
                                binding.registrationCitySpinner.setSelection(i)
                            }
                        }
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.Error) {
                        // General failures go to showError with the throwable, while
                        // ProfileImageError below carries a message for showErrorDialog.
                        hideProgress()
                        showError(uiState.thr)
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.ProfileImageError) {
                        hideProgress()
                        showErrorDialog(uiState.error)
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.CompanyNameError) {
                        // Each field error branch below follows the same steps: show the message
                        // under the field, give its inner layout the red error background, and
                        // call requestChildFocus on a view's parent, which a scrolling parent uses
                        // to bring that child into view.
                        hideProgress()

                        binding.registrationCompanyNameErrorTextView.visibility = View.VISIBLE
                        binding.registrationCompanyNameErrorTextView.text = uiState.error
                        binding.registrationCompanyNameInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))
                        binding.registrationCompanyNameEditText.parent.requestChildFocus(
                            binding.registrationCompanyNameEditText,
                            binding.registrationCompanyNameEditText
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.FirstNameError) {
                        hideProgress()

                        binding.registrationFirstNameErrorTextView.visibility = View.VISIBLE
                        binding.registrationFirstNameErrorTextView.text = uiState.error
                        binding.registrationFirstNameInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))
                        binding.registrationCompanyNameErrorTextView.parent.requestChildFocus(
                            binding.registrationCompanyNameErrorTextView,
                            binding.registrationCompanyNameErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.LastNameError) {
                        hideProgress()

                        binding.registrationLastNameErrorTextView.visibility = View.VISIBLE
                        binding.registrationLastNameErrorTextView.text = uiState.error
                        binding.registrationLastNameInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))
                        binding.registrationFirstNameErrorTextView.parent.requestChildFocus(
                            binding.registrationFirstNameErrorTextView,
                            binding.registrationFirstNameErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.PublicNameError) {
                        hideProgress()
                        binding.registrationPublicNameErrorTextView.visibility = View.VISIBLE
                        binding.registrationPublicNameErrorTextView.text = uiState.error
                        binding.registrationPublicNameInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))

                        binding.registrationLastNameErrorTextView.parent.requestChildFocus(
                            binding.registrationLastNameErrorTextView,
                            binding.registrationLastNameErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.EmailError) {
                        hideProgress()
                        binding.registrationEmailErrorTextView.visibility = View.VISIBLE
                        binding.registrationEmailErrorTextView.text = uiState.error
                        binding.registrationEmailInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))

                        binding.registrationPublicNameErrorTextView.parent.requestChildFocus(
                            binding.registrationPublicNameErrorTextView,
                            binding.registrationPublicNameErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.PasswordError) {
                        hideProgress()
                        binding.registrationPasswordErrorTextView.visibility = View.VISIBLE
                        binding.registrationPasswordErrorTextView.text = uiState.error
                        binding.registrationPasswordInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))

                        binding.registrationEmailErrorTextView.parent.requestChildFocus(
                            binding.registrationEmailErrorTextView,
                            binding.registrationEmailErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.PasswordAgainError) {
                        hideProgress()
                        binding.registrationReenterPasswordErrorTextView.visibility = View.VISIBLE
                        binding.registrationReenterPasswordErrorTextView.text = uiState.error
                        binding.registrationReenterPasswordInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))

                        binding.registrationPasswordErrorTextView.parent.requestChildFocus(
                            binding.registrationPasswordErrorTextView,
                            binding.registrationPasswordErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.PhoneError) {
                        hideProgress()
                        binding.registrationPhoneErrorTextView.visibility = View.VISIBLE
                        binding.registrationPhoneErrorTextView.text = uiState.error
                        binding.registrationPhoneInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))

                        binding.registrationPhoneErrorTextView.parent.requestChildFocus(
                            binding.registrationPhoneErrorTextView,
                            binding.registrationReenterPasswordErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.BirthdayError) {
                        hideProgress()
                        binding.registrationBirthdayErrorTextView.visibility = View.VISIBLE
                        binding.registrationBirthdayErrorTextView.text = uiState.error
                        binding.registrationBirthdayInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))

                        binding.registrationPhoneErrorTextView.parent.requestChildFocus(
                            binding.registrationPhoneErrorTextView,
                            binding.registrationPhoneErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.AddressError) {
                        hideProgress()

                        binding.registrationAddressErrorTextView.visibility = View.VISIBLE
                        binding.registrationAddressErrorTextView.text = uiState.error
                        binding.registrationAddressInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))

                        binding.registrationBirthdayErrorTextView.parent.requestChildFocus(
                            binding.registrationBirthdayErrorTextView,
                            binding.registrationBirthdayErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.PostalCodeError) {
                        hideProgress()

                        binding.registrationPostalCodeErrorTextView.visibility = View.VISIBLE
                        binding.registrationPostalCodeErrorTextView.text = uiState.error
                        binding.registrationPostalCodeInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))

                        binding.registrationAddressErrorTextView.parent.requestChildFocus(
                            binding.registrationAddressErrorTextView,
                            binding.registrationAddressErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.CityError) {
                        hideProgress()
                        binding.registrationCityErrorTextView.visibility = View.VISIBLE
                        binding.registrationCityErrorTextView.text = uiState.error
                        binding.registrationCityInnerLayout.setBackgroundResource((R.drawable.bg_edit_text_grey_error))

                        binding.registrationPostalCodeErrorTextView.parent.requestChildFocus(
                            binding.registrationPostalCodeErrorTextView,
                            binding.registrationPostalCodeErrorTextView
                        )
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.TermsError) {
                        // Colors both parts of the terms row red and swaps the checkbox to the red
                        // selector; any check change on that box restores the normal look through
                        // its listener in initLayout.
                        hideProgress()
                        binding.registrationAcceptTermsTextView.setTextColor(
                            ContextCompat.getColor(
                                this@RegistrationActivity,
                                R.color.red
                            )
                        )
                        binding.registrationTermsTextView.setTextColor(
                            ContextCompat.getColor(
                                this@RegistrationActivity,
                                R.color.red
                            )
                        )
                        binding.registrationTermsCheckBox.setButtonDrawable(R.drawable.cb_selector_red)
                        showErrorDialog(uiState.error)
                    } else if (uiState is RegistrationViewModel.RegistrationUiState.PrivacyError) {
                        // Same treatment as TermsError for the privacy row, undone by the privacy
                        // checkbox listener.
                        hideProgress()
                        binding.registrationAcceptPrivacyTextView.setTextColor(
                            ContextCompat.getColor(
                                this@RegistrationActivity,
                                R.color.red
                            )
                        )
                        binding.registrationPrivacyTextView.setTextColor(
                            ContextCompat.getColor(
                                this@RegistrationActivity,
                                R.color.red
                            )
                        )
                        binding.registrationPrivacyCheckBox.setButtonDrawable(R.drawable.cb_selector_red)
                        showErrorDialog(uiState.error)
                    }
                }
            }
        }
        // Called after the collector is launched, but the collection itself begins only once the
        // activity reaches STARTED, after onCreate returns.
        viewModel.fetchContentsVersion()
    }

    /**
     * Configures field visibility, click handlers and the postal code watcher once per onCreate;
     * isBusiness and hasUser are captured by the create-account handler, so the values given here
     * are the ones sent to registration.
     */
    private fun initLayout(isBusiness: Boolean, isSocialLogin: Boolean, hasUser: Boolean) {
        // Keep the form's bottom padding clear of system bars, cutouts and gesture areas
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val insetX = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.systemGestures()
            )
            // Only the bottom padding follows the insets; the other three sides keep their layout
            // values, and the insets are returned unconsumed so child views still receive them.
            binding.registrationFieldsLayout.setPadding(
                binding.registrationFieldsLayout.paddingLeft,
                binding.registrationFieldsLayout.paddingTop,
                binding.registrationFieldsLayout.paddingRight,
                insetX.bottom,
            )
            insets
        }

        // A non-business account hides the company name and return policy link fields; submit
        // still reads their text, which is then whatever those fields hold.
        if (!isBusiness) {
            binding.registrationCompanyNameLayout.visibility = View.GONE
            binding.registrationLinkToReturnPolicyLayout.visibility = View.GONE
        } else {
            binding.registrationAddPhotoTextView.text = getString(R.string.button_company_logo)
        }

        // Email and both password fields are hidden for a social login or when the "has_user"
        // extra is false; the values are still read and passed to registration with these flags.
        if (isSocialLogin || !hasUser) {
            binding.registrationEmailLayout.visibility = View.GONE
            binding.registrationPasswordLayout.visibility = View.GONE
            binding.registrationReenterPasswordLayout.visibility = View.GONE
        }

        binding.registrationBackButton.setOnClickListener {
            finish()
        }

        binding.registrationAddPhotoLayout.setOnClickListener {
            // Opens the gallery; the picked images arrive in the second callback of
            // mediaContentHandler.
            mediaContentHandler.launch(MEDIA_SOURCE_GALLERY)
        }

        binding.registrationBirthdayLayout.setOnClickListener {
            // A new dialog is created for each tap; the callback is set right after show, and it
            // ignores the action argument and expects data to be a Date.
            val birthdayDialog = BirthdayBottomSheetDialog()
            birthdayDialog.show(supportFragmentManager, "BirthdayBottomSheetDialog")
            birthdayDialog.apply {
                setCallbackListener(object : IBaseCallback {
                    override fun onAction(action: Any, data: Any?) {
                        val birthDayDate = data as Date
                        // The view model gets a fixed ISO-style value while the label uses the
                        // device's short date format; 5 March 1990 becomes "1990-03-05" for the
                        // view model and, in a US locale, "3/5/90" on screen. Locale.US keeps the
                        // stored digits ASCII whatever the device language is.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                        val birthDate = dateFormat.format(birthDayDate)

                        viewModel.setBirthDay(birthDate)
                        binding.registrationBirthdayTextView.text =
                            DateFormat.getDateInstance(DateFormat.SHORT).format(birthDayDate)
                    }
                })
            }
        }

        // Starts the city spinner with a single placeholder entry whose id is -1 and whose title
        // is the select prompt in the language stored under "selected_language" (English when none
        // is stored); it stays until a LocationsSuccess state replaces the adapter.
        val locationArray = arrayListOf<Condition>()

        locationArray.add(
            Condition(
                -1, getLocaleStringResource(
                    R.string.filter_select_title,
                    preferences.preference.getString(
                        "selected_language",
                        ELanguage.en.name
                    ) ?: ""
                ), ""
            )
        )

        val sortAdapter = SpinnerTextAdapter(
            this,
            locationArray
        )
        binding.registrationCitySpinner.adapter = sortAdapter


        // A null transformation method means the password is shown as plain text; each tap flips
        // between masked (eye icon) and plain (crossed-eye icon), starting from whatever the
        // layout sets.
        binding.registrationPasswordShowButton.setOnClickListener {
            if (binding.registrationPasswordEditText.transformationMethod == null) {
                binding.registrationPasswordEditText.transformationMethod =
                    PasswordTransformationMethod()
                binding.registrationPasswordShowButton.setImageResource(R.drawable.ic_eye)
            } else {
                binding.registrationPasswordEditText.transformationMethod = null
                binding.registrationPasswordShowButton.setImageResource(R.drawable.ic_eye_with_line)
            }

        }

        // Same toggle as above, kept separate so each password field is shown or hidden on its
        // own.
        binding.registrationReenterPasswordShowButton.setOnClickListener {
            if (binding.registrationReenterPasswordEditText.transformationMethod == null) {
                binding.registrationReenterPasswordEditText.transformationMethod =
                    PasswordTransformationMethod()
                binding.registrationReenterPasswordShowButton.setImageResource(R.drawable.ic_eye)
            } else {
                binding.registrationReenterPasswordEditText.transformationMethod = null
                binding.registrationReenterPasswordShowButton.setImageResource(R.drawable.ic_eye_with_line)
            }
        }

        // The three info buttons only open static dialogs built from string resources and do not
        // change any form state.
        binding.registrationCountryInfoImageView.setOnClickListener {
            showInfoDialog(
                getString(R.string.dialog_country_info_title),
                getString(R.string.dialog_country_info_description)
            )
        }

        binding.registrationLinkToReturnInfoImageView.setOnClickListener {
            showInfoDialog(
                getString(R.string.dialog_return_policy_info_title),
                getString(R.string.dialog_return_policy_info_description)
            )
        }

        binding.registrationVatInfoImageView.setOnClickListener {
            showInfoDialog(
                getString(R.string.dialog_vat_info_title),
                getString(R.string.dialog_vat_info_description)
            )
        }

        // Opens the HTML content screen with only a title extra; the page to load is not chosen by
        // anything passed here.
        binding.registrationTermsTextView.setOnClickListener {
            val intent = Intent(applicationContext, HtmlContentActivity::class.java)
            intent.putExtra(
                "arg_title",
                getString(R.string.settings_terms_title)
            )
            startActivity(intent)
        }

        binding.registrationPrivacyTextView.setOnClickListener {
            val intent = Intent(applicationContext, HtmlContentActivity::class.java)
            intent.putExtra(
                "arg_title",
                getString(R.string.settings_privacy_title)
            )
            startActivity(intent)
        }

        // Runs on every change, checked or unchecked, and undoes the red styling a TermsError
        // state applied; the listener's arguments are unused.
        binding.registrationTermsCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.registrationAcceptTermsTextView.setTextColor(
                ContextCompat.getColor(
                    this@RegistrationActivity,
                    R.color.black
                )
            )
            binding.registrationTermsTextView.setTextColor(
                ContextCompat.getColor(
                    this@RegistrationActivity,
                    R.color.brown
                )
            )
            binding.registrationTermsCheckBox.setButtonDrawable(R.drawable.cb_selector)
        }

        // Mirrors the terms listener for the privacy row, clearing a PrivacyError look on any
        // change.
        binding.registrationPrivacyCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.registrationAcceptPrivacyTextView.setTextColor(
                ContextCompat.getColor(
                    this@RegistrationActivity,
                    R.color.black
                )
            )
            binding.registrationPrivacyTextView.setTextColor(
                ContextCompat.getColor(
                    this@RegistrationActivity,
                    R.color.brown
                )
            )
            binding.registrationPrivacyCheckBox.setButtonDrawable(R.drawable.cb_selector)
        }

        // Only onTextChanged does anything: every edit of the postal code sends the full current
        // text to viewModel.location, whose results come back as LocationsSuccess states that
        // refill the city spinner.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // toString on a null CharSequence would yield the text "null", so a null p0 would
                // still start a lookup.
                viewModel.location(p0.toString())
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        }
        binding.registrationPostalCodeEditText.addTextChangedListener(watcher)

        // Reads every field, hidden ones included, and leaves all validation to the view model;
        // problems come back as the field error states handled in onCreate.
        binding.registrationCreateAccountButton.setOnClickListener {
            val companyName = binding.registrationCompanyNameEditText.text.toString()
            val firstName = binding.registrationFirstNameEditText.text.toString()
            val lastName = binding.registrationLastNameEditText.text.toString()
            val publicName = binding.registrationPublicNameEditText.text.toString()
            val email = binding.registrationEmailEditText.text.toString()
            val password = binding.registrationPasswordEditText.text.toString()
            val reEnter = binding.registrationReenterPasswordEditText.text.toString()
            val phone = binding.registrationPhoneEditText.text.toString()
            val address = binding.registrationAddressEditText.text.toString()
            val postalCode = binding.registrationPostalCodeEditText.text.toString()
            val linkToReturnPolicy = binding.registrationLinkToReturnPolicyEditText.text.toString()
            val isVatChecked = binding.registrationVatSwitch.isChecked
            val isTermsAccepted = binding.registrationTermsCheckBox.isChecked
            val isPrivacyAccepted = binding.registrationPrivacyCheckBox.isChecked

            // Arguments are positional, so their order must match the registration signature
            // exactly; isSocialLogin here is the initLayout parameter, not the property.
            viewModel.registration(
                isSocialLogin,
                isBusiness,
                companyName,
                firstName,
                lastName,
                publicName,
                email,
                password,
                reEnter,
                phone,
                address,
                postalCode,
                linkToReturnPolicy,
                isVatChecked,
                isTermsAccepted,
                isPrivacyAccepted,
                hasUser
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy except a configuration change, including the finish() after a
        // normal registration, so only a social-login success keeps the token.
        if (clearToken && !isChangingConfigurations) {
            viewModel.clearToken()
        }
    }
}
