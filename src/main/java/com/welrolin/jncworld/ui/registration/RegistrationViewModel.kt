/*
 * Validates a registration form one field at a time and, once every check passes, submits it
 * through the auth repository, publishing each outcome as a RegistrationUiState on one StateFlow
 * that the screen observes. Birthday, city and profile image are kept in the view model through
 * their own setters, while the other fields arrive as arguments to registration. Each failed check
 * emits a single error state and returns, so the screen only sees the first failing field in the
 * order the checks are written. fetchContentsVersion loads the terms and privacy versions in
 * parallel and stores them in preferences. location turns a four-character postcode into a list of
 * places headed by a placeholder entry, and registration rejects that placeholder as a city.
 */
package com.welrolin.jncworld.ui.registration

import androidx.lifecycle.MutableLiveData
import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.ContentRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.isValidEmail
import com.welrolin.jncworld.utils.isValidPassword
import com.welrolin.jncworld.utils.isValidPhoneNumber
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import java.io.File
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Preferences receives the fetched content versions, and AuthRepository handles the network calls
 * for registration, postcode lookup and token clearing.
 */
class RegistrationViewModel(
    private val authRepository: AuthRepository,
    internal val contentRepository: ContentRepository,
    private val preferences: Preferences
) : BaseViewModel() {

    /**
     * Starts as Initializing. A StateFlow skips a value equal to its current one, and the error
     * data classes compare by message, so the same error emitted twice in a row would not reach
     * collectors again unless the state is reset in between.
     */
    private val _uiState = MutableStateFlow<RegistrationUiState>(RegistrationUiState.Initializing)
    val uiState = _uiState.asStateFlow()

    /**
     * Starts as an empty string and is only set to non-null strings, which is what the later !!
     * reads depend on.
     */
    private val _birthDay = MutableLiveData("")
    val _city = MutableLiveData("")
    /**
     * Stays null until uploadImage is called and is passed to the repository unchanged, so
     * registration without a picture sends null.
     */
    private var image: File? = null

    /**
     * LiveData.setValue must run on the main thread, so this and setCity have to be called from
     * there.
     */
    fun setBirthDay(birthDay: String) {
        _birthDay.value = birthDay
    }

    fun setCity(location: String) {
        _city.value = location
    }

    /**
     * hasUser and isSocialLogin only affect the email and password checks. The other checks run
     * the same for every call, and companyName is checked only when isBusiness is true.
     */
    fun registration(
        isSocialLogin: Boolean,
        isBusiness: Boolean,
        companyName: String,
        firstName: String,
        lastName: String,
        publicName: String,
        email: String,
        password: String,
        passwordAgain: String,
        phone: String,
        address: String,
        postalCode: String,
        linkToReturnPolicy: String,
        vat: Boolean,
        termsAccepted: Boolean,
        privacyAccepted: Boolean,
        hasUser: Boolean
    ) {

        // Resets the state first so that a repeat of the previous error counts as a new value for
        // collectors.
        launchUI {
            _uiState.emit(RegistrationUiState.Initializing)
            delay(20L)
        }

        if (isBusiness && companyName.isEmpty()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .CompanyNameError(
                            JNCWorldApp.app.getString(R.string.error_registration_company_name_empty)
                        )
                )
            }
            return
        }

        if (firstName.isEmpty()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .FirstNameError(
                            JNCWorldApp.app.getString(R.string.error_registration_first_name_empty)
                        )
                )
            }
            return
        }

        if (lastName.isEmpty()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .LastNameError(
                            JNCWorldApp.app.getString(R.string.error_registration_last_name_empty)
                        )
                )
            }
            return
        }

        if (publicName.isEmpty()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .PublicNameError(
                            JNCWorldApp.app.getString(R.string.error_registration_public_name_empty)
                        )
                )
            }
            return
        }

        // The email and password checks only apply when this is not a social login and hasUser is
        // true. For example, a social login with an empty password goes straight on to the phone
        // check.
        if (!isSocialLogin && hasUser && email.isEmpty()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .EmailError(
                            JNCWorldApp.app.getString(R.string.error_login_email_empty)
                        )
                )
            }
            return
        }

        if (!isSocialLogin && hasUser && !email.isValidEmail()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .EmailError(
                            JNCWorldApp
                                .app.getString(R.string.error_login_email_wrong)
                        )
                )
            }
            return
        }

        // An empty password reuses the wrong-password message, not a separate empty-password text.
        if (!isSocialLogin && hasUser && password.isEmpty()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .PasswordError(
                            JNCWorldApp
                                .app.getString(R.string.error_login_password_wrong)
                        )
                )
            }
            return
        }

        if (!isSocialLogin && hasUser && !password.isValidPassword()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .PasswordError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_password_wrong_format)
                        )
                )
            }
            return
        }

        if (!isSocialLogin && hasUser && passwordAgain.isEmpty()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .PasswordAgainError(
                            JNCWorldApp
                                .app.getString(R.string.error_login_password_wrong)
                        )
                )
            }
            return
        }

        // Runs only after password has passed the format check, so the mismatch message is shown
        // only for a well-formed first password.
        if (!isSocialLogin && hasUser && passwordAgain != password) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .PasswordAgainError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_password_mismatch)
                        )
                )
            }
            return
        }

        if (phone.isEmpty()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .PhoneError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_phone_empty)
                        )
                )
            }
            return
        }

        if (!phone.isValidPhoneNumber()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .PhoneError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_phone_valid)
                        )
                )
            }
            return
        }

        // Never null: it starts as "" and setBirthDay only accepts non-null strings.
        if (_birthDay.value!!.isEmpty()) {
            // Birthday comes from the setter, not from the arguments, so a call made before
            // setBirthDay always stops here.
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .BirthdayError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_birthday_empty)
                        )
                )
            }
            return
        }

        if (address.isEmpty()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .AddressError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_address_empty)
                        )
                )
            }
            return
        }

        if (postalCode.isEmpty()) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .PostalCodeError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_postal_code_empty)
                        )
                )
            }
            return
        }

        // Only a minimum length is enforced here. Something like 12ab passes, and the later toInt
        // call then throws inside runCatching, which ends as an Error state, not a
        // PostalCodeError.
        if (postalCode.length < 4) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .PostalCodeError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_postal_code_length)
                        )
                )
            }
            return
        }

        // Rejects both an unset city and the placeholder title that location() puts first in its
        // list, so the user has to pick a real place.
        if (_city.value!!.isEmpty()
            || _city.value!! == JNCWorldApp.app.getString(R.string.filter_select_title)
        ) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .CityError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_city_empty)
                        )
                )
            }
            return
        }

        if (!termsAccepted) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .TermsError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_terms)
                        )
                )
            }
            return
        }

        if (!privacyAccepted) {
            launchUI {
                _uiState.emit(
                    RegistrationUiState
                        .PrivacyError(
                            JNCWorldApp
                                .app.getString(R.string.error_registration_privacy)
                        )
                )
            }
            return
        }

        var linkToReturnPolicyURL = linkToReturnPolicy
        if (linkToReturnPolicyURL.isNotEmpty()
            && isBusiness
            && linkToReturnPolicyURL.startsWith("https://").not()
            && linkToReturnPolicyURL.startsWith("http://").not()
        ) {
            linkToReturnPolicyURL = "https://$linkToReturnPolicy"
        }


        // Progress is emitted before the request. runCatching also catches exceptions from the
        // argument expressions, including postalCode.toInt().
        launchIO {
            _uiState.emit(RegistrationUiState.Progress)
            runCatching {
                authRepository.registration(
                    companyName = companyName,
                    email = email,
                    password = password,
                    publicName = publicName,
                    isBusiness = isBusiness,
                    lastName = lastName,
                    firstName = firstName,
                    birthDay = _birthDay.value!!,
                    phoneNumber = phone,
                    location = _city.value ?: "",
                    postcode = postalCode.toInt(),
                    address = address,
                    vat = vat,
                    notifications = true,
                    returnPolicy = linkToReturnPolicyURL,
                    hasClient = hasUser,
                    image = image,
                    lang = if (Locale.getDefault().language == "de") {
                        "de"
                    } else {
                        "en"
                    }
                )
            }.onSuccess {
                // RegistrationSuccess is followed 100 ms later by Initializing, so the success
                // signal is transient and a later registration can emit it again.
                _uiState.emit(RegistrationUiState.RegistrationSuccess)
                delay(100)
                _uiState.emit(RegistrationUiState.Initializing)
            }.onFailure { thr ->
                thr?.let {
                    // Any failure, whether from the network or from argument conversion, is passed
                    // on as a generic Error wrapping the throwable.
                    _uiState.emit(RegistrationUiState.Error(thr))
                }
            }
        }

    }

    /**
     * Loads the terms and privacy policy versions and stores them. Progress is shown while both
     * run, and either outcome puts the state back to Initializing.
     */
    fun fetchContentsVersion() {
        launchIO {
            _uiState.emit(RegistrationUiState.Progress)

            // Both requests are started before either is awaited, so they run at the same time in
            // this scope and the total wait is roughly the longer of the two.
            val asyncTerms = async {
                AsyncTerms(this@RegistrationViewModel)(this)
            }

            val asyncPrivacyPolicy = async {
                AsyncPrivacyPolicy(this@RegistrationViewModel)(this)
            }

            // Waiting on terms first does not delay privacy, which keeps running, and both results
            // are handled only after both have finished.
            val asyncTermsResult = asyncTerms.await()
            val asyncPrivacyPolicyResult = asyncPrivacyPolicy.await()

            // The terms version is saved under terms_version. apply() writes the preferences in
            // the background and does not report errors.
            asyncTermsResult.onSuccess { terms ->
                val editor = preferences.preference.edit()
                editor.putInt(
                    "terms_version",
                    terms.version
                )
                editor.apply()
                _uiState.emit(RegistrationUiState.Initializing)
            }

            // A failed request is ignored apart from clearing Progress, so the previously stored
            // version, if any, stays in place.
            asyncTermsResult.exceptionOrNull()?.let {
                _uiState.emit(RegistrationUiState.Initializing)
            }

            // Handled on its own, so a terms failure does not stop the privacy version from being
            // saved under privacy_version.
            asyncPrivacyPolicyResult.onSuccess { privacy ->
                val editor = preferences.preference.edit()
                editor.putInt(
                    "privacy_version",
                    privacy.version
                )
                editor.apply()
                _uiState.emit(RegistrationUiState.Initializing)
            }

            asyncPrivacyPolicyResult.exceptionOrNull()?.let {
                _uiState.emit(RegistrationUiState.Initializing)
            }
        }
    }

    /**
     * Only the first file is kept, and others in the list are ignored. An empty list throws an
     * IndexOutOfBoundsException.
     */
    fun uploadImage(images: ArrayList<File>) {
        image = images[0]
    }

    /**
     * Only a postcode exactly four characters long triggers a lookup. Any other length returns
     * without emitting a state, so Progress is not shown.
     */
    fun location(postcode: String) {
        if (postcode.isNotEmpty() && postcode.length == 4) {
            launchIO {
                _uiState.emit(RegistrationUiState.Progress)
                runCatching {
                    authRepository.location(postcode.toInt())
                }.onSuccess { items ->

                    val locationArray = ArrayList<Condition>()
                    // The placeholder always comes first with id -1, and real places follow with
                    // their list index as id. For example, two results give ids -1, 0 and 1.
                    locationArray.add(
                        Condition(
                            id = -1,
                            name = JNCWorldApp.app.getString(R.string.filter_select_title),
                            info = ""
                        )
                    )
                    // A null result from the repository leaves only the placeholder in the list.
                    items?.forEachIndexed { index, item ->
                        locationArray.add(Condition(id = index, name = item, info = ""))
                    }

                    // The list is sent even when it holds just the placeholder, and registration's
                    // city check rejects that placeholder.
                    _uiState.emit(RegistrationUiState.LocationsSuccess(locationArray))
                }.onFailure { thr ->
                    thr?.let {
                        _uiState.emit(RegistrationUiState.Error(thr))
                    }
                }
            }
        }
    }

    /**
     * Delegates straight to the repository and leaves the UI state unchanged.
     */
    fun clearToken() {
        authRepository.clearToken()
    }

    /**
     * Every state the screen can receive. The field error variants carry a localized message that
     * was already resolved when it was emitted.
     */
    sealed class RegistrationUiState {
        object Initializing : RegistrationUiState()

        object Progress : RegistrationUiState()

        object RegistrationSuccess : RegistrationUiState()

        /**
         * Holds the placeholder entry followed by the places built in location().
         */
        data class LocationsSuccess(
            val locations: ArrayList<Condition>
        ) : RegistrationUiState()

        data class UploadImageSuccess(
            val image: Image
        ) : RegistrationUiState()

        data class CompanyNameError(
            val error: String
        ) : RegistrationUiState()

        data class FirstNameError(
            val error: String
        ) : RegistrationUiState()

        data class LastNameError(
            val error: String
        ) : RegistrationUiState()

        data class PublicNameError(
            val error: String
        ) : RegistrationUiState()

        data class EmailError(
            val error: String
        ) : RegistrationUiState()

        data class PasswordError(
            val error: String
        ) : RegistrationUiState()

        data class PasswordAgainError(
            val error: String
        ) : RegistrationUiState()

        data class PhoneError(
            val error: String
        ) : RegistrationUiState()

        data class BirthdayError(
            val error: String
        ) : RegistrationUiState()

        data class AddressError(
            val error: String
        ) : RegistrationUiState()

        data class PostalCodeError(
            val error: String
        ) : RegistrationUiState()

        data class CityError(
            val error: String
        ) : RegistrationUiState()

        data class TermsError(
            val error: String
        ) : RegistrationUiState()

        data class PrivacyError(
            val error: String
        ) : RegistrationUiState()

        data class ProfileImageError(
            val error: String
        ) : RegistrationUiState()

        /**
         * Wraps the throwable from a failed registration or postcode lookup. fetchContentsVersion
         * never emits this state.
         */
        data class Error(
            val thr: Throwable
        ) : RegistrationUiState()
    }
}
