/*
 * Runs a checkout screen: it loads an item's checkout data with the current user, validates the
 * buyer and delivery form, submits payment, and can cancel the order or list the cities for a
 * postcode. Every result reaches the screen as a CheckoutUiState on one replaying shared flow;
 * repository calls run in launchIO blocks and validation errors are emitted from launchUI.
 * checkoutItem must come before payNow, which reads the item id, size id, user and merchant name
 * that checkoutItem stores. cancelOrder uses the order id saved by a successful payNow. The two
 * city values are set from the screen and read by both check and payNow.
 */
package com.welrolin.jncworld.ui.checkout

import androidx.lifecycle.MutableLiveData
import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.enum_.EShippingType
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.data.response.CheckoutResponse
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.AuthRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.isValidEmail
import com.welrolin.jncworld.utils.isValidPhoneNumber
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CheckoutViewModel(
    private val userRepository: UserRepository,
    private val itemRepository: ItemRepository,
    private val authRepository: AuthRepository,
    private val preferences: Preferences
) : BaseViewModel() {

    /**
     * The buffer holds the one replayed state plus 64 extra slots, so emit suspends only when 65
     * states are waiting on a slow collector.
     */
    private val _uiState = MutableSharedFlow<CheckoutUiState>(replay = 1, extraBufferCapacity = 64)
    /**
     * A new collector gets the latest state; a running one gets every emission in order, so a
     * state emitted meanwhile (a late city lookup) can't replace PaySuccess before the screen sees it.
     */
    val uiState: SharedFlow<CheckoutUiState> = _uiState.asSharedFlow()
    /**
     * Null until getUser succeeds in checkoutItem; payNow reads it whenever the form has no
     * customer details.
     */
    private var user: User? = null
    /**
     * Item and size ids hold -1 until checkoutItem sets them, and payNow sends whatever they hold.
     */
    private var itemId: Int = -1
    private var sizeId: Int = -1
    /**
     * Filled from the checkout response title and passed on in PaySuccess; it stays "" if
     * checkoutItem never succeeded.
     */
    private var merchantDisplayName: String = ""
    /**
     * Holds -1 until a successful payNow stores the order id that cancelOrder sends.
     */
    private var orderId: Int = -1
    val _prevCustomerCity: MutableLiveData<String> = MutableLiveData("")
    /**
     * Starts as ""; check treats "" or the localized select title as no city chosen, and payNow
     * sends it as the buyer city.
     */
    private val _customerCity = MutableLiveData<String>("")
    val _prevDeliveryCity: MutableLiveData<String> = MutableLiveData("")
    /**
     * Read only when delivery goes to a separate address; "" or the select title fails check.
     */
    private val _deliveryCity = MutableLiveData<String>("")

    /**
     * Stores the ids first so that a later payNow uses the same item and size that were checked
     * out.
     */
    fun checkoutItem(itemId: Int, sizeId: Int) {
        this.itemId = itemId
        this.sizeId = sizeId
        launchUI {
            _uiState.emit(CheckoutUiState.Initializing)
        }
        launchIO {
            _uiState.emit(CheckoutUiState.Progress)
            // A failed user lookup is swallowed, so checkout still goes on and Checkout carries
            // null (or the user from an earlier call).
            runCatching {
                user = userRepository.getUser()
            }
            runCatching {
                itemRepository.checkoutItem(itemId, sizeId)
            }.onSuccess {
                // Uses the response title as the merchant name shown later with the payment sheet.
                merchantDisplayName = it.title
                delay(100)
                _uiState.emit(CheckoutUiState.Checkout(it, user))
            }.onFailure {
                // Only a failed item checkout produces Error; user lookup failures never do.
                _uiState.emit(CheckoutUiState.Error(it))
            }
        }
    }

    fun setCustomerCity(location: String) {
        _customerCity.value = location
    }

    fun setDeliveryCity(location: String) {
        _deliveryCity.value = location
    }

    /**
     * Returns true when a problem was found, after emitting the error for only the first failing
     * field, and false when every rule passes. Customer fields are checked only when
     * hasCustomerDetail is set, delivery fields only when not pickup and the addresses differ,
     * then terms and privacy always. Example: hasCustomerDetail false, isPickup true, terms
     * accepted, privacy not accepted gives PrivacyError and true.
     */
    fun check(
        isPickup: Boolean,
        hasCustomerDetail: Boolean,
        isAddressesSame: Boolean,
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        address: String,
        postalCode: String,
        shippingFirstName: String,
        shippingLastName: String,
        shippingAddress: String,
        shippingPostalCode: String,
        termsAccepted: Boolean,
        privacyAccepted: Boolean
    ): Boolean {
        // Resetting to Initializing first clears the error look of a previous failed attempt
        // before this attempt's error, if any, is shown.
        launchUI {
            _uiState.emit(CheckoutUiState.Initializing)
            delay(20)
        }
        if (hasCustomerDetail && firstName.isEmpty()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_first_name_empty)
                _uiState.emit(CheckoutUiState.CustomerFirstNameError(string))
            }
            return true
        }
        if (hasCustomerDetail && lastName.isEmpty()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_last_name_empty)
                _uiState.emit(CheckoutUiState.CustomerLastNameError(string))
            }
            return true
        }
        if (hasCustomerDetail && email.isEmpty()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_login_email_empty)
                _uiState.emit(CheckoutUiState.CustomerEmailError(string))
            }
            return true
        }
        // An empty email never gets here, since the previous rule returns first, so the
        // wrong-format message is shown only for non-empty input.
        if (hasCustomerDetail && !email.isValidEmail()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_login_email_wrong)
                _uiState.emit(CheckoutUiState.CustomerEmailError(string))
            }
            return true
        }
        if (hasCustomerDetail && phone.isEmpty()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_phone_empty)
                _uiState.emit(CheckoutUiState.CustomerPhoneError(string))
            }
            return true
        }
        if (hasCustomerDetail && !phone.isValidPhoneNumber()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_phone_valid)
                _uiState.emit(CheckoutUiState.CustomerPhoneError(string))
            }
            return true
        }
        if (hasCustomerDetail && address.isEmpty()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_address_empty)
                _uiState.emit(CheckoutUiState.CustomerAddressError(string))
            }
            return true
        }
        if (hasCustomerDetail && postalCode.isEmpty()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_postal_code_empty)
                _uiState.emit(CheckoutUiState.CustomerPostalCodeError(string))
            }
            return true
        }
        // Only a lower bound is enforced: "123" fails here while "12345" passes.
        if (hasCustomerDetail && postalCode.length < 4) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_postal_code_length)
                _uiState.emit(CheckoutUiState.CustomerPostalCodeError(string))
            }
            return true
        }

        // The "select" placeholder title counts as no city chosen; resolved only when a city has to be compared
        val selectTitle by lazy {
            val selectedLanguage = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
            ::getLocaleStringResource.invoke(R.string.filter_select_title, selectedLanguage)
        }

        // Example: a city of "" or one equal to the select title emits CustomerCityError; with
        // hasCustomerDetail false the city is not checked at all.
        if (hasCustomerDetail && (_customerCity.value.isNullOrEmpty() || _customerCity.value == selectTitle)) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_city_empty)
                _uiState.emit(CheckoutUiState.CustomerCityError(string))
            }
            return true
        }
        // With pickup or the same address, all six delivery rules are skipped and the form falls
        // through to the consent checks.
        if (!isPickup && !isAddressesSame && shippingFirstName.isEmpty()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_first_name_empty)
                _uiState.emit(CheckoutUiState.DeliveryFirstNameError(string))
            }
            return true
        }
        if (!isPickup && !isAddressesSame && shippingLastName.isEmpty()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_last_name_empty)
                _uiState.emit(CheckoutUiState.DeliveryLastNameError(string))
            }
            return true
        }
        if (!isPickup && !isAddressesSame && shippingAddress.isEmpty()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_address_empty)
                _uiState.emit(CheckoutUiState.DeliveryAddressError(string))
            }
            return true
        }
        if (!isPickup && !isAddressesSame && shippingPostalCode.isEmpty()) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_postal_code_empty)
                _uiState.emit(CheckoutUiState.DeliveryPostalCodeError(string))
            }
            return true
        }
        if (!isPickup && !isAddressesSame && shippingPostalCode.length < 4) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_postal_code_length)
                _uiState.emit(CheckoutUiState.DeliveryPostalCodeError(string))
            }
            return true
        }
        if (!isPickup && !isAddressesSame && (_deliveryCity.value.isNullOrEmpty() || _deliveryCity.value == selectTitle)) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_city_empty)
                _uiState.emit(CheckoutUiState.DeliveryCityError(string))
            }
            return true
        }
        // Terms and privacy are checked whatever the pickup, detail or address flags are.
        if (!termsAccepted) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_terms)
                _uiState.emit(CheckoutUiState.TermsError(string))
            }
            return true
        }
        if (!privacyAccepted) {
            launchUI {
                val string = JNCWorldApp.app.getString(R.string.error_registration_privacy)
                _uiState.emit(CheckoutUiState.PrivacyError(string))
            }
            return true
        }
        return false
    }

    /**
     * Does not run check itself, so an invalid form still gets submitted unless the caller checks
     * first. Its result reaches the screen only through uiState, as PaySuccess or Error.
     */
    fun payNow(
        isPickup: Boolean,
        hasCustomerDetail: Boolean,
        isAddressesSame: Boolean,
        firstName: String,
        lastName: String,
        email: String,
        phone: String,
        address: String,
        postalCode: String,
        shippingFirstName: String,
        shippingLastName: String,
        shippingAddress: String,
        shippingPostalCode: String
    ) {
        launchIO {
            _uiState.emit(CheckoutUiState.Progress)
            runCatching {
                // Each buyer value comes from the form when hasCustomerDetail is set and from the
                // stored user otherwise, so it may be null when no user was loaded.
                val buyerFirstName = if (hasCustomerDetail) firstName else user?.firstName
                val buyerLastName = if (hasCustomerDetail) lastName else user?.lastName
                val buyerEmail = if (hasCustomerDetail) email else user?.email
                val buyerPhoneNumber = if (hasCustomerDetail) phone else user?.phoneNumber
                val buyerCity = if (hasCustomerDetail) _customerCity.value ?: "" else user?.address?.location
                val buyerAddress = if (hasCustomerDetail) address else user?.address?.address
                val buyerPostcode = if (hasCustomerDetail) {
                    // An empty postal code is sent as 0; a non-numeric one such as "12a4" makes
                    // toInt throw, which runCatching turns into an Error state.
                    if (postalCode.isEmpty()) 0 else postalCode.toInt()
                } else user?.address?.postcode
                // Both buyer and shipping country are the fixed code "CH"; the form supplies no
                // country.
                val buyerCountry = "CH"
                // With isAddressesSame, every shipping value is copied from the buyer values
                // above, so the shipping form fields are ignored.
                val shippingAddressCity = if (isAddressesSame) buyerCity else _deliveryCity.value ?: ""
                // The same rule as the buyer postcode applies: empty sends 0 and non-numeric text
                // ends in Error.
                val shippingAddressPostcode = if (isAddressesSame) buyerPostcode else if (shippingPostalCode.isEmpty()) 0 else shippingPostalCode.toInt()
                val shippingAddressCountry = "CH"
                val shippingAddressAddress = if (isAddressesSame) buyerAddress else shippingAddress
                val shippingAddressLastName = if (isAddressesSame) buyerLastName else shippingLastName
                val shippingAddressFirstName = if (isAddressesSame) buyerFirstName else shippingFirstName

                // Every nullable value is replaced with "" or 0 here, and a missing token is sent
                // as "". The shipping type picks pickup or post from isPickup, while the shipping
                // address fields are sent in both cases.
                itemRepository.pay(
                    itemId,
                    userRepository.getToken()?:"",
                    if (isPickup) EShippingType.pickup.value else EShippingType.post.value,
                    sizeId,
                    buyerFirstName ?: "",
                    buyerLastName ?: "",
                    buyerEmail ?: "",
                    buyerPhoneNumber ?: "",
                    buyerCity ?: "",
                    buyerAddress ?: "",
                    buyerPostcode ?: 0,
                    buyerCountry,
                    shippingAddressCity ?: "",
                    shippingAddressCountry,
                    shippingAddressPostcode ?: 0,
                    shippingAddressAddress ?: "",
                    shippingAddressLastName ?: "",
                    shippingAddressFirstName ?: ""
                )
            }.onSuccess {
                // Saved before anything else so that cancelOrder can address this order even if
                // the screen never shows PaySuccess.
                orderId = it.orderId
                // For a guest, a non-empty authToken from the response becomes the stored guest
                // token; clearGuestUserToken removes it later.
                if (!isUserLoggedIn()) {
                    if (!it.authToken.isNullOrEmpty())
                        userRepository.setAuthTokenForGuestUser(it.authToken)
                }
                // PaySuccess carries the client secret together with the merchant name stored by
                // checkoutItem.
                _uiState.emit(CheckoutUiState.PaySuccess(it.clientSecret, merchantDisplayName, it.orderId))
            }.onFailure {
                _uiState.emit(CheckoutUiState.Error(it))
            }
        }
    }

    fun isUserLoggedIn(): Boolean = userRepository.isUserLoggedIn()

    /**
     * Only clears repository data for a guest; a logged-in user is left as is, and any failure
     * during clearing is ignored.
     */
    fun clearGuestUserToken() {
        if (!userRepository.isUserLoggedIn()) {
            launchIO {
                kotlin.runCatching {
                    userRepository.clear()
                }
            }
        }
    }

    /**
     * A successful cancel resets the screen to Initializing; a failure emits Error with the thrown
     * cause.
     */
    fun cancelOrder() {
        launchIO {
            _uiState.emit(CheckoutUiState.Progress)
            runCatching {
                itemRepository.cancelOrder(orderId)
            }.onSuccess {
                _uiState.emit(CheckoutUiState.Initializing)
            }.onFailure {
                _uiState.emit(CheckoutUiState.Error(it))
            }
        }
    }

    /**
     * Only a postcode of exactly four characters triggers a lookup; any other length emits
     * nothing, not even Progress. Four non-digit characters make toInt throw inside runCatching
     * and end in Error.
     */
    fun location(postcode: String, isCustomer: Boolean) {
        if (!postcode.isNullOrEmpty() && postcode.length == 4) {
            launchIO {
                _uiState.emit(CheckoutUiState.Progress)
                runCatching {
                    authRepository.location(postcode.toInt())
                }.onSuccess {
                    val locationArray = ArrayList<Condition>()

                    val selectedLanguage = preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
                    val selectTitle = ::getLocaleStringResource.invoke(R.string.filter_select_title, selectedLanguage)
                    // The select title is added as the first entry with id -1, and the cities
                    // follow with ids 0, 1 and so on. Example: a result of ["A", "B"] gives [(-1,
                    // select title), (0, "A"), (1, "B")], while a null result leaves only the
                    // select entry.
                    locationArray.add(Condition(-1, selectTitle, ""))

                    it?.forEachIndexed { index, s ->
                        locationArray.add(Condition(index, s, ""))
                    }
                    // isCustomer tells the screen whether the list belongs to the customer city or
                    // the delivery city.
                    _uiState.emit(CheckoutUiState.LocationsSuccess(locationArray, isCustomer))
                }.onFailure {
                    _uiState.emit(CheckoutUiState.Error(it))
                }
            }
        }
    }

    /**
     * Each field error has a customer and a delivery variant carrying the localized message, so
     * the screen can mark the exact input that failed.
     */
    sealed class CheckoutUiState {
        object Progress: CheckoutUiState()
        object Initializing: CheckoutUiState()
        data class Checkout(val response: CheckoutResponse, val user: User?): CheckoutUiState()
        data class LocationsSuccess(val locations: ArrayList<Condition>, val isCustomer: Boolean): CheckoutUiState()
        /**
         * Carries the thrown cause from any failed repository call for the screen to report.
         */
        data class Error(val thr: Throwable): CheckoutUiState()
        data class CustomerFirstNameError(val error: String): CheckoutUiState()
        data class CustomerLastNameError(val error: String): CheckoutUiState()
        data class CustomerEmailError(val error: String): CheckoutUiState()
        data class CustomerPhoneError(val error: String): CheckoutUiState()
        data class CustomerAddressError(val error: String): CheckoutUiState()
        data class CustomerPostalCodeError(val error: String): CheckoutUiState()
        data class CustomerCityError(val error: String): CheckoutUiState()
        data class DeliveryFirstNameError(val error: String): CheckoutUiState()
        data class DeliveryLastNameError(val error: String): CheckoutUiState()
        data class DeliveryAddressError(val error: String): CheckoutUiState()
        data class DeliveryPostalCodeError(val error: String): CheckoutUiState()
        data class DeliveryCityError(val error: String): CheckoutUiState()
        data class TermsError(val error: String): CheckoutUiState()
        data class PrivacyError(val error: String): CheckoutUiState()
        data class PaySuccess(val clientSecret: String, val merchantDisplayName: String, val orderId: Int): CheckoutUiState()
    }
}
