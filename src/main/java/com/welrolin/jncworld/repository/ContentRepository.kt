/*
 * Fetches three HTML content pages through the remote data source. Each is a parameterless suspend
 * call whose HTMLContent or IOException reaches the caller unchanged.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.model.HTMLContent
import com.welrolin.jncworld.datasource.interfaces.IContentRemoteDataSource

import java.io.IOException

class ContentRepository(private val contentRemoteDataSource: IContentRemoteDataSource) {

    @Throws(IOException::class)
    suspend fun termsAndCondition(): HTMLContent = contentRemoteDataSource.termsAndCondition()

    @Throws(IOException::class)
    suspend fun privacyPolicy(): HTMLContent = contentRemoteDataSource.privacyPolicy()

    @Throws(IOException::class)
    suspend fun contact(): HTMLContent = contentRemoteDataSource.contact()

}
