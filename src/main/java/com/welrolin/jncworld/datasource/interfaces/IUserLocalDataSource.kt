/*
 * Declares suspend operations on a locally stored User; only the three query calls (getUser,
 * isUserLoggedIn, isUserTableExists) declare IOException, while save, update and delete do not.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.User
import java.io.IOException

interface IUserLocalDataSource {
    @Throws(IOException::class)
    suspend fun getUser(): User
    suspend fun saveUser(user: User)
    suspend fun updateUser(user: User)
    @Throws(IOException::class)
    suspend fun isUserLoggedIn(): Boolean
    suspend fun deleteUser()
    @Throws(IOException::class)
    suspend fun isUserTableExists(): Boolean
}
