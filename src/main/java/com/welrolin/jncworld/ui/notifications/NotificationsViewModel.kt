package com.welrolin.jncworld.ui.notifications

import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.model.Notification
import com.welrolin.jncworld.data.model.NotificationGroup
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.NotificationRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.launchIO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationsViewModel(
    private val notificationRepository: NotificationRepository,
    private val userRepository: UserRepository,
    private val preferences: Preferences
) : BaseViewModel() {

    companion object {
        private val TAG = NotificationsViewModel::class.java.simpleName
    }

    private val _uiState = MutableStateFlow<NotificationsUiState>(NotificationsUiState.Initializing)
    val uiState: StateFlow<NotificationsUiState> = _uiState.asStateFlow()

    /**
     * Loaded by fetchItems; null until then.
     */
    var user: User? = null

    private var pageIndex = 0
    private var numberOfPages = 1
    @Volatile
    private var pageRequestToken = 0
    @Volatile
    private var isPageLoading = false

    /**
     * Every notification loaded so far. Page 0 replaces it, later pages append to it.
     */
    private var notifications = ArrayList<Notification>()

    sealed class NotificationsUiState {
        object Initializing : NotificationsUiState()
        object Progress : NotificationsUiState()
        data class NotificationGroupsLoaded(
            val notificationGroups: ArrayList<NotificationGroup>,
            val refresh: Boolean
        ) : NotificationsUiState()

        data class Error(val thr: Throwable) : NotificationsUiState()
    }

    fun fetchItems() {
        // Starts at -1 so the increment in onPaginate requests page 0, which marks a refresh.
        pageIndex = -1
        numberOfPages = 1

        launchIO {
            runCatching { user = userRepository.getUser() }
        }

        onPaginate()
    }

    fun onPaginate() {
        if (numberOfPages > pageIndex + 1) {
            // A later page waits while another page request is in flight; a page 0 request
            // replaces any earlier one, whose answer is then dropped.
            if (pageIndex != -1 && isPageLoading) return
            ++pageIndex
            val requestToken = ++pageRequestToken
            isPageLoading = true

            launchIO {
                _uiState.emit(NotificationsUiState.Progress)

                val result = runCatching {
                    val response = notificationRepository.getNotifications(pageIndex, 10)
                    if (requestToken != pageRequestToken) return@launchIO
                    isPageLoading = false
                    pageIndex = response.pageIndex
                    numberOfPages = response.numberOfPages
                    if (pageIndex == 0) {
                        notifications = ArrayList(response.content)
                    } else {
                        notifications.addAll(response.content)
                    }
                    groups(ArrayList(notifications), response.newCount)
                }

                if (result.isSuccess) {
                    _uiState.emit(
                        NotificationsUiState.NotificationGroupsLoaded(result.getOrThrow(), pageIndex == 0)
                    )
                }
                result.exceptionOrNull()?.let {
                    if (requestToken != pageRequestToken) return@launchIO
                    isPageLoading = false
                    // The failed page is asked for again on the next call.
                    pageIndex--
                    _uiState.emit(NotificationsUiState.Error(it))
                }
            }
        }
    }

    /**
     * Loading a single notification marks it as read; the result itself is not needed.
     */
    fun fetchNotifications(notificationId: Int) {
        launchIO {
            runCatching { notificationRepository.getNotification(notificationId) }
        }
    }

    /**
     * Group 1 holds the unread ("NEW") notifications and is left out when there are none; group 2
     * holds all of them. No notifications give no groups.
     */
    private fun groups(all: ArrayList<Notification>, newCount: Int): ArrayList<NotificationGroup> {
        val lang = preferences.preference.getString(
            "selected_language",
            ELanguage.en.name
        ) ?: ELanguage.en.name

        val groups = ArrayList<NotificationGroup>()
        val unread = ArrayList(all.filter { it.status == "NEW" })
        if (unread.isNotEmpty()) {
            groups.add(
                NotificationGroup(1, getLocaleStringResource(R.string.notification_unread_title, lang), newCount, unread)
            )
        }
        if (all.isNotEmpty()) {
            groups.add(
                NotificationGroup(2, getLocaleStringResource(R.string.notification_all_title, lang), 0, all)
            )
        }
        return groups
    }
}
