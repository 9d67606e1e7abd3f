/*
 * Hosts the sell-item flow in a single fragment container, driven by SellItemViewModel. On
 * creation it reads an item id and a business-user flag from the launching intent, starts the VAT
 * fetch, and either fetches the item or shows the landing fragment at once. While the activity is
 * started, a collector maps each UI state to showing progress, showing an error or loading the
 * landing fragment. Back presses go first to the fragment held in currentSellFragment, and only
 * then to the back stack or to finishing the activity.
 */
package com.welrolin.jncworld.ui.sellitem

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.ActivitySellItemBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.base.BaseFragment
import com.welrolin.jncworld.ui.sellitem.sellitemlanding.SellItemLandingFragment
import com.welrolin.jncworld.utils.setNavigationBarColor
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SellItemActivity : BaseActivity() {

    private lateinit var binding: ActivitySellItemBinding
    private val viewModel by viewModel<SellItemViewModel>()
    /**
     * This fragment gets the first chance to handle back presses. It stays null until
     * setCurrentSellFragment is called.
     */
    internal var currentSellFragment: BaseFragment? = null

    fun setCurrentSellFragment(fragment: BaseFragment) {
        currentSellFragment = fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavigationBarColor(this, ContextCompat.getColor(this, R.color.whiteish_100))

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sell_item)

        val bundle = intent.extras
        // -1 is returned when the key is absent and is treated below as no item to fetch. itemId
        // is null when the intent has no extras.
        val itemId = bundle?.getInt(ARG_ITEM_ID, -1)
        viewModel.setIsBusinessUser(bundle?.getBoolean(ARG_IS_BUSINESS_USER, false)!!)
        viewModel.fetchVat()

        // An existing item is fetched first; otherwise start directly on the landing screen
        if (itemId != null && itemId != -1) {
            viewModel.fetchItem(itemId)
        } else {
            loadSellFragment(SellItemLandingFragment.get(), stack = false, clear = true)
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and is relaunched when
            // it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        SellItemViewModel.SellItemUiState.Initializing -> {
                            hideProgress()
                        }
                        SellItemViewModel.SellItemUiState.Progress -> {
                            showProgress()
                        }
                        SellItemViewModel.SellItemUiState.ItemLoaded -> {
                            hideProgress()
                            // Clearing the back stack makes the landing fragment the root once the
                            // fetched item is ready.
                            loadSellFragment(SellItemLandingFragment.get(), stack = false, clear = true)
                        }
                        is SellItemViewModel.SellItemUiState.Error -> {
                            hideProgress()
                            showError(it.thr)
                        }
                    }
                }
            }
        }
    }

    fun loadSellFragment(
        fragment: BaseFragment,
        stack: Boolean = true,
        clear: Boolean = false,
        custom: ((fragmentTransaction: FragmentTransaction) -> Unit)? = null
    ){
        if (clear) clearBackStack()

        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // An instance that is already added is removed in the same transaction before replace
        // places it again.
        if (fragment.isAdded)
            fragmentTransaction.remove(fragment)

        // A custom callback replaces the default animations entirely. Without one, fades are used
        // for enter, exit and both pop directions.
        if (custom != null)
            custom.invoke(fragmentTransaction)
        else
            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)

        if (stack)
            // The simple class name serves as both the fragment tag and the back-stack entry name.
            fragmentTransaction.replace(R.id.sell_item_fragment_container, fragment, fragment::class.java.simpleName).addToBackStack(fragment::class.java.simpleName)
        else
            fragmentTransaction.replace(R.id.sell_item_fragment_container, fragment, fragment::class.java.simpleName)

        // This permits committing after state has been saved, though the change may then be lost
        // when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onBackPressed() {
        hideKeyboard()
        // If handleBackPress returns true, the press is consumed. Otherwise the back stack is
        // popped, or the activity finishes when the stack is empty.
        currentSellFragment?.let {
            if (!it.handleBackPress()) {
                if (supportFragmentManager.backStackEntryCount > 0) super.onBackPressed() else finish()
            }
        } ?: super.onBackPressed()
    }

    private fun clearBackStack(){
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued rather
        // than run immediately.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    companion object {
        const val ARG_ITEM_ID = "arg_item_id"
        const val ARG_IS_BUSINESS_USER = "arg_is_business_user"
    }
}
