/*
 * Declares remote reads for three levels of categories, plus conditions and sizes. Sub-levels and
 * sizes are looked up by the id of the level above.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.data.response.AllCategoryResponse

interface ICategoryRemoteDataSource {
    suspend fun getCategories(): ArrayList<Category>
    suspend fun getTopCategories(): ArrayList<Category>
    suspend fun getSubCategories(categoryId: Int): ArrayList<Category>
    /**
     * Returns one AllCategoryResponse rather than a list.
     */
    suspend fun getAllCategories(): AllCategoryResponse
    suspend fun getSubSubCategories(subCategoryId: Int): ArrayList<Category>
    suspend fun getConditions(): ArrayList<Condition>
    suspend fun getSizes(subCategoryId: Int): ArrayList<Size>
}
