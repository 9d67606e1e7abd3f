/*
 * Fetches new items through the item repository and returns any thrown error as a failed Result.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

import com.welrolin.jncworld.data.model.Item

internal suspend fun MarketplaceViewModel.asyncNewItems(): Result<ArrayList<Item>?> = try {
    Result.success(itemRepository.getNewItems())
} catch (e: Throwable) {
    Result.failure(e)
}
