/*
 * Lets a screen pick or take images and passes them on as files no larger than 4194304 bytes. Each
 * of the three result launchers turns its result into cache files, either by copying content Uris
 * or by resolving the camera's output Uri, and hands them to reduceImageFilesSize. That method
 * calls beforeEdit for each file, re-encodes oversized ones as JPEGs in background jobs, and calls
 * upload once every job is done. The launchers are registered during construction, so the object
 * must be created before its activity or fragment is started, with baseActivity or baseFragment
 * non-null.
 */
package com.welrolin.jncworld.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.main.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

const val MEDIA_SOURCE_CAMERA = 0
const val MEDIA_SOURCE_GALLERY = 1
const val MEDIA_SOURCE_MULTI_GALLERY = 2

class MediaContentHandler(
    private val baseActivity: BaseActivity?,
    private val baseFragment: BaseFragment?,
    private val beforeEdit: (File) -> Unit,
    private val upload: (ArrayList<File>) -> Unit,
) {
    /**
     * GetContent returns a single Uri. A cancelled pick gives null and is ignored, and a failed
     * copy is reported through showError.
     */
    private val mGalleryPickLauncher =
        (baseActivity ?: baseFragment!!).registerForActivityResult(ActivityResultContracts.GetContent()) { imageUri ->
            imageUri?.let {
                kotlin.runCatching {
                    fileFromContentUri(it)
                }.onSuccess { file ->
                    reduceImageFilesSize(arrayListOf(file))
                }.onFailure { e -> context.showError(e) }
            }
        }

    /**
     * Up to five images can be chosen. A Uri that fails to copy is reported and skipped, and the
     * rest are still reduced; if every copy fails, upload runs with an empty list.
     */
    private val mGalleryMultiPickLauncher = (baseActivity ?: baseFragment!!).registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5)
    ) { imageUris ->
        imageUris?.let {
            if (it.isNotEmpty()) {
                val files = ArrayList<File>()
                it.forEachIndexed { index, uri ->
                    kotlin.runCatching {
                        // The index gives each copy its own name within one pick, e.g.
                        // tmp_image_file0 and tmp_image_file1, so the copies do not overwrite one
                        // shared cache file.
                        fileFromContentUri(uri, "$index")
                    }.onSuccess { file ->
                        files.add(file)
                    }.onFailure { e -> context.showError(e) }
                }
                reduceImageFilesSize(files)
            }
        }
    }

    private val mTakePictureLauncher =
        (baseActivity ?: baseFragment!!).registerForActivityResult(TakePictureWithUriReturnContract()) { (isSuccess, imageUri) ->
            if (isSuccess) {
                kotlin.runCatching {
                    // Relies on the Uri's last segment being the name of the cache file made by
                    // tmpFile. A Uri without segments makes !! throw, and runCatching turns that
                    // into an error message.
                    imageUri.lastPathSegment?.let { File(context.cacheDir, it) }!!
                }.onSuccess { file ->
                    reduceImageFilesSize(arrayListOf(file))
                }.onFailure { e -> context.showError(e) }
            }
        }

    /**
     * For a fragment shown in MainActivity this uses getParent(); otherwise it casts
     * getSellParent(), which throws if the result is not a BaseActivity.
     */
    private val context: BaseActivity
        get() {
            baseActivity?.let { return it }
            baseFragment?.let { it ->
                if (it.activity != null && it.activity is MainActivity) {
                    return it.getParent()
                }
            }
            return baseFragment!!.getSellParent() as BaseActivity
        }

    private fun launchGallery() {
        mGalleryPickLauncher.launch("image/*")
    }

    private fun launchMultiGallery() {
        mGalleryMultiPickLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun launchCamera() {
        (context as LifecycleOwner).lifecycleScope.launchWhenStarted {
            val uri = tmpFileUri
            mTakePictureLauncher.launch(uri)
        }
    }

    /**
     * Creates a temporary image file in the app's cache folder, used for camera photos
     * and compressed images.
     */
    internal val tmpFile: File
        get() {
            val tempDir = context.cacheDir
            // createTempFile adds a random part to the name, so each read of this property returns
            // a distinct new file.
            val tmpFile = File.createTempFile("tmp_image_file", ".jpg", tempDir)
            tmpFile.createNewFile()
            tmpFile.deleteOnExit()
            return tmpFile
        }

    /**
     * The authority must match the app's declared FileProvider, otherwise getUriForFile throws
     * IllegalArgumentException.
     */
    private val tmpFileUri: Uri
        get() = FileProvider.getUriForFile(
            context,
            "com.welrolin.jncworld.dev.provider",
            tmpFile
        )

    /**
     * Any value other than the three constants is ignored.
     */
    fun launch(@MediaSourceType source: Int) {
        when (source) {
            MEDIA_SOURCE_CAMERA -> launchCamera()
            MEDIA_SOURCE_GALLERY -> launchGallery()
            MEDIA_SOURCE_MULTI_GALLERY -> launchMultiGallery()
        }
    }

    @Throws(IOException::class)
    private fun fileFromContentUri(contentUri: Uri, index: String? = null): File {
        // Preparing Temp file name
        val fileExtension = getFileExtension(contentUri)
        // With an index, the name is the prefix plus the index and has no extension. Without one,
        // the extension comes from the MIME type: image/png gives tmp_image_file.png, and an
        // unknown type gives none.
        val fileName = "tmp_image_file" + (index ?: (if (fileExtension != null) ".$fileExtension" else ""))

        // Creating Temp file
        val tempFile = File(context.cacheDir, fileName)
        // If the file already exists, FileOutputStream truncates it, so an earlier copy with the
        // same name is replaced.
        tempFile.createNewFile()

        // Initialize streams
        try {
            FileOutputStream(tempFile).use { oStream ->
                val inputStream = context.contentResolver.openInputStream(contentUri)
                    ?: throw IOException("Cannot open input stream for $contentUri")
                inputStream.use { copy(it, oStream) }
                oStream.flush()
            }
        } catch (e: java.lang.Exception) {
            // The exception is rethrown after logging, so the callers' runCatching still receives
            // it.
            e.printStackTrace()
            throw e
        }
        return tempFile
    }

    private fun getFileExtension(uri: Uri): String? {
        val fileType: String? = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    @Throws(IOException::class)
    private fun copy(source: InputStream, target: OutputStream) {
        val buf = ByteArray(8192)
        var length: Int
        // read returns -1 at the end of the stream, which ends the loop; each chunk of up to 8192
        // bytes is written as it is read.
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }

    private fun isImageFitsLimit(file: File): Boolean {
        return file.length() <= IMAGE_SIZE_LIMIT
    }

    /**
     * The uploaded list's order can differ from the input, because compressed files are added only
     * when their job ends.
     */
    private fun reduceImageFilesSize(files: ArrayList<File>) {
        val compressedFiles = arrayListOf<File>()
        val compressions = arrayListOf<Job>()

        files.forEach { file ->
            beforeEdit(file)
            if (isImageFitsLimit(file)) {
                // The list is locked because jobs started with launchIO may add to it at the same
                // time.
                synchronized(compressedFiles) { compressedFiles.add(file) }
                return@forEach
            }
            compressions += (context as LifecycleOwner).launchIO {
                var compression = 100
                var compressed: File? = null
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                // Re-encode with lower JPEG quality until the file fits the size limit
                do {
                    compressed?.delete()
                    compressed = tmpFile
                    // Quality drops by 5 before each attempt, giving 95, 90, 85 and so on until
                    // the output fits. Each failed attempt's file is deleted before the next one
                    // starts.
                    compression -= 5
                    FileOutputStream(compressed).use { bitmap.compress(Bitmap.CompressFormat.JPEG, compression, it) }
                } while (compressed!!.length() > IMAGE_SIZE_LIMIT)
                // Every attempt re-encodes the same decoded bitmap, so it is freed only after the
                // last one.
                bitmap.recycle()
                synchronized(compressedFiles) { compressedFiles.add(compressed!!) }
            }
        }
        // Uploads once every compression has finished, on the main thread.
        (context as LifecycleOwner).lifecycleScope.launch {
            compressions.joinAll()
            upload.invoke(compressedFiles)
        }
    }

    /**
     * Copies, camera photos and compressed files all share the tmp_image_file prefix, so this
     * removes all of them.
     */
    fun cleanUp() {
        context.cacheDir.listFiles()?.forEach {
            if (it.name.contains("tmp_image_file")) {
                it.delete()
            }
        }
    }

    companion object {
        /**
         * 4 * 1024 * 1024 = 4194304 bytes; a file of exactly this length counts as fitting.
         */
        private const val IMAGE_SIZE_LIMIT = 4 * 1024 * 1024
    }
}
