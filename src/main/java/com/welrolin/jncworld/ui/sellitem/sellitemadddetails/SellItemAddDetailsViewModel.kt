/*
 * Drives a sell-item details form by loading categories, conditions, sub-categories,
 * sub-sub-categories and sizes from CategoryRepository and publishing each result as a
 * SellItemAddDetailsUiState through one StateFlow. Every loaded list gets a localized "select"
 * entry with id -1 at index 0, and next() reads -1 as "nothing chosen". getCategories runs first;
 * the other loaders run as the user narrows the choice, and each one replaces the state the
 * previous one set. getSubSubCategories records in hasSubSubCategory whether a third level exists,
 * and next() reads it to decide whether that level must be filled.
 */
package com.welrolin.jncworld.ui.sellitem.sellitemadddetails

import com.welrolin.jncworld.R
import com.welrolin.jncworld.app.JNCWorldApp
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.Condition
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.CategoryRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.ui.sellitem.sellitemadddetails.SellItemAddDetailsViewModel.SellItemAddDetailsUiState.*
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SellItemAddDetailsViewModel(
    internal val categoryRepository: CategoryRepository,
    private val preferences: Preferences
) : BaseViewModel() {

    companion object {
        private val TAG = SellItemAddDetailsViewModel::class.java.simpleName
    }

    /**
     * Starts at Initializing. A StateFlow keeps only the latest value and skips a value equal to
     * the current one, so a collector sees only state changes, not every emit.
     */
    private val _uiState = MutableStateFlow<SellItemAddDetailsUiState>(Initializing)
    val uiState: StateFlow<SellItemAddDetailsUiState> = _uiState.asStateFlow()


    /**
     * Set only by getSubSubCategories and read only by next. It stays false until a sub-sub load
     * returns items and reflects only the most recent successful load.
     */
    private var hasSubSubCategory = false


    fun getCategories() {
        launchIO {
            // Initializing and then Progress give collectors two distinct values, even when the
            // flow already held Progress from an earlier call.
            _uiState.emit(Initializing)
            delay(20)
            _uiState.emit(Progress)
            // Both requests run at the same time. runCatching turns a failure into a Result inside
            // each async, so await never throws and one failing request does not stop the other.
            val asyncCategoriesWrapper = async { runCatching { categoryRepository.getCategories() } }
            val asyncConditionsWrapper = async { runCatching { categoryRepository.getConditions() } }

            val categoriesWrapper = asyncCategoriesWrapper.await()
            val conditionsWrapper = asyncConditionsWrapper.await()

            val categories = arrayListOf<Category>()
            // The language comes from the "selected_language" preference and falls back to the en
            // name when that preference is absent or null.
            val selectTitle = getLocaleStringResource(
                R.string.filter_select_title,
                preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
            )
            // This placeholder has id -1 and sits at index 0, ahead of the real categories.
            categories.add(Category(id = -1, parentId = null, category = null, name = selectTitle, image = null, minPrice = 0.0, maxPrice = 0.0, type = "", availableSizes = null)) // ADD DUMMY CATEGORY
            categoriesWrapper.getOrNull()?.let { categories.addAll(it) }
            // If categories fail, Error is emitted, and the list later sent still holds only the
            // placeholder.
            categoriesWrapper.exceptionOrNull()?.let { _uiState.emit(Error(it)) }

            delay(1000)
            // ConditionsAndCategoriesLoaded is emitted only when conditions load, so categories
            // reach the UI only together with conditions.
            conditionsWrapper.getOrNull()?.let { items ->
                val conditions = arrayListOf<Condition>()
                val selectTitle = getLocaleStringResource(
                    R.string.filter_select_title,
                    preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
                )
                conditions.add(Condition(id = -1, name = selectTitle, info = "")) // ADD DUMMY CONDITION
                conditions.addAll(items)

                // Built from the real items only, without the placeholder. For conditions (A, "x")
                // and (B, "y") the result is "A x\n\nB y\n\n".
                var conditionsInfo = ""
                items.forEach { condition ->
                    conditionsInfo += condition.name + " " + condition.info + "\n" +"\n"
                }

                _uiState.emit(ConditionsAndCategoriesLoaded(categories, conditions, conditionsInfo))
            }
            conditionsWrapper.exceptionOrNull()?.let { _uiState.emit(Error(it)) }
        }
    }


    fun getSubCategories(categoryId: Int) {
        launchIO {
            _uiState.emit(Progress)

            val wrapper = runCatching { categoryRepository.getSubCategories(categoryId) }

            // On failure this block is skipped and only the Error below is emitted.
            wrapper.getOrNull()?.let { items ->
                val categories = arrayListOf<Category>()
                val selectTitle = getLocaleStringResource(
                    R.string.filter_select_title,
                    preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
                )
                categories.add(Category(
                    id = -1,
                    parentId = null,
                    category = null,
                    name = selectTitle,
                    image = null,
                    minPrice = 0.0,
                    maxPrice = 0.0,
                    type = "",
                    availableSizes = null
                )) // ADD DUMMY CATEGORY
                categories.addAll(items)

                val sizes = arrayListOf<Size>()
                val sizeSelectTitle = getLocaleStringResource(
                    R.string.filter_select_title,
                    preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
                )
                // The sizes list holds only the placeholder, so choosing a new sub-category clears
                // earlier sizes until getSizes delivers new ones.
                sizes.add(Size(-1, -1, sizeSelectTitle, 0)) // ADD DUMMY SIZE

                _uiState.emit(SubCategoriesLoaded(categories, sizes))
            }
            wrapper.exceptionOrNull()?.let { _uiState.emit(Error(it)) }
        }
    }


    fun getSubSubCategories(subCategoryId: Int) {
        launchIO {
            _uiState.emit(Progress)

            val wrapper = runCatching { categoryRepository.getSubSubCategories(subCategoryId) }

            wrapper.getOrNull()?.let { items ->
                val categories = arrayListOf<Category>()
                // Reset before the check so an empty result clears a true value left by an earlier
                // sub-category.
                hasSubSubCategory = false

                // An empty result sends an empty list with no placeholder, and next() then skips
                // the sub-sub check.
                if (items.isNotEmpty()) {
                    hasSubSubCategory = true

                    val selectTitle = getLocaleStringResource(
                        R.string.filter_select_title,
                        preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
                    )
                    categories.add(Category(
                        id = -1,
                        parentId = null,
                        category = null,
                        name = selectTitle,
                        image = null,
                        minPrice = 0.0,
                        maxPrice = 0.0,
                        type = "",
                        availableSizes = null
                    )) // ADD DUMMY CATEGORY
                    categories.addAll(items)
                }

                _uiState.emit(SubSubCategoriesLoaded(categories))
            }
            wrapper.exceptionOrNull()?.let { _uiState.emit(Error(it)) }
        }
    }

    fun getSizes(subCategoryId: Int) {
        launchIO {
            // Waits 200 ms before showing Progress and before starting the request.
            delay(200)
            _uiState.emit(Progress)

            val wrapper = runCatching { categoryRepository.getSizes(subCategoryId) }

            wrapper.getOrNull()?.let { items ->
                val sizes = arrayListOf<Size>()
                val selectTitle = getLocaleStringResource(
                    R.string.filter_select_title,
                    preferences.preference.getString("selected_language", ELanguage.en.name) ?: ELanguage.en.name
                )
                // Placeholder at index 0, followed by the sizes for this sub-category.
                sizes.add(Size(-1, -1, selectTitle, 0)) // ADD DUMMY SIZE
                sizes.addAll(items)

                _uiState.emit(SizesLoaded(sizes))
            }
            wrapper.exceptionOrNull()?.let { _uiState.emit(Error(it)) }
        }
    }

    /**
     * Checks run in this order, and only the first failing one emits its error. Each id uses -1
     * for "not chosen". For sizes, any entry still on the placeholder fails. additionalInformation
     * is not checked.
     */
    fun next(categoryId: Int, subCategoryId: Int, subSubCategoryId: Int, condition: Condition?, sizes: ArrayList<Size>, additionalInformation: String) {
        // This emit runs in its own coroutine, while the checks below run at once on the calling
        // thread.
        launchUI {
            _uiState.emit(Initializing)
            delay(20)
        }

        // For example, categoryId -1 emits only CategoryError, whatever the other arguments hold.
        if (categoryId == -1)
        {
            launchUI { _uiState.emit(CategoryError(JNCWorldApp.app.getString(R.string.error_sell_item_category_empty))) }
            return
        }

        if (subCategoryId == -1) {
            launchUI { _uiState.emit(SubCategoryError(JNCWorldApp.app.getString(R.string.error_sell_item_subcategory_empty))) }
            return
        }

        // Required only when the latest getSubSubCategories call returned items.
        if (hasSubSubCategory && subSubCategoryId == -1) {
            launchUI { _uiState.emit(SubSubCategoryError(JNCWorldApp.app.getString(R.string.error_sell_item_subsubcategory_empty))) }
            return
        }

        if (condition == null || condition.id == -1) {
            launchUI { _uiState.emit(ConditionError(JNCWorldApp.app.getString(R.string.error_sell_item_condition_empty))) }
            return
        }

        // An empty list fails, and so does [a real size, the placeholder], because any -1 entry
        // counts as unchosen.
        if (sizes.isEmpty() || sizes.any { it.id == -1 }) {
            launchUI { _uiState.emit(SizeError(JNCWorldApp.app.getString(R.string.error_sell_item_size_empty))) }
            return
        }

        // Reached only when every check passes. Next is held for 100 ms before the reset.
        launchUI {
            delay(100)
            _uiState.emit(Next)
            delay(100)
            // Back to Initializing, or the collector restarting on return here would get Next again.
            _uiState.emit(Initializing)
        }
    }


    /**
     * One state type for every loader and for next(). Loaded states carry lists that begin with
     * the -1 placeholder, except for an empty SubSubCategoriesLoaded.
     */
    sealed class SellItemAddDetailsUiState {
        object Initializing : SellItemAddDetailsUiState()
        object Progress : SellItemAddDetailsUiState()

        /**
         * conditionsInfo is the newline-joined text of all real conditions, built in
         * getCategories.
         */
        data class ConditionsAndCategoriesLoaded(val categories: ArrayList<Category>, val conditions: ArrayList<Condition>, val conditionsInfo:String): SellItemAddDetailsUiState()
        data class SubCategoriesLoaded(val categories: ArrayList<Category>, val sizes: ArrayList<Size>): SellItemAddDetailsUiState()
        data class SubSubCategoriesLoaded(val categories: ArrayList<Category>): SellItemAddDetailsUiState()
        data class SizesLoaded(val sizes: ArrayList<Size>): SellItemAddDetailsUiState()

        data class CategoryError(val error: String): SellItemAddDetailsUiState()
        data class SubCategoryError(val error: String): SellItemAddDetailsUiState()
        data class SubSubCategoryError(val error: String): SellItemAddDetailsUiState()
        data class ConditionError(val error: String): SellItemAddDetailsUiState()
        data class SizeError(val error: String): SellItemAddDetailsUiState()
        /**
         * No method shown here emits this state.
         */
        data class AdditionalInformationError(val error: String): SellItemAddDetailsUiState()

        /**
         * Carries the exception from a failed repository call.
         */
        data class Error(val thr: Throwable) : SellItemAddDetailsUiState()
        /**
         * Emitted only by next() after all checks pass, and followed by Initializing.
         */
        object Next: SellItemAddDetailsUiState()
    }
}
