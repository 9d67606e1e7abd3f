/*
 * Backs the sell-item summary screen by loading the current user through UserRepository and
 * sending an item's fields to ItemRepository, reporting each step as a SellItemSummaryUiState on
 * uiState. Both getUser and submit run inside launchIO, emit Progress first and then a result or
 * Error. The loaded user is cached in a field that isVat and submit read. Calling getUser first
 * lets the user's VAT flag and return policy apply; otherwise false and an empty return policy are
 * used.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemsummary

import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SellItemSummaryViewModel(
    private val userRepository: UserRepository,
    private val itemRepository: ItemRepository,
) : BaseViewModel() {

    /**
     * Set only by getUser; stays null until a load succeeds, and a failed load keeps any earlier
     * value.
     */
    private var user: User? = null

    /**
     * Starts as Initializing; only this class emits, while the screen observes the read-only
     * uiState.
     */
    private val _uiState =
        MutableStateFlow<SellItemSummaryUiState>(SellItemSummaryUiState.Initializing)
    val uiState: StateFlow<SellItemSummaryUiState> = _uiState.asStateFlow()

    /**
     * Returns false while no user has been loaded.
     */
    fun isVat(): Boolean {
        return user?.vat ?: false
    }

    fun getUser() {
        launchIO {
            _uiState.emit(SellItemSummaryUiState.Progress)
            // runCatching turns any exception from the repository into an Error state instead of
            // letting it escape the coroutine.
            runCatching {
                user = userRepository.getUser()
                user
            }.onSuccess {
                // The location shown is the user's address turned into text with toString.
                _uiState.emit(SellItemSummaryUiState.UserLoaded(it!!.address.toString()))
                //todo checken ob address korrekt oder vielleichtg anderst ==> User.location
            }.onFailure {
                _uiState.emit(SellItemSummaryUiState.Error(it))
            }
        }
    }

    fun submit(
        itemId: Int?,
        image: ArrayList<Image>,
        categoryId: Int,
        subCategoryId: Int,
        subSubCategoryId: Int,
        title: String,
        description: String,
        netPrice: Double,
        conditionId: Int,
        additionalInformation: String,
        pickUpAvailable: Boolean,
        shippingAvailable: Boolean,
        shippingPrice: Double,
        availableSizes: ArrayList<Size>
    ) {
        launchIO {
            _uiState.emit(SellItemSummaryUiState.Progress)
            runCatching {
                // Without a loaded user, an empty return policy is sent to either repository call.
                val returnPolicy = user?.returnPolicy ?: ""
                // An existing item id updates the item; -1 or no id creates a new one
                if (itemId != null && itemId != -1)
                    itemRepository.updateItem(
                        itemId,
                        image,
                        categoryId,
                        subCategoryId,
                        subSubCategoryId,
                        title,
                        description,
                        netPrice,
                        conditionId,
                        additionalInformation,
                        returnPolicy,
                        pickUpAvailable,
                        shippingAvailable,
                        shippingPrice,
                        availableSizes
                    )
                else itemRepository.createItem(
                    image,
                    categoryId,
                    subCategoryId,
                    subSubCategoryId,
                    title,
                    description,
                    netPrice,
                    conditionId,
                    additionalInformation,
                    returnPolicy,
                    pickUpAvailable,
                    shippingAvailable,
                    shippingPrice,
                    availableSizes
                )
            }.onSuccess { item ->
                _uiState.emit(SellItemSummaryUiState.SubmitSuccess(item))
                // StateFlow keeps only its latest value, so emitting Initializing at once could
                // let a collector miss SubmitSuccess; the short pause gives collectors time to
                // receive it.
                delay(100)
                // Back to Initializing so that SubmitSuccess is not delivered again on return here.
                _uiState.emit(SellItemSummaryUiState.Initializing)
            }.onFailure {
                _uiState.emit(SellItemSummaryUiState.Error(it))
            }
        }
    }

    /**
     * Initializing and Progress carry no data; UserLoaded, Error and SubmitSuccess carry the
     * outcome of getUser or submit.
     */
    sealed class SellItemSummaryUiState {
        object Initializing : SellItemSummaryUiState()

        object Progress : SellItemSummaryUiState()

        data class UserLoaded(
            val location: String
        ) : SellItemSummaryUiState()

        data class Error(
            val thr: Throwable
        ) : SellItemSummaryUiState()

        data class SubmitSuccess(
            val item: Item
        ) : SellItemSummaryUiState()
    }

    companion object {
        private val TAG = SellItemSummaryViewModel::class.java.simpleName
    }
}
