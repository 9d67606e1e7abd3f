/*
 * Holds the state of a sell-item form. Each field sits in a private MutableLiveData exposed
 * read-only, while load progress goes through a StateFlow of SellItemUiState. fetchItem reads an
 * item from ItemRepository on an IO coroutine, then copies its fields into the LiveData on a UI
 * coroutine through the public setters. fetchVat stores the rate that getTotalPrice and vat read,
 * so until it succeeds the VAT share is 0. Sizes and images are lists changed in place, which
 * doesn't reassign the LiveData, so observers aren't notified of those edits.
 */
package com.welrolin.jncworld.ui.sellitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrolin.jncworld.data.enum_.EShippingType
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SellItemViewModel(private val itemRepository: ItemRepository) : BaseViewModel() {

    /**
     * Starts at Initializing and returns there after each successful load.
     */
    private val _uiState = MutableStateFlow<SellItemUiState>(SellItemUiState.Initializing)
    val uiState: StateFlow<SellItemUiState> = _uiState.asStateFlow()

    /**
     * Stays -1 until a loaded item's id is set.
     */
    private val _id = MutableLiveData(-1)
    val id: LiveData<Int> = _id

    private val _isBusinessUser = MutableLiveData(false)
    val isBusinessUser: LiveData<Boolean> = _isBusinessUser

    private val _title = MutableLiveData("")
    val title: LiveData<String> = _title

    private val _description = MutableLiveData("")
    val description: LiveData<String> = _description

    private val _categoryId = MutableLiveData(-1)
    val categoryId: LiveData<Int> = _categoryId

    private val _subCategoryId = MutableLiveData(-1)
    val subCategoryId: LiveData<Int> = _subCategoryId

    private val _subSubCategoryId = MutableLiveData(-1)
    val subSubCategoryId: LiveData<Int> = _subSubCategoryId

    /**
     * Null until a condition is chosen or loaded.
     */
    private val _condition = MutableLiveData<Condition?>(null)
    val condition: LiveData<Condition?> = _condition

    private val _sizes = MutableLiveData(arrayListOf<Size>())
    val sizes: LiveData<ArrayList<Size>> = _sizes

    private val _additionalInformation = MutableLiveData("")
    val additionalInformation : LiveData<String> = _additionalInformation

    /**
     * Index 0 is the image setAsCover moves the chosen one into.
     */
    val imageArray = MutableLiveData(arrayListOf<Image>())

    /**
     * -1.0 means unset here and in _shippingCost; getTotalPrice and vat count it as 0.
     */
    private val _price = MutableLiveData(-1.0)
    val price: LiveData<Double> = _price

    private val _shippingCost = MutableLiveData(-1.0)
    val shippingCost: LiveData<Double> = _shippingCost

    private val _shippingAvailable = MutableLiveData(false)
    val shippingAvailable: LiveData<Boolean> = _shippingAvailable

    private val _pickUpAvailable = MutableLiveData(false)
    val pickUpAvailable: LiveData<Boolean> = _pickUpAvailable

    /**
     * A percentage, 0.0 until fetchVat succeeds.
     */
    var vatValue = 0.0

    fun fetchVat() {
        launchIO {
            /** Handle result */
            val result = runCatching { itemRepository.getVat() }
            if (result.isSuccess) {
                vatValue = result.getOrThrow().rate
            }
        }
    }

    fun fetchItem(itemId: Int) {
        launchIO {
            _uiState.emit(SellItemUiState.Progress)

            /** Handle result */
            val result = runCatching { itemRepository.getItem(itemId) }
            // On failure Error carries the throwable, replacing Progress.
            if (result.isSuccess) {
                val item = result.getOrThrow()
                // LiveData.value may only be set on the main thread, so the copy runs in launchUI.
                launchUI {
                    setId(item.id)
                    setTitle(item.title)
                    setDescription(item.description)
                    setCategoryId(item.category.id)
                    setSubCategoryId(item.subCategory.id)
                    // With no sub-sub-category the previous value is kept, -1 on a fresh model.
                    item.subsubCategory?.let { setSubSubCategoryId(it.id) }
                    setCondition(item.condition)
                    _sizes.value = item.size
                    // Each size's id takes its sizeId (0 when null), then the list is sorted by
                    // itemId.
                    if (_sizes.value?.isNotEmpty()!!) {
                        for (size in _sizes.value!!) {
                            size.id = size.sizeId ?: 0
                        }
                        _sizes.value!!.sortBy { size -> size.itemId }
                    }
                    setAdditionalInformation(item.additionalInformation ?: "")
                    // Null images become an empty list, so addImages and removeImage can rely on a
                    // non-null value.
                    if (item.images != null) imageArray.value = item.images!!
                    else {
                        imageArray.value = arrayListOf()
                    }
                    if (item.price != null) {
                        setPrice(item.price!!.net)
                    }
                    // A post option turns shipping on and takes its price as the cost. A pickup
                    // option turns pickup on. Other names are ignored, and neither flag is cleared
                    // here.
                    if (!item.shippingOptions.isNullOrEmpty()) {
                        item.shippingOptions.forEach {
                            if (it.name == EShippingType.post.value) {
                                setShippingAvailable(true)
                                setShippingCost(it.price)
                            }
                            if (it.name == EShippingType.pickup.value) {
                                setPickUpAvailable(true)
                            }
                        }
                    }
                    // StateFlow drops a value equal to the current one, so going back to
                    // Initializing after 100 ms lets a later load emit ItemLoaded again.
                    _uiState.emit(SellItemUiState.ItemLoaded)
                    delay(100)
                    _uiState.emit(SellItemUiState.Initializing)
                }
            } else result.exceptionOrNull()?.let { SellItemUiState.Error(it) }?.let { _uiState.emit(it) }
        }
    }

    fun setId(id: Int) {
        _id.value = id
    }

    fun setIsBusinessUser(isBusinessUser: Boolean) {
        _isBusinessUser.value = isBusinessUser
    }

    fun setTitle(title: String) {
        _title.value = title
    }

    fun setDescription(description: String) {
        _description.value = description
    }

    fun setCategoryId(categoryId: Int) {
        _categoryId.value = categoryId
    }

    fun setSubCategoryId(subCategoryId: Int) {
        _subCategoryId.value = subCategoryId
    }

    fun setSubSubCategoryId(subSubCategoryId: Int) {
        _subSubCategoryId.value = subSubCategoryId
    }

    fun setCondition(condition: Condition) {
        _condition.value = condition
    }

    /**
     * Replaces the list with one new Size built from the given one's id (passed twice), its name
     * and 1.
     */
    fun setSize(size: Size) {
        _sizes.value = arrayListOf()
        _sizes.value!!.add(Size(size.id, size.id, size.name, 1))
    }

    fun clearSize() {
        _sizes.value = arrayListOf()
    }

    /**
     * Appends, then renumbers positions 0..n-1. Two sizes plus one gives positions 0, 1, 2.
     */
    fun addSize(size: Size) {
        _sizes.value!!.add(size)
        _sizes.value!!.forEachIndexed { index, item ->
            item.position = index
        }
    }

    fun removeSize(size: Size) {
        // Matches by id and removes only the first match. The list is renumbered even when nothing
        // was removed.
        val itemToRemoveIndex = _sizes.value!!.map { it.id }.indexOf(size.id)
        if (itemToRemoveIndex != -1) {
            _sizes.value!!.removeAt(itemToRemoveIndex)
        }
        _sizes.value!!.forEachIndexed { index, item ->
            item.position = index
        }
    }

    /**
     * position must be a valid index or this throws IndexOutOfBoundsException.
     */
    fun updateSizeSize(position: Int, size: Size) {
        _sizes.value!![position].id = size.id
        _sizes.value!![position].name = size.name
    }

    fun updateSizeQuantity(position: Int, amount: Int) {
        _sizes.value!![position].amount = amount
    }

    fun setAdditionalInformation(additionalInformation: String) {
        _additionalInformation.value = additionalInformation
    }

    fun addImages(images : ArrayList<Image>) {
       // Appends to the existing list in place, keeping the current first image as cover.
       imageArray.value!!.addAll(images)
    }

    fun removeImage(image: Image) {
        // Removes only the first image whose id matches. An unknown id leaves the list unchanged.
        val itemToRemoveIndex = imageArray.value!!.map { it.id }.indexOf(image.id)
        if (itemToRemoveIndex != -1) {
            imageArray.value!!.removeAt(itemToRemoveIndex)
        }
    }

    fun setAsCover(position: Int) {
        // Swaps the chosen image with the current cover. With [a, b, c], setAsCover(2) gives [c,
        // b, a], and position 0 changes nothing.
        Collections.swap(imageArray.value!!, 0, position)
    }

    fun setPrice(price: Double) {
        _price.value = price
    }

    fun setShippingCost(shippingCost: Double) {
        _shippingCost.value = shippingCost
    }

    /**
     * With price 200, shipping 10 and a rate of 7.7, the VAT part is 15.4, so the result is 225.4
     * with isVat and 210 without.
     */
    fun getTotalPrice(isVat: Boolean): Double {
        val price = if (price.value == -1.0) 0.0 else price.value!!
        // VAT is taken on the item price only, never on shipping.
        val vat = if (this.price.value == -1.0) 0.0 else (price / 100.0) * vatValue
        val shippingCost = if (shippingCost.value == -1.0) 0.0 else shippingCost.value!!
        return when {
            isVat -> price + shippingCost + vat
            else -> price + shippingCost
        }
    }

    /**
     * Uses the backend's rate, as getTotalPrice does. A price of 200 at 7.7 gives 15.4, and an
     * unset price (-1.0) gives 0.
     */
    val vat: Double get() {
        return if (price.value == -1.0) 0.0 else (price.value!! / 100.0) * vatValue
    }

    fun setShippingAvailable(shippingAvailable: Boolean) {
        _shippingAvailable.value = shippingAvailable
        // Turning shipping off resets the cost to -1.0, so totals drop it.
        if(!shippingAvailable) setShippingCost(-1.0)
    }

    fun setPickUpAvailable(pickUpAvailable: Boolean) {
        _pickUpAvailable.value = pickUpAvailable
    }

    /**
     * Load states that fetchItem emits through uiState.
     */
    sealed class SellItemUiState {
        object Initializing : SellItemUiState()
        object Progress : SellItemUiState()
        object ItemLoaded : SellItemUiState()

        /**
         * Wraps the exception caught by runCatching in fetchItem.
         */
        data class Error(val thr: Throwable) : SellItemUiState()
    }

    companion object {
        private val TAG = SellItemViewModel::class.java.simpleName
    }
}
