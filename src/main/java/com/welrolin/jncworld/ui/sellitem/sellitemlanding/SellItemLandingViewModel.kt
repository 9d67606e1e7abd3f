/*
 * Checks a sell listing's title and description and reports the result through a StateFlow of UI
 * states: a title error, a description error, or Next followed by a reset.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemlanding

import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SellItemLandingViewModel : BaseViewModel() {

    private val _uiState = MutableStateFlow<SellItemLandingUiState>(SellItemLandingUiState.Initializing)
    val uiState = _uiState.asStateFlow()

    sealed class SellItemLandingUiState {
        object Initializing : SellItemLandingUiState()
        data class TitleError(val error: String) : SellItemLandingUiState()
        data class DescriptionError(val error: String) : SellItemLandingUiState()
        object Next : SellItemLandingUiState()
    }


    fun next(title: String, description: String) {
        launchUI {
            // StateFlow ignores a value equal to the current one, so resetting first lets an
            // identical TitleError or DescriptionError from a repeated attempt reach collectors
            // again.
            _uiState.emit(SellItemLandingUiState.Initializing)
            delay(20)
        }

        // Title is checked first, so with both fields empty only TitleError is emitted; a
        // whitespace-only title such as " " passes.
        if (title.isEmpty()) {
            launchUI {
                val error = JNCWorldApp.app.getString(R.string.error_sell_item_title_empty)
                _uiState.emit(SellItemLandingUiState.TitleError(error))
            }
            return
        }

        if (description.isEmpty()) {
            launchUI {
                _uiState.emit(SellItemLandingUiState.DescriptionError(JNCWorldApp.app.getString(R.string.error_sell_item_description_empty)))
            }
            return
        }

        // Next is held for 100 ms and then replaced by Initializing, so a later valid submit can
        // deliver Next again.
        launchUI {
            delay(100)
            _uiState.emit(SellItemLandingUiState.Next)
            delay(100)
            _uiState.emit(SellItemLandingUiState.Initializing)
        }
    }

    companion object {
        private val TAG = SellItemLandingViewModel::class.java.simpleName
    }
}
