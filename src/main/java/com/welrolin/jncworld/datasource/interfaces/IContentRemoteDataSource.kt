/*
 * Declares the fetches for the terms, privacy policy and contact pages, each returning
 * HTMLContent.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.HTMLContent

interface IContentRemoteDataSource {
    suspend fun termsAndCondition(): HTMLContent
    suspend fun privacyPolicy(): HTMLContent
    suspend fun contact(): HTMLContent
}
