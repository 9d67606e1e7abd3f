/*
 * Fetches one ten-item page of for-sale items for the current clientId and pageIndex, returned
 * inside a Result.
 */
package com.welrolin.jncworld.ui.profiletab.profile

import com.welrolin.jncworld.data.response.ItemsResponse

suspend fun ProfileViewModel.loadForSaleItems(): Result<ItemsResponse> = runCatching {
    itemRepository.getClientSellItems(
        clientId = clientId,
        pageIndex = pageIndex,
        pageSize = 10
    )
}
