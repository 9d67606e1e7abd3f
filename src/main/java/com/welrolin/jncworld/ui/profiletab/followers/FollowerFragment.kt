/*
 * Shows a paged list of a client's followers or followed accounts, with a tab pair to switch
 * between the two lists and follow/unfollow buttons on each row. Arguments from get are read in
 * onCreate, which also starts collecting the view model's uiState and turns each state into
 * progress, list, title, count, error or login-screen changes. onCreateView inflates the binding
 * and wires tabs, back button and the paging scroll listener. onViewCreated then asks the view
 * model for the first page. Row clicks come back from the adapter through onAction, and tab clicks
 * and scrolling call back into the view model, whose later states refresh the screen.
 */
package com.welrolin.jncworld.ui.profiletab.followers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.EFollowType
import com.welrolin.jncworld.data.model.Follower
import com.welrolin.jncworld.databinding.FragmentFollowersBinding
import com.welrolin.jncworld.ui.adapter.FollowersAdapter
import com.welrolin.jncworld.ui.adapter.FollowersAdapter.FollowersAdapterAction
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.modal.PrivateUserBottomSheetDialog
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.profiletab.followers.FollowerViewModel.FollowersUiState
import com.welrolin.jncworld.ui.profiletab.profile.ProfileFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the adapter's callback, so row clicks reach onAction below.
 */
class FollowerFragment : BaseFragment(), IBaseCallback {
    // region Fields
    private val viewModel: FollowerViewModel by viewModel()
    /**
     * Lazy so that requireActivity is called only once the fragment is attached, during
     * initLayout. The one adapter is kept for the fragment's life and reattached to each new
     * RecyclerView.
     */
    private val followersAdapter: FollowersAdapter by lazy { FollowersAdapter(requireActivity() as BaseActivity, this) }
    /**
     * Nullable because onDestroyView clears it. It is re-inflated the next time onCreateView runs.
     */
    private var binding: FragmentFollowersBinding? = null
    /**
     * Stays -1 if the argument is missing, and is passed to fetchAllData as is.
     */
    private var clientId: Int = -1
    private var showFollowing = false
    /**
     * Shown as the title whenever the loaded list is not the client's own.
     */
    var clientName: String = "-1"
    /**
     * Guard that lets one page request be in flight at a time. The scroll listener sets it;
     * FollowersLoaded and Error clear it.
     */
    var isPaginationOn = false
    /**
     * Last FollowersLoaded object given to the adapter, compared by identity so the same state
     * arriving again is not appended twice.
     */
    private var lastLoadedState: Any? = null
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no Bundle was set. The catch then shows a toast and leaves
        // by popping the back stack.
        try {
            clientName = requireArguments().getString("arg_client_name","")
            showFollowing = requireArguments().getBoolean("arg_show_following",false)
            clientId = requireArguments().getInt("arg_client_id", -1)
        } catch (thr: Throwable) {
            Toast.makeText(parent, "Error on client loading from arguments.", Toast.LENGTH_SHORT).show()
            parentFragmentManager.popBackStack()
        }

        // repeatOnLifecycle cancels the collect when the fragment stops and starts it again at
        // STARTED. State handling therefore runs only while the fragment is started, after its
        // view exists.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    if (uiState is FollowersUiState.Initializing) {
                        parent.hideProgress()
                    } else if (uiState is FollowersUiState.Progress) {
                        parent.showProgress()
                    } else if (uiState is FollowersUiState.FollowersLoaded) {
                        parent.hideProgress()
                        // For the client's own list the title is generic and the
                        // followers/following tabs are hidden. For another profile the client name
                        // is the title and the tabs are shown.
                        if (uiState.isClient) {
                          binding!!.followersTitleTextView.text = getString(R.string.followers_followers_title)
                          binding!!.followersTypeLayout.visibility = View.GONE
                        }
                        else
                        {
                            binding!!.followersTitleTextView.text = clientName
                            binding!!.followersTypeLayout.visibility = View.VISIBLE
                        }

                        // Any answer ends the pending page request, so scrolling to the end can
                        // ask again.
                        isPaginationOn = false
                        // Captured before the field is overwritten on the next line.
                        val alreadyShown = uiState === lastLoadedState
                        lastLoadedState = uiState
                        // The no-result view is shown only for an empty refresh, and the adapter
                        // is then cleared by adding an empty list in refresh mode. An empty page
                        // with refresh false takes the else branch, hides the view and appends
                        // nothing.
                        if (uiState.items.isNullOrEmpty() && uiState.refresh) {
                            binding!!.followersNoResult.noResultLayout.visibility = View.VISIBLE
                            followersAdapter.add(ArrayList(), true)
                        } else {
                            binding!!.followersNoResult.noResultLayout.visibility = View.GONE
                            if (!alreadyShown) {
                                // refresh true makes the adapter take these items as the new list;
                                // false passes them as a further page.
                                followersAdapter.add(uiState.items, uiState.refresh)
                            }
                        }
                        // Tab labels carry the counts, e.g. a count of 12 appends " (12)" to the
                        // title string.
                        binding!!.followersFollowersTextView.text = getString(R.string.followers_followers_title) + " (" + uiState.followersCount.toString() + ")"
                        binding!!.followersFollowingTextView.text = getString(R.string.followers_following_title) + " (" + uiState.followingCount.toString() + ")"
                    } else if (uiState is FollowersUiState.Error) {
                        parent.hideProgress()
                        isPaginationOn = false
                        parent.showError(uiState.thr)
                    } else if (uiState is FollowersUiState.Logout) {
                        parent.hideProgress()
                        val intent = Intent(parent, LoginActivity::class.java)
                        // Any non-zero action adds the is_sign_up extra for LoginActivity.
                        if (uiState.action != 0) {
                            intent.putExtra("is_sign_up", true)
                        }
                        startActivity(intent)
                        // Finishing the host activity keeps back navigation from returning to this
                        // screen after logout.
                        parent.finish()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // initLayout runs only when a binding is inflated, so listeners are set once per view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_followers, container, false)
            initLayout()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, before any insets arrive. Each insets pass then adds to the original value
        // instead of to padding already raised. For example, 16 px plus a 48 px bottom inset gives
        // 64 every time, not 112 on the second pass.
        val initialBottomPadding = binding!!.followersRecyclerView.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val safeArea = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.systemGestures()
            )
            binding!!.followersRecyclerView.setPadding(
                binding!!.followersRecyclerView.paddingLeft,
                binding!!.followersRecyclerView.paddingTop,
                binding!!.followersRecyclerView.paddingRight,
                initialBottomPadding +
                        safeArea.bottom
            )

            // Returned unconsumed, so child views still receive the insets.
            insets
        }

        // Requests data each time a view is created, starting on the tab chosen by the
        // showFollowing argument.
        viewModel.fetchAllData(clientId,if(showFollowing)EFollowType.following else EFollowType.followers)
    }

    /**
     * Counts read "(0)" until the first FollowersLoaded state. The selected tab gets the highlight
     * background and brown text, and the other gets no background and grey text.
     */
    override fun initLayout() {
        binding!!.followersTypeLayout.visibility = View.GONE
        binding!!.followersFollowersTextView.text = getString(R.string.followers_followers_title) + " (0)"
        binding!!.followersFollowingTextView.text = getString(R.string.followers_following_title) + " (0)"
        if (showFollowing)
        {
            binding!!.followersFollowersTextView.background = null
            binding!!.followersFollowersTextView.setTextColor(requireActivity().getColor(R.color.grey));
            binding!!.followersFollowingTextView.setBackgroundResource(R.drawable.bg_category_selected);
            binding!!.followersFollowingTextView.setTextColor(requireActivity().getColor(R.color.brown));
        }
        else
        {
            binding!!.followersFollowersTextView.setBackgroundResource(R.drawable.bg_category_selected);
            binding!!.followersFollowersTextView.setTextColor(requireActivity().getColor(R.color.brown));
            binding!!.followersFollowingTextView.background = null
            binding!!.followersFollowingTextView.setTextColor(requireActivity().getColor(R.color.grey));
        }
        binding!!.followersBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Each tab click restyles both tabs and calls setType. The new list arrives later through
        // uiState.
        binding!!.followersFollowersTextView.setOnClickListener {
            binding!!.followersFollowersTextView.setBackgroundResource(R.drawable.bg_category_selected);
            binding!!.followersFollowersTextView.setTextColor(requireActivity().getColor(R.color.brown));
            binding!!.followersFollowingTextView.background = null
            binding!!.followersFollowingTextView.setTextColor(requireActivity().getColor(R.color.grey));
            viewModel.setType(EFollowType.followers)
        }
        binding!!.followersFollowingTextView.setOnClickListener {
            binding!!.followersFollowersTextView.background = null
            binding!!.followersFollowersTextView.setTextColor(requireActivity().getColor(R.color.grey));
            binding!!.followersFollowingTextView.setBackgroundResource(R.drawable.bg_category_selected);
            binding!!.followersFollowingTextView.setTextColor(requireActivity().getColor(R.color.brown));
            viewModel.setType(EFollowType.following)
        }
        binding!!.followersRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding!!.followersRecyclerView.adapter = followersAdapter
        // Scrolling is handled by the RecyclerView itself rather than passed to a scrolling
        // parent.
        binding!!.followersRecyclerView.isNestedScrollingEnabled = false
        binding!!.followersRecyclerView.setHasFixedSize(false)
        binding!!.followersRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (!isPaginationOn && layoutManager != null && followersAdapter.itemCount != 0) {
                    // The next page is requested once the last row is fully visible. Setting the
                    // flag stops further scroll events from requesting again until a
                    // FollowersLoaded or Error state clears it.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == followersAdapter.itemCount - 1) {
                    viewModel.onPaginate(false)
                        isPaginationOn = true
                    }
                }
            }
        })
    }

    /**
     * Follow and unfollow act only for a logged-in user. Otherwise a bottom sheet asks to log in,
     * and the Int action it reports is passed to logout, which can lead to the Logout state
     * handled in onCreate.
     */
    override fun onAction(action: Any, data: Any?) {
        if (action == FollowersAdapterAction.CLICK_FOLLOW) {
            // Null or missing row data ends the click with no action.
            val follower = data as Follower? ?: return

            if (viewModel.isUserLoggedIn()) {
                viewModel.follow(follower.id)
            } else {
                val privateUserDialog = PrivateUserBottomSheetDialog()

                val bundle = Bundle()
                bundle.putString("title", getString(R.string.dialog_registered_user_title))
                bundle.putString("button_text", getString(R.string.button_login))
                privateUserDialog.arguments = bundle
                privateUserDialog.show(childFragmentManager, "PrivateUserBottomSheetDialog")

                privateUserDialog.setCallbackListener(object : IBaseCallback {
                    override fun onAction(action: Any, data: Any?) {
                        viewModel.logout(action as Int)
                    }
                })
            }

        } else if (action == FollowersAdapterAction.CLICK_UNFOLLOW) {
            val follower = data as Follower? ?: return

            if (viewModel.isUserLoggedIn()) {
                viewModel.unfollow(follower.id)
            } else {
                val privateUserDialog = PrivateUserBottomSheetDialog()

                val bundle = Bundle()
                bundle.putString("title", getString(R.string.dialog_registered_user_title))
                bundle.putString("button_text", getString(R.string.button_login))
                privateUserDialog.arguments = bundle
                privateUserDialog.show(childFragmentManager, "PrivateUserBottomSheetDialog")

                privateUserDialog.setCallbackListener(object : IBaseCallback {
                    override fun onAction(action: Any, data: Any?) {
                        viewModel.logout(action as Int)
                    }
                })
            }

        } else if (action == FollowersAdapterAction.CLICK_CLIENT) {
            // For this action the adapter sends the client id, not a Follower. It opens that
            // client's profile.
            val selectedClientId = data as Int? ?: return
            parent.loadFragment(ProfileFragment.get(selectedClientId))
        }
    }
    // endregion

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the host also sees this fragment as current after returning from
        // another screen.
        parent.setCurrentFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter first drops the old RecyclerView's reference to it before the
        // binding is released, since the adapter outlives the view.
        binding?.followersRecyclerView?.adapter = null
        binding = null
    }

    companion object {
        // region Methods
        /**
         * Get a new instance of [FollowerFragment] with passing data through arguments.
         * @param clientId Client id of desired [FollowerFragment] profile.
         * @return A new instance of [FollowerFragment].
         */
        fun get(clientId: Int,clientName: String,showFollowing: Boolean): FollowerFragment {
            val followerFragment = FollowerFragment()
            val arguments = Bundle()
            arguments.putInt("arg_client_id", clientId)
            arguments.putString("arg_client_name", clientName)
            arguments.putString("arg_client_name", clientName)
            arguments.putBoolean("arg_show_following", showFollowing)
            followerFragment.arguments = arguments
            return followerFragment
        }
        // endregion
    }
}
