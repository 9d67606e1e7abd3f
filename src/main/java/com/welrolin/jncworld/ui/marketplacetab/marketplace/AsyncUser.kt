/*
 * Loads the user into the view model; if loading fails, the old user stays.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

internal suspend fun MarketplaceViewModel.asyncUser(): Result<Unit> = try {
    user = userRepository.getUser()
    Result.success(Unit)
} catch (e: Throwable) {
    Result.failure(e)
}
