/*
 * Refreshes the profile through the repository, keeps the returned user, and copies its name, id
 * and url into client state.
 */
package com.welrolin.jncworld.ui.profiletab.profile

import com.welrolin.jncworld.data.model.User

suspend fun ProfileViewModel.updateProfileUser(): Result<User> {
    return runCatching {
        user = userRepository.updateProfile()
        clientName = user!!.publicName
        clientId = user!!.id
        clientUrl = user!!.url ?: ""
        user!!
    }
}
