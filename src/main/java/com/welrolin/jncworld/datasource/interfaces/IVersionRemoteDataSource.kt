/*
 * Declares one suspend call that sends a version string and returns a VersionResponse.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.response.VersionResponse
import java.io.IOException

interface IVersionRemoteDataSource {
    @Throws(IOException::class)
    suspend fun version(version : String) : VersionResponse
}
