/*
 * Drives an add-review screen by loading a client for display and submitting a review, publishing
 * each step as one UI state that the screen observes. Each action first resets the state to
 * Initializing through launchUI, then runs the repository call inside launchIO. That call emits
 * Progress beforehand and either a result state or Error afterwards. Submission checks the rating
 * and then the description locally, stopping at the first failure without calling the repository.
 */
package com.welrolin.jncworld.ui.profiletab.addreview

import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.model.Client
import com.welrolin.jncworld.repository.ReviewRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddReviewViewModel(private val userRepository: UserRepository, private val reviewRepository: ReviewRepository) :
    BaseViewModel() {
    companion object {
        private val TAG = AddReviewViewModel::class.java.simpleName
    }

    /**
     * A StateFlow holds a single value, so the screen sees only the latest of these states.
     */
    sealed class AddReviewUiState {
        data class Error(val thr: Throwable) : AddReviewUiState()
        object Initializing : AddReviewUiState()
        data class RatingError(val error: String) : AddReviewUiState()
        data class DescriptionError(val error: String) : AddReviewUiState()
        object Progress : AddReviewUiState()
        object AddReviewSuccess : AddReviewUiState()
        data class ClientLoaded(val client: Client) : AddReviewUiState()
    }

    /**
     * Starts as Initializing; only this class writes it, while the screen reads uiState.
     */
    private val _uiState: MutableStateFlow<AddReviewUiState> = MutableStateFlow(AddReviewUiState.Initializing)
    val uiState: StateFlow<AddReviewUiState> = _uiState.asStateFlow()

    fun getClient(clientId: Int) {
        launchUI { _uiState.emit(AddReviewUiState.Initializing) }
        launchIO {
            _uiState.emit(AddReviewUiState.Progress)
            // runCatching turns any repository exception into a Result, so a failure becomes an
            // Error state rather than escaping the coroutine.
            val result = runCatching { userRepository.getClient(clientId) }
            if (result.isSuccess) {
                _uiState.emit(AddReviewUiState.ClientLoaded(result.getOrThrow()))
            }
            result.exceptionOrNull()?.let {
                _uiState.emit(AddReviewUiState.Error(it))
            }
        }
    }

    fun addReview(orderId: Int, description: String, star: Int) {
        launchUI { _uiState.emit(AddReviewUiState.Initializing) }
        // A star of 0 counts as no rating. For example, star 0 with any description yields
        // RatingError and never reaches the description check.
        if (star == 0) {
            launchUI {
                _uiState.emit(
                        AddReviewUiState.RatingError(
                                JNCWorldApp.app.getString(R.string.error_review_rating_empty)
                        )
                )
            }
            return
        }
        // Only an empty string fails here; whitespace-only text such as " " passes.
        if(description.isEmpty()) {
            launchUI {
                _uiState.emit(
                    AddReviewUiState.DescriptionError(
                        JNCWorldApp.app.getString(R.string.error_sell_item_description_empty)
                    )
                )
            }
            return
        }
        launchIO {
            _uiState.emit(AddReviewUiState.Progress)
            // A successful call carries no data back, so success is reported as AddReviewSuccess
            // alone.
            val result = runCatching { reviewRepository.createReviews(orderId, description, star) }
            if (result.isSuccess) {
                _uiState.emit(AddReviewUiState.AddReviewSuccess)
            }
            result.exceptionOrNull()?.let {
                _uiState.emit(AddReviewUiState.Error(it))
            }
        }
    }
}
