/*
 * Renders each item-detail UI state from a view-model flow onto an ItemDetailFragment's views,
 * dialogs and navigation. The single emit method branches on the state type. Progress states only
 * toggle the parent's indicator. ItemLoaded fills the whole detail screen: images, sizes,
 * shipping, seller, comments, similar items and the review button. CommentsLoaded appends
 * comments, Bookmarked saves flags and broadcasts a change, and Error and Logout hand off to the
 * parent activity. All state it reads or writes lives on the fragment, and every view access
 * unwraps binding with !!, so a state arriving after the binding is cleared throws.
 */
package com.welrolin.jncworld.ui.marketplacetab.itemdetail

import android.content.Intent
import android.view.View

import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.enum_.EShippingType
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.ui.adapter.SpinnerTextAdapter
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentActivity
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.marketplacetab.itemdetail.ItemDetailViewModel.ItemDetailUiState
import com.welrolin.jncworld.ui.profiletab.addreview.AddReviewFragment
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.toCurrency

import java.util.Collections
import java.util.Comparator

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the fragment reference. Adapters, flags such as forSale, isSold and isOrder,
 * selectedSizeId and the view model are all reached through it.
 */
class ItemDetailCollector(private val fragment: ItemDetailFragment) : FlowCollector<ItemDetailUiState> {
    override suspend fun emit(value: ItemDetailUiState) {
        // Each branch handles one state. Initializing and Progress do nothing but hide or show the
        // parent's progress indicator.
        when (value) {
            is ItemDetailUiState.Initializing -> fragment.parent.hideProgress()
            is ItemDetailUiState.Progress -> fragment.parent.showProgress()
            is ItemDetailUiState.DeleteSuccess -> {
                // Progress is hidden before leaving, so the indicator does not stay up once the
                // detail screen is popped off the back stack.
                fragment.parent.hideProgress()
                fragment.parentFragmentManager.popBackStack()
            }

            is ItemDetailUiState.ShowAdditionalData -> {
                // The additional data text goes into the info dialog unchanged, under a fixed
                // title and the info-circle icon.
                fragment.parent.showInfoDialog(
                    fragment.getString(R.string.item_additional_information_title),
                    value.additionalData,
                    R.drawable.ic_info_circle
                )
            }

            is ItemDetailUiState.ShowReturnPolicy -> {
                when {
                    // A null or empty link shows a dialog instead of a page. Business users get
                    // the description text and the seller-policy button label. Other users get an
                    // empty description and the FAQ button label. In both cases the button runs
                    // OpenFaqOnCreateCallback.
                    value.link.isNullOrEmpty() -> {
                        fragment.parent.showInfoDialog(
                            fragment.getString(R.string.dialog_show_return_policy_title),
                            if (fragment.viewModel.isBusinessUser()) fragment.getString(R.string.dialog_show_return_policy_description) else "",
                            R.drawable.ic_rotate_arrow,
                            -1,
                            buttonText = if (fragment.viewModel.isBusinessUser()) fragment.getString(R.string.button_sellers_return_policy) else fragment.getString(
                                R.string.button_see_faq
                            ),
                            callback = OpenFaqOnCreateCallback(fragment)
                        )
                    }
                    else -> {
                        // This branch is reached only when link is non-null and non-empty, so the
                        // !! below cannot throw.
                        var link = value.link
                        // Links without a scheme are opened as http
                        if (!link!!.startsWith("https://")
                            && !link.startsWith("http://")
                        )
                            link = "http://" + link
                        // The URL and a show-back flag are passed to HtmlContentActivity as
                        // string-keyed extras.
                        val intent = Intent(fragment.requireActivity(), HtmlContentActivity::class.java)
                        intent.putExtra("arg_url", link)
                        intent.putExtra("arg_show_back", true)
                        fragment.startActivity(intent)
                    }
                }
            }

            is ItemDetailUiState.ItemLoaded -> {
                fragment.parent.hideProgress()
                fragment.binding!!.itemDetailTitleTextView.text = value.item.itemTitle
                // The bookmark icon is set from itemBookmarked only when forSale is false.
                // Otherwise the button keeps whatever image it already had.
                if (!fragment.forSale) {
                    fragment.binding!!.itemDetailBookmarkButton.setImageResource(
                        when (value.item.itemBookmarked) {
                            true -> R.drawable.ic_bookmark_filled
                            else -> R.drawable.ic_bookmark_empty
                        }
                    )
                }
                when {
                    // With no images the whole pager container is hidden. With exactly one image
                    // only the tab indicator is hidden, since there is nothing to page through.
                    value.item.itemImages.isEmpty() -> {
                        fragment.binding!!.itemDetailImageViewPagerContainerLayout.visibility = View.GONE
                    }
                    else -> {
                        fragment.imageAdapter.add(value.item.itemImages)
                        if (value.item.itemImages.size == 1)
                            fragment.binding!!.itemDetailImageViewPagerTabLayout.visibility = View.GONE
                    }
                }
                fragment.binding!!.itemDetailNameTextView.text = value.item.itemTitle
                fragment.binding!!.itemDetailLocationTextView.text = "${value.item.itemLocation}"
                fragment.binding!!.itemDetailPriceTextView.text = value.item.itemGrossPrice.toCurrency()
                fragment.binding!!.itemDetailDescriptionTextView.text = value.item.itemDescription
                // Both size views start hidden. Only the forSale branch or the dropdown branch
                // below makes one of them visible again.
                fragment.binding!!.itemDetailSizesLayout.visibility = View.GONE
                fragment.binding!!.itemDetailSizeSpinnerLayout.visibility = View.GONE
                if (!value.item.itemAvailableSizes.isNullOrEmpty()) {
                    // itemSize is unwrapped with !!, so it must be non-null whenever the
                    // available-size list is non-empty.
                    fragment.selectedSizeId = value.item.itemSize!!.itemId
                    // Sold items and orders skip the selector and just show the chosen size name,
                    // via the else branch below.
                    if (!fragment.isSold && !fragment.isOrder) {
                        // One available size with amount exactly 1 is shown as static text. For
                        // example, [amount=2] fails this test but still ends in static text
                        // through the size == 1 case further down.
                        if (value.item.itemAvailableSizes!![0].amount != null && value.item.itemAvailableSizes!!.size == 1 && value.item.itemAvailableSizes!![0].amount == 1) {
                            fragment.binding!!.itemDetailSizeTextView.text = value.item.itemSize!!.name
                        } else {
                            // This is the same list object, not a copy, so the sort reorders the
                            // item's own itemAvailableSizes by itemId. The list must therefore be
                            // mutable at runtime.
                            val orderedSizesArray = value.item.itemAvailableSizes!!
                            Collections.sort(orderedSizesArray, Comparator.comparingInt(Size::itemId))
                            when {
                                // For forSale, the static size row is replaced by the sizes
                                // layout, which lists every sorted size through sizeAdapter.
                                fragment.forSale -> {
                                    fragment.binding!!.itemDetailSizeLayout.visibility = View.GONE
                                    fragment.binding!!.itemDetailSizesLayout.visibility =
                                        View.VISIBLE
                                    fragment.sizeAdapter.add(orderedSizesArray)
                                }
                                value.item.itemAvailableSizes!!.size == 1 -> {
                                    fragment.binding!!.itemDetailSizeTextView.text =
                                        value.item.itemSize!!.name
                                }
                                else -> {
                                    // Dropdown with all
                                    fragment.binding!!.itemDetailSizeLayout.visibility =
                                        View.GONE
                                    fragment.binding!!.itemDetailSizeSpinnerLayout.visibility =
                                        View.VISIBLE
                                    // Position 0 of the spinner list is a placeholder Size with -1
                                    // ids. Its label comes from the language saved under
                                    // "selected_language", falling back to en when that value is
                                    // absent or null. Because of this placeholder, spinner
                                    // position n corresponds to orderedSizesArray[n - 1].
                                    val sizes = arrayListOf<Size>()
                                    // Leading "select" entry in the language chosen by the user
                                    sizes.add(
                                        Size(
                                            -1,
                                            -1,
                                            getLocaleStringResource(
                                                R.string.filter_select_title,
                                                fragment.parent.preferences.preference.getString(
                                                    "selected_language",
                                                    ELanguage.en.name
                                                ) ?: ELanguage.en.name
                                            ),
                                            0
                                        )
                                    )
                                    // Copying into a new ArrayList keeps the spinner's list
                                    // separate from the item's list.
                                    sizes.addAll(ArrayList(orderedSizesArray))
                                    val sortAdapter =
                                        SpinnerTextAdapter(
                                            fragment.requireActivity(),
                                            sizes
                                        )
                                    fragment.binding!!.temDetailSizeSpinner.adapter = sortAdapter
                                    // Handling of the chosen entry is delegated to
                                    // SizeSelectedListener, which is given the fragment.
                                    fragment.binding!!.temDetailSizeSpinner.onItemSelectedListener =
                                        SizeSelectedListener(fragment)
                                }
                            }
                        }
                    } else {
                        fragment.binding!!.itemDetailSizeTextView.text = value.item.itemSize!!.name
                    }
                }

                // When the condition is null, the condition text view keeps whatever text it
                // already had.
                if (value.item.itemCondition != null) {
                    fragment.binding!!.itemDetailConditionTextView.text = value.item.itemCondition!!.name
                }

                // The pickup price starts hidden and the currency text reads "not available". Only
                // a pickup shipping option below overrides these defaults.
                fragment.binding!!.itemDetailPickUpPriceTextView.visibility = View.GONE
                fragment.binding!!.itemDetailPickUpCurrencyTextView.text =
                    fragment.getString(R.string.item_not_available_title)

                if (!value.item.itemShippingOptions.isNullOrEmpty()) {
                    // Options are matched by name against the post and pickup values, and options
                    // with any other name are ignored. If two options share a name, the later
                    // one's price overwrites the earlier one.
                    for (shipping in value.item.itemShippingOptions!!) {
                        if (shipping.name == EShippingType.post.value) {
                            fragment.binding!!.itemDetailShippingPriceTextView.text = shipping.price.toCurrency()
                            fragment.binding!!.itemDetailShippingStatusTextView.text =
                                fragment.getString(R.string.sell_item_chf_title)
                        }
                        if (shipping.name == EShippingType.pickup.value) {
                            fragment.binding!!.itemDetailPickUpTextView.text =
                                fragment.getString(R.string.item_pick_up_available_title)
                            fragment.binding!!.itemDetailPickUpPriceTextView.visibility = View.VISIBLE
                            fragment.binding!!.itemDetailPickUpCurrencyTextView.text =
                                fragment.getString(R.string.sell_item_chf_title)
                            fragment.binding!!.itemDetailPickUpPriceTextView.text = shipping.price.toCurrency()
                        }
                    }
                }

                if (value.item.itemSeller != null) {
                    // The seller avatar is circle-cropped, and a missing image URL leaves the
                    // placeholder drawable in place.
                    Glide.with(fragment.requireActivity())
                        .load(value.item.itemSeller?.image?.url)
                        .circleCrop()
                        .placeholder(R.drawable.ic_user_placeholder)
                        .into(fragment.binding!!.itemDetailSellerImageView)
                    fragment.binding!!.itemDetailSellerTextView.text = value.item.itemSeller!!.publicName
                    when {
                        // A seller with no rating shows zero stars, not the previous value.
                        value.item.itemSeller!!.rating != null -> {
                            fragment.binding!!.itemDetailSellerRatingBar.rating = value.item.itemSeller!!.rating!!.roundedStars
                        }
                        else -> fragment.binding!!.itemDetailSellerRatingBar.rating = 0F
                    }
                } else {
                    // Without a seller, both the section title and its container are hidden.
                    fragment.binding!!.itemDetailSellerTitleTextView.visibility = View.GONE
                    fragment.binding!!.itemDetailSellerContainerLayout.visibility = View.GONE
                }

                // This only ever makes the additional-information row visible. It never hides it,
                // so the layout's own default applies when the data is empty.
                if (!value.item.itemAdditionalInformation.isNullOrEmpty()) {
                    fragment.binding!!.itemDetailAdditionalLayout.visibility = View.VISIBLE
                }

                fragment.binding!!.itemDetailCommentsLoadMoreLayout.visibility = View.GONE
                // subList takes min(size, 10) entries. For example, 25 comments show 10 and reveal
                // "load more", while exactly 10 show all ten with "load more" still hidden. The
                // sublist is a view, so it is copied into a new ArrayList before being handed to
                // the adapter.
                if (!value.item.itemComments.isNullOrEmpty()) {
                    // Only the first ten comments are shown, the rest via "load more"
                    val comments = value.item.itemComments!!.subList(
                        0,
                        when {
                            value.item.itemComments!!.size > 9 -> 10
                            else -> value.item.itemComments!!.size
                        }
                    )
                    if (value.item.itemComments!!.size > 10)
                        fragment.binding!!.itemDetailCommentsLoadMoreLayout.visibility = View.VISIBLE
                    fragment.commentAdapter.add(ArrayList(comments))
                }

                when {
                    // Similar items are shown with the current client id and business-user flag.
                    // An empty or null list swaps the recycler for the no-result layout.
                    !value.item.itemSimilarItems.isNullOrEmpty() -> {
                        fragment.binding!!.itemDetailSimilarItemsNoResult.noResultLayout.visibility = View.GONE
                        fragment.binding!!.itemDetailSimilarItemsRecyclerView.visibility = View.VISIBLE
                        fragment.itemAdapter.add(
                            value.item.itemSimilarItems!!, true,
                            clientId = fragment.viewModel.getClientId(),
                            isBusinessUser = fragment.viewModel.isBusinessUser()
                        )
                    }
                    else -> {
                        fragment.binding!!.itemDetailSimilarItemsNoResult.noResultLayout.visibility = View.VISIBLE
                        fragment.binding!!.itemDetailSimilarItemsRecyclerView.visibility = View.GONE
                    }
                }

                // The review button appears only for unsold orders whose view-model item has no
                // review yet. It checks viewModel.item rather than value.item, and the click
                // handler reads viewModel.item!! again at click time.
                if (!fragment.isSold && fragment.isOrder && fragment.viewModel.item != null && fragment.viewModel.item!!.itemReview == null) {
                    fragment.binding!!.itemDetailCheckoutButton.visibility = View.VISIBLE
                    fragment.binding!!.itemDetailCheckoutTextView.text = fragment.getString(R.string.button_review)
                    fragment.binding!!.itemDetailCheckoutImageView.visibility = View.GONE
                    // The checkout button is reused as a review button: its text is replaced and
                    // its icon is hidden.
                    fragment.binding!!.itemDetailCheckoutButton.setOnClickListener {
                        fragment.parent.loadFragment(
                            AddReviewFragment.get(
                                fragment.viewModel.item!!.itemSellerId,
                                fragment.viewModel.item!!.itemId,
                                fragment.viewModel.item!!.itemTitle,
                                fragment.viewModel.item!!.itemTimestamp
                            )
                        )
                    }
                }

                // This loads the current user's avatar beside the comment input. A null user or
                // image URL leaves the placeholder.
                Glide.with(fragment.requireContext())
                    .load(value.user?.image?.url)
                    .circleCrop()
                    .placeholder(R.drawable.ic_user_placeholder)
                    .into(fragment.binding!!.itemDetailCommentsAddImageView)
            }
            is ItemDetailUiState.CommentsLoaded -> {
                // After comments load, "load more" is hidden, the input is cleared and the reply
                // banner is closed. For forSale, the add-comment row is also hidden and the reply
                // target is reset through the view model. The new comments are then appended to
                // the adapter.
                fragment.parent.hideProgress()
                fragment.binding!!.itemDetailCommentsLoadMoreLayout.visibility = View.GONE
                fragment.binding!!.itemDetailCommentsAddEditText.setText("")
                fragment.binding!!.itemDetailCommentsReplyLayout.visibility = View.GONE
                if (fragment.forSale) {
                    fragment.binding!!.itemDetailCommentsAddLayout.visibility = View.GONE
                    fragment.viewModel.setReplyComment(null)
                }
                fragment.commentAdapter.add(value.comments)
            }
            is ItemDetailUiState.Bookmarked -> {
                // The two flags are always written as opposites: bookmarked=true stores
                // bookmark_visible=true and check_bookmark=false. Each flag uses its own
                // edit().apply().
                fragment.preferences.preference.edit()
                    .putBoolean("bookmark_visible", value.bookmarked).apply()
                fragment.preferences.preference.edit()
                    .putBoolean("check_bookmark", !value.bookmarked).apply()
                // The "bookmark_action" broadcast lets other receivers react to the change after
                // the preferences are written.
                fragment.parent.sendBroadcast(Intent("bookmark_action"))
                fragment.parent.hideProgress()
                fragment.binding!!.itemDetailBookmarkButton.setImageResource(
                    when (value.bookmarked) {
                        true -> R.drawable.ic_bookmark_filled
                        else -> R.drawable.ic_bookmark_empty
                    }
                )
            }
            is ItemDetailUiState.Error -> {
                // Progress is hidden first so the error display is not left behind an active
                // indicator.
                fragment.parent.hideProgress()
                fragment.parent.showError(value.thr)
            }
            is ItemDetailUiState.Logout -> {
                val intent = Intent(fragment.activity, LoginActivity::class.java)
                // Any nonzero action opens the login screen with the sign-up extra set.
                if (value.action != 0)
                    intent.putExtra("is_sign_up", true)
                fragment.startActivity(intent)
                // Finishing the parent activity removes the item screen, so the user cannot
                // navigate back to it after logout.
                fragment.parent.finish()
            }
        }
    }
}
