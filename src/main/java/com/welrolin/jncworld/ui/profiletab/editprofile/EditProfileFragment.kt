/*
 * Runs the edit-profile screen: it loads the signed-in user into a form, lets the user change
 * fields, pick a gallery photo, choose a city from a postal-code lookup and set a birthday, then
 * save or delete the profile. Input handlers set up in initLayout call methods on
 * EditProfileViewModel, and every result comes back through viewModel.uiState, which the collector
 * started in onCreate turns into view changes. The binding is shared by all handlers: it is set in
 * onCreateView and cleared in onDestroyView. Collection only runs while the fragment is at least
 * STARTED, which comes after its view exists, so binding is set whenever a state arrives.
 */
package com.welrolin.jncworld.ui.profiletab.editprofile

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.databinding.FragmentEditProfileBinding
import com.welrolin.jncworld.ui.adapter.SpinnerTextAdapter
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.base.IBaseCallback
import com.welrolin.jncworld.ui.login.LoginActivity
import com.welrolin.jncworld.ui.modal.BirthdayBottomSheetDialog
import com.welrolin.jncworld.utils.MEDIA_SOURCE_GALLERY
import com.welrolin.jncworld.utils.MediaContentHandler
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen fragment whose loading, validation and saving all live in the view model; this class only
 * maps states to views and forwards user input.
 */
class EditProfileFragment : BaseFragment() {
    companion object {
        /**
         * Takes no arguments, because the screen loads the current user itself through
         * viewModel.getUser().
         */
        fun get(): EditProfileFragment {
            return EditProfileFragment()
        }
    }

    /**
     * Koin creates this view model on first access and scopes it to the fragment, so it and its
     * state outlive a recreated view.
     */
    private val viewModel: EditProfileViewModel by viewModel()

    /**
     * Holds the inflated layout while a view exists and is null otherwise; every binding!! below
     * assumes it runs between onCreateView and onDestroyView.
     */
    var binding: FragmentEditProfileBinding? = null

    // The result state whose dialog has already been shown, so a restart of collection does not
    // show it again.
    private var lastDialogState: EditProfileViewModel.EditProfileUiState? = null

    // The single-image callback is ignored; the selected image list is uploaded
    private val mediaContentHandler =
        MediaContentHandler(null, this, { image -> }, { image -> viewModel.uploadImage(image) })

    /**
     * Starts collecting here rather than in onViewCreated. repeatOnLifecycle cancels the collector
     * on each stop and starts it again on each start, so a state can be handled more than once;
     * the dialog states guard against that with lastDialogState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        // Resets the form: business-only layouts and the change-photo button
                        // hidden, every error label hidden, and focus taken off the text fields.
                        // The birthday and city have error labels but no edit text, so they have
                        // no focus to clear.
                        EditProfileViewModel.EditProfileUiState.Initializing -> {
                            binding!!.apply {
                                editProfileAddPhotoButton.visibility = View.GONE
                                editProfileCompanyNameLayout.visibility = View.GONE
                                editProfileLinkToReturnPolicyLayout.visibility = View.GONE

                                editProfileCompanyNameErrorTextView.visibility = View.GONE
                                editProfileFirstNameErrorTextView.visibility = View.GONE
                                editProfileLastNameErrorTextView.visibility = View.GONE
                                editProfilePublicNameErrorTextView.visibility = View.GONE
                                editProfileEmailErrorTextView.visibility = View.GONE
                                editProfilePhoneErrorTextView.visibility = View.GONE
                                editProfileAddressErrorTextView.visibility = View.GONE
                                editProfilePostalCodeErrorTextView.visibility = View.GONE
                                editProfileCityErrorTextView.visibility = View.GONE
                                editProfileBirthdayErrorTextView.visibility = View.GONE

                                editProfileCompanyNameEditText.clearFocus()
                                editProfileFirstNameEditText.clearFocus()
                                editProfileLastNameEditText.clearFocus()
                                editProfilePublicNameEditText.clearFocus()
                                editProfileEmailEditText.clearFocus()
                                editProfilePhoneEditText.clearFocus()
                                editProfileAddressEditText.clearFocus()
                                editProfilePostalCodeEditText.clearFocus()
                            }
                        }
                        // Clearing the remembered state lets the next dialog show again.
                        // EditProfileSuccess is matched without is, so each success is the same
                        // object; without this reset a second save would be seen as ===
                        // lastDialogState and show no dialog.
                        EditProfileViewModel.EditProfileUiState.Progress -> {
                            lastDialogState = null
                            parent.showProgress()
                        }
                        is EditProfileViewModel.EditProfileUiState.UserLoaded -> {
                            parent.hideProgress()

                            // Only users whose clientType equals the business value get the
                            // company-name and return-policy fields and the company-logo label;
                            // for other users they stay as the Initializing state left them.
                            if (it.user.clientType == EUserType.business.value) {
                                binding!!.editProfileCompanyNameLayout.visibility = View.VISIBLE
                                binding!!.editProfileLinkToReturnPolicyLayout.visibility =
                                    View.VISIBLE

                                binding!!.editProfileAddPhotoTextView.text =
                                    getString(R.string.button_company_logo)
                            }

                            // With a non-empty image URL, the photo is loaded circle-cropped into
                            // the image view, the placeholder add-photo area is hidden, and the
                            // smaller change-photo button becomes the way to pick a new image.
                            if (it.user.image != null && !it.user.image?.url.isNullOrEmpty()) {
                                binding!!.editProfileAddPhotoButton.visibility = View.VISIBLE

                                Glide.with(requireActivity()).load(it.user.image?.url)
                                    .circleCrop().into(binding!!.editProfileProfileImageView)
                                binding!!.editProfileProfileImageView.visibility = View.VISIBLE

                                binding!!.editProfileAddPhotoLayout.visibility = View.GONE
                            }

                            binding!!.editProfileCompanyNameEditText.setText(it.user.companyName)
                            binding!!.editProfileFirstNameEditText.setText(it.user.firstName)
                            binding!!.editProfileLastNameEditText.setText(it.user.lastName)
                            binding!!.editProfilePublicNameEditText.setText(it.user.publicName)
                            binding!!.editProfileEmailEditText.setText(it.user.email)
                            binding!!.editProfilePhoneEditText.setText(it.user.phoneNumber)
                            // The birthday is stored as yyyy-MM-dd and shown in the device's short
                            // date style, so "1990-04-07" shows as 4/7/90 under a US locale. The
                            // same raw string goes to setBirthDay, in the same format the picker
                            // writes.
                            if (!it.user.birthDay.isNullOrEmpty()) {
                                val dateParser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val birthdayDate = dateParser.parse(it.user.birthDay)

                                binding!!.editProfileBirthdayTextView.setText(
                                    DateFormat.getDateInstance(DateFormat.SHORT)
                                        .format(birthdayDate)
                                )

                                viewModel.setBirthDay(it.user.birthDay!!)
                            }

                            // The postcode is converted with toString before display. Setting this
                            // text also fires the postal-code watcher added in initLayout, which
                            // calls viewModel.location with the same text.
                            binding!!.editProfileAddressEditText.setText(it.user.address.address)
                            binding!!.editProfilePostalCodeEditText.setText(it.user.address.postcode.toString())
                            // The saved city is stored before the lookup starts, so that
                            // LocationsSuccess can find it in the returned list and preselect it;
                            // an absent city becomes "" and matches no entry with a name.
                            viewModel._prevCity.value = it.user.address.location ?: ""
                            viewModel.location(it.user.address.postcode.toString())

                            // Only the code "CH" is turned into a localized country name; any
                            // other code is shown as the raw code.
                            binding!!.editProfileCountryEditText.setText(if (it.user.address.countryCode == "CH") {
                                getString(R.string.switzerland_title)
                            } else {
                                it.user.address.countryCode
                            })

                            binding!!.editProfileLinkToReturnPolicyEditText.setText(it.user.returnPolicy)
                        }
                        // The dialog is shown once per success, and only its action 1 leaves the
                        // screen; any other action keeps the user on the form.
                        EditProfileViewModel.EditProfileUiState.EditProfileSuccess -> {
                            parent.hideProgress()
                            if (it === lastDialogState) return@collect
                            lastDialogState = it

                            parent.showInfoDialog(
                                "",
                                getString(R.string.dialog_edit_profile_success_description),
                                callback = object : IBaseCallback {
                                    override fun onAction(action: Any, data: Any?) {
                                        if (action == 1) {
                                            parentFragmentManager.popBackStack()
                                        }
                                    }
                                })
                        }
                        // Finishing the hosting activity after starting LoginActivity means Back
                        // does not return to this signed-out screen.
                        EditProfileViewModel.EditProfileUiState.Logout -> {
                            startActivity(Intent(requireActivity(), LoginActivity::class.java))
                            requireActivity().finish()
                        }
                        is EditProfileViewModel.EditProfileUiState.LocationsSuccess -> {
                            parent.hideProgress()
                            parent.hideKeyboard()

                            val sortAdapter = SpinnerTextAdapter(
                                requireContext(),
                                it.locations
                            )
                            binding!!.editProfileCitySpinner.adapter = sortAdapter
                            binding!!.editProfileCitySpinner.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        // The cast holds because every adapter this class gives
                                        // the spinner is built from a list of Condition; each
                                        // selection passes the chosen name to setCity.
                                        if (parent?.getItemAtPosition(position) != null) {
                                            val clickedItem: Condition =
                                                parent.getItemAtPosition(position) as Condition

                                            viewModel.setCity(clickedItem.name)
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                                }

                            // Preselects the city saved for the user. With entries [A, B] and
                            // _prevCity "B", setCity("B") is called and the spinner moves to index
                            // 1; if no name matches, nothing is set here.
                            it.locations.forEachIndexed { index, condition ->
                                if (condition.name == (viewModel._prevCity.value ?: "")) {
                                    viewModel.setCity(condition.name)

                                    binding!!.editProfileCitySpinner.setSelection(index)
                                }
                            }
                        }
                        is EditProfileViewModel.EditProfileUiState.Error -> {
                            parent.hideProgress()
                            if (it === lastDialogState) return@collect
                            lastDialogState = it

                            parent.showError(it.thr)
                        }
                        is EditProfileViewModel.EditProfileUiState.CompanyNameError -> {
                            parent.hideProgress()

                            binding!!.editProfileCompanyNameErrorTextView.visibility = View.VISIBLE
                            binding!!.editProfileCompanyNameErrorTextView.text = it.error
                        }
                        is EditProfileViewModel.EditProfileUiState.FirstNameError -> {
                            parent.hideProgress()

                            binding!!.editProfileFirstNameErrorTextView.visibility = View.VISIBLE
                            binding!!.editProfileFirstNameErrorTextView.text = it.error
                        }
                        is EditProfileViewModel.EditProfileUiState.LastNameError -> {
                            parent.hideProgress()

                            binding!!.editProfileLastNameErrorTextView.visibility = View.VISIBLE
                            binding!!.editProfileLastNameErrorTextView.text = it.error
                        }
                        is EditProfileViewModel.EditProfileUiState.BirthDayError -> {
                            parent.hideProgress()

                            binding!!.editProfileBirthdayErrorTextView.visibility = View.VISIBLE
                            binding!!.editProfileBirthdayErrorTextView.text = it.error
                        }
                        is EditProfileViewModel.EditProfileUiState.PublicNameError -> {
                            parent.hideProgress()

                            binding!!.editProfilePublicNameErrorTextView.visibility = View.VISIBLE
                            binding!!.editProfilePublicNameErrorTextView.text = it.error
                        }
                        is EditProfileViewModel.EditProfileUiState.EmailError -> {
                            parent.hideProgress()

                            binding!!.editProfileEmailErrorTextView.visibility = View.VISIBLE
                            binding!!.editProfileEmailErrorTextView.text = it.error
                        }
                        is EditProfileViewModel.EditProfileUiState.PhoneError -> {
                            parent.hideProgress()

                            binding!!.editProfilePhoneErrorTextView.visibility = View.VISIBLE
                            binding!!.editProfilePhoneErrorTextView.text = it.error
                        }
                        is EditProfileViewModel.EditProfileUiState.AddressError -> {
                            parent.hideProgress()

                            binding!!.editProfileAddressErrorTextView.visibility = View.VISIBLE
                            binding!!.editProfileAddressErrorTextView.text = it.error
                        }
                        is EditProfileViewModel.EditProfileUiState.PostalCodeError -> {
                            parent.hideProgress()

                            binding!!.editProfilePostalCodeErrorTextView.visibility = View.VISIBLE
                            binding!!.editProfilePostalCodeErrorTextView.text = it.error
                        }
                        is EditProfileViewModel.EditProfileUiState.CityError -> {
                            parent.hideProgress()

                            binding!!.editProfileCityErrorTextView.visibility = View.VISIBLE
                            binding!!.editProfileCityErrorTextView.text = it.error
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates and wires listeners only when there is no binding. Because onDestroyView clears it,
     * a view rebuilt from the back stack is inflated again and gets fresh listeners from
     * initLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)

            initLayout()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom inset from cutouts, system bars and gesture areas is added to the scroll
        // container's initial bottom padding, so the last fields and buttons can scroll clear of
        // them.
        val initialBottomPadding = binding!!.editProfileScrollContainerLayout.paddingBottom
        // The bottom padding is computed from the value read once before the listener, so repeated
        // inset passes do not add up. For example, padding 16 plus inset 48 gives 64 each time,
        // not 112 on the second pass. Returning windowInsets passes the insets on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, windowInsets ->
            val insets = windowInsets.getInsets(
                WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.systemGestures()
            )

            binding!!.editProfileScrollContainerLayout.setPadding(
                binding!!.editProfileScrollContainerLayout.paddingLeft,
                binding!!.editProfileScrollContainerLayout.paddingTop,
                binding!!.editProfileScrollContainerLayout.paddingRight,
                initialBottomPadding + insets.bottom
            )

            windowInsets
        }

        // Requested on every new view; the loaded user arrives as UserLoaded through the collector
        // started in onCreate.
        viewModel.getUser()
    }

    /**
     * Runs once per inflation from onCreateView, before the view model has loaded anything, so
     * only listeners and the placeholder spinner are set up here.
     */
    override fun initLayout() {
        binding!!.editProfileBackButton.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        // Both photo controls open the gallery. The picked images reach the handler's list
        // callback, which passes them to viewModel.uploadImage.
        binding!!.editProfileAddPhotoLayout.setOnClickListener {
            mediaContentHandler.launch(MEDIA_SOURCE_GALLERY)
        }
        binding!!.editProfileAddPhotoButton.setOnClickListener {
            mediaContentHandler.launch(MEDIA_SOURCE_GALLERY)
        }

        // The spinner starts with a single placeholder entry with id -1 and has no selection
        // listener, so no city is set until a lookup returns locations.
        val locations = arrayListOf<Condition>()
        locations.add(Condition(-1, getString(R.string.filter_select_title), ""))
        val sortAdapter = SpinnerTextAdapter(
            requireContext(),
            locations
        )
        binding!!.editProfileCitySpinner.adapter = sortAdapter

        val postCodeTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every change, including the programmatic setText from UserLoaded. Typing
            // 8001 one digit at a time calls location with "8", "80", "800" and "8001".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.location(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        binding!!.editProfilePostalCodeEditText.addTextChangedListener(postCodeTextWatcher)

        // Builds a new sheet on each tap. The picked Date is written as yyyy-MM-dd with Locale.US
        // so the stored value keeps ASCII digits and matches what UserLoaded parses, and it is
        // shown in the device's short style.
        binding!!.editProfileBirthdayLayout.setOnClickListener {
            val birthdayBottomSheetDialog = BirthdayBottomSheetDialog()
            birthdayBottomSheetDialog.show(parentFragmentManager, "BirthdayBottomSheetDialog")
            birthdayBottomSheetDialog.setCallbackListener(object : IBaseCallback {
                override fun onAction(action: Any, data: Any?) {
                    val birthDay = data as Date
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    viewModel.setBirthDay(dateFormat.format(birthDay))

                    binding!!.editProfileBirthdayTextView.setText(
                        DateFormat.getDateInstance(DateFormat.SHORT).format(birthDay)
                    )
                }
            })
        }

        // Shows text only, with no callback; nothing on the form changes.
        binding!!.editProfileCountryInfoImageView.setOnClickListener {
            parent.showInfoDialog(
                getString(R.string.dialog_country_info_title),
                getString(R.string.dialog_country_info_description)
            )
        }

        // Shows text only, like the country info; the return-policy field itself is edited in its
        // own text box.
        binding!!.editProfileLinkToReturnInfoImageView.setOnClickListener {
            parent.showInfoDialog(
                getString(R.string.dialog_return_policy_info_title),
                getString(R.string.dialog_return_policy_info_description)
            )
        }

        // Passes the texts in a fixed positional order that must match editUser's parameters. City
        // and birthday are not passed here; they reach the view model earlier through setCity and
        // setBirthDay. Company name and return policy are passed even when their fields are
        // hidden.
        binding!!.editProfileSaveButton.setOnClickListener {
            viewModel.editUser(
                binding!!.editProfileCompanyNameEditText.text.toString(),
                binding!!.editProfileFirstNameEditText.text.toString(),
                binding!!.editProfileLastNameEditText.text.toString(),
                binding!!.editProfilePublicNameEditText.text.toString(),
                binding!!.editProfileEmailEditText.text.toString(),
                binding!!.editProfilePhoneEditText.text.toString(),
                binding!!.editProfileAddressEditText.text.toString(),
                binding!!.editProfilePostalCodeEditText.text.toString(),
                binding!!.editProfileLinkToReturnPolicyEditText.text.toString()
            )
        }

        binding!!.editProfileDeleteButton.setOnClickListener {
            parent.showInfoDialog(getString(R.string.dialog_delete_profile_title),
                getString(R.string.dialog_delete_profile_description),
                R.drawable.ic_warning,
                R.drawable.ic_delete,
                getString(R.string.button_delete_my_profile),
                object : IBaseCallback {
                    // Only the sheet's button (action 0) deletes; closing it reports action 1.
                    override fun onAction(action: Any, data: Any?) {
                        if (action == 0) viewModel.deleteUser()
                    }
                })
        }
    }

    /**
     * The handler is a field made once per fragment, so cleanUp runs on each stop and the same
     * handler is launched again after the screen restarts.
     */
    override fun onStop() {
        super.onStop()

        mediaContentHandler.cleanUp()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including a return from another screen, so the parent always
        // treats this fragment as current while it is shown.
        parent.setCurrentFragment(this)
    }

    /**
     * The fragment can outlive its view on the back stack. By this point the collector is already
     * stopped, because the fragment dropped below STARTED, so no state handler reads the cleared
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }
}
