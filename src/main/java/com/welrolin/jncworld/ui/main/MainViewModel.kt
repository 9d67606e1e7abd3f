/*
 * Backs the main screen: each public method starts a coroutine through launchIO that calls one or
 * more repositories, then either reports the outcome as a MainUiState on a replaying shared flow
 * or writes flags to Preferences and sends app-wide broadcasts. Two mutable fields are shared
 * across calls: the cached user, which the profile edits and the sell-item check read, and the
 * localized stripeState label. Those user-based calls throw inside runCatching and emit Error when
 * user is null, so user must be loaded first. Results meant to be seen only once are followed by
 * Initializing.
 */
package com.welrolin.jncworld.ui.main

import android.content.Intent
import androidx.core.content.edit
import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.enum_.EStripeState
import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.ContentRepository
import com.welrolin.jncworld.repository.ItemRepository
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

class MainViewModel(
    internal val userRepository: UserRepository,
    internal val stripeRepository: StripeRepository,
    private val notificationRepository: NotificationRepository,
    internal val contentRepository: ContentRepository,
    private val itemRepository: ItemRepository,
    private val preferences: Preferences
) : BaseViewModel() {

    companion object {
        private val TAG = MainViewModel::class.java.simpleName
    }

    /**
     * Cached profile. It is not assigned here; a null value makes isBusinessUser false and turns
     * the requests below into Error states.
     */
    var user: User? = null

    // Every state reaches the screen in order (a new collector gets the latest), so a reset or another check's state
    // can't replace AddItemEnabled before the screen sees it.
    private val _uiState = MutableSharedFlow<MainUiState>(replay = 1, extraBufferCapacity = 64)
    val uiState: SharedFlow<MainUiState> = _uiState.asSharedFlow()

    /**
     * Starts as the verified label in the saved "selected_language", falling back to the English
     * enum name when nothing is stored. It is recomputed only when a Stripe verify call succeeds.
     */
    var stripeState: String = getLocaleStringResource(
        R.string.verified_title,
        preferences.preference.getString(
            "selected_language",
            ELanguage.en.name
        ) ?: ELanguage.en.name
    )

    fun isUserLoggedIn(): Boolean = userRepository.isUserLoggedIn()

    /**
     * Compares the cached clientType with the business enum value. A null user or a null
     * clientType yields false.
     */
    val isBusinessUser
        get() = user?.clientType == EUserType.business.value

    /**
     * Does nothing when logged out. Otherwise the profile and Stripe requests run concurrently,
     * and both are awaited before either result is handled, so the Stripe label is updated before
     * UserLoaded is emitted.
     */
    fun fetchUser() {
        launchIO {
            if (!userRepository.isUserLoggedIn()) return@launchIO
            val userDeferred = async {
                // The !! turns a null profile into a failure captured by runCatching.
                // fetchUserResult runs inside this async as soon as the profile succeeds, before
                // the Stripe result is awaited.
                return@async runCatching { userRepository.updateProfile()!! }.onSuccess { fetchUserResult() }
            }

            val stripeDeferred = async {
                return@async runCatching { stripeRepository.stripeVerify() }
            }

            val userResult = userDeferred.await()
            val stripeResult = stripeDeferred.await()

            // The verified label is set first and then overwritten when the returned state differs
            // from the enabled value. For example, any state other than enabled ends up as the
            // not-verified label.
            stripeResult.onSuccess {
                stripeState = getLocaleStringResource(
                    R.string.verified_title,
                    preferences.preference.getString(
                        "selected_language",
                        ELanguage.en.name
                    ) ?: ELanguage.en.name
                )
                if (it.state != EStripeState.enabled.value) {
                    stripeState = getLocaleStringResource(
                        R.string.not_verified_title,
                        preferences.preference.getString(
                            "selected_language",
                            ELanguage.en.name
                        ) ?: ELanguage.en.name
                    )
                }

            }
            // A Stripe failure leaves the previous stripeState untouched and emits nothing.
            stripeResult.onFailure { }
            // A profile failure emits nothing. On success, the "update_language" broadcast goes
            // out before UserLoaded, with a pause between them. The user property is read back
            // from the local store by fetchUserResult.
            userResult.onSuccess {
                JNCWorldApp.app.sendBroadcast(Intent("update_language").apply {
                    putExtra("lang", it.lang)
                })
                delay(800)
                _uiState.emit(MainUiState.UserLoaded(it))
            }
        }
    }

    /**
     * Logout(action) is emitted whether or not clearing succeeds, so the screen always leaves. On
     * failure, clear is attempted once more and its outcome is ignored.
     */
    fun logout(action: Int) {
        launchIO {
            runCatching {
                userRepository.clear()
            }.onSuccess {
                _uiState.emit(MainUiState.Logout(action))
            }.onFailure {
                _uiState.apply {
                    runCatching { userRepository.clear() }
                    emit(MainUiState.Logout(action))
                }
            }
        }
    }


    fun subscribeDevice(token: String) {
        launchIO {
            runCatching {
                notificationRepository.subscribeDevice(token)
            }.onSuccess {
                // The flag is cleared only after the server call succeeds, so a failure leaves it
                // as it was.
                preferences.preference.edit { putBoolean("new_notification_token", false) }
                _uiState.emit(MainUiState.SubscribeDeviceSuccess)
            }.onFailure { thr ->
                _uiState.emit(MainUiState.Error(thr))

            }
        }
    }

    /**
     * A successful test reuses SubscribeDeviceSuccess, so the screen cannot tell it apart from a
     * device subscription.
     */
    fun testPush() {
        launchIO {
            runCatching {
                notificationRepository.testPush()
            }.onSuccess {
                _uiState.emit(MainUiState.SubscribeDeviceSuccess)
            }.onFailure { thr ->
                _uiState.emit(MainUiState.Error(thr))
            }
        }
    }

    /**
     * Emits Progress first. After the result, it drops back to Initializing, so a later collector
     * doesn't get the result (and open the verification page) again.
     */
    fun stripeVerify() {
        launchIO {
            _uiState.emit(MainUiState.Progress)
            runCatching {
                stripeRepository.stripeVerify()
            }.onSuccess {
                // Label selection repeats the rule used in fetchUser. The result also updates the
                // shared stripeState field.
                stripeState = getLocaleStringResource(
                    R.string.verified_title,
                    preferences.preference.getString(
                        "selected_language",
                        ELanguage.en.name
                    ) ?: ELanguage.en.name
                )
                if (it.state != EStripeState.enabled.value) {
                    stripeState = getLocaleStringResource(
                        R.string.not_verified_title,
                        preferences.preference.getString(
                            "selected_language",
                            ELanguage.en.name
                        ) ?: ELanguage.en.name
                    )
                }
                _uiState.emit(MainUiState.StripeVerifyStateLoaded(stripeState, it.url))
                // The short pause lets collectors receive the result before Initializing replaces
                // it as the replayed value.
                delay(20)
                _uiState.emit(MainUiState.Initializing)
            }.onFailure { thr ->
                _uiState.emit(MainUiState.Error(thr))
            }
        }
    }

    /**
     * Both content requests run concurrently and are awaited before the saved versions are
     * compared. Saved versions default to 0, so on first run any positive server version counts as
     * an update.
     */
    fun checkContentsVersion() {
        launchIO {
            var checkTermsUpdate = false
            var checkPrivacyUpdate = false

            val termsDeferred = async {
                return@async termsResult()
            }

            val privacyDeferred = async {
                return@async privacyPolicyResult()
            }

            val termsResult = termsDeferred.await()
            val privacyResult = privacyDeferred.await()

            var savedTermsVersion: Int = preferences.preference.getInt("terms_version", 0)
            var savedPrivacyVersion: Int = preferences.preference.getInt("privacy_version", 0)

            // Example: with a saved version of 2 and a server version of 3, needTermsUpdate
            // becomes true and termsVersion becomes 3. If both are 3, the flag stays false and 3
            // is kept. A failed terms request leaves the flag false and passes the saved version
            // on.
            termsResult.onSuccess {
                if (
                    savedTermsVersion < it.version
                ) {
                    checkTermsUpdate = true
                    savedTermsVersion = it.version
                }
            }

            // ContentLoaded is emitted only inside this success branch, so a failed privacy
            // request emits nothing even if the terms request succeeded.
            privacyResult.onSuccess {
                if (
                    savedPrivacyVersion < it.version
                ) {
                    checkPrivacyUpdate = true
                    savedPrivacyVersion = it.version
                }

                delay(200)
                // The versions are only reported here, not saved; updateTermsAndPrivacyVersion
                // stores them after the server accepts them.
                _uiState.emit(
                    MainUiState.ContentLoaded(
                        needTermsUpdate = checkTermsUpdate,
                        needPrivacyUpdate = checkPrivacyUpdate,
                        termsVersion = savedTermsVersion,
                        privacyVersion = savedPrivacyVersion
                    )
                )
            }
        }
    }

    /**
     * Resends the whole cached profile with the new versions. Empty strings, 0 and "en" stand in
     * for missing fields, while birthDay!! throws when user or birthDay is null, which becomes an
     * Error state.
     */
    fun updateTermsAndPrivacyVersion(
        termsVersion: Int,
        privacyVersion: Int,
    ) {
        launchIO {
            _uiState.emit(MainUiState.Progress)
            val result = runCatching {
                userRepository.editUser(
                    user?.companyName ?: "",
                    user?.email ?: "",
                    user?.publicName ?: "",
                    user?.clientType == EUserType.business.value,
                    user?.lastName ?: "",
                    user?.firstName ?: "",
                    user?.birthDay!!,
                    user?.phoneNumber ?: "",
                    user?.address?.location ?: "",
                    user?.address?.postcode ?: 0,
                    user?.address?.address ?: "",
                    user?.vat == true,
                    user?.notifications == true,
                    user?.returnPolicy,
                    user?.lang ?: "en",
                    termsVersion,
                    privacyVersion
                )
            }
            // Preferences change only after editUser succeeds. On failure the saved versions stay
            // older, so the next checkContentsVersion reports the update again.
            result.onSuccess {
                preferences.preference.edit {
                    putInt("privacy_version", privacyVersion)
                    putInt("terms_version", termsVersion)
                }
                _uiState.emit(MainUiState.EditProfileSuccess)
            }
            result.onFailure { thr ->
                _uiState.emit(MainUiState.Error(thr))
            }
        }
    }

    /**
     * Returns without emitting anything unless the cached user currently has notifications
     * enabled.
     */
    fun disablePushNotification() {
        if (user?.notifications == true) {
            launchIO {
                _uiState.emit(MainUiState.Progress)
                val result = runCatching {
                    // Sends the cached profile with notifications set to false and null for both
                    // version arguments. The local user object is not modified here.
                    userRepository.editUser(
                        user?.companyName ?: "",
                        user?.email ?: "",
                        user?.publicName ?: "",
                        user?.clientType == EUserType.business.value,
                        user?.lastName ?: "",
                        user?.firstName ?: "",
                        user?.birthDay!!,
                        user?.phoneNumber ?: "",
                        user?.address?.location ?: "",
                        user?.address?.postcode ?: 0,
                        user?.address?.address ?: "",
                        user?.vat == true,
                        false,
                        user?.returnPolicy,
                        user?.lang ?: "en",
                        null,
                        null
                    )
                }
                result.onSuccess {
                    _uiState.emit(MainUiState.EditProfileSuccess)
                }
                result.onFailure { thr ->
                    _uiState.emit(MainUiState.Error(thr))
                }
            }
        }
    }

    /**
     * Failures are ignored, so "check_bookmark" stays as it was and no broadcast is sent.
     */
    fun checkBookmark() {
        launchIO {
            runCatching {
                itemRepository.getBookmark(0,1)
            }.onSuccess {
                // Visible only when the returned content list is non-null and non-empty.
                preferences.preference.edit {
                    putBoolean("bookmark_visible", !it.content.isNullOrEmpty())
                }
                preferences.preference.edit {
                    putBoolean("check_bookmark", false)
                }
                // The broadcast is sent after both edits. edit defaults to apply, which updates
                // the in-memory preferences at once, so receivers that read these keys see the new
                // values.
                JNCWorldApp.app.sendBroadcast(Intent("bookmark_action"))
            }
        }
    }

    fun checkNotification() {
        launchIO {
            runCatching {
                notificationRepository.getNotifications(0,1)
            }.onSuccess {
                preferences.preference.edit {
                    // Visible when newCount is anything other than 0, including negative values.
                    putBoolean("notification_visible", it.newCount != 0)
                }
                preferences.preference.edit {
                    putBoolean("check_notification", false)
                }
                JNCWorldApp.app.sendBroadcast(Intent("notification_action"))
            }
        }
    }

    /**
     * The result and any failure are discarded, and no state is emitted.
     */
    fun updateProfile() {
        launchIO{
            runCatching{
                userRepository.updateProfile()
            }
        }
    }

    fun checkSellItemCount() {
        launchIO {
            _uiState.emit(MainUiState.Progress)
            // Business users are always enabled, with no request. Both paths reset to Initializing
            // after the result so that a later collector doesn't open the sell screen again.
            if(isBusinessUser){
                _uiState.emit(MainUiState.AddItemEnabled(true))
                delay(100)
                _uiState.emit(MainUiState.Initializing)
                return@launchIO
            }
            runCatching {
                // user!! throws for a null user, and that exception is emitted as Error. Only
                // totalElements of the response is read.
                val response = itemRepository.getClientSellItems(user!!.id, 0, 1)
                // Limit check: 99 existing items give true, while 100 or more give false.
                return@runCatching response.totalElements < 100
            }.onSuccess {
                _uiState.emit(MainUiState.AddItemEnabled(it))
                delay(100)
                _uiState.emit(MainUiState.Initializing)
            }.onFailure {
                _uiState.emit(MainUiState.Error(it))
            }
        }
    }

    /**
     * One-shot results are emitted as states and then replaced by Initializing where needed,
     * because a new collector gets the latest state again.
     */
    sealed class MainUiState {

        /**
         * Neutral state emitted after one-shot results so that the replayed value carries no
         * action.
         */
        object Initializing : MainUiState()

        object Progress : MainUiState()

        object SubscribeDeviceSuccess : MainUiState()

        object EditProfileSuccess : MainUiState()

        /**
         * Wraps any failure caught by runCatching, including exceptions thrown by the !! operators
         * above.
         */
        data class Error(val thr: Throwable) : MainUiState()

        data class UserLoaded(val user: User) : MainUiState()

        /**
         * Carries the localized label and the url from the Stripe response, which may be null.
         */
        data class StripeVerifyStateLoaded(val state: String, val url: String?) : MainUiState()

        data class ContentLoaded(
            val needTermsUpdate: Boolean,
            val needPrivacyUpdate: Boolean,
            val termsVersion: Int,
            val privacyVersion: Int
        ) : MainUiState()

        data class AddItemEnabled(val enabled: Boolean) : MainUiState()

        /**
         * Returns the caller's action code unchanged so the screen can choose what follows the
         * logout.
         */
        data class Logout(val action: Int) : MainUiState()
    }
}
