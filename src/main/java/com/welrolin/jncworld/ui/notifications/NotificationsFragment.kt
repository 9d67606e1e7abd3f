/*
 * Shows the signed-in user's notification groups in a list that pages as the user scrolls, and
 * opens a related screen when a notification is tapped. The view model's uiState flow is collected
 * while the fragment is at least STARTED, and each state switches between the list, the no-result
 * layout and the progress indicator. Every resume calls fetchItems, and scrolling near the bottom
 * calls onPaginate. Each loaded state also writes a preference flag and sends a broadcast. Taps
 * come back through onAction, because the fragment is the adapter's callback.
 */
package com.welrolin.jncworld.ui.notifications

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.edit
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ENotificationType
import com.welrolin.jncworld.data.model.Notification
import com.welrolin.jncworld.data.model.NotificationGroup
import com.welrolin.jncworld.databinding.FragmentNotificationsBinding
import com.welrolin.jncworld.ui.adapter.NotificationAdapter
import com.welrolin.jncworld.ui.adapter.NotificationGroupAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.profiletab.followers.FollowerFragment
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : BaseFragment(), IBaseCallback {
    private val viewModel: NotificationsViewModel by viewModel()
    /**
     * Set to true when onPaginate is requested, and cleared by a loaded or error state, so further
     * scroll events cannot request more pages while one is still pending.
     */
    private var isPaginationOn = false
    /**
     * Null from onDestroyView until the next onCreateView. Every use of binding!! outside those
     * two methods assumes a view exists.
     */
    private var binding: FragmentNotificationsBinding? = null
    /**
     * Created on first access in initLayout and kept for the fragment's whole life, so it outlives
     * each view. It needs the host activity to be a BaseActivity, or the cast throws.
     */
    private val notificationGroupAdapter by lazy {
        NotificationGroupAdapter(activity as BaseActivity, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collector is started in onCreate, but it only runs while the fragment is STARTED,
        // which is after onCreateView has set binding.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is NotificationsViewModel.NotificationsUiState.Initializing -> {
                            parent.hideProgress()
                            binding!!.notificationGroupRecyclerView.visibility = View.GONE
                            binding!!.notificationNoResult.noResultLayout.visibility = View.GONE
                        }

                        is NotificationsViewModel.NotificationsUiState.Progress -> parent.showProgress()

                        is NotificationsViewModel.NotificationsUiState.NotificationGroupsLoaded -> {
                            parent.hideProgress()
                            isPaginationOn = false
                            // The placeholder appears only for an empty refresh. An empty page
                            // that is not a refresh falls to the else branch, so the list stays
                            // visible and the adapter gets the empty list.
                            if (uiState.notificationGroups.isNullOrEmpty() && uiState.refresh) {
                                binding!!.notificationNoResult.noResultLayout.visibility = View.VISIBLE
                                binding!!.notificationGroupRecyclerView.visibility = View.GONE
                                notificationGroupAdapter.add(arrayListOf())
                            } else {
                                binding!!.notificationNoResult.noResultLayout.visibility = View.GONE
                                binding!!.notificationGroupRecyclerView.visibility = View.VISIBLE
                                notificationGroupAdapter.add(uiState.notificationGroups)
                            }

                            // Looks for a group whose id equals 1. The stored flag is true only
                            // when such a group is present in this state's list.
                            var unreadItem: NotificationGroup? = null
                            for (item in uiState.notificationGroups) {
                                if (item.id == 1) {
                                    unreadItem = item
                                    break
                                }
                            }
                            // The edit block uses apply, which updates the in-memory preferences
                            // right away, so the broadcast below already sees the new value.
                            preferences.preference.edit {
                                putBoolean("notification_visible", unreadItem != null)
                            }
                            parent.sendBroadcast(Intent("notification_action"))
                        }

                        is NotificationsViewModel.NotificationsUiState.Error -> {
                            // Clearing the flag lets the next scroll event try to paginate again
                            // after a failure.
                            isPaginationOn = false
                            binding!!.notificationGroupRecyclerView.visibility = View.GONE
                            binding!!.notificationNoResult.noResultLayout.visibility = View.VISIBLE
                            parent.hideProgress()
                            parent.showError(uiState.thr)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflating and calling initLayout only when binding is null means the listeners and the
        // adapter are set once for each view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false)
            initLayout()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initLayout() {
        binding!!.notificationGroupRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.notificationGroupRecyclerView.adapter = notificationGroupAdapter
        binding!!.notificationGroupRecyclerView.isNestedScrollingEnabled = false
        binding!!.notificationGroupRecyclerView.setHasFixedSize(false)
        binding!!.notificationGroupRecyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(context, R.anim.list_layout_fall_down_animation)
        // Fires on every scroll change but does nothing while a page request is pending.
        binding!!.notificationGroupRecyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (!isPaginationOn) {
                // Takes the last attached child, which is null when the list has no children, and
                // in that case no page is requested.
                val view: View? = binding!!.notificationGroupRecyclerView.getChildAt(binding!!.notificationGroupRecyclerView.childCount - 1)
                // diff is the distance between the last child's bottom edge and the visible
                // bottom. For example, with bottom 1500, height 1000 and scrollY 300, diff is 200,
                // which is under 300, so the next page is requested.
                view?.let { it.bottom - (binding!!.notificationGroupRecyclerView.height + binding!!.notificationGroupRecyclerView.scrollY) }?.let { diff ->
                    if (diff < 300) {
                        isPaginationOn = true
                        viewModel.onPaginate()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        parent.setCurrentFragment(this)
        // Runs on every resume, so coming back from a screen opened below loads the list again.
        viewModel.fetchItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is a fragment field, so removing it from the RecyclerView stops the old view
        // from staying attached to it.
        binding?.notificationGroupRecyclerView?.adapter = null
        binding = null
    }

    override fun onAction(action: Any, data: Any?) {
        when (action) {
            NotificationAdapter.NotificationAdapterAction.ITEM_SELECTED -> {
                // Returns without doing anything when data is null. A non-null value that is not a
                // Notification makes the cast throw.
                val notification = data as Notification? ?: return

                // Only notifications with status "NEW" call fetchNotifications with their id.
                // Navigation below happens whatever the status.
                if (notification.status == "NEW") {
                    viewModel.fetchNotifications(notification.notificationId)
                }

                val type = notification.type
                when {
                    // Go to follower screen
                    type == ENotificationType.newFollower.value -> {
                        // Needs viewModel.user to be set, or the !! throws.
                        parent.loadFragment(FollowerFragment.get(viewModel.user!!.id, viewModel.user!!.publicName, false))
                    }

                    // Go to reviews
                    type == ENotificationType.newReview.value -> {
                        parent.loadFragment(ReviewsFragment.get(viewModel.user!!.id))
                    }

                    // Go to edit order
                    type == ENotificationType.reviewAnOrder.value -> {
                        // A missing orderId is passed on as 0.
                        parent.loadFragment(ItemDetailFragment.get(notification.orderId ?: 0, false, true))
                    }

                    // Go to the item detail
                    type == ENotificationType.replyComment.value -> {
                        // A missing itemId is passed on as 0. The comments flag is not set here,
                        // unlike the newComment case.
                        parent.loadFragment(ItemDetailFragment.get(notification.itemId ?: 0))
                    }

                    // Go to edit order
                    type == ENotificationType.itemPurchased.value -> {
                        parent.loadFragment(ItemDetailFragment.get(notification.orderId ?: 0, false, true))
                    }

                    // Go to item detail and show the comments
                    type == ENotificationType.newComment.value -> {
                        parent.loadFragment(ItemDetailFragment.get(notification.itemId ?: 0, true))
                    }

                    else -> {
                        // Not navigable item
                        print(notification.type)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns a new instance each time, and that instance has no arguments.
         */
        fun get() = NotificationsFragment()
    }
}
