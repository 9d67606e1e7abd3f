/*
 * Passes category, size and condition lookups straight to the remote data source given to the
 * constructor. It adds no caching or error handling, so each call reaches the source and any
 * IOException it throws reaches the caller.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.data.response.AllCategoryResponse
import com.welrolin.jncworld.datasource.interfaces.ICategoryRemoteDataSource

import java.io.IOException
import java.util.ArrayList

class CategoryRepository(private val categoryRemoteDataSource: ICategoryRemoteDataSource) {

    @Throws(IOException::class)
    suspend fun getTopCategories(): ArrayList<Category> = categoryRemoteDataSource.getTopCategories()

    /**
     * Returns the response type AllCategoryResponse rather than a list like the other category
     * calls.
     */
    @Throws(IOException::class)
    suspend fun getAllCategories(): AllCategoryResponse = categoryRemoteDataSource.getAllCategories()

    @Throws(IOException::class)
    suspend fun getCategories(): ArrayList<Category> = categoryRemoteDataSource.getCategories()

    /**
     * This lookup, getSubSubCategories and getSizes each take a single Int id and forward it
     * unchanged. getSizes is keyed by the same sub-category id as getSubSubCategories.
     */
    @Throws(IOException::class)
    suspend fun getSubCategories(categoryId: Int): ArrayList<Category> =
        categoryRemoteDataSource.getSubCategories(categoryId)

    @Throws(IOException::class)
    suspend fun getSubSubCategories(subCategoryId: Int): ArrayList<Category> =
        categoryRemoteDataSource.getSubSubCategories(subCategoryId)

    @Throws(IOException::class)
    suspend fun getSizes(subCategoryId: Int): ArrayList<Size> =
        categoryRemoteDataSource.getSizes(subCategoryId)

    @Throws(IOException::class)
    suspend fun getConditions(): ArrayList<Condition> = categoryRemoteDataSource.getConditions()

}
