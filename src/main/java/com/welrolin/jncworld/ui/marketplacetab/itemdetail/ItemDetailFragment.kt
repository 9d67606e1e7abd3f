/*
 * Shows one marketplace item's detail screen and turns its buttons into view-model calls,
 * bottom-sheet dialogs, fragment navigation and share or checkout intents. The get factory stores
 * the item id and three mode flags in arguments; onCreate reads them back and starts
 * UiStateObserver collecting while the fragment is STARTED. onCreateView inflates the binding and
 * runs initLayout, which hides sections per mode and wires listeners; onViewCreated applies window
 * insets and asks the view model to fetch the item. The adapters receive this fragment as their
 * callback, so their taps return through onAction, and onDestroyView detaches them before dropping
 * the binding.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.EReasonType
import com.welrolin.jncworld.data.model.Comment
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.databinding.FragmentItemDetailBinding
import com.welrolin.jncworld.ui.adapter.CommentAdapter
import com.welrolin.jncworld.ui.adapter.ImageViewPagerAdapter
import com.welrolin.jncworld.ui.adapter.ItemAdapter
import com.welrolin.jncworld.ui.adapter.SizeAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.checkout.CheckoutActivity
import com.welrolin.jncworld.ui.modal.GuestCheckoutBottomSheetDialog
import com.welrolin.jncworld.ui.modal.PrivateUserBottomSheetDialog
import com.welrolin.jncworld.ui.modal.ShareAndEditBottomSheetDialog
import com.welrolin.jncworld.ui.profiletab.profile.ProfileFragment
import com.welrolin.jncworld.ui.profiletab.report.ReportFragment
import com.welrolin.jncworld.ui.profiletab.reviews.ReviewsFragment
import com.welrolin.jncworld.utils.GridSpacingItemDecoration
import com.welrolin.jncworld.utils.toPx
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements IBaseCallback so the comment, similar-item and size adapters, which are all handed
 * this fragment, can report row taps back into onAction.
 */
class ItemDetailFragment: BaseFragment(), IBaseCallback {
    /**
     * Obtained through the Koin viewModel delegate, so it is scoped to this fragment and outlives
     * view recreation, unlike binding.
     */
    internal val viewModel by viewModel<ItemDetailViewModel>()

    companion object {
        const val ARG_ITEM_ID = "arg_item_id"
        const val ARG_ITEM_FOR_SALE = "arg_item_for_sale"
        const val ARG_ITEM_IS_ORDER = "arg_item_is_order"
        const val ARG_ITEM_IS_SOLD = "arg_item_is_sold"

        // Builds a fragment whose flags default to false; onCreate reads the same four keys back.
        // For example get(42, forSale = true) opens item 42 in owner mode, with the delete and
        // dots-menu controls.
        fun get(itemId: Int, forSale: Boolean = false, isOrder: Boolean = false, isSold: Boolean = false): ItemDetailFragment {
            val fragment = ItemDetailFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_ITEM_ID, itemId)
            bundle.putBoolean(ARG_ITEM_FOR_SALE, forSale)
            bundle.putBoolean(ARG_ITEM_IS_ORDER, isOrder)
            bundle.putBoolean(ARG_ITEM_IS_SOLD, isSold)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Holds -1 only until onCreate; if the arguments lack the id key, getInt's default of 0 is
     * stored instead, and that value goes to fetchItem.
     */
    private var itemId = -1
    /**
     * Only compared in this file: while it stays -1, the checkout button shows the select-size
     * dialog instead of starting CheckoutActivity.
     */
    var selectedSizeId = -1
    /**
     * Set to true by onAction's ITEM_SELECTED path exactly when the item's seller id equals the
     * current client id, and it switches several controls into owner mode.
     */
    var forSale = false
    internal var isOrder = false
    internal var isSold = false

    /**
     * Null before onCreateView and after onDestroyView, which is why every access goes through
     * safe calls.
     */
    internal var binding: FragmentItemDetailBinding? = null

    /**
     * Created on first access in initLayout, after onCreate has set forSale, so it receives the
     * argument value; being lazy, one instance is reused for every view this fragment creates.
     */
    internal val commentAdapter: CommentAdapter by lazy {
        CommentAdapter(activity as BaseActivity, this, forSale)
    }
    internal val itemAdapter: ItemAdapter by lazy {
        // Login state is read once, when this adapter is first created, and is not refreshed
        // afterwards.
        ItemAdapter((activity as BaseActivity), this, fixWidth = true, isUserLoggedIn = viewModel.isUserLoggedIn())
    }
    internal val imageAdapter: ImageViewPagerAdapter by lazy {
        ImageViewPagerAdapter(activity as BaseActivity)
    }
    internal val sizeAdapter: SizeAdapter by lazy {
        SizeAdapter((activity as BaseActivity), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no bundle was set; the failure branch then shows a toast
        // and pops this fragment off the back stack.
        runCatching {
            forSale = requireArguments().getBoolean(ARG_ITEM_FOR_SALE, false)
            isOrder = requireArguments().getBoolean(ARG_ITEM_IS_ORDER, false)
            isSold = requireArguments().getBoolean(ARG_ITEM_IS_SOLD, false)
            itemId = requireArguments().getInt(ARG_ITEM_ID, 0)
        }.onFailure {
            Toast.makeText(parent, "Error on item loading from arguments.", Toast.LENGTH_SHORT).show()
            parentFragmentManager.popBackStack()
        }

        // Tied to the fragment's lifecycle rather than the view's: observe starts each time the
        // fragment reaches STARTED and its coroutine is cancelled when the fragment drops below
        // it.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) { UiStateObserver(this@ItemDetailFragment).observe() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and initLayout run only when no binding exists; because onDestroyView clears
        // it, each new view after returning from the back stack is inflated and wired afresh.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_detail, container, false)
            initLayout()
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the scrollable content clear of the system bars and gesture area at the bottom
        val initialPaddingBottom = binding?.itemDetailScrollContainerLayout?.paddingBottom ?: 0
        // The initial padding is read once, outside the listener, so repeated inset dispatches do
        // not pile up: with 16 px of padding and a 48 px bottom inset, every dispatch sets 64, not
        // 16 + 48 + 48.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val safeArea = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.systemGestures())
            binding?.run {
                // The bottom inset is added on top of the bottom padding the container had
                // when the listener was set.
                itemDetailScrollContainerLayout.setPadding(
                    itemDetailScrollContainerLayout.paddingLeft,
                    itemDetailScrollContainerLayout.paddingTop,
                    itemDetailScrollContainerLayout.paddingRight,
                    initialPaddingBottom + safeArea.bottom
                )
            }

            // Returned unconsumed so the same insets continue to be dispatched to child views.
            windowInsets
        }
        // Runs on every view creation, so the item is fetched again when the view is rebuilt.
        viewModel.fetchItem(itemId = itemId, isOrder = isOrder)
    }

    /**
     * The mode blocks run in order and only hide views, except that forSale shows the report icon
     * and relabels the report text to delete; the unconditional setup after them applies in every
     * mode.
     */
    override fun initLayout() {
        binding?.run {
            itemDetailReportImageView.visibility = View.GONE
            if (forSale) {
                itemDetailSellerTitleTextView.visibility = View.GONE
                itemDetailSellerContainerLayout.visibility = View.GONE
                itemDetailCheckoutButton.visibility = View.GONE
                itemDetailSimilarItemsLayout.visibility = View.GONE
                itemDetailSimilarItemsTitleTextView.visibility = View.GONE
                itemDetailReportTextView.text = getString(R.string.button_delete_item)
                itemDetailReportImageView.visibility = View.VISIBLE
                itemDetailShareButton.visibility = View.GONE
                itemDetailBookmarkButton.setImageResource(R.drawable.ic_dots)
            }
            // A sold item keeps all actions and drops only the seller header and card.
            if (isSold) {
                itemDetailSellerTitleTextView.visibility = View.GONE
                itemDetailSellerContainerLayout.visibility = View.GONE
            }
            // Order mode strips every action and the comments, extra-info and similar-items
            // sections, leaving the images and item data.
            if (isOrder) {
                itemDetailReportButton.visibility = View.GONE
                itemDetailAdditionalContainerLayout.visibility = View.GONE
                itemDetailCommentsContainerLayout.visibility = View.GONE
                itemDetailCheckoutButton.visibility = View.GONE
                itemDetailSimilarItemsLayout.visibility = View.GONE
                itemDetailSimilarItemsTitleTextView.visibility = View.GONE
                itemDetailBookmarkButton.visibility = View.GONE
                itemDetailShareButton.visibility = View.GONE
            }

            itemDetailAdditionalLayout.visibility = View.GONE
            itemDetailBackButton.setOnClickListener {
                parentFragmentManager.popBackStack()
            }
            // Does nothing until the view model holds an item; otherwise it shares the item URL as
            // plain text through the system chooser.
            itemDetailShareButton.setOnClickListener {
                if (viewModel.item != null) {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, viewModel.item?.itemUrl)
                        type = "text/plain"
                    }

                    val shareIntent = Intent.createChooser(sendIntent, null)
                    startActivity(shareIntent)
                }
            }
            // In owner mode this button is the dots menu (its icon was swapped above) and opens
            // the share-and-edit sheet; otherwise only a logged-in private user bookmarks, while
            // business users and guests get the private-user sheet.
            itemDetailBookmarkButton.setOnClickListener {
                if (forSale) {
                    val shareAndEditDialog = ShareAndEditBottomSheetDialog()
                    shareAndEditDialog.setCallbackListener(SellOrShareCallback(this@ItemDetailFragment))
                    shareAndEditDialog.show(parentFragmentManager, "ShareAndEditBottomSheetDialog")
                } else {
                    if (viewModel.isBusinessUser() || !viewModel.isUserLoggedIn()) {
                        val privateUserDialog = PrivateUserBottomSheetDialog()
                        val bundle = Bundle()
                        bundle.putString("title", getString(R.string.dialog_private_user_title))
                        bundle.putString("button_text", getString(R.string.button_login_as_private_user))
                        privateUserDialog.arguments = bundle
                        // show only commits a fragment transaction, so registering the callback on
                        // the next line still comes before the user can tap anything in the sheet.
                        privateUserDialog.show(childFragmentManager, "PrivateUserBottomSheetDialog")
                        privateUserDialog.setCallbackListener(LogoutCallback(this@ItemDetailFragment))
                    } else {
                        viewModel.bookmark()
                    }
                }
            }
            itemDetailAdditionalLayout.setOnClickListener {
                viewModel.showAdditionalData()
            }
            itemDetailReturnPolicyLayout.setOnClickListener {
                viewModel.showReturnPolicy()
            }
            itemDetailKauferschutzLayout.setOnClickListener {
                // The FAQ button of this info dialog is handled by OpenFaqCallback.
                parent.showInfoDialog(getString(R.string.dialog_buyer_protection_title), getString(R.string.dialog_buyer_protection_description), R.drawable.ic_kauferschutz, -1, getString(R.string.button_see_faq), OpenFaqCallback(this@ItemDetailFragment))
            }
            itemDetailSellerLayout.setOnClickListener {
                if (viewModel.item != null) {
                    parent.loadFragment(ProfileFragment.get(viewModel.item!!.itemSeller!!.id))
                }
            }
            // Unlike the seller card, this opens the reviews screen only when both the item and
            // its seller are present.
            itemDetailSellerRatingBar.setOnClickListener {
                viewModel.item?.itemSeller?.let { parent.loadFragment(ReviewsFragment.get(it.id)) }
            }
            // Guests get the guest-checkout sheet, business users the private-user sheet, and a
            // private user either starts CheckoutActivity or sees the select-size dialog. With
            // selectedSizeId 7, the intent carries the item's id as item_id and 7 as item_size_id.
            itemDetailCheckoutButton.setOnClickListener {
                if (viewModel.isUserLoggedIn()) {
                    if (viewModel.isBusinessUser()) {
                        val privateUserDialog = PrivateUserBottomSheetDialog()
                        val bundle = Bundle()
                        bundle.putString("title", getString(R.string.dialog_private_user_title))
                        bundle.putString("button_text", getString(R.string.button_login_as_private_user))
                        privateUserDialog.arguments = bundle
                        privateUserDialog.show(childFragmentManager, "PrivateUserBottomSheetDialog")
                        privateUserDialog.setCallbackListener(LogoutActionCallback(this@ItemDetailFragment))
                    } else {
                        if (selectedSizeId != -1) {
                            val intent = Intent(context, CheckoutActivity::class.java).apply {
                                putExtra("item_id", viewModel.item?.itemId)
                                putExtra("item_size_id", selectedSizeId)
                            }
                            startActivity(intent)
                        } else {
                            parent.showInfoDialog(getString(R.string.dialog_select_size_title), getString(R.string.dialog_select_size_description), R.drawable.ic_size, -1)
                        }
                    }
                } else {
                    val guestCheckoutPrivateUserDialog = GuestCheckoutBottomSheetDialog()
                    guestCheckoutPrivateUserDialog.show(childFragmentManager, "GuestCheckoutBottomSheetDialog")
                    guestCheckoutPrivateUserDialog.setCallbackListener(CheckoutOrLoginCallback(this@ItemDetailFragment))
                }
            }
            // The same button means delete in owner mode, confirmed through DeleteItemCallback;
            // otherwise it opens the report screen for this item with the item reason type.
            itemDetailReportButton.setOnClickListener {
                if (forSale) {
                    parent.showInfoDialog(getString(R.string.dialog_delete_item_title), getString(R.string.dialog_delete_item_description), R.drawable.ic_delete, R.drawable.ic_delete, getString(R.string.button_delete_item), DeleteItemCallback(this@ItemDetailFragment))
                } else {
                    viewModel.item?.let { parent.loadFragment(ReportFragment.get(it.itemId, -1, -1, EReasonType.item.value)) }
                }
            }
            // Toggles the comments section by the inner layout's visibility; on expand the
            // add-comment box is shown, then hidden again when isOwnItem is true.
            itemDetailCommentsLayout.setOnClickListener {
                if (itemDetailCommentsInnerLayout.visibility == View.VISIBLE) {
                    itemDetailCommentsInnerLayout.visibility = View.GONE
                    itemDetailCommentsAddLayout.visibility = View.GONE
                    itemDetailCommentsArrowImageView.setImageResource(R.drawable.ic_arrow_down)
                } else {
                    itemDetailCommentsInnerLayout.visibility = View.VISIBLE
                    itemDetailCommentsAddLayout.visibility = View.VISIBLE
                    if (viewModel.isOwnItem()) {
                        itemDetailCommentsAddLayout.visibility = View.GONE
                    }
                    itemDetailCommentsArrowImageView.setImageResource(R.drawable.ic_arrow_up)
                }
            }
            itemDetailCommentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            itemDetailCommentsRecyclerView.adapter = commentAdapter
            itemDetailCommentsRecyclerView.isNestedScrollingEnabled = false
            itemDetailCommentsRecyclerView.setHasFixedSize(false)
            // Each tap asks the view model for comments again; the results reach commentAdapter
            // through the observed UI state.
            itemDetailCommentsLoadMoreLayout.setOnClickListener {
                viewModel.fetchComments()
            }
            itemDetailCommentsSendButton.setOnClickListener {
                parent.hideKeyboard()
                sendComment()
            }
            // The send button and the keyboard's send action both end in sendComment; this path
            // also clears focus. Returning false leaves the editor action unconsumed, so the
            // default keyboard handling still runs.
            itemDetailCommentsAddEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    parent.hideKeyboard()
                    itemDetailCommentsAddEditText.clearFocus()
                    sendComment()
                }

                false
            }
            // The reply banner starts hidden and becomes visible only through onAction's reply
            // actions.
            itemDetailCommentsReplyLayout.visibility = View.GONE
            if (forSale) {
                itemDetailCommentsAddLayout.visibility = View.GONE
            }
            // Closing the banner hides the input too and clears the reply target, so a later send
            // no longer answers that comment.
            itemDetailCommentsReplyCloseImageView.setOnClickListener {
                itemDetailCommentsReplyLayout.visibility = View.GONE
                itemDetailCommentsAddLayout.visibility = View.GONE
                viewModel.setReplyComment(null)
            }
            itemDetailSimilarItemsRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            itemDetailSimilarItemsRecyclerView.adapter = itemAdapter
            itemDetailSimilarItemsRecyclerView.isNestedScrollingEnabled = false
            itemDetailSimilarItemsRecyclerView.setHasFixedSize(false)
            itemDetailImageViewPager.adapter = imageAdapter
            // The empty configuration creates one untitled tab per image page, so the tab row acts
            // purely as a page indicator.
            TabLayoutMediator(itemDetailImageViewPagerTabLayout, itemDetailImageViewPager) { _, _ -> }.attach()
            itemDetailSizesRecyclerView.layoutManager = GridLayoutManager(activity, 2)
            itemDetailSizesRecyclerView.adapter = sizeAdapter
            itemDetailSizesRecyclerView.isNestedScrollingEnabled = false
            itemDetailSizesRecyclerView.setHasFixedSize(false)
            // Two columns spaced by 10 converted through toPx; the decoration goes onto the
            // freshly inflated RecyclerView, so it is not added twice to the same list.
            itemDetailSizesRecyclerView.addItemDecoration(GridSpacingItemDecoration(2, 10.toPx.toInt(), false))
        }
    }

    private fun sendComment() {
        // Business users and guests leave the normal path. Of these, only a business user in
        // forSale mode still sends; the others get the private-user dialog. A logged-in private
        // user's empty text is not sent.
        if (viewModel.isBusinessUser() || !viewModel.isUserLoggedIn()) {
            if (viewModel.isBusinessUser() && forSale) {
                viewModel.sendComment(binding?.itemDetailCommentsAddEditText?.text.toString(), forSale)
            } else {
                val privateUserDialog = PrivateUserBottomSheetDialog()
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.dialog_private_user_title))
                bundle.putString("button_text", getString(R.string.button_login_as_private_user))
                privateUserDialog.arguments = bundle
                privateUserDialog.show(childFragmentManager, "PrivateUserBottomSheetDialog")
                // The sheet's action is cast to Int and passed to logout, so the sheet must report
                // an Int or the cast throws.
                privateUserDialog.setCallbackListener(object : IBaseCallback {
                    override fun onAction(action: Any, data: Any?) {
                        viewModel.logout(action as Int)
                    }
                })
            }
        } else if (!binding?.itemDetailCommentsAddEditText?.text.isNullOrEmpty()) {
            viewModel.sendComment(binding?.itemDetailCommentsAddEditText?.text.toString(), forSale)
        }
    }

    /**
     * Dispatches on the action constant; a payload of the wrong type makes the branch return
     * without effect.
     */
    override fun onAction(action: Any, data: Any?) {
        if (action == CommentAdapter.CommentAdapterAction.REPLY_SELECTED) {
            val comment = data as? Comment ?: return
            binding?.itemDetailCommentsReplyClientTextView?.text = comment.sender?.publicName ?: getString(R.string.deleted_uer_title)
            binding?.itemDetailCommentsReplyContentTextView?.text = comment.content
            binding?.itemDetailCommentsReplyLayout?.visibility = View.VISIBLE
            binding?.itemDetailCommentsAddLayout?.visibility = View.VISIBLE
            viewModel.setReplyComment(comment)
        } else if (action == CommentAdapter.CommentAdapterAction.EDIT_REPLY_SELECTED) {
            // Same as the reply case, but it also fills the input with the existing reply text, or
            // empty when there is none, so the user edits rather than rewrites it.
            val comment = data as? Comment ?: return
            binding?.itemDetailCommentsReplyClientTextView?.text = comment.sender?.publicName ?: getString(R.string.deleted_uer_title)
            binding?.itemDetailCommentsReplyContentTextView?.text = comment.content
            binding?.itemDetailCommentsReplyLayout?.visibility = View.VISIBLE
            binding?.itemDetailCommentsAddLayout?.visibility = View.VISIBLE
            binding?.itemDetailCommentsAddEditText?.setText(comment.reply?.content ?: "")
            viewModel.setReplyComment(comment)
        } else if (action == ItemAdapter.ItemAdapterAction.ITEM_SELECTED) {
            val item = data as? Item ?: return
            // The opened detail is in owner mode when the tapped item's seller is the current
            // client, for example seller id 5 with client id 5.
            parent.loadFragment(get(item.id, item.sellerId == viewModel.getClientId()))
        } else if (action == ItemAdapter.ItemAdapterAction.ITEM_BOOKMARKED) {
            val item = data as? Item ?: return
            // Here a client id of -1 stands for a guest, where the other handlers ask
            // isUserLoggedIn.
            if (viewModel.isBusinessUser() || viewModel.getClientId() == -1) {
                val privateUserDialog = PrivateUserBottomSheetDialog()
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.dialog_private_user_title))
                bundle.putString("button_text", getString(R.string.button_login_as_private_user))
                privateUserDialog.arguments = bundle
                privateUserDialog.show(childFragmentManager, "PrivateUserBottomSheetDialog")
                privateUserDialog.setCallbackListener(object : IBaseCallback {
                    override fun onAction(action: Any, data: Any?) {
                        viewModel.logout(action as Int)
                    }
                })
            } else {
                viewModel.bookmarkSimilarItem(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment with the host each time it resumes, including after returning
        // from a screen opened on top of it.
        parent.setCurrentFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Setting each adapter to null unregisters it from its view; the lazy adapters outlive the
        // view and are attached again by the next initLayout.
        binding?.itemDetailCommentsRecyclerView?.adapter = null
        binding?.itemDetailSimilarItemsRecyclerView?.adapter = null
        binding?.itemDetailImageViewPager?.adapter = null
        binding?.itemDetailSizesRecyclerView?.adapter = null
        binding = null
    }
}
