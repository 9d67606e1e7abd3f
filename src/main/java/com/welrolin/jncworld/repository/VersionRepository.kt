/*
 * Passes a version string straight to the remote version source and returns its response
 * unchanged, with no caching or state of its own.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.response.VersionResponse
import com.welrolin.jncworld.datasource.interfaces.IVersionRemoteDataSource

class VersionRepository(
    private val versionRemoteDataSource: IVersionRemoteDataSource,
) {
    suspend fun version(version: String): VersionResponse {
        return versionRemoteDataSource.version(version)
    }
}
