/*
 * Runs the step of the sell flow where the user arranges the photos picked so far, showing the
 * first image of the shared image list as the cover and all of them in a two-column grid that
 * supports drag. Photo edits go to the activity-scoped SellItemViewModel, and after each one the
 * fragment refreshes the adapter and reloads the cover from index 0. A separate local view model
 * emits UI states that the fragment turns into progress and error calls on the host
 * SellItemActivity. Bottom sheet dialogs and the grid adapter report user choices back through
 * IBaseCallback.onAction.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemcomposition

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.databinding.FragmentSellItemCompositionBinding
import com.welrolin.jncworld.ui.adapter.UploadImageAdapter
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.modal.UploadedPhotoBottomSheetDialog
import com.welrolin.jncworld.ui.sellitem.SellItemActivity
import com.welrolin.jncworld.ui.sellitem.SellItemViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemaddprice.SellItemAddPriceFragment
import com.welrolin.jncworld.ui.sellitem.sellitemuploadphotos.SellItemUploadPhotosFragment
import com.welrolin.jncworld.utils.GridSpacingItemDecoration
import com.welrolin.jncworld.utils.toPx
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements IBaseCallback so the grid adapter can send item and menu taps to onAction below.
 */
class SellItemCompositionFragment : BaseFragment(), IBaseCallback {

    /**
     * Built once per fragment instance on first use, not obtained through a ViewModel provider.
     */
    private val viewModel: SellItemCompositionViewModel by lazy { SellItemCompositionViewModel() }
    /**
     * Koin shares this instance with the host activity, so the image list is the same one the
     * other sell steps use.
     */
    private val sellItemViewModel: SellItemViewModel by sharedViewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! below assumes the view
     * currently exists.
     */
    var binding: FragmentSellItemCompositionBinding? = null
    /**
     * Passes the current imageArray value, cast to ArrayList, without copying it; the fragment
     * calls notifyDataSetChanged after each view model edit.
     */
    private val uploadImageAdapter: UploadImageAdapter by lazy { UploadImageAdapter(activity as BaseActivity, this, sellItemViewModel.imageArray.value as ArrayList<Image>) }

    companion object {
        /**
         * Returns a new instance with no arguments.
         */
        fun get(): SellItemCompositionFragment {
            return SellItemCompositionFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts each time the fragment reaches STARTED and is cancelled when it stops;
        // states other than the three checked below are ignored.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    if (it == SellItemCompositionViewModel.SellItemCompositionUiState.Initializing) {
                        (activity as SellItemActivity).hideProgress()
                    } else if (it == SellItemCompositionViewModel.SellItemCompositionUiState.Progress) {
                        (activity as SellItemActivity).showProgress()
                    } else if (it is SellItemCompositionViewModel.SellItemCompositionUiState.Error) {
                        (activity as SellItemActivity).hideProgress()
                        (activity as SellItemActivity).showError(it.thr)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Because onDestroyView nulls the binding, a recreated view is inflated again and
        // initLayout runs again, attaching a new decoration and touch helper.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sell_item_composition, container, false)
            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, before the listener exists, so repeated inset dispatches do not add up.
        val initialPaddingBottom = binding!!.sellItemCompositionScrollContainerLayout.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets: WindowInsetsCompat ->
            val windowInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.systemGestures()
            )
            with(binding!!.sellItemCompositionScrollContainerLayout){
                // Adds the bottom system bar, cutout and gesture inset on top of the original
                // bottom padding so the last content can scroll clear of them.
                setPadding(paddingLeft, paddingTop, paddingRight, initialPaddingBottom + windowInsets.bottom)
            }

            // Returns the insets unchanged, so child views still receive them.
            insets
        }
    }

    override fun initLayout() {
        binding!!.sellItemCompositionCloseButton.setOnClickListener {
            (activity as SellItemActivity).finish()
        }

        binding!!.sellItemCompositionBackButton.setOnClickListener {
            (activity as SellItemActivity).loadSellFragment(SellItemUploadPhotosFragment.get())
        }
        binding!!.sellItemCompositionNextButton.setOnClickListener {
            (activity as SellItemActivity).loadSellFragment(SellItemAddPriceFragment.get())
        }
        // Opens the photo dialog in delete-only mode through the justDelete argument.
        binding!!.sellItemCompositionCoverImageMenuButton.setOnClickListener {
            val modal = UploadedPhotoBottomSheetDialog()
            val bundle = Bundle()
            bundle.putBoolean("justDelete", true)
            modal.arguments = bundle

            modal.show(
                parentFragmentManager,
                "UploadedPhotoBottomSheetDialog"
            )
            // The listener is set after show; the dialog calls it later, when the user picks an
            // action.
            modal.setCallbackListener(object : IBaseCallback {
                override fun onAction(action: Any, data: Any?) {
                    // action 1 deletes the cover photo
                    if (action == 1) {
                        // Removes element 0, which is the cover. showCoverOrLeave then shows the
                        // next image or leaves the screen if the list is now empty.
                        sellItemViewModel.removeImage((sellItemViewModel.imageArray.value as ArrayList<Image>)[0])
                        showCoverOrLeave()
                        uploadImageAdapter.notifyDataSetChanged()
                    }
                }
            })
        }

        // The span count of 2 here must match the 2 passed to GridSpacingItemDecoration below.
        binding!!.sellItemCompositionUploadImagesRecyclerView.layoutManager = GridLayoutManager(activity, 2)
        binding!!.sellItemCompositionUploadImagesRecyclerView.adapter = uploadImageAdapter
        // Stops the grid from running its own nested scroll, so scrolling is left to the outer
        // scroll container.
        binding!!.sellItemCompositionUploadImagesRecyclerView.isNestedScrollingEnabled = false
        binding!!.sellItemCompositionUploadImagesRecyclerView.setHasFixedSize(false)
        binding!!.sellItemCompositionUploadImagesRecyclerView.addItemDecoration(GridSpacingItemDecoration(2, 10.toPx.toInt(), false))
        // The touch callback is built around the same adapter instance, so moves act on the list
        // that the adapter displays.
        val callback: ItemTouchHelper.Callback = ItemMoveCallback(uploadImageAdapter)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding!!.sellItemCompositionUploadImagesRecyclerView)
        // Index 0 of the shared list is the cover; the logo is shown while the image loads.
        Glide.with(requireActivity())
            .load((sellItemViewModel.imageArray.value as ArrayList<Image>)[0].url)
            .centerCrop()
            .placeholder(R.drawable.ic_jc_logo)
            .into(binding!!.sellItemCompositionCoverImageView)
    }

    /**
     * Shows the current cover image after a photo is deleted, or leaves the screen when none is
     * left.
     */
    private fun showCoverOrLeave() {
        if ((sellItemViewModel.imageArray.value as ArrayList<Image>).isNotEmpty()) {
            Glide.with(requireActivity())
                .load((sellItemViewModel.imageArray.value as ArrayList<Image>)[0].url)
                .centerCrop()
                .placeholder(R.drawable.ic_jc_logo)
                .into(binding!!.sellItemCompositionCoverImageView)
        } else {
            // Returns to the previous entry on the back stack once no photos remain.
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * For MENU_SELECTED, data is read as an array whose element 0 is the Image and element 1 an
     * Int passed to setAsCover.
     */
    override fun onAction(action: Any, data: Any?) {
        if (action == UploadImageAdapter.UploadImageAdapterAction.ITEM_SELECTED) {

            val image = data as Image?
        } else if (action == UploadImageAdapter.UploadImageAdapterAction.MENU_SELECTED) {
            val imageData = data as Array<*>?
            if (imageData == null) {
                // A null payload opens no dialog.
                return
            }
            // Unlike the cover menu, this dialog gets no justDelete argument, and both action 0
            // and action 1 are handled.
            val modal = UploadedPhotoBottomSheetDialog()
            modal.show(parentFragmentManager, "UploadedPhotoBottomSheetDialog")
            modal.setCallbackListener(object : IBaseCallback {
                override fun onAction(action: Any, data: Any?) {
                    // action 0 sets the selected photo as cover, action 1 deletes it
                    if (action == 0) {
                        // The adapter refresh and cover reload both read the list after setAsCover
                        // has changed it.
                        sellItemViewModel.setAsCover(imageData[1] as Int)
                        uploadImageAdapter.notifyDataSetChanged()
                        //load current cover image
                        if ((sellItemViewModel.imageArray.value as ArrayList<Image>).isNotEmpty()) {
                            Glide.with(requireActivity())
                                .load((sellItemViewModel.imageArray.value as ArrayList<Image>)[0].url)
                                .centerCrop()
                                .placeholder(R.drawable.ic_jc_logo)
                                .into(binding!!.sellItemCompositionCoverImageView)
                        }
                    }
                    if (action == 1) {
                        // Removes by the Image object, not by position, then refreshes the grid
                        // before deciding whether to leave.
                        sellItemViewModel.removeImage (imageData[0] as Image)
                        uploadImageAdapter.notifyDataSetChanged()
                        showCoverOrLeave()
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the RecyclerView; the lazy adapter stays with the fragment and
        // is attached again if the view is recreated.
        binding?.sellItemCompositionUploadImagesRecyclerView?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as SellItemActivity).currentSellFragment = this
    }
}
