package com.welrolin.jncworld.ui.profiletab.profile

suspend fun ProfileViewModel.loadSoldItems() = runCatching {
    val da = itemRepository.getClientSoldItems(
        clientId = clientId,
        pageIndex = pageIndex,
        pageSize = 10
    )
    // Total sold across all pages; set only if the request succeeds.
    soldCount = da.totalElements
    da
}
