/*
 * Forwards follow actions and paged follower lists to the remote data source unchanged, so results
 * and IOExceptions pass straight through.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.response.DefaultResult
import com.welrolin.jncworld.data.response.FollowerResponse
import com.welrolin.jncworld.datasource.interfaces.IFollowerRemoteDataSource

import java.io.IOException

class FollowerRepository(private val followerRemoteDataSource: IFollowerRemoteDataSource) {

    /**
     * Both follow and unfollow take the other client's id and return the source's DefaultResult
     * without inspecting it.
     */
    @Throws(IOException::class)
    suspend fun follow(clientId: Int): DefaultResult = followerRemoteDataSource.follow(clientId)

    @Throws(IOException::class)
    suspend fun unfollow(clientId: Int): DefaultResult = followerRemoteDataSource.unfollow(clientId)

    /**
     * following and followers share the (clientId, pageIndex, pageSize) order, all Int, so swapped
     * arguments still compile.
     */
    @Throws(IOException::class)
    suspend fun following(clientId: Int, pageIndex: Int, pageSize: Int): FollowerResponse =
        followerRemoteDataSource.following(clientId, pageIndex, pageSize)

    @Throws(IOException::class)
    suspend fun followers(clientId: Int, pageIndex: Int, pageSize: Int): FollowerResponse =
        followerRemoteDataSource.followers(clientId, pageIndex, pageSize)

}
