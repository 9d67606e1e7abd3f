/*
 * Drives an item-detail screen by running repository calls in launched coroutines and publishing
 * each outcome as a single state on one StateFlow. Most actions first emit Progress, then wrap the
 * repository call in runCatching, and emit either a result state or Error carrying the throwable.
 * fetchItem fills the shared item and user fields. Comment, bookmark and delete actions read item
 * with !!, so calling them before a successful fetchItem ends in an Error state. The helper checks
 * read user and item directly and fall back to false or -1 while either is missing.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.model.Comment
import com.welrolin.jncworld.data.model.IItem
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI

import java.util.ArrayList

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ItemDetailViewModel(private val userRepository: UserRepository, private val itemRepository: ItemRepository) : BaseViewModel() {
    /**
     * Written by fetchItem and read by every item action; stays null until an item or order has
     * loaded.
     */
    var item: IItem? = null

    companion object {
        private val TAG = ItemDetailViewModel::class.java.simpleName
    }

    /**
     * Comment being replied to
     */
    private var replyComment: Comment? = null

    /**
     * Set only when fetchItem's user request succeeds; while it is null, isBusinessUser returns
     * false and getClientId returns -1.
     */
    private var user: User? = null

    sealed class ItemDetailUiState {
        object Initializing : ItemDetailUiState()
        object Progress : ItemDetailUiState()
        data class ItemLoaded(val item: IItem, val user : User?) : ItemDetailUiState()
        data class CommentsLoaded(val comments: ArrayList<Comment>) : ItemDetailUiState()
        data class Error(val thr: Throwable) : ItemDetailUiState()
        data class Bookmarked(val bookmarked: Boolean) : ItemDetailUiState()
        data class ShowAdditionalData(val additionalData: String) : ItemDetailUiState()
        data class ShowReturnPolicy(val link: String) : ItemDetailUiState()
        data class Logout(val action: Int) : ItemDetailUiState()
        object DeleteSuccess : ItemDetailUiState()
    }

    /**
     * StateFlow drops an emission equal to its current value, so a repeated identical state
     * reaches collectors only if a different state came between.
     */
    private val _uiState = MutableStateFlow<ItemDetailUiState>(ItemDetailUiState.Initializing)
    val uiState = _uiState.asStateFlow()

    /**
     * Loads the user and the item concurrently. A failed user request is swallowed by its
     * runCatching, so ItemLoaded may carry a null user; only an item failure produces Error.
     * isOrder selects getOrder instead of getItem for the same id.
     */
    fun fetchItem(itemId: Int, isOrder: Boolean) {
        launchIO {
            _uiState.emit(ItemDetailUiState.Progress)
            val asyncUser = async {
                runCatching {
                    user = userRepository.getUser()
                }
            }
            val asyncItem = async {
                runCatching {
                    item = if (isOrder)  {
                        itemRepository.getOrder(itemId)
                    } else {
                        itemRepository.getItem(itemId)
                    }
                    // Makes the runCatching result a non-null IItem, which ItemLoaded needs.
                    item!!
                }
            }
            // Awaiting the user first means the user field is already set, or has failed, before
            // ItemLoaded reads it.
            asyncUser.await()
            asyncItem.await().apply {
                if (isSuccess) {
                    _uiState.emit(ItemDetailUiState.ItemLoaded(getOrThrow(), user))
                } else {
                    exceptionOrNull()?.let { thr ->
                        _uiState.emit(ItemDetailUiState.Error(thr))
                    }
                }
            }
        }
    }

    fun fetchComments() {
        launchIO {
            _uiState.emit(ItemDetailUiState.Progress)
            runCatching {
                itemRepository.getComments(item!!.itemId)
            }.apply {
                if (isSuccess) {
                    _uiState.emit(ItemDetailUiState.CommentsLoaded(getOrThrow()))
                } else {
                    exceptionOrNull()?.let { thr ->
                        _uiState.emit(ItemDetailUiState.Error(thr))
                    }
                }
            }
        }
    }

    /**
     * Sends a reply only when forSale is true and a reply target is set; otherwise it posts a
     * plain comment on the item. replyComment is not cleared here, so later sends keep replying
     * until setReplyComment(null).
     */
    fun sendComment(comment: String, forSale: Boolean) {
        launchIO {
            _uiState.emit(ItemDetailUiState.Progress)
            runCatching {
                if (forSale && replyComment != null) {
                    itemRepository.replyComment(replyComment!!.id, comment)
                } else {
                    itemRepository.commentItem(item!!.itemId, comment)
                }
            }.apply {
                if (isSuccess) {
                    // Reloads the list, which emits Progress again and then CommentsLoaded.
                    fetchComments()
                } else {
                    exceptionOrNull()?.let { thr ->
                        _uiState.emit(ItemDetailUiState.Error(thr))
                    }
                }
            }
        }
    }

    /**
     * Does nothing for business users and emits no state. The local flag is flipped only after the
     * server call succeeds, so a failure leaves it unchanged. Example: itemBookmarked false calls
     * bookmark and then emits Bookmarked(true).
     */
    public fun bookmark() {
        if (!isBusinessUser()) {
            launchIO {
                _uiState.emit(ItemDetailUiState.Progress)
                runCatching {
                    if (item!!.itemBookmarked) {
                        itemRepository.removeBookmark(item!!.itemId)
                    } else {
                        itemRepository.bookmark(item!!.itemId)
                    }
                }.apply {
                    if (isSuccess) {
                        item!!.itemBookmarked = !item!!.itemBookmarked
                        _uiState.emit(ItemDetailUiState.Bookmarked(item!!.itemBookmarked))
                    } else {
                        exceptionOrNull()?.let { thr ->
                            _uiState.emit(ItemDetailUiState.Error(thr))
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts on a separate listed item, not on the item field. On success it emits Initializing
     * instead of a bookmark state and leaves the local bookmarked value untouched.
     */
    public fun bookmarkSimilarItem(item: Item) {
        launchIO {
            _uiState.emit(ItemDetailUiState.Progress)
            runCatching {
                if (item.bookmarked != null && item.bookmarked != true) {
                    itemRepository.removeBookmark(item!!.id)
                } else {
                    itemRepository.bookmark(item!!.id)
                }
            }.apply {
                if (isSuccess) {
                    _uiState.emit(ItemDetailUiState.Initializing)
                } else {
                    exceptionOrNull()?.let { thr ->
                        _uiState.emit(ItemDetailUiState.Error(thr))
                    }
                }
            }
        }
    }

    /**
     * On success it emits DeleteSuccess; the item field keeps the deleted item.
     */
    fun deleteItem() {
        launchIO {
            _uiState.emit(ItemDetailUiState.Progress)
            runCatching {
                itemRepository.deleteItem(item!!.itemId)
            }.apply {
                if (isSuccess) {
                    _uiState.emit(ItemDetailUiState.DeleteSuccess)
                } else {
                    exceptionOrNull()?.let { thr ->
                        _uiState.emit(ItemDetailUiState.Error(thr))
                    }
                }
            }
        }
    }

    fun showAdditionalData() {
        // Nothing to show before the item has loaded.
        if (item == null) return
        launchUI {
            _uiState.emit(ItemDetailUiState.ShowAdditionalData(item!!.itemAdditionalInformation))
            // Resetting to Initializing after the one-off state lets a second tap emit
            // ShowAdditionalData again as a change.
            delay(100L)
            _uiState.emit(ItemDetailUiState.Initializing)
        }
    }

    fun showReturnPolicy() {
        if (item == null) return
        launchUI {
            // Uses the same emit, delay and reset-to-Initializing sequence as showAdditionalData.
            _uiState.emit(ItemDetailUiState.ShowReturnPolicy(item!!.itemReturnPolicy))
            delay(100L)
            _uiState.emit(ItemDetailUiState.Initializing)
        }
    }

    /**
     * Passing null clears the target, so the next sendComment posts a top-level comment.
     */
    public fun setReplyComment(comment: Comment?) {
        replyComment = comment
    }

    /**
     * Compares clientType with EUserType.business.value.
     */
    fun isBusinessUser() : Boolean {
        return if (user != null) {
            user!!.clientType == EUserType.business.value
        } else {
            false
        }
    }

    fun isUserLoggedIn() : Boolean {
        return userRepository.isUserLoggedIn()
    }

    /**
     * Needs the user, the item and its seller all present; a missing one gives false instead of an
     * error.
     */
    fun isOwnItem() : Boolean {
        return if (user != null && item != null && item!!.itemSeller != null) {
            user!!.id == item!!.itemSeller!!.id
        } else {
            false
        }
    }

    /**
     * Returns -1 while no user has loaded.
     */
    fun getClientId() : Int {
        return if (user != null) {
            user!!.id
        } else {
            -1
        }
    }

    /**
     * Always ends in Logout carrying the caller's action. If clear fails, it retries clear once,
     * ignores the second result and still emits Logout.
     */
    fun logout(action: Int) {
        launchIO {
            runCatching {
                userRepository.clear()
            }.onSuccess {
                _uiState.emit(ItemDetailUiState.Logout(action))
            }.onFailure {
                runCatching {
                    userRepository.clear()
                }
                _uiState.emit(ItemDetailUiState.Logout(action))
            }
        }
    }
}
