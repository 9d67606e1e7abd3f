/*
 * Declares one call that fetches every FAQ group as a list.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.FaqGroup

interface IFaqRemoteDataSource {
    suspend fun getAllFaqGroup(): ArrayList<FaqGroup>
}
