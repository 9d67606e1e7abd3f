/*
 * Shows the photo step of the sell-item flow, where the user adds up to five images from a
 * multi-select gallery or the camera. Picked files go through MediaContentHandler to this screen's
 * own view model for editing and upload. That view model reports progress, results and errors
 * through a uiState flow collected here. Uploaded images are appended to the SellItemViewModel
 * shared with the host SellItemActivity. The size of its imageArray drives the title counter, the
 * five-image cap and the move to the composition step.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemuploadphotos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.FragmentSellItemUploadPhotosBinding
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.ui.sellitem.SellItemViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemadddetails.SellItemAddDetailsFragment
import com.welrolin.jncworld.ui.sellitem.sellitemcomposition.SellItemCompositionFragment
import com.welrolin.jncworld.ui.sellitem.sellitemuploadphotos.SellItemUploadPhotosViewModel.SellItemUploadPhotosUiState
import com.welrolin.jncworld.utils.MEDIA_SOURCE_CAMERA
import com.welrolin.jncworld.utils.MEDIA_SOURCE_MULTI_GALLERY
import com.welrolin.jncworld.utils.MediaContentHandler
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SellItemUploadPhotosFragment : BaseFragment() {
    private var binding: FragmentSellItemUploadPhotosBinding? = null
    private val viewModel: SellItemUploadPhotosViewModel by viewModel()
    private val sellItemViewModel: SellItemViewModel by sharedViewModel()
    /**
     * Built as a field initializer with this fragment passed in. The first lambda hands its
     * argument to beforeEdit, and the second uploads edited files trimmed to the free slots. For
     * example, with 3 images stored and 4 edited files, 4 > 5 - 3, so only the first 2 are sent; a
     * single edited file is passed unchanged.
     */
    private val mediaContentHandler = MediaContentHandler(
        null,
        this,
        {
            viewModel.beforeEdit(it)
        },
        { editedFiles ->
            // Only upload as many images as still fit into the limit of 5
            viewModel.uploadImage(
                if (editedFiles.size > 5 - sellItemViewModel.imageArray.value!!.size)
                    ArrayList(editedFiles.take(5 - sellItemViewModel.imageArray.value!!.size)) else editedFiles
            )
        })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in onCreate, so collection follows the fragment lifecycle rather than the
        // view's: repeatOnLifecycle cancels it when the fragment stops and restarts it on each
        // start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is SellItemUploadPhotosUiState.Initializing -> {
                            (activity as SellItemActivity).hideProgress()
                        }

                        is SellItemUploadPhotosUiState.Progress -> {
                            (activity as SellItemActivity).showProgress()
                        }

                        is SellItemUploadPhotosUiState.PhotosUploaded -> {
                            (activity as SellItemActivity).hideProgress()

                            // The images are added before the title is rebuilt, so the counter
                            // already includes the new uploads.
                            sellItemViewModel.addImages(uiState.images)

                            binding!!.sellItemUploadPhotosTopTitleTextView.text = "${getString(R.string.button_upload_photos)} (${sellItemViewModel.imageArray.value!!.size}/5)"

                            // Any stored image moves the flow on, including images kept from
                            // earlier steps, not only the ones just uploaded.
                            if (sellItemViewModel.imageArray.value!!.size > 0) {
                                (activity as SellItemActivity).loadSellFragment(SellItemCompositionFragment.get())
                            }
                        }

                        is SellItemUploadPhotosUiState.Error -> {
                            (activity as SellItemActivity).hideProgress()
                            (activity as SellItemActivity).showError(uiState.thr)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation and listener wiring happen only while no binding exists. onDestroyView clears
        // it, so a recreated view gets a fresh binding and fresh listeners.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_sell_item_upload_photos,
                container,
                false
            )
            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The padding is read once, outside the listener, so each later inset dispatch adds to the
        // original bottom padding instead of stacking on the previous result.
        val initialPaddingBottom = binding!!.sellItemUploadPhotosScrollContainerLayout.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val safeArea = insets.getInsets(
                WindowInsetsCompat.Type.displayCutout().or(WindowInsetsCompat.Type.systemBars())
                    .or(WindowInsetsCompat.Type.systemGestures())
            )

            binding!!.sellItemUploadPhotosScrollContainerLayout.setPadding(
                binding!!.sellItemUploadPhotosScrollContainerLayout.paddingLeft,
                binding!!.sellItemUploadPhotosScrollContainerLayout.paddingTop,
                binding!!.sellItemUploadPhotosScrollContainerLayout.paddingRight,
                initialPaddingBottom + safeArea.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    override fun initLayout() {
        // Builds the title from the shared image count, for example "(2/5)" when two images are
        // stored.
        binding!!.sellItemUploadPhotosTopTitleTextView.text = "${getString(R.string.button_upload_photos)} (${sellItemViewModel.imageArray.value!!.size}/5)"

        binding!!.sellItemUploadPhotosCloseButton.setOnClickListener {
            (activity as SellItemActivity).finish()
        }

        binding!!.sellItemUploadPhotosUploadPhotosButton.setOnClickListener {
            // At five stored images the tap does nothing, so the picker never opens once the limit
            // is reached. The camera button below applies the same check.
            if (sellItemViewModel.imageArray.value!!.size < 5) {
                mediaContentHandler.launch(MEDIA_SOURCE_MULTI_GALLERY)
            }
        }

        binding!!.sellItemUploadPhotosTakePhotosButton.setOnClickListener {
            if (sellItemViewModel.imageArray.value!!.size < 5) {
                mediaContentHandler.launch(MEDIA_SOURCE_CAMERA)
            }
        }

        binding!!.sellItemUploadPhotosBackButton.setOnClickListener {
            (activity as SellItemActivity).loadSellFragment(SellItemAddDetailsFragment.get())
        }

        // Moving forward requires at least one stored image. Otherwise the user stays on this step
        // and gets an error dialog through sellParent.
        binding!!.sellItemUploadPhotosNextButton.setOnClickListener {
            if (sellItemViewModel.imageArray.value!!.size > 0) {
                (activity as SellItemActivity).loadSellFragment(SellItemCompositionFragment.get())
            } else {
                sellParent.showErrorDialog(getString(R.string.error_sell_item_add_photo))
            }
        }
    }


    companion object {
        /**
         * Returns a new instance on every call.
         */
        fun get() = SellItemUploadPhotosFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        (activity as SellItemActivity).setCurrentSellFragment(this)
    }

    override fun onStop() {
        super.onStop()

        // Runs on every stop, which also happens while the gallery or camera is in front.
        mediaContentHandler.cleanUp()
    }
}
