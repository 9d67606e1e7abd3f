/*
 * Loads a client by id and copies its fields into view-model state; the item loaders later read
 * the clientId set here.
 */
package com.welrolin.jncworld.ui.profiletab.profile

import com.welrolin.jncworld.data.enum_.EUserType

suspend fun ProfileViewModel.loadClient(cId: Int) = runCatching {
    val client = userRepository.getClient(cId)
    clientName = client.publicName
    clientId = client.id
    isFollowed = client.isFollowed
    // A null url or return policy is stored as an empty string.
    clientUrl = client.url ?: ""
    returnPolicy = client.returnPolicy ?: ""
    isBusinessUser = client.clientType == EUserType.business.value

    client
}
