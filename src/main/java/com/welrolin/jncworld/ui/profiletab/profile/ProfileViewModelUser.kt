/*
 * Loads the logged-in user and records whether its clientType marks a business account.
 */
package com.welrolin.jncworld.ui.profiletab.profile

import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.model.User

suspend fun ProfileViewModel.loadUser(): Result<User> {
    return runCatching {
        // If the repository returns null, the !! throws and runCatching turns it into a failed
        // Result.
        userRepository.getUser()!!.also {
            isLoggedInUserIsBusinessUser = it.clientType == EUserType.business.value
        }
    }
}
