/*
 * Loads an HTML page for a screen and publishes each step through a state flow that starts as
 * Initializing. loadContent runs in a coroutine from launchIO and emits Progress first. A
 * non-empty url is wrapped in a locally built HTMLContent. Otherwise the title, compared with
 * localized strings, picks terms, privacy or contact content from the repository. The call ends
 * with either ContentLoaded or Error.
 */
package com.welrolin.jncworld.ui.htmlcontent

import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.model.HTMLContent
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.ContentRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.launchIO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class HtmlContentViewModel(
    private val contentRepository: ContentRepository,
    private val preferences: Preferences,
) : BaseViewModel() {

    companion object {
        private val TAG = HtmlContentViewModel::class.java.simpleName
    }

    // starts in the Initializing state just to get the flow started, without loading information
    private val _uiState = MutableStateFlow<HtmlContentUiState>(HtmlContentUiState.Initializing)

    /**
     * Read-only view for collectors; only loadContent changes the state.
     */
    val uiState: StateFlow<HtmlContentUiState> = _uiState.asStateFlow()

    fun loadContent(title: String, url: String?) {
        launchIO {
            // Emitted before any work, so calling again after a load shows progress again.
            _uiState.emit(HtmlContentUiState.Progress)
            // runCatching turns any Throwable from the branch below into the onFailure path, so a
            // failing repository call becomes an Error state with the same title.
            runCatching {
                if (!url.isNullOrEmpty()) {
                    // just create a HTMLContent instance ad hoc, without access to API
                    HTMLContent(
                        0,
                        "",
                        0,
                        0,
                        url,
                        url,
                        ""
                    )
                } else {
                    // Titles are matched in the stored language, or en when none is stored, so a
                    // title written in another language matches neither branch.
                    val language =
                        preferences.preference.getString("selected_language",
                            ELanguage.en.name) ?: ELanguage.en.name
                    if (title == getLocaleStringResource(R.string.settings_terms_title,
                            language)
                    ) {
                        contentRepository.termsAndCondition()
                    } else {
                        val language =
                            preferences.preference.getString("selected_language",
                                ELanguage.en.name) ?: ELanguage.en.name
                        if (title == getLocaleStringResource(R.string.settings_privacy_title,
                                language)
                        ) {
                            contentRepository.privacyPolicy()
                        } else {
                            // Any other title, including an empty one, loads contact content.
                            contentRepository.contact()
                        }
                    }
                }
            }.onSuccess { content ->
                val contentHtml = content.contentHtml ?: content.content ?: ""
                _uiState.emit(HtmlContentUiState.ContentLoaded(title, contentHtml))
            }.onFailure { error ->
                _uiState.emit(HtmlContentUiState.Error(title, error))
            }
        }
    }

    // Define various screen states
    sealed class HtmlContentUiState {
        object Initializing : HtmlContentUiState()
        object Progress : HtmlContentUiState()
        data class ContentLoaded(val title: String, val contentHtml: String) :
            HtmlContentUiState()

        /**
         * thr holds the throwable caught in loadContent.
         */
        data class Error(val title: String, val thr: Throwable) : HtmlContentUiState()
    }

}
