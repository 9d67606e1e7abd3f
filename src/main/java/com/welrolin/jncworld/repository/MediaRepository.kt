/*
 * Uploads one local file through the remote data source and returns the resulting Image. Unlike
 * the other repositories, it declares no @Throws.
 */
package com.welrolin.jncworld.repository

import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.datasource.interfaces.IMediaRemoteDataSource

import java.io.File

class MediaRepository(private val mediaRemoteDataSource: IMediaRemoteDataSource) {

    suspend fun uploadImage(file: File): Image = mediaRemoteDataSource.uploadImage(file)

}
