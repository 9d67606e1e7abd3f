/*
 * Drives the settings screen: each public action runs in an IO coroutine through launchIO, emits
 * Progress first, then publishes its outcome as a SettingsUiState on one replaying shared flow.
 * getUser loads the user and the Stripe state in parallel and caches the user in a lateinit field
 * that editUser later reads, so editUser needs a prior successful getUser. A successful editUser
 * reloads everything through getUser. logout unsubscribes any stored notification token and clears
 * the user repository before emitting Logout, while the Stripe verify and dashboard actions emit a
 * one-off URL state and then reset the flow to Initializing.
 */
package com.welrolin.jncworld.ui.profiletab.settings

import androidx.core.content.edit
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.enum_.EStripeState
import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.NotificationRepository
import com.welrolin.jncworld.repository.StripeRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.launchIO
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SettingsViewModel(
    private val userRepository: UserRepository,
    private val stripeRepository: StripeRepository,
    private val notificationRepository: NotificationRepository,
    private val preferences: Preferences
) : BaseViewModel() {

    /**
     * Assigned only inside getUser's user request. If editUser runs before that, reading it throws
     * inside editUser's runCatching, so the screen gets an Error state instead of a crash.
     */
    private lateinit var user: User

    // Every state reaches the screen in order (a new collector gets the latest), so getUser's late Stripe state
    // can't replace Logout before the screen sees it.
    private val _uiState = MutableSharedFlow<SettingsUiState>(replay = 1, extraBufferCapacity = 64)
    val uiState: SharedFlow<SettingsUiState> = _uiState.asSharedFlow()

    fun getUser() = launchIO(this) {
        _uiState.emit(SettingsUiState.Progress)

        if (!userRepository.isUserLoggedIn()) {
            _uiState.emit(SettingsUiState.UnauthorizedUser)
            return@launchIO
        }

        // Both requests start at once in the launchIO scope. Each runCatching turns a failure into
        // a Result, so one failing request does not cancel the other. The !! makes a null user
        // fail as an exception, which also ends up as an Error state.
        val asyncUser = async {
            runCatching {
                user = userRepository.getUser()!!
                user
            }
        }
        val asyncStripeState = async {
            runCatching {
                stripeRepository.stripeState()
            }
        }

        // Both results are awaited before anything is emitted. The user outcome therefore always
        // comes before the Stripe outcome, and if both fail the screen receives two Error states
        // in a row.
        val asyncUserResult = asyncUser.await()
        val asyncStripeStateResult = asyncStripeState.await()

        asyncUserResult
            .onSuccess {
                _uiState.emit(SettingsUiState.UserLoaded(it))
            }
            .onFailure {
                _uiState.emit(SettingsUiState.Error(it))
            }

        asyncStripeStateResult
            .onSuccess {
                // The label text comes from the stored language, which falls back to en when
                // nothing is stored. Only a state equal to the enabled value shows the verified
                // title; any other value, for example a pending one, switches to the not-verified
                // title.
                val selectedLang = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
                var state = getLocaleStringResource(R.string.verified_title, selectedLang)
                if (it.state != EStripeState.enabled.value) {
                    val selectedLang = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
                    state = getLocaleStringResource(R.string.not_verified_title, selectedLang)
                }
                _uiState.emit(SettingsUiState.StripeStateLoaded(state))
            }
            .onFailure {
                _uiState.emit(SettingsUiState.Error(it))
            }
    }

    fun isUserLoggedIn(): Boolean =  userRepository.isUserLoggedIn()

    fun logout() = launchIO(this) {
        _uiState.emit(SettingsUiState.Progress)

        // The token branch runs only when a notification token is stored. The new-token flag is
        // written before the unsubscribe call, so it stays set even if that call throws.
        runCatching {
            // unsubscribe device from notifications
            preferences.preference.getString("notification_token", null)?.let {
                preferences.preference.edit {
                    putBoolean("new_notification_token", true)
                }

                notificationRepository.unsubscribeDevice(it)
            }

            userRepository.clear()
        }.onFailure {
            runCatching { userRepository.clear() }
        }

        _uiState.emit(SettingsUiState.Logout)
    }

    /**
     * Only push, vat and, when given, lang come from the caller; every other field is copied from
     * the cached user. A null birthDay makes the !! throw, and that is reported as an Error state.
     */
    fun editUser(
        push: Boolean,
        vat: Boolean,
        lang: String?
    ) = launchIO(this) {
        _uiState.emit(SettingsUiState.Progress)

        runCatching {
            userRepository.editUser(
                companyName = user.companyName ?: "",
                email = user.email,
                publicName = user.publicName,
                isBusiness = user.clientType?.let { it == EUserType.business.value } ?: false,
                lastName = user.lastName,
                firstName = user.firstName,
                birthDay = user.birthDay!!,
                phoneNumber = user.phoneNumber,
                location = user.address.location ?: "",
                postcode = user.address.postcode,
                address = user.address.address ?: "",
                vat = vat,
                notifications = push,
                returnPolicy = user.returnPolicy,
                lang = lang ?: user.lang ?: "en", // if the user did not choose new preferred language, then take backend value, if the backend val is missing then set to en
                termsVersion = null,
                privacyVersion = null
            )
        }.onSuccess {
            // This starts a new getUser coroutine, so the screen sees Progress again and then the
            // reloaded user and Stripe state.
            getUser()
        }.onFailure {
            _uiState.emit(SettingsUiState.Error(it))
        }
    }

    fun stripeVerify() = launchIO(this) {
        _uiState.emit(SettingsUiState.Progress)

        runCatching {
            stripeRepository.stripeVerify()
        }.onSuccess {
            val selectedLang = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
            var state = getLocaleStringResource(R.string.verified_title, selectedLang)
            if (it.state != EStripeState.enabled.value) {
                val selectedLang = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
                state = getLocaleStringResource(R.string.not_verified_title, selectedLang)
            }

            // The label is chosen the same way as in getUser. The URL is passed on as it is and
            // may be null.
            _uiState.emit(SettingsUiState.StripeVerifyStateLoaded(state, it.url))

            // The reset to Initializing stops a later collector from getting the stored URL state
            // again.
            delay(10)
            _uiState.emit(SettingsUiState.Initializing)
        }.onFailure {
            _uiState.emit(SettingsUiState.Error(it))
        }
    }

    fun stripeDashboard() = launchIO(this) {
        _uiState.emit(SettingsUiState.Progress)

        runCatching {
            stripeRepository.stripeDashboard()
        }.onSuccess {
            // A missing dashboard URL becomes an empty string, so the screen must handle an empty
            // link.
            _uiState.emit(SettingsUiState.StripeDashboard(it.url ?: ""))

            // Same reset as in stripeVerify, so a later collector doesn't open the dashboard again.
            delay(10)
            _uiState.emit(SettingsUiState.Initializing)
        }.onFailure {
            _uiState.emit(SettingsUiState.Error(it))
        }
    }

    /**
     * Initializing, Logout, Progress and UnauthorizedUser are singletons and carry nothing. The
     * data classes carry the loaded user, the localized Stripe label, a URL or the caught
     * throwable.
     */
    sealed class SettingsUiState {
        object Initializing: SettingsUiState()
        object Logout: SettingsUiState()
        object Progress: SettingsUiState()
        object UnauthorizedUser: SettingsUiState()
        data class UserLoaded(val user: User): SettingsUiState()
        data class StripeDashboard(val url: String): SettingsUiState()
        data class StripeStateLoaded(val state: String): SettingsUiState()
        data class StripeVerifyStateLoaded(val state: String, val url: String?): SettingsUiState()
        data class Error(val thr: Throwable): SettingsUiState()
    }

    companion object {
        private val TAG = SettingsViewModel::class.java.simpleName
    }
}
