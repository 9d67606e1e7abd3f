/*
 * Supplies the filter sheet with condition and sort choices. fetchConditions loads conditions from
 * the repository in a coroutine and publishes Progress, then either ConditionsLoaded or Error,
 * through a flow that replays the last state. Both the condition list and the sort list start with
 * a placeholder entry whose id is -1 and whose title is the select string. getSortArray builds its
 * list directly from app string resources and never touches the flow.
 */
package com.welrolin.jncworld.ui.marketplacetab.filter

import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.enum_.ESortBy
import com.welrolin.jncworld.data.enum_.ESortDir
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.Sort
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.CategoryRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.launchIO

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * ViewModel to manage UI updates that related to Adding Filter.
 */
class FilterViewModel(
    private val categoryRepository: CategoryRepository,
    private val preferences: Preferences
) : BaseViewModel() {

    companion object {
        private val TAG = FilterViewModel::class.java.simpleName
    }

    //region Events
    private val _uiState = MutableSharedFlow<FilterUiState>(replay = 1)
    /**
     * The last state is replayed, so conditions loaded before the sheet starts collecting still
     * reach it.
     */
    val uiState: SharedFlow<FilterUiState> = _uiState.asSharedFlow()

    sealed class FilterUiState {
        object Initializing : FilterUiState()
        object Progress : FilterUiState()

        // The list already holds the placeholder at index 0, so the sheet's positions are offset
        // by one from the repository's order.
        data class ConditionsLoaded(val conditions: ArrayList<Condition>) : FilterUiState()
        data class Error(val thr: Throwable) : FilterUiState()
    }
    //endregion

    // START OF VIEW METHOD

    fun fetchConditions() {
        launchIO(this) {
            // Progress is emitted before the request, so the replayed state shows loading until
            // the result arrives.
            _uiState.emit(FilterUiState.Progress)
            // runCatching turns any Throwable from getConditions into a failed Result instead of
            // letting it escape the coroutine.
            val result = kotlin.runCatching { categoryRepository.getConditions() }
            if (result.isSuccess) {
                val fetchedConditions = result.getOrThrow()
                val conditions = ArrayList<Condition>()

                // Falls back to the English name both when the key is absent and when a null is
                // stored, so the lookup below always gets a locale.
                val locale =
                    preferences.preference.getString("selected_language", ELanguage.en.name)
                        ?: ELanguage.en.name
                // Placeholder entry shown first in the condition picker
                val selectTitle = getLocaleStringResource(R.string.filter_select_title, locale)
                // The placeholder title is resolved in the saved language, while the sort list
                // uses the app's current resources.
                conditions.add(
                    Condition(
                        -1, selectTitle, ""
                    )
                )
                // Fetched items follow the placeholder; for example, three conditions give a list
                // of four with the placeholder at index 0.
                conditions.addAll(fetchedConditions)
                _uiState.emit(FilterUiState.ConditionsLoaded(conditions))
            }
            // Non-null only on failure, so a successful fetch ends with ConditionsLoaded and a
            // failed one with Error.
            result.exceptionOrNull()?.let {
                _uiState.emit(FilterUiState.Error(it))
            }
        }
    }

    /**
     * Returns a new list of five entries on each call: the placeholder, then price and upload
     * time, each ascending and descending, with ids 3 to 6.
     */
    fun getSortArray(): ArrayList<Sort> {
        val sortArray = ArrayList<Sort>()
        sortArray.add(
            Sort(
                -1,
                JNCWorldApp.app.getString(R.string.filter_select_title), "", ""
            )
        )
        sortArray.add(
            Sort(
                3,
                JNCWorldApp.app.getString(R.string.filter_price_low_to_high_title),
                ESortBy.price.value,
                ESortDir.asc.value
            )
        )
        sortArray.add(
            Sort(
                4,
                JNCWorldApp.app.getString(R.string.filter_price_high_to_low_title),
                ESortBy.price.value,
                ESortDir.desc.value
            )
        )
        sortArray.add(
            Sort(
                5,
                JNCWorldApp.app.getString(R.string.filter_upload_low_to_high_title),
                ESortBy.uploadTimestamp.value,
                ESortDir.asc.value
            )
        )
        sortArray.add(
            Sort(
                6,
                JNCWorldApp.app.getString(R.string.filter_upload_high_to_low_title),
                ESortBy.uploadTimestamp.value,
                ESortDir.desc.value
            )
        )
        return sortArray
    }
}
