/*
 * Uploads only the first file through the view model's media repository; any exception, even from
 * an empty list, becomes a failed Result.
 */
package com.welrolin.jncworld.ui.profiletab.editprofile

import com.welrolin.jncworld.data.model.Image

import java.io.File
import java.util.ArrayList

class AsyncUploadImage(private val model: EditProfileViewModel, private val images: ArrayList<File>) {
    suspend operator fun invoke(): Result<Image> = runCatching {
        model.mediaRepository.uploadImage(images[0])
    }
}
