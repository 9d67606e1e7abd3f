/*
 * Loads a client's reviews page by page and publishes each step as a ReviewsUiState on uiState.
 * fetchReviews must run first: it resets paging, loads the current user, then requests page 0
 * through onPaginate. Each further onPaginate call asks for the next page of 10, and the server's
 * reply sets pageIndex and numberOfPages. A request token lets only the newest request change
 * state.
 */
package com.welrolin.jncworld.ui.profiletab.reviews

import com.welrolin.jncworld.data.model.Review
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.repository.ReviewRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReviewsViewModel(
    private val reviewRepository: ReviewRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    private var pageIndex = 0
    private var user: User? = null
    private val _uiState = MutableStateFlow<ReviewsUiState>(ReviewsUiState.Initializing)
    val uiState: StateFlow<ReviewsUiState> = _uiState.asStateFlow()
    private var numberOfPages = 1
    @Volatile
    private var pageRequestToken = 0
    @Volatile
    private var isPageLoading = false
    private var clientId = -1

    fun fetchReviews(clientId: Int) {
        pageIndex = -1
        // Reset to 1 so the numberOfPages > pageIndex + 1 check lets that first request through.
        numberOfPages = 1
        this.clientId = clientId
        launchIO {
            runCatching {
                // If this fails, user keeps its earlier value, null on first use.
                user = userRepository.getUser()
            }
            onPaginate()
        }
    }

    fun onPaginate() {
        // Example: after fetchReviews, 1 > -1 + 1 holds and page 0 is requested; if the server
        // then reports 3 pages, requests stop once pageIndex reaches 2.
        if (numberOfPages > pageIndex + 1) {
            // A later page waits while another page request is in flight; a page 0 request
            // replaces any earlier one, whose answer is then dropped.
            if (pageIndex != -1 && isPageLoading) return
            pageIndex++
            val requestToken = ++pageRequestToken
            isPageLoading = true
            launchIO {
                _uiState.emit(ReviewsUiState.Progress)
                runCatching {
                    // The server's page info replaces the local paging state
                    reviewRepository.getAllReviews(clientId, pageIndex, 10).also {
                        if (requestToken != pageRequestToken) return@launchIO
                        isPageLoading = false
                        pageIndex = it.pageIndex
                        numberOfPages = it.numberOfPages
                    }.content
                }.onSuccess {
                    // refresh marks a page 0 result; reportVisible is true only when the loaded
                    // user's id equals the clientId being shown.
                    _uiState.emit(ReviewsUiState.ReviewsLoaded(it, user?.id==clientId,pageIndex==0))
                }.onFailure {
                    if (requestToken != pageRequestToken) return@launchIO
                    isPageLoading = false
                    _uiState.emit(ReviewsUiState.Error(it))
                }
            }
        }
    }

    sealed class ReviewsUiState {
        object Initializing : ReviewsUiState()
        data class Error(val thr: Throwable) : ReviewsUiState()
        object Progress : ReviewsUiState()
        data class ReviewsLoaded(val reviews: ArrayList<Review>, val reportVisible: Boolean, val refresh: Boolean) :
            ReviewsUiState()
    }

    companion object {
        private val TAG = ReviewsViewModel::class.java.simpleName
    }
}
