/*
 * Loads every FAQ group in one call to the remote data source, with no paging, and returns its
 * list as received.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.model.FaqGroup
import com.welrolin.jncworld.datasource.interfaces.IFaqRemoteDataSource

import java.io.IOException
import java.util.ArrayList

class FaqRepository(private val faqRemoteDataSource: IFaqRemoteDataSource) {

    @Throws(IOException::class)
    suspend fun getAllFaqGroup(): ArrayList<FaqGroup> = faqRemoteDataSource.getAllFaqGroup()

}
