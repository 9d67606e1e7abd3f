package com.welrolin.jncworld.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * The ActivityResultContracts.TakePicture() built-in contract only returns a successful
 * Boolean flag. We need to see at least the Uri as well in order to extract the full-
 * sized image. This contract returns both in a Pair.
 */
class TakePictureWithUriReturnContract : ActivityResultContract<Uri, Pair<Boolean, Uri>>() {
    /**
     * Kept from createIntent because parseResult is not given the input Uri, and the camera's
     * result intent may not carry one. If parseResult runs before createIntent, the result
     * intent's Uri is used, and without one the result is reported as unsuccessful.
     */
    private lateinit var imageUri: Uri

    override fun createIntent(context: Context, input: Uri): Intent {
        imageUri = input
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Boolean, Uri> {
        val uri = if (::imageUri.isInitialized) imageUri else intent?.data
        return (resultCode == Activity.RESULT_OK && uri != null) to (uri ?: Uri.EMPTY)
    }

    /**
     * A null result means the camera activity is always launched.
     */
    override fun getSynchronousResult(
        context: Context,
        input: Uri
    ): SynchronousResult<Pair<Boolean, Uri>>? = null
}
