/*
 * Loads paged lists of the accounts that follow a client or that the client follows, and publishes
 * progress, loaded pages, errors and logout on one StateFlow. fetchAllData first loads the current
 * user and page 0 of both lists in parallel, so both counts are filled, then shows the list for
 * the chosen type. onPaginate then loads later pages of that type one at a time. setType, follow
 * and unfollow reset the paging so that onPaginate reloads page 0. The paging fields, counts, type
 * and clientId are shared by these calls, and a request token drops answers from page requests
 * that a newer one has replaced.
 */
package com.welrolin.jncworld.ui.profiletab.followers

import com.welrolin.jncworld.data.enum_.EFollowType
import com.welrolin.jncworld.data.model.Follower
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.repository.FollowerRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import java.util.ArrayList
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FollowerViewModel(
    private val followerRepository: FollowerRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {
    companion object {
        private val TAG = FollowerViewModel::class.java.simpleName
    }

    sealed class FollowersUiState {
        object Initializing : FollowersUiState()
        object Progress : FollowersUiState()
        data class Error(val thr: Throwable) : FollowersUiState()
        /**
         * action is not interpreted here; logout passes it through unchanged.
         */
        data class Logout(val action: Int) : FollowersUiState()
        /**
         * refresh is true only for page 0 results, so the list is replaced rather than appended
         * to. updateProfile is true only for reloads after follow or unfollow. isClient is true
         * whenever user's id differs from clientId, including when user is null.
         */
        data class FollowersLoaded(
            val items: ArrayList<Follower>,
            val refresh: Boolean,
            val followersCount: Int,
            val followingCount: Int,
            val isClient: Boolean,
            val updateProfile: Boolean
        ) : FollowersUiState()
    }

    /**
     * Taken from totalElements of the latest successful response for each list; follow and
     * unfollow also adjust followingCount locally until the next following response overwrites it.
     */
    private var followersCount: Int = 0
    private var followingCount: Int = 0
    /**
     * Zero-based index of the last page requested; -1 means none yet, so the next onPaginate asks
     * for page 0.
     */
    private var pageIndex = 0
    /**
     * Set only by fetchAllData; stays null, or keeps an older value, if that request fails.
     */
    private var user: User? = null
    private val _uiState = MutableStateFlow<FollowersUiState>(FollowersUiState.Initializing)
    val uiState: StateFlow<FollowersUiState> = _uiState.asStateFlow()
    private var clientId: Int = -1
    /**
     * Reset to 1 so that the check in onPaginate passes for page 0: 1 > -1 + 1.
     */
    private var numberOfPages = 1
    /**
     * Incremented for every page request. Each launched request keeps its own value and compares
     * it after the response, so only the newest request publishes.
     */
    @Volatile
    private var pageRequestToken = 0
    @Volatile
    private var isPageLoading = false
    private var type = EFollowType.followers

    /**
     * Sets pageIndex to 0, so the first later onPaginate asks for page 1. Both lists are fetched
     * with page size 10 only so that both counts are known; a failed user request is swallowed.
     */
    fun fetchAllData(clientId: Int, type: EFollowType) {
        this.clientId = clientId
        this.type = type
        pageIndex = 0
        numberOfPages = 1
        launchIO {
            _uiState.emit(FollowersUiState.Progress)
            val userRequest = async {
                runCatching {
                    user = userRepository.getUser()
                }
            }
            val followersRequest = async {
                runCatching {
                    val response = followerRepository.followers(clientId, pageIndex, 10)
                    followersCount = response.totalElements
                    response
                }
            }
            val followingRequest = async {
                runCatching {
                    val response = followerRepository.following(clientId, pageIndex, 10)
                    followingCount = response.totalElements
                    response
                }
            }
            // Awaited before emitting so that user is set when isClient is computed.
            userRequest.await()
            val followers = followersRequest.await()
            val following = followingRequest.await()
            // Only the selected list is shown; a failure of the other list is ignored and leaves
            // its count unchanged.
            when (type) {
                EFollowType.followers -> {
                    followers.getOrNull()?.let {
                        numberOfPages = it.numberOfPages
                        _uiState.emit(
                            FollowersUiState.FollowersLoaded(
                                it.content,
                                true,
                                followersCount,
                                followingCount,
                                user?.id != clientId,
                                false
                            )
                        )
                    }
                    followers.exceptionOrNull()?.let {
                        _uiState.emit(FollowersUiState.Error(it))
                    }
                }
                EFollowType.following -> {
                    following.getOrNull()?.let {
                        numberOfPages = it.numberOfPages
                        _uiState.emit(
                            FollowersUiState.FollowersLoaded(
                                it.content,
                                true,
                                followersCount,
                                followingCount,
                                user?.id != clientId,
                                false
                            )
                        )
                    }
                    following.exceptionOrNull()?.let {
                        _uiState.emit(FollowersUiState.Error(it))
                    }
                }
            }

        }
    }

    /**
     * Forces a reload of page 0 for the new type; page 0 is exempt from the in-flight check, so it
     * replaces any running request.
     */
    fun setType(type: EFollowType) {
        this.type = type
        pageIndex = -1
        numberOfPages = 1
        onPaginate(false)
    }

    @Synchronized
    fun onPaginate(updateProfile: Boolean) {
        // Example: with numberOfPages 3 and pageIndex 1, page 2 is requested; at pageIndex 2 the
        // check 3 > 3 fails and nothing happens. An empty result with numberOfPages 0 stops paging
        // too.
        if (numberOfPages > pageIndex + 1) {
            // A later page waits while another page request is in flight; a page 0 request (a
            // type switch or a reload) replaces any earlier one, whose answer is then dropped.
            if (pageIndex != -1 && isPageLoading) return
            // page is captured so that the coroutine uses this index even if pageIndex changes
            // before the response arrives.
            pageIndex++
            val page = pageIndex
            val requestToken = ++pageRequestToken
            isPageLoading = true
            launchIO {
                _uiState.emit(FollowersUiState.Progress)
                when (type) {
                    EFollowType.followers -> {
                        val result = runCatching {
                            followerRepository.followers(clientId, page, 10)
                        }
                        // A stale response leaves isPageLoading alone, because the newer request
                        // now owns that flag.
                        if (requestToken != pageRequestToken) return@launchIO
                        isPageLoading = false
                        result.getOrNull()?.let {
                            followersCount = it.totalElements
                            numberOfPages = it.numberOfPages
                            _uiState.emit(
                                FollowersUiState.FollowersLoaded(
                                    it.content,
                                    page == 0,
                                    followersCount,
                                    followingCount,
                                    user?.id != clientId,
                                    updateProfile
                                )
                            )
                        }
                        result.exceptionOrNull()?.let {
                            _uiState.emit(FollowersUiState.Error(it))
                        }
                    }
                    EFollowType.following -> {
                        val result = runCatching {
                            followerRepository.following(clientId, page, 10)
                        }
                        if (requestToken != pageRequestToken) return@launchIO
                        isPageLoading = false
                        result.getOrNull()?.let {
                            followingCount = it.totalElements
                            numberOfPages = it.numberOfPages
                            _uiState.emit(
                                FollowersUiState.FollowersLoaded(
                                    it.content,
                                    page == 0,
                                    followersCount,
                                    followingCount,
                                    user?.id != clientId,
                                    updateProfile
                                )
                            )
                        }
                        result.exceptionOrNull()?.let {
                            _uiState.emit(FollowersUiState.Error(it))
                        }
                    }
                }

            }
        }
    }


    /**
     * On success, the current type is reloaded from page 0 with updateProfile set. The lock is the
     * one that onPaginate synchronizes on, so the reset and the request cannot interleave with
     * another paginate call. On failure, only Error is emitted and paging is untouched.
     */
    fun follow(clientId: Int) {
        launchIO {
            _uiState.emit(FollowersUiState.Progress)
            val result = runCatching {
                followerRepository.follow(clientId)
            }
            if (result.isSuccess) {
                // A later following response replaces this with the server total.
                followingCount += 1
                synchronized(this@FollowerViewModel) {
                    pageIndex = -1
                    numberOfPages = 1
                    onPaginate(true)
                }
            }
            result.exceptionOrNull()?.let {
                _uiState.emit(FollowersUiState.Error(it))
            }
        }
    }

    /**
     * Mirrors follow, with followingCount decreased instead of increased.
     */
    fun unfollow(clientId: Int) {
        launchIO {
            _uiState.emit(FollowersUiState.Progress)
            val result = runCatching {
                followerRepository.unfollow(clientId)
            }
            if (result.isSuccess) {
                followingCount -= 1
                synchronized(this@FollowerViewModel) {
                    pageIndex = -1
                    numberOfPages = 1
                    onPaginate(true)
                }
            }
            result.exceptionOrNull()?.let {
                _uiState.emit(FollowersUiState.Error(it))
            }
        }
    }

    fun isUserLoggedIn(): Boolean {
        return userRepository.isUserLoggedIn()
    }

    /**
     * Logout is emitted exactly once. It is emitted right away if the first clear succeeds;
     * otherwise clear is retried, its result ignored, and Logout is emitted after it.
     */
    fun logout(action: Int) {
        launchIO {
            val result = runCatching { userRepository.clear() }
            if (result.isSuccess) {
                _uiState.emit(FollowersUiState.Logout(action))
            }
            if ((result.exceptionOrNull() == null))
                return@launchIO
            // First clear failed: clear again and log out anyway
            runCatching { userRepository.clear() }
            _uiState.emit(FollowersUiState.Logout(action))
        }
    }

}
