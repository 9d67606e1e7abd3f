/*
 * Backs a profile-editing screen: it loads the current user, checks edited fields and submits
 * them, deletes the account, changes the profile image and looks up places for a postal code.
 * Every result reaches the screen through one StateFlow of EditProfileUiState, usually as Progress
 * followed by a success state or Error. Birthday and city are not arguments of editUser; they are
 * stored earlier through setBirthDay and setCity and read when editUser runs. editUser also reads
 * the user loaded by getUser, so getUser must have succeeded first.
 */
package com.welrolin.jncworld.ui.profiletab.editprofile

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.MediaRepository
import com.welrolin.jncworld.repository.NotificationRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.isValidEmail
import com.welrolin.jncworld.utils.isValidPhoneNumber
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EditProfileViewModel(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    val mediaRepository: MediaRepository,
    private val notificationRepository: NotificationRepository,
    private val preferences: Preferences
) : BaseViewModel() {

    companion object {
        private val TAG = EditProfileViewModel::class.java.simpleName
    }

    /**
     * Assigned only in getUser. editUser reads clientType, vat, notifications and lang from it, so
     * calling editUser before a successful load throws UninitializedPropertyAccessException.
     * updateProfileImage and uploadImage do not refresh it.
     */
    private lateinit var user: User

    /**
     * Starts as Initializing. StateFlow skips a value equal to the current one, so resetting to
     * Initializing before an operation lets a repeated state, such as the same field error twice
     * in a row, reach collectors again.
     */
    private val _uiState =
        MutableStateFlow<EditProfileViewModel.EditProfileUiState>(EditProfileUiState.Initializing)
    val uiState: StateFlow<EditProfileViewModel.EditProfileUiState> = _uiState.asStateFlow()

    /**
     * Starts as an empty string, and setBirthDay only accepts non-null text, so the value stays
     * non-null and the not-null assertions in editUser hold.
     */
    private val _birthDay = MutableLiveData("")

    val _prevCity = MutableLiveData("")

    // selected city
    private val _city = MutableLiveData("")

    fun setBirthDay(birthDay: String) {
        _birthDay.value = birthDay
    }

    /**
     * editUser rejects an empty value and also the placeholder title that location() puts at the
     * head of its list.
     */
    fun setCity(location: String) {
        _city.value = location
    }

    /**
     * Resets the state, then shows Progress while loading. A null user from the repository fails
     * the not-null assertion, so that case also ends as an Error state rather than UserLoaded.
     */
    fun getUser() {
        launchIO {
            _uiState.emit(EditProfileUiState.Initializing)
            delay(20)
            _uiState.emit(EditProfileUiState.Progress)

            runCatching {
                user = userRepository.getUser()!!
                user
            }
                .onSuccess {
                    _uiState.emit(
                        EditProfileUiState.UserLoaded(it)
                    )
                }
                .onFailure {
                    _uiState.emit(EditProfileUiState.Error(it))
                }
        }
    }

    // edit user
    fun editUser(
        companyName: String,
        firstName: String,
        lastName: String,
        publicName: String,
        email: String,
        phone: String,
        address: String,
        postalCode: String,
        linkToReturnPolicy: String
    ) {
        // The reset runs in its own coroutine while the checks below run straight away on the
        // caller's thread.
        launchUI {
            _uiState.emit(EditProfileUiState.Initializing)
            delay(20)
        }

        // check validation
        if (user.clientType != null && user.clientType == EUserType.business.value && companyName.isEmpty()) {
            launchUI {
                val errMsg =
                    JNCWorldApp.app.getString(R.string.error_registration_company_name_empty)
                _uiState.emit(
                    EditProfileUiState.CompanyNameError(
                        errMsg
                    )
                )
            }
            return
        }
        if (firstName.isEmpty()) {
            launchUI {
                val errMsg =
                    JNCWorldApp.app.getString(R.string.error_registration_first_name_empty)
                _uiState.emit(
                    EditProfileUiState.FirstNameError(
                        errMsg
                    )
                )
            }
            return
        }
        if (lastName.isEmpty()) {
            launchUI {
                val errMsg = JNCWorldApp.app.getString(R.string.error_registration_last_name_empty)
                _uiState.emit(
                    EditProfileUiState.LastNameError(
                        errMsg
                    )
                )
            }
            return
        }
        if (publicName.isEmpty()) {
            launchUI {
                val errMsg =
                    JNCWorldApp.app.getString(R.string.error_registration_public_name_empty)
                _uiState.emit(
                    EditProfileUiState.PublicNameError(
                        errMsg
                    )
                )
            }
            return
        }
        if (email.isEmpty()) {
            launchUI {
                val errMsg = JNCWorldApp.app.getString(R.string.error_login_email_empty)
                _uiState.emit(
                    EditProfileUiState.EmailError(
                        errMsg
                    )
                )
            }
            return
        }
        // The format is checked only after the emptiness check, so an empty email gets the "empty"
        // message rather than the "wrong" one.
        if (!email.isValidEmail()) {
            launchUI {
                val errMsg = JNCWorldApp.app.getString(R.string.error_login_email_wrong)
                _uiState.emit(
                    EditProfileUiState.EmailError(
                        errMsg
                    )
                )
            }
            return
        }
        // The birthday comes from setBirthDay, not from the arguments.
        if (_birthDay.value!!.isEmpty()) {
            launchUI {
                val errMsg =
                    JNCWorldApp.app.getString(R.string.error_registration_birthday_empty)
                _uiState.emit(
                    EditProfileUiState.BirthDayError(
                        errMsg
                    )
                )
            }
            return
        }
        if (phone.isEmpty()) {
            launchUI {
                val errMsg = JNCWorldApp.app.getString(R.string.error_registration_phone_empty)
                _uiState.emit(
                    EditProfileUiState.PhoneError(
                        errMsg
                    )
                )
            }
            return
        }
        if (!phone.isValidPhoneNumber()) {
            launchUI {
                val errMsg = JNCWorldApp.app.getString(R.string.error_registration_phone_valid)
                _uiState.emit(
                    EditProfileUiState.PhoneError(
                        errMsg
                    )
                )
            }
            return
        }
        if (address.isEmpty()) {
            launchUI {
                val errMsg =
                    JNCWorldApp.app.getString(R.string.error_registration_address_empty)
                _uiState.emit(
                    EditProfileUiState.AddressError(
                        errMsg
                    )
                )
            }
            return
        }
        if (postalCode.isEmpty()) {
            launchUI {
                val errMsg =
                    JNCWorldApp.app.getString(R.string.error_registration_postal_code_empty)
                _uiState.emit(
                    EditProfileUiState.PostalCodeError(
                        errMsg
                    )
                )
            }
            return
        }
        // This is only a minimum length. The value is converted with toInt inside runCatching
        // below, so non-digit text or a number too large for Int ends as an Error state, not a
        // PostalCodeError.
        if (postalCode.length < 4) {
            launchUI {
                val errMsg =
                    JNCWorldApp.app.getString(R.string.error_registration_postal_code_length)
                _uiState.emit(
                    EditProfileUiState.PostalCodeError(
                        errMsg
                    )
                )
            }
            return
        }
        // Rejects the placeholder entry as well as an empty value, so the user must pick a real
        // place from the list.
        if (_city.value!!.isEmpty() || _city.value == JNCWorldApp.app.getString(R.string.filter_select_title)) {
            launchUI {
                val errMsg =
                    JNCWorldApp.app.getString(R.string.error_registration_city_empty)
                _uiState.emit(EditProfileUiState.CityError(errMsg))
            }
            return
        }
        var linkToReturnPolicyURL = linkToReturnPolicy
        if (user.clientType == EUserType.business.value) {
            if (linkToReturnPolicyURL.isNotEmpty() && !linkToReturnPolicyURL.startsWith("https://") && !linkToReturnPolicyURL.startsWith(
                    "http://"
                )
            ) linkToReturnPolicyURL = "https://$linkToReturnPolicy"

        } else {
            linkToReturnPolicyURL = ""
        }
        launchIO {
            _uiState.emit(EditProfileUiState.Progress)
            runCatching {
                // True only when the loaded user's clientType equals the business value.
                val userType = user.clientType != null && user.clientType == EUserType.business.value
                // vat, notifications and lang are sent back unchanged from the loaded user, with
                // lang falling back to "en" when it is null.
                userRepository.editUser(
                    companyName,
                    email,
                    publicName,
                    userType,
                    lastName,
                    firstName,
                    _birthDay.value!!,
                    phone,
                    _city.value ?: "",
                    postalCode.toInt(),
                    address,
                    user.vat,
                    user.notifications,
                    linkToReturnPolicyURL,
                    user.lang ?: "en",
                    null,
                    null
                )
            }
                .onSuccess {
                    _uiState.emit(EditProfileUiState.EditProfileSuccess)
                }
                .onFailure {
                    _uiState.emit(EditProfileUiState.Error(it))
                }
        }
    }

    /**
     * When a notification token is stored, the flag is set before the unsubscribe call, so it
     * stays true even if unsubscribing then fails.
     */
    fun deleteUser() {
        launchIO {
            _uiState.emit(EditProfileUiState.Progress)
            runCatching {
                //Unregister push notification
                preferences.preference.getString("notification_token", null)
                    ?.also { token ->
                        preferences.preference.edit {
                            putBoolean(
                                "new_notification_token",
                                true
                            )
                        }
                        notificationRepository.unsubscribeDevice(
                            token
                        )
                    }
                // Failures in unsubscribe or deleteUser end as an Error state. Local data is
                // cleared and Logout emitted only on success.
                userRepository.deleteUser()
            }
                .onSuccess {
                    // Local user data is cleared only after the server deletion has succeeded.
                    userRepository.clear()
                    _uiState.emit(EditProfileUiState.Logout)
                }
                .onFailure {
                    _uiState.emit(EditProfileUiState.Error(it))
                }
        }
    }

    fun beforeEdit(image: File) {
        launchIO {
            _uiState.emit(EditProfileUiState.Progress)

        }
    }

    /**
     * Emits the user returned by the repository as UserLoaded.
     */
    fun updateProfileImage(imageId: Int) {
        launchIO {
            _uiState.emit(EditProfileUiState.Progress)
            runCatching {
                userRepository.updateProfileImage(imageId)
            }
                .onSuccess {
                    _uiState.emit(EditProfileUiState.UserLoaded(it))
                }
                .onFailure {
                    _uiState.emit(EditProfileUiState.Error(it))
                }
        }
    }

    /**
     * The upload is started with async and awaited at once, so it runs before the image update.
     * Its result exposes the id of the uploaded image, which is then passed to updateProfileImage.
     * A failure at either step ends as an Error state.
     */
    fun uploadImage(images: ArrayList<File>) {
        launchIO {
            _uiState.emit(EditProfileUiState.Progress)
            val asyncUploadImage = async {
                AsyncUploadImage(this@EditProfileViewModel, images)()
            }
            asyncUploadImage.await()
                .onSuccess {
                    runCatching {
                        userRepository.updateProfileImage(it.id)
                    }
                        .onSuccess {
                            _uiState.emit(EditProfileUiState.UserLoaded(it))
                        }
                        .onFailure {
                            _uiState.emit(EditProfileUiState.Error(it))
                        }
                }
                .onFailure {
                    _uiState.emit(EditProfileUiState.Error(it))
                }
        }
    }

    /**
     * Runs only for a postcode of exactly four characters; in every other case nothing is emitted.
     * Non-digit text fails toInt inside runCatching and ends as an Error state.
     */
    fun location(postcode: String) {
        if (postcode.isNotEmpty() && postcode.length == 4)
            launchIO {
                _uiState.emit(EditProfileUiState.Progress)
                runCatching {
                    authRepository.location(postcode.toInt())
                }
                    .onSuccess { locations ->
                        val locationArray = ArrayList<Condition>()
                        // The placeholder row has id -1 and always comes first. setCity and
                        // editUser treat its title as "no city chosen".
                        locationArray.add(
                            Condition(
                                -1,
                                JNCWorldApp.app.getString(R.string.filter_select_title),
                                ""
                            )
                        )
                        // Ids count from 0 in the order the repository returns the places. For
                        // example, ["A","B"] becomes [(-1, placeholder), (0, A), (1, B)]. A null
                        // result leaves only the placeholder row.
                        locations?.forEachIndexed { index, s ->
                            locationArray.add(
                                Condition(
                                    index,
                                    s,
                                    ""
                                )
                            )
                        }
                        _uiState.emit(EditProfileUiState.LocationsSuccess(locationArray))
                    }
                    .onFailure {
                        _uiState.emit(EditProfileUiState.Error(it))
                    }
            }
    }

    /**
     * Each field error carries a localized message for one input. Error carries the raw throwable
     * from a failed repository or upload call.
     */
    sealed class EditProfileUiState {

        object Initializing : EditProfileUiState()
        object Progress : EditProfileUiState()

        data class FirstNameError(val error: String) : EditProfileUiState()
        data class LastNameError(val error: String) : EditProfileUiState()
        data class CompanyNameError(val error: String) : EditProfileUiState()
        data class PublicNameError(val error: String) : EditProfileUiState()
        data class BirthDayError(val error: String) : EditProfileUiState()
        data class EmailError(val error: String) : EditProfileUiState()
        data class AddressError(val error: String) : EditProfileUiState()
        data class PostalCodeError(val error: String) : EditProfileUiState()
        data class CityError(val error: String) : EditProfileUiState()
        data class PhoneError(val error: String) : EditProfileUiState()

        /**
         * Emitted by getUser, and with the updated user by both image operations.
         */
        data class UserLoaded(val user: User) : EditProfileUiState()
        object EditProfileSuccess : EditProfileUiState()
        data class LocationsSuccess(val locations: ArrayList<Condition>) : EditProfileUiState()

        object Logout : EditProfileUiState()

        data class Error(val thr: Throwable) : EditProfileUiState()
    }
}
