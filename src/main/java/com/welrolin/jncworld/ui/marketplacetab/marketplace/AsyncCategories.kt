/*
 * Fetches the top categories through the category repository and returns any thrown error as a
 * failed Result.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

import com.welrolin.jncworld.data.model.Category

internal suspend fun MarketplaceViewModel.asyncCategories(): Result<ArrayList<Category>?> = try {
    Result.success(categoryRepository.getTopCategories())
} catch (e: Throwable) {
    Result.failure(e)
}
