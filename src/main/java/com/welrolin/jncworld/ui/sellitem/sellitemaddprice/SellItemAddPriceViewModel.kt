/*
 * Checks the price and delivery choices for an item being put up for sale and reports the outcome
 * to the screen through one state flow. fetchUser loads the current user in the background and
 * signals UserLoaded. After that, isBusinessUser and isVat read the cached user; both return false
 * until it has loaded. next resets the state to Initializing, then checks price, delivery and
 * shipping cost in that order. It emits the first error it finds, or Next followed by Initializing
 * when every check passes.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemaddprice

import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SellItemAddPriceViewModel(private val userRepository: UserRepository) : BaseViewModel() {

    companion object {
        private val TAG = SellItemAddPriceViewModel::class.java.simpleName
    }

    /**
     * Holds the cached user, which is null until getUser first succeeds.
     */
    private var user: User? = null

    sealed class SellItemAddPriceUiState {
        object Initializing : SellItemAddPriceUiState()
        object UserLoaded : SellItemAddPriceUiState()
        object Next : SellItemAddPriceUiState()
        data class PriceError(val error: String) : SellItemAddPriceUiState()
        data class DeliveryError(val error: String) : SellItemAddPriceUiState()
        data class ShippingCostError(val error: String) : SellItemAddPriceUiState()
    }

    private val _uiState: MutableStateFlow<SellItemAddPriceUiState> =
        MutableStateFlow(SellItemAddPriceUiState.Initializing)

    val uiState: StateFlow<SellItemAddPriceUiState> = _uiState.asStateFlow()

    fun fetchUser() {
        launchIO(this) {

            // If getUser fails, nothing is emitted and user keeps its previous value.
            kotlin.runCatching {

                user = userRepository.getUser()

            }.onSuccess {

                _uiState.emit(SellItemAddPriceUiState.UserLoaded)
            }
        }
    }

    val isBusinessUser: Boolean get() {
        val user = user ?: return false
        return user.clientType == EUserType.business.value
    }

    val isVat: Boolean get() {
        val user = user ?: return false
        return user.vat
    }

    fun next(
        price: Double,
        shippingAvailable: Boolean,
        shippingCost: Double,
        pickUpAvailable: Boolean
    ) {

        launchUI(this) {

            // StateFlow ignores a value equal to its current one, so resetting here lets an
            // identical PriceError or other error reach collectors again.
            _uiState.emit(SellItemAddPriceUiState.Initializing)

            delay(20)

        }

        // A price of -1.0 gets the empty-price error. Any other value below 10.0, such as 0 or
        // 9.5, gets the minimum-value error, and 10.0 passes.
        if (price == -1.0) {

            launchUI(this) {

                val error = JNCWorldApp.app.getString(R.string.error_sell_item_price_empty)

                _uiState.emit(SellItemAddPriceUiState.PriceError(error))

            }

            return

        } else if (price < 10.0) {

            launchUI(this) {

                val error = JNCWorldApp.app.getString(R.string.error_sell_item_price_min_value)

                _uiState.emit(SellItemAddPriceUiState.PriceError(error))

            }

            return

        }

        // The seller must choose pick-up, shipping or both.
        if (!pickUpAvailable && !shippingAvailable) {

            launchUI(this) {

                val error =
                    JNCWorldApp.app.getString(R.string.error_sell_item_delivery_not_selected)

                _uiState.emit(SellItemAddPriceUiState.DeliveryError(error))

            }

            return

        }

        // The shipping cost is checked only when shipping is on, so -1.0 passes with pick-up
        // alone. Other costs, even 0, have no range check.
        if (shippingAvailable && shippingCost == -1.0) {

            launchUI(this) {

                val error =
                    JNCWorldApp.app.getString(R.string.error_sell_item_shipping_cost_empty)

                _uiState.emit(SellItemAddPriceUiState.ShippingCostError(error))

            }

            return

        }

        launchUI(this) {

            delay(100)

            _uiState.emit(SellItemAddPriceUiState.Next)
            // StateFlow keeps only the latest value, so this wait gives collectors time to see
            // Next before it is replaced.
            delay(100)
            // Back to Initializing, or the collector restarting on return here would get Next again.
            _uiState.emit(SellItemAddPriceUiState.Initializing)

        }


    }

}
