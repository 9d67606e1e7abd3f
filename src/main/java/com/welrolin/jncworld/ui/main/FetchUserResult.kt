/*
 * Stores the repository's user in the view model's user field and returns it, with any exception,
 * including a null user, wrapped as a failed Result.
 */
package com.welrolin.jncworld.ui.main

import com.welrolin.jncworld.data.model.User

internal suspend fun MainViewModel.fetchUserResult(): Result<User> =
    runCatching {
        user = userRepository.getUser()
        user!!
    }
