/*
 * Fetches one ten-item page of the client's sold items and stores its totalElements in soldCount.
 */
package com.welrolin.jncworld.ui.profiletab.profile

suspend fun ProfileViewModel.loadSoldItems() = runCatching {
    val itemsResponse = itemRepository.getClientSoldItems(
        clientId = clientId,
        pageIndex = pageIndex,
        pageSize = 10
    )
    soldCount = itemsResponse.totalElements
    itemsResponse
}
