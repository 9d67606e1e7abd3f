/*
 * Fetches every category through the view model's category repository and returns any thrown error
 * as a failed Result.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

import com.welrolin.jncworld.data.response.AllCategoryResponse

internal suspend fun MarketplaceViewModel.asyncAllCategories(): Result<AllCategoryResponse?> = try {
    Result.success(categoryRepository.getAllCategories())
} catch (e: Throwable) {
    Result.failure(e)
}
