/*
 * Fetches one ten-item page of the client's bought items, stores its totalElements in boughtCount,
 * and returns any failure as a failed Result.
 */
package com.welrolin.jncworld.ui.profiletab.profile

suspend fun ProfileViewModel.loadBoughtItems() = runCatching {
    val itemsResponse = itemRepository.getClientBoughtItems(
        clientId = clientId,
        pageIndex = pageIndex,
        pageSize = 10
    )
    boughtCount = itemsResponse.totalElements
   itemsResponse
}
