/*
 * Shows a profile screen in two variants chosen by the client id argument: -1, the default from
 * get, keeps the bought tab and settings button, and any other id hides the bought tab and shows
 * back, more and follow buttons once the client loads. onCreate reads the id and collects the view
 * model's uiState while the fragment is at least STARTED. Each state updates the header, the tab
 * labels, the item grid or navigation. onCreateView inflates the binding and wires listeners
 * through initLayout, then onViewCreated asks the view model for all data. Tab, follow, share and
 * scroll events go to the view model, whose next state returns through that same collector, while
 * item taps from ItemAdapter arrive in onAction.
 */
package com.welrolin.jncworld.ui.profiletab.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.EProfileItemType
import com.welrolin.jncworld.data.enum_.EReasonType
import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.databinding.FragmentProfileBinding
import com.welrolin.jncworld.ui.adapter.ItemAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailFragment
import com.welrolin.jncworld.ui.modal.PrivateUserBottomSheetDialog
import com.welrolin.jncworld.ui.modal.ReportBottomSheetDialog
import com.welrolin.jncworld.ui.profiletab.addreview.AddReviewFragment
import com.welrolin.jncworld.ui.profiletab.faq.FaqFragment
import com.welrolin.jncworld.ui.profiletab.followers.FollowerFragment
import com.welrolin.jncworld.ui.profiletab.report.ReportFragment
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsFragment
import com.welrolin.jncworld.ui.profiletab.settings.SettingsFragment
import com.welrolin.jncworld.utils.MiddleDividerItemDecoration
import com.welrolin.jncworld.utils.toPx
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileFragment : BaseFragment(), IBaseCallback {
    /**
     * Injected through Koin's viewModel delegate, so it is scoped to this fragment and outlives
     * each view the fragment creates.
     */
    private val viewModel by viewModel<ProfileViewModel>()

    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! in this class relies
     * on being called inside that window.
     */
    var binding: FragmentProfileBinding? = null
    /**
     * Set when the scroll listener requests a page and cleared only when an ItemsLoaded state
     * arrives, so the listener asks for no further page while one is pending.
     */
    private var isPaginationOn: Boolean = false
    /**
     * Holds the last ItemsLoaded object, so that the same object delivered again, as can happen
     * when collection restarts after the fragment returns to STARTED, is not appended to the
     * adapter twice.
     */
    private var lastLoadedState: Any? = null
    /**
     * Created on first access and kept for the fragment's whole life, so it outlives every view.
     * The logged-in flag is read once at creation and does not follow later login changes. The
     * host activity must be a BaseActivity for the cast to succeed.
     */
    private val itemAdapter by lazy {
        ItemAdapter(
            activity as BaseActivity,
            this@ProfileFragment,
            fixWidth = false,
            isUserLoggedIn = viewModel.isUserLoggedIn()
        )
    }
    /**
     * Stays -1 when the argument is absent, because getInt falls back to -1.
     */
    private var clientId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no arguments bundle is set. That failure shows a toast and
        // pops the back stack instead of crashing, and clientId stays -1.
        runCatching {
            requireArguments().getInt(ARG_CLIENT_ID, -1)
        }.onSuccess {
            clientId = it
        }.onFailure {
            Toast.makeText(
                parent,
                "Error on client loading from arguments.",
                Toast.LENGTH_SHORT
            ).show()
            parentFragmentManager.popBackStack()
        }

        // Tied to the fragment lifecycle rather than the view lifecycle. repeatOnLifecycle cancels
        // collection when the fragment drops below STARTED and restarts it on the next start.
        // Because onDestroyView runs after onStop, binding is set whenever a state is handled
        // here.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    if (uiState == ProfileViewModel.ProfileUiState.Initializing) {
                        // Initializing only clears the spinner and the no-result message; nothing
                        // else changes.
                        parent.hideProgress()
                        binding!!.profileItemsNoResult.noResultLayout.visibility =
                            View.GONE
                    } else {
                        when (uiState) {
                            ProfileViewModel.ProfileUiState.Progress -> {
                                parent.showProgress()
                            }

                            // An unauthorized state only hides the spinner and leaves the views as
                            // they were.
                            ProfileViewModel.ProfileUiState.UnauthorizedUser -> {
                                parent.hideProgress()
                            }

                            is ProfileViewModel.ProfileUiState.FollowSuccess -> {
                                parent.hideProgress()
                                // isFollowed false gives the black background with the plus icon,
                                // and true gives gray with the minus icon. ClientLoaded below
                                // applies the same mapping.
                                binding!!.profileProfileFollowButton.setBackgroundResource(
                                    if (!uiState.isFollowed) {
                                        R.drawable.btn_black
                                    } else {
                                        R.drawable.btn_gray
                                    }
                                )
                                binding!!.profileProfileFollowButton.setImageResource(
                                    if (!uiState.isFollowed) {
                                        R.drawable.ic_user_plus
                                    } else {
                                        R.drawable.ic_user_minus
                                    }
                                )
                            }

                            is ProfileViewModel.ProfileUiState.UserLoaded -> {
                                parent.hideProgress()
                                binding!!.profileProfileNameTextView.text =
                                    uiState.user.publicName
                                binding!!.profileProfileAddressTextView.text =
                                    uiState.user.address.toString()
                                // A missing rating shows as zero stars instead of keeping the
                                // previous value.
                                if (uiState.user.rating != null) {
                                    binding!!.profileProfileRatingBar.rating =
                                        uiState.user.rating!!.roundedStars
                                } else {
                                    binding!!.profileProfileRatingBar.rating = 0.0f
                                }
                                binding!!.profileProfileFollowerCountTextView.text =
                                    uiState.user.followersCount.toString()
                                binding!!.profileProfileFollowingCountTextView.text =
                                    uiState.user.followCount.toString()
                                // The request is bound to the activity, and the placeholder shows
                                // until the image arrives.
                                Glide.with(requireActivity())
                                    .load(uiState.user.image?.url)
                                    .optionalCircleCrop()
                                    .placeholder(R.drawable.ic_user_placeholder)
                                    .into(binding!!.profileProfileImageView)

                                // Business accounts hide the bought tab and set the weight sum to
                                // 2 for the two tabs left. For other accounts these views keep
                                // whatever initLayout set.
                                if (uiState.user.clientType == EUserType.business.value) {
                                    binding!!.profileProfileBusinessTextView.visibility =
                                        View.VISIBLE
                                    binding!!.profileTypeLayout.weightSum = 2f
                                    binding!!.profileBoughtTextView.visibility =
                                        View.GONE
                                }
                            }

                            is ProfileViewModel.ProfileUiState.ClientLoaded -> {
                                parent.hideProgress()
                                binding!!.profileProfileFollowButton.setBackgroundResource(
                                    if (!uiState.client.isFollowed) {
                                        R.drawable.btn_black
                                    } else {
                                        R.drawable.btn_gray
                                    }
                                )
                                binding!!.profileProfileFollowButton.setImageResource(
                                    if (!uiState.client.isFollowed) {
                                        R.drawable.ic_user_plus
                                    } else {
                                        R.drawable.ic_user_minus
                                    }
                                )
                                // Switches the header to the other-client variant: settings and
                                // the following count are hidden, while back, more and follow are
                                // shown.
                                binding!!.profileSettingButton.visibility = View.GONE
                                binding!!.profileBackButton.visibility = View.VISIBLE
                                binding!!.profileMoreButton.visibility = View.VISIBLE
                                binding!!.profileProfileFollowButton.visibility = View.VISIBLE
                                binding!!.profileProfileFollowingCountTextView.visibility =
                                    View.GONE
                                binding!!.profileProfileFollowingTitleTextView.visibility =
                                    View.GONE
                                binding!!.profileProfileNameTextView.text =
                                    uiState.client.publicName
                                binding!!.profileProfileAddressTextView.text =
                                    uiState.client.location.toString()
                                if (uiState.client.rating != null) {
                                    binding!!.profileProfileRatingBar.rating =
                                        uiState.client.rating!!.roundedStars
                                } else {
                                    binding!!.profileProfileRatingBar.rating = 0.0f
                                }
                                binding!!.profileProfileFollowerCountTextView.text =
                                    uiState.client.followersCount.toString()
                                Glide.with(requireActivity())
                                    .load(uiState.client.image?.url)
                                    .circleCrop()
                                    .placeholder(R.drawable.ic_user_placeholder)
                                    .into(binding!!.profileProfileImageView)
                                // Reset first, so a non-business client hides the label even if an
                                // earlier state showed it.
                                binding!!.profileProfileBusinessTextView.visibility = View.GONE
                                if (uiState.client.clientType == EUserType.business.value) {
                                    binding!!.profileProfileBusinessTextView.visibility =
                                        View.VISIBLE
                                    binding!!.profileTypeLayout.weightSum = 2f
                                    binding!!.profileBoughtTextView.visibility =
                                        View.GONE
                                }
                            }

                            is ProfileViewModel.ProfileUiState.Bookmarked -> {
                                parent.hideProgress()
                                // Writes two opposite flags, then broadcasts bookmark_action. For
                                // example, bookmarked true stores bookmark_visible=true and
                                // check_bookmark=false.
                                with(preferences.preference.edit()) {
                                    putBoolean("bookmark_visible", uiState.bookmarked)
                                    apply()
                                }
                                with(preferences.preference.edit()) {
                                    putBoolean("check_bookmark", !uiState.bookmarked)
                                    apply()
                                }
                                parent.sendBroadcast(Intent("bookmark_action"))
                            }

                            is ProfileViewModel.ProfileUiState.Logout -> {
                                parent.hideProgress()
                                val intent = Intent(
                                    parent,
                                    LoginActivity::class.java
                                )
                                // Any nonzero action adds is_sign_up=true, while zero opens
                                // LoginActivity without it. finish then removes the host activity,
                                // so back does not return to this screen.
                                if (uiState.action != 0) {
                                    intent.putExtra(
                                        "is_sign_up",
                                        true
                                    )
                                }
                                startActivity(intent)
                                parent.finish()
                            }

                            is ProfileViewModel.ProfileUiState.GhostsLoaded -> {
                                parent.hideProgress()
                                // Ghost items always go to the adapter with the second argument
                                // fixed at true.
                                binding!!.profileItemsNoResult.noResultLayout.visibility = View.GONE
                                itemAdapter.add(
                                    uiState.items,
                                    true,
                                    isBusinessUser = viewModel.isUserBusinessUser()
                                )
                            }

                            is ProfileViewModel.ProfileUiState.ItemsLoaded -> {
                                parent.hideProgress()
                                // Highlights the tab for the loaded type before the list changes.
                                // This also sets the no-result text that may become visible just
                                // below.
                                setTabState(uiState.type)
                                // Cleared here so the scroll listener may request the next page.
                                isPaginationOn = false
                                val alreadyShown = uiState === lastLoadedState
                                lastLoadedState = uiState
                                // Only an empty refresh shows the no-result message and hands the
                                // adapter an empty list. An empty page with refresh false falls to
                                // the else branch, which hides the message.
                                if (uiState.items.isNullOrEmpty() && uiState.refresh) {
                                    binding!!.profileItemsNoResult.noResultLayout.visibility =
                                        View.VISIBLE
                                    itemAdapter.add(
                                        arrayListOf(),
                                        uiState.refresh,
                                        uiState.reviewVisibility,
                                        clientId,
                                        viewModel.isUserBusinessUser()
                                    )
                                } else {
                                    binding!!.profileItemsNoResult.noResultLayout.visibility =
                                        View.GONE
                                    // Skipped when this exact object was already handled, so a
                                    // replayed state does not add its items again.
                                    if (!alreadyShown) {
                                        itemAdapter.add(
                                            uiState.items,
                                            uiState.refresh,
                                            uiState.reviewVisibility,
                                            clientId,
                                            viewModel.isUserBusinessUser()
                                        )
                                    }
                                }
                                // Each label carries its count; for example, soldCount 3 gives the
                                // sold title followed by " (3)". When clientId is not -1, the
                                // for-sale tab uses the on-sale title and the bought label is left
                                // untouched.
                                binding!!.profileSoldTextView.text =
                                    "${getString(R.string.profile_sold_title)} (${uiState.soldCount})"
                                if (clientId != -1) {
                                    binding!!.profileForSaleTextView.text =
                                        "${getString(R.string.profile_on_sale_title)} (${uiState.forSaleCount})"
                                } else {
                                    binding!!.profileForSaleTextView.text =
                                        "${getString(R.string.profile_for_sale_title)} (${uiState.forSaleCount})"
                                    binding!!.profileBoughtTextView.text =
                                        "${getString(R.string.profile_bought_title)} (${uiState.boughtCount})"
                                }
                            }

                            is ProfileViewModel.ProfileUiState.Error -> {
                                parent.hideProgress()
                                // The throwable from the state goes straight to the host's error
                                // display.
                                parent.showError(uiState.thr)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding exists. Since onDestroyView clears it, each new view is
        // inflated afresh and initLayout rewires listeners on it.
        if (binding == null) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val initialBottomPadding = binding!!.profileScrollContainerLayout.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val safeArea: Insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout()
                        or WindowInsetsCompat.Type.systemBars()
                        or WindowInsetsCompat.Type.systemGestures()
            )
            // Adds the bottom inset of the cutout, system bars and gesture area on top of the
            // original bottom padding, so the last items are not hidden behind the navigation area.
            // The value is added to the padding set when the view was created: 16 plus an inset of
            // 48 gives 64.
            binding!!.profileScrollContainerLayout.setPadding(
                binding!!.profileScrollContainerLayout.paddingLeft,
                binding!!.profileScrollContainerLayout.paddingTop,
                binding!!.profileScrollContainerLayout.paddingRight,
                initialBottomPadding + safeArea.bottom
            )
            // Returns the insets unchanged so that child views still receive them.
            windowInsets
        }

        // Runs on every view creation, so returning from the back stack reloads all data for the
        // same clientId.
        viewModel.fetchAllData(clientId)
    }


    /**
     * Puts the views in their pre-load state and attaches all listeners. It depends on clientId
     * already being read, which holds because onCreate runs before onCreateView.
     */
    override fun initLayout() {
        binding!!.profileItemsNoResult.noResultLayout.visibility = View.GONE
        binding!!.profileBackButton.visibility = View.GONE
        binding!!.profileProfileBusinessTextView.visibility = View.GONE
        binding!!.profileMoreButton.visibility = View.GONE
        binding!!.profileProfileFollowButton.visibility = View.GONE

        // Counts start at zero until an ItemsLoaded state supplies them.
        binding!!.profileForSaleTextView.text =
            "${getString(R.string.profile_for_sale_title)} (0)"
        binding!!.profileSoldTextView.text =
            "${getString(R.string.profile_sold_title)} (0)"
        binding!!.profileBoughtTextView.text =
            "${getString(R.string.profile_bought_title)} (0)"

        // Another client's profile drops the bought tab from the start and sets the adapter's
        // bookmark visibility from whether the current type is for sale.
        if (clientId != -1) {
            binding!!.profileTypeLayout.weightSum = 2f
            binding!!.profileBoughtTextView.visibility = View.GONE
            binding!!.profileForSaleTextView.text =
                "${getString(R.string.profile_on_sale_title)} (0)"
            itemAdapter.setBookmarkVisibility(viewModel.forSale())
        }

        binding!!.profileBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding!!.profileSettingButton.setOnClickListener {
            parent.loadFragment(SettingsFragment.get())
        }
        binding!!.profileMoreButton.setOnClickListener {
            // The listener is attached after show. This still works because show commits the
            // dialog transaction asynchronously, before any tap can reach the callback.
            val reportDialog = ReportBottomSheetDialog()
            val bundle = Bundle()
            bundle.putString("button_text", getString(R.string.button_report_profile))
            bundle.putBoolean(
                "show_return_policy",
                viewModel.isBusinessUser
            )
            reportDialog.arguments = bundle
            reportDialog.show(
                parentFragmentManager,
                "ReportBottomSheetDialog"
            )
            reportDialog.setCallbackListener(object : IBaseCallback {
                override fun onAction(action: Any, data: Any?) {
                    // Action 1 opens the return policy URL in HtmlContentActivity, or the FAQ when
                    // the view model has none. Any other action opens ReportFragment for this
                    // client with the client reason type and -1 for the other two ids.
                    if (action == 1) {
                        if (viewModel.returnPolicy.isNullOrEmpty()) {
                            parent.loadFragment(FaqFragment.get())
                        } else {
                            val intent = Intent(
                                requireActivity(),
                                HtmlContentActivity::class.java
                            )
                            intent.putExtra(
                                "arg_url",
                                viewModel.returnPolicy
                            )
                            intent.putExtra(
                                "arg_show_back",
                                true
                            )
                            startActivity(intent)
                        }
                    } else {
                        parent.loadFragment(
                            ReportFragment.get(
                                -1,
                                clientId,
                                -1,
                                EReasonType.client.value
                            )
                        )
                    }
                }
            })
        }
        binding!!.profileProfileShareButton.setOnClickListener {
            // Nothing happens without a client URL. Otherwise a plain-text ACTION_SEND is offered
            // through the system chooser.
            if (!viewModel.clientUrl.isNullOrEmpty()) {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, viewModel.clientUrl)
                    type = "text/plain"
                }

                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        }
        binding!!.profileProfileFollowButton.setOnClickListener {
            // A user who is not logged in gets a sign-in sheet instead, and the action code the
            // sheet reports is passed to logout as an Int.
            if (viewModel.isUserLoggedIn())
                viewModel.follow()
            else {
                val privateUserDialog = PrivateUserBottomSheetDialog()
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.dialog_registered_user_title))
                bundle.putString("button_text", getString(R.string.button_login))
                privateUserDialog.arguments = bundle
                privateUserDialog.show(
                    childFragmentManager,
                    "PrivateUserBottomSheetDialog"
                )
                privateUserDialog.setCallbackListener(object : IBaseCallback {
                    override fun onAction(action: Any, data: Any?) {
                        viewModel.logout(action as Int)
                    }
                })
            }
        }
        binding!!.profileProfileRatingLayout.setOnClickListener {
            // These targets use the view model's clientId, not this fragment's field.
            parent.loadFragment(ReviewsFragment.get(viewModel.clientId))
        }
        binding!!.profileProfileFollowersLayout.setOnClickListener {
            parent.loadFragment(
                FollowerFragment.get(
                    viewModel.clientId,
                    viewModel.clientName,
                    false
                )
            )
        }
        binding!!.profileProfileFollowingLayout.setOnClickListener {
            parent.loadFragment(
                FollowerFragment.get(
                    viewModel.clientId,
                    viewModel.clientName,
                    true
                )
            )
        }
        binding!!.profileForSaleTextView.setOnClickListener {
            // Each tab only tells the view model the new type. Highlighting waits until the
            // matching ItemsLoaded state reaches setTabState.
            viewModel.setType(EProfileItemType.forSale)
        }
        binding!!.profileSoldTextView.setOnClickListener {
            viewModel.setType(EProfileItemType.sold)
        }
        binding!!.profileBoughtTextView.setOnClickListener {
            viewModel.setType(EProfileItemType.bought)
        }

        // A two-column grid with nested scrolling off, so the outer profileScrollView scrolls the
        // whole page. That is why pagination watches the scroll view rather than the list.
        with(binding!!.profileItemsRecyclerView) {
            layoutManager = GridLayoutManager(requireActivity(), 2)
            itemAdapter.also { adapter = it }
            setNestedScrollingEnabled(false)
            setHasFixedSize(false)
            setLayoutAnimation(
                AnimationUtils.loadLayoutAnimation(
                    this@ProfileFragment.context,
                    R.anim.list_layout_fall_down_animation
                )
            )
            addItemDecoration(
                MiddleDividerItemDecoration(
                    requireContext(),
                    MiddleDividerItemDecoration.ALL,
                    15.toPx.toInt(),
                    10.toPx.toInt()
                )
            )
        }

        binding!!.profileScrollView.setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            // Load the next page when the scroll position gets close to the bottom
            if (!isPaginationOn) {
                val view =
                    binding!!.profileScrollView.getChildAt(binding!!.profileScrollView.childCount - 1) as View

                // Pixels between the bottom of the scroll view's last child and the bottom of the
                // visible area. For example, a child ending at 2000 with height 800 and scrollY
                // 950 gives 250, which is below 300, so a page is requested.
                val diff =
                    view.bottom - (binding!!.profileScrollView.height + binding!!.profileScrollView.scrollY)
                if (diff < 300) {
                    isPaginationOn = true
                    viewModel.onPaginate()
                }
            }
        }
    }

    /**
     * Gives the chosen tab the selected background and brown text, greys the other two, and picks
     * the empty-list message. For sale and sold use separate wording when clientId is not -1, and
     * any other type leaves the tabs unchanged.
     */
    private fun setTabState(type: EProfileItemType) {
        when (type) {
            EProfileItemType.forSale -> {
                binding!!.profileForSaleTextView.setBackgroundResource(R.drawable.bg_category_selected)
                binding!!.profileForSaleTextView.setTextColor(requireActivity().getColor(R.color.brown))
                binding!!.profileSoldTextView.background = null
                binding!!.profileSoldTextView.setTextColor(requireActivity().getColor(R.color.grey))
                binding!!.profileBoughtTextView.background = null
                binding!!.profileBoughtTextView.setTextColor(requireActivity().getColor(R.color.grey))
                binding!!.profileItemsNoResult.noResultDescriptionTextView.text =
                    getString(
                        if (clientId == -1) {
                            R.string.profile_no_for_sale_item_yet_title
                        } else {
                            R.string.profile_no_for_sale_item_yet_client_title
                        }
                    )
            }

            EProfileItemType.sold -> {
                binding!!.profileForSaleTextView.background = null
                binding!!.profileForSaleTextView.setTextColor(requireActivity().getColor(R.color.grey))
                binding!!.profileSoldTextView.setBackgroundResource(R.drawable.bg_category_selected)
                binding!!.profileSoldTextView.setTextColor(requireActivity().getColor(R.color.brown))
                binding!!.profileBoughtTextView.background = null
                binding!!.profileBoughtTextView.setTextColor(requireActivity().getColor(R.color.grey))
                binding!!.profileItemsNoResult.noResultDescriptionTextView.text =
                    getString(
                        if (clientId == -1) {
                            R.string.profile_not_sold_an_item_yet_title
                        } else {
                            R.string.profile_not_sold_an_item_yet_client_title
                        }
                    )
            }

            EProfileItemType.bought -> {
                binding!!.profileForSaleTextView.background = null
                binding!!.profileForSaleTextView.setTextColor(requireActivity().getColor(R.color.grey))
                binding!!.profileSoldTextView.background = null
                binding!!.profileSoldTextView.setTextColor(requireActivity().getColor(R.color.grey))
                binding!!.profileBoughtTextView.setBackgroundResource(R.drawable.bg_category_selected)
                binding!!.profileBoughtTextView.setTextColor(requireActivity().getColor(R.color.brown))
                binding!!.profileItemsNoResult.noResultDescriptionTextView.text =
                    getString(R.string.profile_not_bought_an_item_yet_title)
            }

            else -> {}
        }
        // On another client's profile, the bookmark icon follows whether the for-sale tab is
        // active. Detaching and reattaching the same adapter makes the RecyclerView drop and
        // rebind every row, so rows already on screen pick up the new setting.
        if (clientId != -1) {
            itemAdapter.setBookmarkVisibility(viewModel.forSale())
            val adapter = binding!!.profileItemsRecyclerView.adapter
            binding!!.profileItemsRecyclerView.adapter = null
            binding!!.profileItemsRecyclerView.adapter = adapter
        }
    }

    /**
     * Handles ItemAdapter's callbacks; in each case a null item returns early.
     */
    override fun onAction(action: Any, data: Any?) {
        when (action) {
            ItemAdapter.ItemAdapterAction.ITEM_SELECTED -> {
                val item = data as Item? ?: return
                // On the -1 profile, every item opens its detail with flags from the current tab.
                // On another client's profile, items open only while the sold tab is not active,
                // so taps on sold items do nothing.
                if (clientId == -1) {
                    parent.loadFragment(
                        ItemDetailFragment.get(
                            item.id,
                            viewModel.forSale(),
                            !viewModel.forSale(),
                            viewModel.isSold()
                        )
                    )
                } else if (!viewModel.isSold()) {
                    parent.loadFragment(ItemDetailFragment.get(item.id, false))
                }
            }
            ItemAdapter.ItemAdapterAction.ITEM_REVIEWED -> {
                // The item must have a seller or the !! throws. A missing timestamp is passed as
                // 0.
                val item = data as Item? ?: return
                parent.loadFragment(
                    AddReviewFragment.get(
                        item.seller!!.id,
                        item.id,
                        item.title,
                        item.timestamp ?: 0L
                    )
                )
            }
            ItemAdapter.ItemAdapterAction.ITEM_BOOKMARKED -> {
                val item = data as Item? ?: return
                // Bookmarking needs a logged-in, non-business user and a view model clientId other
                // than -1. Everyone else gets the private-user sign-in sheet, whose action code
                // goes to logout.
                if (viewModel.isUserLoggedIn() && !viewModel.isUserBusinessUser() && viewModel.clientId != -1) {
                    viewModel.bookmark(item)
                } else {
                    val privateUserDialog = PrivateUserBottomSheetDialog()
                    val bundle = Bundle()
                    bundle.putString(
                        "title",
                        getString(R.string.dialog_private_user_title)
                    )
                    bundle.putString(
                        "button_text",
                        getString(R.string.button_login_as_private_user)
                    )
                    privateUserDialog.arguments = bundle
                    privateUserDialog.show(
                        childFragmentManager,
                        "PrivateUserBottomSheetDialog"
                    )
                    privateUserDialog.setCallbackListener(object : IBaseCallback {
                        override fun onAction(action: Any, data: Any?) {
                            viewModel.logout(action as Int)
                        }
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment with the host activity on every resume.
        parent.setCurrentFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter outlives the view. Detaching it from the RecyclerView first lets the old
        // view hierarchy be released instead of staying reachable through the adapter's observer.
        binding?.profileItemsRecyclerView?.adapter = null
        binding = null
    }

    companion object {
        const val ARG_CLIENT_ID = "arg_client_id"
        const val ARG_CLIENT_NAME = "arg_client_name"
        const val ARG_SHOW_FOLLOWING = "arg_show_following"

        /**
         * Always sets an arguments bundle, so onCreate's failure branch is reached only for a
         * fragment created some other way. Omitting the id gives the -1 variant.
         */
        fun get(clientId: Int = -1): ProfileFragment {
            val fragment = ProfileFragment()
            val args = Bundle()
            args.putInt(ARG_CLIENT_ID, clientId)
            fragment.arguments = args
            return fragment
        }
    }
}
