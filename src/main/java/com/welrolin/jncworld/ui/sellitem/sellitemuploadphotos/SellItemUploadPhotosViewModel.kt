/*
 * Drives the photo-upload screen through one state flow that observers collect. An upload sets
 * Progress, sends each file through the media repository one at a time, then publishes either the
 * uploaded images or an error. A successful batch is shown briefly before the state returns to
 * Initializing.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemuploadphotos

import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.repository.MediaRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SellItemUploadPhotosViewModel(private val mediaRepository: MediaRepository) : BaseViewModel() {
    private val _uiState =
        MutableStateFlow<SellItemUploadPhotosUiState>(SellItemUploadPhotosUiState.Initializing)
    val uiState: StateFlow<SellItemUploadPhotosUiState> = _uiState.asStateFlow()

    fun beforeEdit(image: File) {
        launchUI {
            _uiState.emit(SellItemUploadPhotosUiState.Progress)
        }
    }

    fun uploadImage(images: ArrayList<File>) {
        launchIO {
            _uiState.emit(SellItemUploadPhotosUiState.Progress)
            // Keeps only the latest failure, and every remaining file is still attempted after one
            // fails.
            var err: Throwable? = null
            val uploadedImages = arrayListOf<Image>()

            for (image in images) {
                runCatching { mediaRepository.uploadImage(image) }
                    .onSuccess {
                        uploadedImages.add(it)
                    }
                    .onFailure {
                        err = it
                    }
            }
            // One failure discards the batch's successes, so three files with one failure emit
            // Error for that failure; an empty list emits PhotosUploaded with no images.
            if (err != null) {
                _uiState.emit(SellItemUploadPhotosUiState.Error(err!!))
            } else {
                _uiState.emit(SellItemUploadPhotosUiState.PhotosUploaded(uploadedImages))
                // Going back to Initializing lets an equal PhotosUploaded be emitted again later,
                // since a StateFlow skips values equal to its current one.
                delay(200)
                _uiState.emit(SellItemUploadPhotosUiState.Initializing)
            }
        }
    }

    sealed class SellItemUploadPhotosUiState {
        object Initializing : SellItemUploadPhotosUiState()
        object Progress : SellItemUploadPhotosUiState()
        data class PhotosUploaded(val images: ArrayList<Image>) : SellItemUploadPhotosUiState()
        data class Error(val thr: Throwable) : SellItemUploadPhotosUiState()
    }

    companion object {
        private val TAG: String = SellItemUploadPhotosViewModel::class.java.simpleName
    }
}
