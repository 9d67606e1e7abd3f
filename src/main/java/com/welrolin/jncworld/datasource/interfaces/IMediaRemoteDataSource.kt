/*
 * Declares one call that uploads an image file and returns the resulting Image.
 */
package com.welrolin.jncworld.datasource.interfaces

import com.welrolin.jncworld.data.model.Image
import java.io.File

interface IMediaRemoteDataSource {
    suspend fun uploadImage(file: File): Image
}
