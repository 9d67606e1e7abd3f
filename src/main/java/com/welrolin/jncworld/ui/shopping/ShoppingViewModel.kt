/*
 * Drives a paged bookmark list through one StateFlow of ShoppingUiState. fetchItems resets paging,
 * emits six ghost placeholders, then calls onPaginate, which loads pages of 10 from the repository
 * and emits Progress followed by ItemsLoaded or Error. pageIndex, numberOfPages, pageRequestToken
 * and isPageLoading are shared across coroutines, and the token lets only the newest request
 * change them. removeBookmark deletes through the repository and, on success, restarts the list
 * via fetchItems.
 */
package com.welrolin.jncworld.ui.shopping

import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.list.GhostItem
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShoppingViewModel(
    private val itemRepository: ItemRepository
) : BaseViewModel() {

    companion object {
        private val TAG = ShoppingViewModel::class.java.simpleName
    }

    private val _uiState = MutableStateFlow<ShoppingUiState>(ShoppingUiState.Initializing)
    val uiState: StateFlow<ShoppingUiState> = _uiState.asStateFlow()

    private var pageIndex = 0
    private var numberOfPages = 1
    @Volatile
    private var pageRequestToken = 0
    @Volatile
    private var isPageLoading = false

    sealed class ShoppingUiState {
        object Initializing : ShoppingUiState()
        object Progress : ShoppingUiState()
        /**
         * The list holds GhostItem placeholders here and response content in ItemsLoaded, hence
         * the Any element type.
         */
        data class GhostsLoaded(val items: ArrayList<Any>) : ShoppingUiState()
        data class ItemsLoaded(
            val items: ArrayList<Any>,
            val refresh: Boolean
        ) : ShoppingUiState()

        data class Error(val thr: Throwable) : ShoppingUiState()
    }

    fun fetchItems() {
        // -1 makes the next onPaginate advance to page 0 (1 > 0 passes the bound), and it lets
        // that request skip the in-flight guard.
        pageIndex = -1
        numberOfPages = 1

        launchUI {
            val ghostItems = ArrayList<Any>()
            // 1 until 7 yields six placeholders.
            for (i in 1 until 7) ghostItems.add(GhostItem())

            _uiState.emit(ShoppingUiState.GhostsLoaded(ghostItems))
            // Asked for here, so the page comes after the placeholders also when called off the
            // main thread (removeBookmark).
            onPaginate()
        }
    }

    fun onPaginate() {
        // Stops paginating once pageIndex reaches the last page; the index is advanced before the
        // request.
        if (numberOfPages > pageIndex + 1) {
            // A later page waits while another page request is in flight; a page 0 request
            // replaces any earlier one, whose answer is then dropped.
            if (pageIndex != -1 && isPageLoading) return
            ++pageIndex
            // Each request takes a fresh token, so an older request in flight can see afterwards
            // that it was superseded.
            val requestToken = ++pageRequestToken
            isPageLoading = true

            launchIO {
                _uiState.emit(ShoppingUiState.Progress)

                val result = runCatching {
                    val response = itemRepository.getBookmark(
                        pageIndex,
                        10
                    )
                    // This return leaves the whole coroutine, so a superseded answer emits nothing
                    // after its Progress and leaves the paging state alone.
                    if (requestToken != pageRequestToken) return@launchIO
                    isPageLoading = false
                    // The response's index and page count overwrite the local ones, so the bound
                    // in onPaginate follows the server.
                    pageIndex = response.pageIndex
                    numberOfPages = response.numberOfPages
                    response.content
                }

                if (result.isSuccess) {
                    // guaranteed that not null
                    _uiState.emit(
                        ShoppingUiState.ItemsLoaded(
                            ArrayList<Any>(result.getOrThrow()),
                            pageIndex == 0
                        )
                    )
                }
                result.exceptionOrNull()?.let {
                    if (requestToken != pageRequestToken) return@launchIO
                    isPageLoading = false
                    // The failed page is asked for again on the next call.
                    pageIndex--
                    _uiState.emit(ShoppingUiState.Error(it))
                }
            }
        }
    }

    fun removeBookmark(item: Item) {
        launchIO {
            _uiState.emit(ShoppingUiState.Progress)
            val result = runCatching {
                itemRepository.removeBookmark(
                    item.id
                )
            }
            // On success the list is rebuilt from page 0 rather than edited in place.
            if (result.isSuccess) {
                fetchItems()
            }
            result.exceptionOrNull()?.let {
                _uiState.emit(ShoppingUiState.Error(it))
            }
        }
    }
}
