package com.welrolin.jncworld.ui.profiletab.profile

import com.welrolin.jncworld.data.enum_.EUserType

suspend fun ProfileViewModel.loadClient(cId: Int) = runCatching {
    val client = userRepository.getClient(cId)
    setClientName(client.publicName)
    // Later item loads page by clientId, so it comes from this response.
    clientId = client.id
    isFollowed = client.isFollowed
    // A null url or return policy is shown as empty text.
    setClientUrl(client.url ?: "")
    setReturnPolicy(client.returnPolicy ?: "")
    setBusinessUser(client.clientType == EUserType.business.value)

    client
}
