/*
 * Declares follow and unfollow by client id, and paged reads of whom a client follows and who
 * follows them, both returned as FollowerResponse.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.FollowerResponse

interface IFollowerRemoteDataSource {
    suspend fun follow(clientId: Int): DefaultResult
    suspend fun unfollow(clientId: Int): DefaultResult
    suspend fun following(clientId: Int, pageIndex: Int, pageSize: Int): FollowerResponse
    suspend fun followers(clientId: Int, pageIndex: Int, pageSize: Int): FollowerResponse
}
