/*
 * Loads one page of ten items for the view model's current page index. It copies the returned
 * paging state onto the view model, then returns the page content.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

import com.welrolin.jncworld.data.enum_.ECategoryType
import com.welrolin.jncworld.data.model.Item

internal suspend fun MarketplaceViewModel.asyncItems(): Result<ArrayList<Item>?> = try {
    // Guests filter by the stored sub-category ids, signed-in users by their selected categories
    val itemsResult = if (user == null) {
        itemRepository.getItems(
            pageIndex,
            10,
            null,
            null,
            null,
            guestSubCategoryIds
        )
    } else {
        itemRepository.getItems(
            pageIndex,
            10,
            getSelectedCategoriesAsParamsForType(ECategoryType.category)
        )
    }
    // These paging fields change only after the request succeeds; if the request throws, they keep
    // their old values and the caller gets a failed Result.
    pageIndex = itemsResult.pageIndex
    numberOfPages = itemsResult.numberOfPages
    totalItemCount = itemsResult.totalElements
    Result.success(itemsResult.content)
} catch (e: Throwable) {
    Result.failure(e)
}
