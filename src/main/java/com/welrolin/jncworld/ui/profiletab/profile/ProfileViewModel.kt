/*
 * Drives a profile screen that shows either the logged-in user's own profile or another client's,
 * with lists of items for sale, sold and bought, and publishes every outcome as a ProfileUiState
 * on one StateFlow. fetchAllData loads the header and the first page of all three lists; setType
 * switches the list and onPaginate fetches further pages, and all of them share pageIndex,
 * numberOfPages and type. follow, bookmark and logout each run a repository call in a coroutine
 * started by launchIO and report a result state or Error. Because uiState is a StateFlow, a
 * collector sees only the latest value, so a quickly replaced state such as GhostsLoaded or
 * Progress can be skipped, and emitting a value equal to the current one has no effect.
 */
package com.welrolin.jncworld.ui.profiletab.profile

import com.welrolin.jncworld.data.enum_.EProfileItemType
import com.welrolin.jncworld.data.model.Client
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.data.model.list.GhostItem
import com.welrolin.jncworld.repository.FollowerRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileViewModel(internal val userRepository: UserRepository, internal val itemRepository: ItemRepository, private val followerRepository: FollowerRepository) : BaseViewModel() {
    companion object {
        private val TAG = ProfileViewModel::class.java.simpleName
    }

    /**
     * Every state the screen reacts to; the data classes carry their payload and the objects mark
     * bare transitions.
     */
    sealed class ProfileUiState {
        data class ClientLoaded(val client: Client): ProfileUiState()
        data class UserLoaded(val user: User): ProfileUiState()
        /**
         * refresh is true for page 0, which covers each fetchAllData emission and the first page
         * after setType, and false for later pages; reviewVisibility is true only for bought pages
         * from onPaginate, while fetchAllData always passes false.
         */
        data class ItemsLoaded(val items: ArrayList<Any>, val refresh: Boolean, val reviewVisibility: Boolean, val forSaleCount: Int, val soldCount: Int, val boughtCount: Int, val type: EProfileItemType): ProfileUiState()
        data class GhostsLoaded(val items: ArrayList<Any>): ProfileUiState()
        data class FollowSuccess(val isFollowed: Boolean): ProfileUiState()
        data class Logout(val action: Int) : ProfileUiState()
        data class Bookmarked(val bookmarked: Boolean): ProfileUiState()
        data class Error(val thr: Throwable): ProfileUiState()
        object Progress: ProfileUiState()
        object Initializing: ProfileUiState()
        object UnauthorizedUser : ProfileUiState()
    }

    /**
     * Starts as Initializing and holds it until fetchAllData or another action emits.
     */
    private val _uiState: MutableStateFlow<ProfileUiState> = MutableStateFlow(ProfileUiState.Initializing)
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    /**
     * Index of the last requested or received page; setType sets it to -1 only for the moment
     * before its own onPaginate raises it to 0.
     */
    internal var pageIndex: Int = 0
    /**
     * Page count from the last response; the initial value of 1 allows exactly page 0 to be
     * requested before any response arrives.
     */
    private var numberOfPages = 1
    internal var user: User? = null
    var isBusinessUser = false
    /**
     * Nothing in this class assigns it, so it stays true unless set from outside.
     */
    var isLoggedInUserIsBusinessUser = true
    /**
     * Stays -1 until fetchAllData sets it; onPaginate and follow read it, so they target the right
     * client only after fetchAllData has run.
     */
    var clientId: Int = -1
        internal set
    var clientName = ""
    var clientUrl = ""
    var returnPolicy = ""

    internal var isFollowed: Boolean = false

    /**
     * Kept across fetchAllData calls, so a reload emits the list of the tab last chosen with
     * setType.
     */
    private var type: EProfileItemType = EProfileItemType.forSale
    /**
     * Set only from the for-sale branch of fetchAllData and passed unchanged in every later
     * ItemsLoaded.
     */
    private var forSaleCount: Int = 0
    internal var soldCount: Int = 0
    internal var boughtCount: Int = 0

    /**
     * Returns the logged-in user's flag, not isBusinessUser.
     */
    fun isUserBusinessUser(): Boolean {
        return isLoggedInUserIsBusinessUser
    }

    /**
     * Resetting pageIndex to 0 and numberOfPages to 1 before the coroutine starts lets a later
     * onPaginate continue from the page this load emits.
     */
    fun fetchAllData(cId: Int) {
        this.clientId = cId
        pageIndex = 0
        numberOfPages = 1

        // Placeholder items shown while the real content loads
        launchIO {
            // Six GhostItem placeholders are emitted before the IO work below, so they never
            // replace what it loads.
            val list = ArrayList<Any>()
            for (i in 1..6) {
                list.add(GhostItem())
            }

            _uiState.emit(ProfileUiState.GhostsLoaded(list))
            _uiState.emit(ProfileUiState.Progress)

            // Each async here is awaited at once, so the user load ends before the profile request
            // starts; a failed user load is dropped and user keeps its previous value.
            if (userRepository.isUserLoggedIn()) {
                async {
                    loadUser().onSuccess {
                        user = it
                    }
                }.await()
            }

            // A client id of -1 means the own profile is shown
            if (cId == -1) {
                // The own user is refreshed from the server; a failure surfaces as an Error state.
                async { updateProfileUser() }.await().onSuccess {
                    // The profile is emitted 100 ms after it arrives, so Progress stays the latest
                    // state for that time.
                    delay(100)
                    _uiState.emit(ProfileUiState.UserLoaded(it))
                }.onFailure {
                    _uiState.emit(ProfileUiState.Error(it))
                }
            } else {
                async { loadClient(cId) }.await().onSuccess {
                    delay(100)
                    _uiState.emit(ProfileUiState.ClientLoaded(it))
                }.onFailure {
                    _uiState.emit(ProfileUiState.Error(it))
                }
            }

            // All three lists are requested concurrently for page 0 with a page size of 10. Only
            // the one matching the current type is emitted; the sold and bought loads store their
            // counts themselves, the for-sale count is set below.
            val deferredForSaleItems = async { loadForSaleItems() }
            val deferredSoldItems = async { loadSoldItems() }
            val deferredBoughtItems = async { loadBoughtItems() }

            val forSaleItems = deferredForSaleItems.await()
            val soldItems = deferredSoldItems.await()
            val boughtItems = deferredBoughtItems.await()

            // type is read only after all three loads finish, and only the result for that type is
            // examined, so a failure in either of the other two lists is never reported.
            when (type) {
                EProfileItemType.forSale -> {
                    forSaleItems.onSuccess {
                        forSaleCount = it.totalElements
                        numberOfPages = it.numberOfPages
                        // totalElements is the total over all pages, not the size of this page: a
                        // response with totalElements 23 and numberOfPages 3 gives forSaleCount 23
                        // and lets onPaginate fetch pages 1 and 2.
                        _uiState.emit(ProfileUiState.ItemsLoaded(ArrayList(it.content), refresh = true, reviewVisibility = false, forSaleCount = forSaleCount, soldCount = soldCount, boughtCount = boughtCount, type = type))
                    }.onFailure {
                        _uiState.emit(ProfileUiState.Error(it))
                    }
                }
                EProfileItemType.sold -> {
                    soldItems.onSuccess {
                        soldCount = it.totalElements
                        numberOfPages = it.numberOfPages
                        _uiState.emit(ProfileUiState.ItemsLoaded(ArrayList(it.content), refresh = true, reviewVisibility = false, forSaleCount = forSaleCount, soldCount = soldCount, boughtCount = boughtCount, type = type))
                    }.onFailure {
                        _uiState.emit(ProfileUiState.Error(it))
                    }
                }
                EProfileItemType.bought -> {
                    boughtItems.onSuccess {
                        boughtCount = it.totalElements
                        numberOfPages = it.numberOfPages
                        _uiState.emit(ProfileUiState.ItemsLoaded(ArrayList(it.content), refresh = true, reviewVisibility = false, forSaleCount = forSaleCount, soldCount = soldCount, boughtCount = boughtCount, type = type))
                    }.onFailure {
                        _uiState.emit(ProfileUiState.Error(it))
                    }
                }
            }
        }
    }

    fun setType(type: EProfileItemType) {
        this.type = type
        // Starts at -1 so that the increment in onPaginate requests page 0. With numberOfPages
        // reset to 1, the guard 1 > -1 + 1 always passes here.
        pageIndex = -1
        numberOfPages = 1
        onPaginate()
    }

    fun forSale() = type == EProfileItemType.forSale
    fun isSold() = type == EProfileItemType.sold

    fun onPaginate() {
        // Pages are fetched only while the last known page count exceeds the next index.
        // pageIndex is incremented synchronously, before the request starts, so a second call made
        // before the response arrives asks for the following page.
        if (numberOfPages > pageIndex + 1) {
            pageIndex++
            // A page of a tab that is no longer selected is dropped when it arrives.
            val requestType = type
            launchIO {
                _uiState.emit(ProfileUiState.Progress)
                // Branches on the type captured before the launch, not on the live field.
                when (requestType) {
                    EProfileItemType.forSale -> {
                        runCatching {
                            val pageResponse = itemRepository.getClientSellItems(clientId, pageIndex, 10)
                            // This return leaves the whole coroutine from inside runCatching, so
                            // neither onSuccess nor onFailure runs, Progress stays the latest
                            // state, and the paging fields, which now belong to the new tab, are
                            // left alone.
                            if (requestType != type) return@launchIO
                            // The server's values replace the local ones: after setType(sold),
                            // page 0 comes back with numberOfPages 3, so the next calls request
                            // page 1 (3 > 1) and then page 2 (3 > 2), and a further call stops
                            // because 3 > 3 is false.
                            pageIndex = pageResponse.pageIndex
                            numberOfPages = pageResponse.numberOfPages
                            pageResponse.content
                        }.onSuccess {
                            // refresh is taken from the index the server returned; the three
                            // counts are the ones last stored, since paging never changes them.
                            _uiState.emit(ProfileUiState.ItemsLoaded(ArrayList(it), refresh = pageIndex == 0, reviewVisibility = false, forSaleCount = forSaleCount, soldCount = soldCount, boughtCount = boughtCount, type = type))
                        }.onFailure {
                            _uiState.emit(ProfileUiState.Error(it))
                        }
                    }
                    EProfileItemType.sold -> {
                        runCatching {
                            val pageResponse = itemRepository.getClientSoldItems(clientId, pageIndex, 10)
                            if (requestType != type) return@launchIO
                            pageIndex = pageResponse.pageIndex
                            numberOfPages = pageResponse.numberOfPages
                            pageResponse.content
                        }.onSuccess {
                            _uiState.emit(ProfileUiState.ItemsLoaded(ArrayList(it), refresh = pageIndex == 0, reviewVisibility = false, forSaleCount = forSaleCount, soldCount = soldCount, boughtCount = boughtCount, type = type))
                        }.onFailure {
                            _uiState.emit(ProfileUiState.Error(it))
                        }
                    }
                    EProfileItemType.bought -> {
                        runCatching {
                            val pageResponse = itemRepository.getClientBoughtItems(clientId, pageIndex, 10)
                            if (requestType != type) return@launchIO
                            pageIndex = pageResponse.pageIndex
                            numberOfPages = pageResponse.numberOfPages
                            pageResponse.content
                        }.onSuccess {
                            // Only bought pages request review visibility.
                            _uiState.emit(ProfileUiState.ItemsLoaded(ArrayList(it), refresh = pageIndex == 0, reviewVisibility = true, forSaleCount = forSaleCount, soldCount = soldCount, boughtCount = boughtCount, type = type))
                        }.onFailure {
                            _uiState.emit(ProfileUiState.Error(it))
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks unfollow or follow from isFollowed when the coroutine runs; the flag flips only after
     * the call succeeds, so after an Error it is unchanged and the next call repeats the same
     * action.
     */
    fun follow() {
        launchIO {
            _uiState.emit(ProfileUiState.Progress)
            runCatching {
                if (isFollowed) {
                    followerRepository.unfollow(clientId)
                } else {
                    followerRepository.follow(clientId)
                }
            }.onSuccess {
                isFollowed = !isFollowed
                _uiState.emit(ProfileUiState.FollowSuccess(isFollowed))
            }.onFailure {
                _uiState.emit(ProfileUiState.Error(it))
            }
        }
    }

    fun isUserLoggedIn(): Boolean = userRepository.isUserLoggedIn()

    fun logout(action: Int) {
        launchIO {
            // A failed first clear is not reported as an Error; it is tried once more below.
            val result = runCatching {
                userRepository.clear()
            }
            result.onSuccess {
                _uiState.emit(ProfileUiState.Logout(action))
            }
            // Logout is emitted whether or not either clear succeeds.
            if (result.isFailure) {
                // The outcome of this second attempt is discarded.
                runCatching { userRepository.clear() }
                _uiState.emit(ProfileUiState.Logout(action))
            }
        }
    }

    fun bookmark(item: Item) {
        launchIO {
            _uiState.emit(ProfileUiState.Progress)
            runCatching {
                // bookmarked is nullable: false calls removeBookmark, and true or null call
                // bookmark.
                if (item.bookmarked == false) {
                    itemRepository.removeBookmark(item.id)
                } else {
                    itemRepository.bookmark(item.id)
                }
            }.onSuccess {
                // Reports the flag of the returned object, reading null as not bookmarked.
                _uiState.emit(ProfileUiState.Bookmarked(it.bookmarked == true))
            }.onFailure {
                _uiState.emit(ProfileUiState.Error(it))
            }
        }
    }
}
