/*
 * Shows a change-password form and turns the view model's state stream into screen updates:
 * per-field error labels and backgrounds, the host's progress indicator, and success or error
 * dialogs. A button click sends the three field texts to viewModel.changePassword, and the result
 * comes back only through uiState. The binding is created in onCreateView and cleared in
 * onDestroyView. It is used only while collection is active between onStart and onStop, which fall
 * inside that window. lastDialogState is shared by the state branches so that a dialog is not
 * shown twice for the same state instance.
 */
package com.welrolin.jncworld.ui.profiletab.changepassword

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.FragmentChangePasswordBinding
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment() {

    companion object {
        /**
         * Creates a plain instance with no arguments.
         */
        fun get(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use below depends on that
     * window.
     */
    var binding: FragmentChangePasswordBinding? = null

    private val viewModel: ChangePasswordViewModel by viewModel()

    // The result state whose dialog has already been shown, so a restart of collection does not
    // show it again.
    private var lastDialogState: ChangePasswordViewModel.ChangePasswordUiState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // repeatOnLifecycle(STARTED) runs the collector only between onStart and onStop. A
        // fragment's onStart comes after onCreateView and its onStop comes before onDestroyView,
        // so the binding!! calls inside do not see null. Collection restarts each time the
        // fragment is started again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {uiState ->
                    when(uiState) {
                        // Resets all three fields to their no-error look and clears
                        // lastDialogState, so the next result state will show its dialog.
                        ChangePasswordViewModel.ChangePasswordUiState.Initializing -> {
                            binding!!.changePasswordOldPasswordErrorTextView.visibility = View.GONE
                            binding!!.changePasswordPasswordErrorTextView.visibility = View.GONE
                            binding!!.changePasswordReenterPasswordErrorTextView.visibility = View.GONE
                            binding!!.changePasswordOldPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                            binding!!.changePasswordPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)
                            binding!!.changePasswordReenterPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text_grey)

                            lastDialogState = null
                            parent.hideProgress()
                        }
                        ChangePasswordViewModel.ChangePasswordUiState.Progress -> {
                            // Clearing here lets a later attempt that ends in the same state
                            // instance, such as the single ChangePasswordSuccess object, show its
                            // dialog again.
                            lastDialogState = null
                            parent.showProgress()
                        }
                        ChangePasswordViewModel.ChangePasswordUiState.ChangePasswordSuccess -> {
                            parent.hideProgress()
                            // The identity check skips the dialog when collection restarts and the
                            // state already handled arrives again. Progress is still hidden first
                            // so the screen does not stay blocked.
                            if (uiState === lastDialogState) return@collect
                            lastDialogState = uiState
                            parent.showInfoDialog(
                                getString(R.string.change_password_dialog_title),
                                getString(R.string.change_password_dialog_description),
                                R.drawable.ic_check,
                                callback = object : IBaseCallback {
                                    override fun onAction(action: Any, data: Any?) {
                                        // Only action 1 from the dialog pops this fragment off the
                                        // back stack; any other action leaves the screen open.
                                        if (action == 1) {
                                            parentFragmentManager.popBackStack()
                                        }
                                    }
                                }
                            )
                        }
                        is ChangePasswordViewModel.ChangePasswordUiState.Error -> {
                            parent.hideProgress()
                            if (uiState === lastDialogState) return@collect
                            lastDialogState = uiState
                            // The throwable carried by the Error state is passed to the host for
                            // display.
                            parent.showError(uiState.thr)
                        }
                        is ChangePasswordViewModel.ChangePasswordUiState.OldPasswordError -> {
                            // Field errors do not touch progress or lastDialogState. Each label
                            // stays visible until an Initializing state resets it.
                            binding!!.changePasswordOldPasswordErrorTextView.visibility = View.VISIBLE
                            binding!!.changePasswordOldPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)

                            binding!!.changePasswordOldPasswordErrorTextView.text = uiState.error
                        }
                        is ChangePasswordViewModel.ChangePasswordUiState.PasswordError -> {
                            binding!!.changePasswordPasswordErrorTextView.visibility = View.VISIBLE
                            binding!!.changePasswordPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)

                            binding!!.changePasswordPasswordErrorTextView.text = uiState.error
                        }
                        is ChangePasswordViewModel.ChangePasswordUiState.PasswordAgainError -> {
                            binding!!.changePasswordReenterPasswordErrorTextView.visibility = View.VISIBLE
                            binding!!.changePasswordReenterPasswordLayout.setBackgroundResource(R.drawable.bg_edit_text_grey_error)

                            binding!!.changePasswordReenterPasswordErrorTextView.text = uiState.error
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Registers this fragment with the host on every resume, including when returning from
        // another screen.
        parent.setCurrentFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        
        // onDestroyView clears the binding, so a new view is inflated and its listeners are wired
        // each time the view is created.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
            initLayout()
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initLayout() {
        binding!!.changePasswordBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding!!.changePasswordOldPasswordShowButton.setOnClickListener {
            // A null transformation means the text is shown in plain form. A click then restores
            // masking; otherwise it removes the mask. The other two toggles below work the same
            // way.
            if (binding!!.changePasswordOldPasswordEditText.transformationMethod == null) {
                binding!!.changePasswordOldPasswordEditText.transformationMethod = PasswordTransformationMethod()
            } else {
                binding!!.changePasswordOldPasswordEditText.transformationMethod = null
            }
        }
        binding!!.changePasswordPasswordShowButton.setOnClickListener {
            if (binding!!.changePasswordPasswordEditText.transformationMethod == null) {
                binding!!.changePasswordPasswordEditText.transformationMethod = PasswordTransformationMethod()
            } else {
                binding!!.changePasswordPasswordEditText.transformationMethod = null
            }
        }
        binding!!.changePasswordReenterPasswordShowButton.setOnClickListener {
            if (binding!!.changePasswordReenterPasswordEditText.transformationMethod == null) {
                binding!!.changePasswordReenterPasswordEditText.transformationMethod = PasswordTransformationMethod()
            } else {
                binding!!.changePasswordReenterPasswordEditText.transformationMethod = null
            }
        }

        // The raw field texts are sent without trimming or local checks; validation results return
        // as the field error states above.
        binding!!.changePasswordChangePasswordButton.setOnClickListener {
            viewModel.changePassword(
                binding!!.changePasswordOldPasswordEditText.text.toString(),
                binding!!.changePasswordPasswordEditText.text.toString(),
                binding!!.changePasswordReenterPasswordEditText.text.toString()
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view hierarchy reference once the view is gone. Collection has already stopped
        // in onStop, so the collector does not touch the null binding.
        binding = null
    }

}
