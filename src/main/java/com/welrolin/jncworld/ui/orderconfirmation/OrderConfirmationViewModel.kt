package com.welrolin.jncworld.ui.orderconfirmation

import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderConfirmationViewModel(
    private val itemRepository: ItemRepository,
    private val userRepository: UserRepository
): BaseViewModel() {

    sealed class OrderConfirmationUiState {
        object Initializing: OrderConfirmationUiState()
        object Progress: OrderConfirmationUiState()
        data class ItemLoaded(val item: Item): OrderConfirmationUiState()
        data class Error(val thr: Throwable) : OrderConfirmationUiState()
    }

    private val _uiState = MutableStateFlow<OrderConfirmationUiState>(OrderConfirmationUiState.Initializing)
    /**
     * Backed by a StateFlow, so a new collector gets the latest state at once, and an emitted
     * state equal to the current one is not delivered again.
     */
    val uiState: SharedFlow<OrderConfirmationUiState> = _uiState.asStateFlow()

    fun fetchOrder(orderId: Int) {
        // Set at once, so it always comes before Progress and the fetch: from a separate coroutine
        // it could land after the loaded item and hide it.
        _uiState.value = OrderConfirmationUiState.Initializing
        launchIO {
            _uiState.emit(OrderConfirmationUiState.Progress)
            // Any failure from getOrder ends as an Error state instead of propagating.
            runCatching { itemRepository.getOrder(orderId) }
                .onSuccess { item ->
                    _uiState.emit(OrderConfirmationUiState.ItemLoaded(item))
                }
                .onFailure { thr ->
                    _uiState.emit(OrderConfirmationUiState.Error(thr))
                }
        }
    }

    // Clears the guest user token when no user is logged in; failures are ignored
    fun clearGuestUserToken() {
        if(!userRepository.isUserLoggedIn()) {
            launchIO {
                runCatching {
                    userRepository.clear()
                }
            }
        }
    }
}
