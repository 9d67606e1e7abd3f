/*
 * Backs the marketplace screen. It loads the user, categories, new items and a paged item list
 * from the repositories, merges them into one mixed row list, and publishes every result as a
 * state on a StateFlow. Filter values live in LiveData fields, and the selected categories are one
 * flat list of ids that the toggle helpers keep in step with the category tree. fetchAllData runs
 * the first parallel load and then fetches the full category and size tree that the filter helpers
 * read. onPaginate serves later pages, and it also serves every filter change by restarting at
 * page -1. A shared request token makes sure only the newest load writes paging state and rows.
 */
package com.welrolin.jncworld.ui.marketplacetab.marketplace

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.enum_.ECategoryType
import com.welrolin.jncworld.data.enum_.ELanguage
import com.welrolin.jncworld.data.enum_.EUserType
import com.welrolin.jncworld.data.model.Category
import com.welrolin.jncworld.data.model.Image
import com.welrolin.jncworld.data.model.Item
import com.welrolin.jncworld.data.model.Size
import com.welrolin.jncworld.data.model.User
import com.welrolin.jncworld.data.model.list.CategoriesItem
import com.welrolin.jncworld.data.model.list.Empty
import com.welrolin.jncworld.data.model.list.GhostCategoriesItem
import com.welrolin.jncworld.data.model.list.GhostItem
import com.welrolin.jncworld.data.model.list.GhostNewItemsItem
import com.welrolin.jncworld.data.model.list.MarketplaceTitleItem
import com.welrolin.jncworld.data.model.list.NewItemsItem
import com.welrolin.jncworld.data.model.list.Progress
import com.welrolin.jncworld.preferences.Preferences
import com.welrolin.jncworld.repository.CategoryRepository
import com.welrolin.jncworld.repository.ItemRepository
import com.welrolin.jncworld.repository.UserRepository
import com.welrolin.jncworld.ui.base.BaseViewModel
import com.welrolin.jncworld.utils.getLocaleStringResource
import com.welrolin.jncworld.utils.launchIO
import com.welrolin.jncworld.utils.launchUI
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every operation reports its outcome by emitting on uiState rather than by returning a value;
 * callers collect that flow.
 */
class MarketplaceViewModel(
    internal val userRepository: UserRepository,
    internal val categoryRepository: CategoryRepository,
    internal val itemRepository: ItemRepository,
    private val preferences: Preferences
) : BaseViewModel() {
    
    /**
     * Zero-based index of the last page applied. It is -1 while a rebuild from page 0 is pending,
     * and it is overwritten by each accepted page response.
     */
    internal var pageIndex = 0
    /**
     * Page count reported by the server. It starts at 1 so the guard in onPaginate lets the first
     * request through.
     */
    internal var numberOfPages = 1
    /**
     * Taken from the response's totalElements. It is shown in the filtered title row and passed
     * along with ItemsLoaded.
     */
    internal var totalItemCount: Int = 0
    /**
     * Bumped each time a load starts; a response is applied only if its captured token still
     * matches. Volatile because it is written on the caller's thread and read in IO coroutines.
     */
    @Volatile
    private var pageRequestToken = 0
    /**
     * True from the start of a page request until its matching response arrives. While it is true,
     * further next-page requests are held back.
     */
    @Volatile
    private var isPageLoading = false

    companion object {
        private val TAG = MarketplaceViewModel::class.java.simpleName
    }

    // ----- User ----- //
    internal var user: User? = null

    /**
     * -1 while no user is loaded.
     */
    val clientId: Int
        get() {
            return user?.id ?: -1
        }

    /**
     * False when user is null, because null never equals the business value.
     */
    val isBusinessUser: Boolean
        get() = user?.clientType == EUserType.business.value

    fun isUserLoggedIn(): Boolean {
        return userRepository.isUserLoggedIn()
    }

    // ----- UI State ----- //
    private val _uiState =
        MutableStateFlow<MarketplaceUiState>(MarketplaceUiState.Initializing)
    /**
     * Read-only view for the screen. A StateFlow keeps only the latest value and skips a value
     * equal to the current one, so a slow collector can miss intermediate states.
     */
    val uiState: StateFlow<MarketplaceUiState> = _uiState.asStateFlow()
    /**
     * Row list shown by the screen. A page 0 response replaces it with a fresh list, and later
     * pages append to this same instance.
     */
    private var items: ArrayList<Any> = ArrayList()
    /**
     * Comma-separated ids sent as the subcategory parameter for a guest who has no category
     * selection, search text or post code.
     */
    internal var guestSubCategoryIds = "7475,7490,7500,7517,7405,7430,7442,7457,7533,7555,7660"
    /**
     * Reused as the first row of every rebuilt list. If a later categories request fails, it keeps
     * its last successful value; newItems below behaves the same way.
     */
    var categoriesItem = CategoriesItem(ArrayList())
    var newItems = NewItemsItem(ArrayList())
    var progressItem = Progress()

    /**
     * Placeholder rows are shown first, then the real data is loaded, so the placeholders never
     * replace it.
     */
    fun fetchAllData() {
        // A view made again keeps the active search, post code and filters.
        if (isFiltered()) return filter()
        // With these values the guard in onPaginate (1 > 0 + 1) fails, so no next page is
        // requested until numberOfPages rises above 1.
        pageIndex = 0
        numberOfPages = 1
        // A page request still in flight is stale once this load starts, and so is this load once
        // a later one starts.
        val requestToken = ++pageRequestToken
        // A superseded page request returns before it clears this flag, so the flag is cleared
        // here to keep it from blocking later pages.
        isPageLoading = false
        launchIO {
            // Placeholder rows in display order: ghost categories, ghost new items, the title,
            // then the ghost item rows.
            val ghosts = ArrayList<Any>()
            ghosts.add(GhostCategoriesItem())
            ghosts.add(GhostNewItemsItem())

            // The title is looked up in the saved language. The English name is used when the key
            // is missing or getString gives null.
            val lang = preferences.preference.getString(
                "selected_language",
                ELanguage.en.name
            ) ?: ELanguage.en.name
            val allTitle = getLocaleStringResource(R.string.marketplace_all_title, lang)
            ghosts.add(MarketplaceTitleItem(allTitle))

            val loopCount = 7
            // 1 until 7 covers 1 to 6, so six ghost item rows are added.
            for (i in 1 until loopCount) {
                ghosts.add(GhostItem())
            }

            // Emitted before any network work so the placeholders show first, followed by
            // Progress.
            _uiState.emit(MarketplaceUiState.GhostsLoaded(ghosts))
            _uiState.emit(MarketplaceUiState.Progress)
            // All four requests start at once in this coroutine's scope. Awaiting them one by one
            // below does not make them run in sequence.
            val userJob = async { asyncUser() }
            val categoryItemsJob = async { asyncCategories() }
            val newItemsJob = async { asyncNewItems() }
            val itemsJob = async { asyncItems() }

            // User
            userJob.await()

            val categoryItemsResult = categoryItemsJob.await()
            val newItemsResult = newItemsJob.await()
            val itemsResult = itemsJob.await()

            // Category
            if (categoryItemsResult.isSuccess) {
                // The success value is taken as an ArrayList<Category> and copied into the row's
                // list. On failure categoriesItem stays as it was.
                categoriesItem = CategoriesItem(ArrayList<Any>(categoryItemsResult.getOrNull() as ArrayList<Category>))
            }

            // Each failed request emits its own Error, so a single load can emit up to three.
            categoryItemsResult.exceptionOrNull()?.let { throwable ->
                _uiState.emit(MarketplaceUiState.Error(throwable))
            }

            // New Items
            if (newItemsResult.isSuccess) {
                newItems = NewItemsItem(ArrayList<Any>(newItemsResult.getOrNull() as ArrayList<Any>))
            }

            newItemsResult.exceptionOrNull()?.let { throwable ->
                _uiState.emit(MarketplaceUiState.Error(throwable))
            }

            // Items
            if (itemsResult.isSuccess && requestToken == pageRequestToken) {
                // Row order is categories, new items, title, an Empty row when there are no items,
                // then the items. A stale token drops this result silently.
                val itemsList = itemsResult.getOrNull() as List<Item>
                items = ArrayList()
                items.add(categoriesItem)

                // New Items
                items.add(newItems)

                val lang = preferences.preference.getString(
                    "selected_language",
                    ELanguage.en.name
                ) ?: ELanguage.en.name
                val allTitle = getLocaleStringResource(R.string.marketplace_all_title, lang)
                items.add(MarketplaceTitleItem(allTitle))

                // Items
                if (itemsList.isEmpty()) {
                    items.add(Empty())
                }
                items.addAll(itemsList)

                // refresh is true. isFiltered is false because this method only gets here when no
                // filter is active. totalItemCount is not set in this method, so it sends the last
                // stored value.
                _uiState.emit(MarketplaceUiState.ItemsLoaded(items, true, false, totalItemCount))
            }

            // Unlike the success branch, this runs whatever the token value.
            itemsResult.exceptionOrNull()?.let { throwable ->
                delay(200)
                _uiState.emit(MarketplaceUiState.Error(throwable))
            }

            // Filter Items and Sizes
            val allItemsJob = async { asyncAllCategories() }
            val allCategoriesResult = allItemsJob.await()
            if (allCategoriesResult.isSuccess) {
                allCategoriesResult.getOrNull()?.let { allCategories ->
                    allCategoryArray = allCategories.categories
                    allSizeArray = allCategories.sizes
                    // Root categories (no parent) sorted by name. These are the price-range
                    // candidates when nothing is selected.
                    mainCategoryArray =
                        ArrayList<Category>(allCategoryArray
                            .filter { it.parentId == null }
                            .sortedBy { it.name })
                }
            }
        }
    }

    fun onPaginate() {
        // Fetches only while a page after pageIndex exists. Both values are overwritten from the
        // server response below, so the next call follows the server's paging rather than a local
        // count.
        if (numberOfPages > pageIndex + 1) {
            // A later page waits while another page request is in flight; a page 0 request
            // replaces any earlier one.
            if (pageIndex != -1 && isPageLoading) return
            // Incremented before the fetch, so a reset to -1 asks for page 0 and the response is
            // handled as a rebuild.
            pageIndex++
            val requestToken = ++pageRequestToken
            isPageLoading = true
            launchUI {
                // A next page gets the inline ItemsProgressLoaded state, while page 0 gets the
                // full-screen Progress state. The delay holds only this UI coroutine.
                if (pageIndex != 0) {
                    _uiState.emit(MarketplaceUiState.ItemsProgressLoaded)
                    delay(200)
                } else {
                    _uiState.emit(MarketplaceUiState.Progress)
                }
            }
            launchIO {
                // The request and the paging updates are wrapped together. A stale response leaves
                // through return@launchIO and skips all handling below.
                val itemsResult = kotlin.runCatching {
                    // Each parameter is null when no selected category of that level counts; see
                    // getSelectedCategoriesAsParamsForType.
                    val categoryIdText = getSelectedCategoriesAsParamsForType(ECategoryType.category)
                    val subCategoryIdText = getSelectedCategoriesAsParamsForType(ECategoryType.subCategory)
                    val subSubCategoryIdText = getSelectedCategoriesAsParamsForType(ECategoryType.subSubCategory)
                    // The "unset" sentinels -1, -1.0, false and "" become null so the repository
                    // gets no value. For example, sizeId -1 is sent as null, and 3 is sent as 3.
                    val sizeId = if (sizeId.value != -1) sizeId.value else null
                    val conditionId =
                        if (conditionId.value != -1) conditionId.value else null
                    val maxPrice =
                        if (maxPrice.value != -1.0) maxPrice.value else null
                    val minPrice =
                        if (minPrice.value != -1.0) minPrice.value else null
                    val justFollowedUser = if (justFollowedUser.value != false) {
                        justFollowedUser.value
                    } else null
                    val sortBy = if (!sortBy.value.isNullOrEmpty() && sortBy.value != "") sortBy.value else null
                    val sortDir =
                        if (!sortDir.value.isNullOrEmpty() && sortDir.value != "") sortDir.value else null

                    // Guest branch. With no user, no category selection, no search text and no
                    // post code, guestSubCategoryIds is sent as the subcategory list, and the
                    // category and subsubcategory parameters are null. Size, price and sort
                    // filters still apply. Pages hold 10 items.
                    val itemsResponse =
                        if (user == null && categoryIdText.isNullOrEmpty() && subCategoryIdText.isNullOrEmpty() && subSubCategoryIdText.isNullOrEmpty() && searchText.value.isNullOrEmpty() && postCode.value.isNullOrEmpty()) {
                            itemRepository.getItems(
                                pageIndex,
                                10,
                                null,
                                searchText.value,
                                postCode.value,
                                guestSubCategoryIds,
                                null,
                                sizeId,
                                conditionId,
                                minPrice,
                                maxPrice,
                                justFollowedUser,
                                sortBy,
                                sortDir
                            )
                        } else {
                            itemRepository.getItems(
                                pageIndex,
                                10,
                                categoryIdText,
                                searchText.value,
                                postCode.value,
                                subCategoryIdText,
                                subSubCategoryIdText,
                                sizeId,
                                conditionId,
                                minPrice,
                                maxPrice,
                                justFollowedUser,
                                sortBy,
                                sortDir
                            )
                        }
                    // A stale response leaves before it touches paging state and before it clears
                    // isPageLoading, which now belongs to the newer request.
                    if (requestToken != pageRequestToken) return@launchIO
                    isPageLoading = false
                    // The server's values replace the local ones. For example, pageIndex 2 with
                    // numberOfPages 5 lets the next call fetch page 3.
                    pageIndex = itemsResponse.pageIndex
                    numberOfPages = itemsResponse.numberOfPages
                    totalItemCount = itemsResponse.totalElements
                    itemsResponse.content
                }

                if (itemsResult.isSuccess) {
                    val itemsList = itemsResult.getOrNull() as List<Item>
                    // Decides the header. With any filter active, the title reads the total count
                    // followed by the found text (for example 37 and the text). Otherwise the new
                    // items row and the all title are shown.
                    val isSelectedVisible = isFiltered()

                    if (pageIndex == 0) {
                        items = ArrayList()
                        items.add(categoriesItem)
                        if (isSelectedVisible) {
                            val lang = preferences.preference.getString(
                                "selected_language",
                                ELanguage.en.name
                            ) ?: ELanguage.en.name
                            val foundsTitle = getLocaleStringResource(R.string.marketplace_founds_title, lang)
                            items.add(MarketplaceTitleItem("$totalItemCount $foundsTitle"))
                        } else {
                            // New Items
                            items.add(newItems)

                            val lang = preferences.preference.getString(
                                "selected_language",
                                ELanguage.en.name
                            ) ?: ELanguage.en.name
                            val allTitle = getLocaleStringResource(R.string.marketplace_all_title, lang)
                            items.add(MarketplaceTitleItem(allTitle))
                        }

                        // Items
                        if (itemsList.isEmpty()) {
                            items.add(Empty())
                        }
                    }

                    // For pages after 0 the items are appended to the existing list without new
                    // headers.
                    items.addAll(itemsList)

                    // refresh is true only for page 0. checkFilterState then updates the search,
                    // location and filter markers after every applied page.
                    _uiState.emit(MarketplaceUiState.ItemsLoaded(items, pageIndex == 0, isFiltered(), totalItemCount))
                    checkFilterState()
                }

                itemsResult.exceptionOrNull()?.let { throwable ->
                    if (requestToken != pageRequestToken) return@launchIO
                    isPageLoading = false
                    // The failed page is asked for again on the next call.
                    pageIndex--
                    _uiState.emit(MarketplaceUiState.Error(throwable))
                }
            }
        }
    }

    /**
     * Chooses the call from item.bookmarked: false calls removeBookmark, while true or null calls
     * bookmark. It then emits Bookmarked with the returned item's flag, where null counts as
     * false, or emits Error on failure.
     */
    fun bookmark(item: Item) {
        launchIO {
            _uiState.emit(MarketplaceUiState.Progress)
            val itemResult = kotlin.runCatching {
                if (item.bookmarked != null && item.bookmarked != true) {
                    itemRepository.removeBookmark(item.id)
                } else {
                    itemRepository.bookmark(item.id)
                }
            }

            if (itemResult.isSuccess) {
                val bookmarkedItem = itemResult.getOrNull() as Item
                _uiState.emit(MarketplaceUiState.Bookmarked(bookmarkedItem.bookmarked == true))
            }

            itemResult.exceptionOrNull()?.let { throwable ->
                _uiState.emit(MarketplaceUiState.Error(throwable))
            }
        }
    }

    // ----- Filter Values ----- //
    private var allCategoryArray = ArrayList<Category>()
    /**
     * Full size catalogue from the all-categories load. The size helpers look sizes up here by id.
     */
    var allSizeArray = ArrayList<Size>()
    var mainCategoryArray = ArrayList<Category>()
    /**
     * Selected ids across all tree levels. The helpers change this list in place with add and
     * remove, which does not notify LiveData observers; only assigning a new list does.
     */
    private val selectedCategoryIdArray = MutableLiveData<ArrayList<Int>>(ArrayList())
    /**
     * Every filter field uses a sentinel for "unset": "" for text, -1 for ids, -1.0 for prices and
     * false for the followed-user switch. isFiltered, checkFilterState and the request builder
     * compare against these exact values.
     */
    val searchText = MutableLiveData("")
    val postCode = MutableLiveData("")
    val sizeId = MutableLiveData(-1)
    val conditionId = MutableLiveData(-1)
    val justFollowedUser = MutableLiveData(false)
    val minPrice = MutableLiveData(-1.0)
    val maxPrice = MutableLiveData(-1.0)
    val sortBy = MutableLiveData("")
    val sortDir = MutableLiveData("")

    /**
     * Non-null because the field starts with a list and is only ever assigned new lists.
     */
    fun getSelectedCategoryIdArray() = selectedCategoryIdArray.value!!

    /**
     * Matches the category type case-insensitively, unlike the exact comparison in
     * getSelectedCategoriesAsParamsForType.
     */
    fun getSelectedCategoriesForType(type: ECategoryType): ArrayList<Category> {
        return ArrayList(allCategoryArray.filter { category ->
            category.type.lowercase() == type.value.lowercase() &&
                    selectedCategoryIdArray.value?.any { id ->
                        id == category.id
                    } == true
        })
    }

    fun containsSelectedCategory(category: Category): Boolean {
        return selectedCategoryIdArray.value!!.contains(category.id)
    }

    /**
     * Chooses which selected ids to send for one level. A selected category is left out when it
     * has selected descendants but not all of its direct children are selected. Below the second
     * level, a category is also left out when its parent is selected, because the parent already
     * covers it. Example: subcategory A with children x and y, all three selected; A is sent and x
     * and y are omitted. Returns null when nothing qualifies, otherwise a comma-joined list such
     * as "12,15".
     */
    internal fun getSelectedCategoriesAsParamsForType(type: ECategoryType): String? {
        val categories = allCategoryArray.filter { category ->
            val parentCategory =
                allCategoryArray.firstOrNull { it.id == category.parentId }

            if (parentCategory?.type == ECategoryType.category.value) {
                category.type == type.value &&
                        selectedCategoryIdArray.value?.any { id -> id == category.id } == true &&
                        !(hasSelectedChildren(category.id) && !isAllChildrenSelected(category.id))
            } else {
                category.type == type.value &&
                        selectedCategoryIdArray.value?.any { id -> id == category.id } == true &&
                        !(hasSelectedChildren(category.id) && !isAllChildrenSelected(category.id)) &&
                        !isParentSelected(category)
            }
        }.map { category -> category.id.toString() }

        return if (categories.isEmpty()) null else categories.joinToString(",")
    }

    /**
     * Depth-first search over all descendants. It returns true as soon as any descendant at any
     * depth is selected, and it scans allCategoryArray once for each node it visits.
     */
    private fun hasSelectedChildren(parentId: Int): Boolean {
        val result = allCategoryArray.filter { category ->
            category.parentId == parentId
        }

        result.forEach {
            val isSelected = selectedCategoryIdArray.value?.any { id ->
                id == it.id
            } == true
            if (isSelected || hasSelectedChildren(it.id)) return true
        }

        return false
    }

    /**
     * Checks direct children only. A category with no children gives true, since all() of an empty
     * list is true.
     */
    private fun isAllChildrenSelected(parentId: Int): Boolean {
        val children = allCategoryArray.filter { category ->
            category.parentId == parentId
        }

        return children.all { category ->
            isCategorySelectedWithId(category.id)
        }
    }

    private fun isParentSelected(category: Category): Boolean {
        return selectedCategoryIdArray.value?.any { id -> id == category.parentId } == true
    }

    /**
     * Returns the children sorted by name. When needAllItem is set and children exist, a synthetic
     * "all" entry comes first; it carries the parent's id, parentId, prices and sizes, so picking
     * it acts on the parent.
     */
    fun getSubCategoriesForCategoryId(parentCategory: Category, needAllItem: Boolean): ArrayList<Category> {
        val categories = allCategoryArray.filter { category ->
            category.parentId == parentCategory.id
        }.sortedBy { category ->
            category.name
        }

        val resultCategories = ArrayList<Category>()

        if (categories.isNotEmpty() && needAllItem) {

            val lang = preferences.preference.getString(
                "selected_language",
                ELanguage.en.name
            ) ?: ELanguage.en.name
            val allTitle = getLocaleStringResource(R.string.filter_all_title, lang)
            resultCategories.add(
                Category(
                    parentCategory.id,
                    parentCategory.parentId,
                    Image(1, ""),
                    allTitle,
                    "",
                    parentCategory.minPrice,
                    parentCategory.maxPrice,
                    parentCategory.availableSizes,
                    null
                )
            )
        }

        resultCategories.addAll(categories)

        return resultCategories
    }

    fun isCategorySelectedWithId(categoryId: Int): Boolean {
        return selectedCategoryIdArray.value?.any { id -> id == categoryId } == true
    }

    /**
     * Ids missing from allCategoryArray are ignored. After the toggle, ancestors are updated
     * before descendants; both steps read the already-toggled state. Example: subcategory S with
     * children a (selected) and b; toggling b selects b, and then S becomes selected because all
     * its children now are.
     */
    private fun toggleSelectionForCategoryId(categoryId: Int) {
        val category = allCategoryArray.firstOrNull { category ->
            category.id == categoryId
        } ?: return

        selectedCategoryIdArray.value?.any { id ->
            id == categoryId
        }?.let { isSelected ->
            if (isSelected) {
                selectedCategoryIdArray.value?.removeAll(CategoryIdMatcher(categoryId))
            } else {
                selectedCategoryIdArray.value?.add(categoryId)
            }
        }

        updateParentSelection(category)
        updateChildrenSelection(category)
    }

    /**
     * Top-level categories return at once, so selecting one never selects its children. At deeper
     * levels each descendant is set, recursively, to match the category's new state.
     */
    private fun updateChildrenSelection(category: Category) {
        if (category.type == ECategoryType.category.value) {
            return
        }

        val isSelected = selectedCategoryIdArray.value?.any { id ->
            id == category.id
        } == true

        allCategoryArray.filter { child ->
            child.parentId == category.id
        }.forEach { categoryChild ->
            selectedCategoryIdArray.value?.removeAll(ChildCategoryIdMatcher(categoryChild))

            if (isSelected) {
                selectedCategoryIdArray.value?.add(categoryChild.id)
            }

            updateChildrenSelection(categoryChild)
        }
    }

    /**
     * Walks up the tree. Each parent below the top level becomes selected exactly when all of its
     * children are, and otherwise it is removed. The walk stops at a top-level parent or at the
     * root, so a top-level category is never selected through its children.
     */
    private fun updateParentSelection(category: Category) {
        val parentCategory = allCategoryArray.firstOrNull { parent ->
            parent.id == category.parentId
        }

        if (parentCategory?.type == ECategoryType.category.value || parentCategory == null) {
            return
        }

        val children = allCategoryArray.filter { child ->
            child.parentId == parentCategory.id
        }

        val isAllChildrenSelected = children.all { child ->
            isCategorySelectedWithId(child.id)
        }

        selectedCategoryIdArray.value?.removeAll(ParentCategoryIdMatcher(parentCategory))

        if (isAllChildrenSelected) {
            selectedCategoryIdArray.value?.add(parentCategory.id)
        }

        updateParentSelection(parentCategory)
    }

    /**
     * Candidates are the root categories when nothing is selected, otherwise the selected
     * categories. A minPrice of 0.0 counts as "no price". Example: 0.0, 5.0 and 3.0 give 3.0.
     * Returns -1.0, the price sentinel, when no candidate has a price or the tree has not loaded
     * yet.
     */
    fun getMinPriceForSelectedItems(): Double {
        val resultCategories = if (selectedCategoryIdArray.value?.isEmpty() == true) {
            mainCategoryArray
        } else {
            allCategoryArray.filter { category ->
                selectedCategoryIdArray.value?.any { id ->
                    id == category.id
                } == true
            }
        }

        if (resultCategories.isEmpty()) {
            return -1.0
        }

        val filterResult = resultCategories.filter { category -> category.minPrice != 0.0 }
        if (filterResult.isNotEmpty()) {
            return filterResult.minOf { it.minPrice }
        }

        return -1.0
    }

    /**
     * Mirrors getMinPriceForSelectedItems, using the largest non-zero maxPrice and returning -1.0
     * when there is none.
     */
    fun getMaxPriceForSelectedItems(): Double {
        val resultCategories = if (selectedCategoryIdArray.value?.isEmpty() == true) {
            mainCategoryArray
        } else {
            allCategoryArray.filter { category ->
                selectedCategoryIdArray.value?.any { id ->
                    id == category.id
                } == true
            }
        }

        if (resultCategories.isEmpty()) {
            return -1.0
        }

        val filterResult = resultCategories.filter { category -> category.maxPrice != 0.0 }
        if (filterResult.isNotEmpty()) {
            return filterResult.maxOf { it.maxPrice }
        }

        return -1.0
    }

    /**
     * The first entry is a "select" item with id -1, matching the sizeId sentinel. Candidates are
     * all categories when nothing is selected, the single category when one is selected, and the
     * selected non-root categories when several are. The HashMap removes duplicate size ids, so
     * the output order follows the map rather than availableSizes. Ids that are not in
     * allSizeArray are dropped.
     */
    fun getSizeArrayForSelectedItems(): ArrayList<Size> {
        val sizes = ArrayList<Size>()

        val lang = preferences.preference.getString(
            "selected_language",
            ELanguage.en.name
        ) ?: ELanguage.en.name

        val selectTitle = getLocaleStringResource(R.string.filter_select_title, lang)
        sizes.add(Size(-1, null, selectTitle, 0))

        val resultCategories = if (selectedCategoryIdArray.value?.isEmpty() == true) {
            allCategoryArray
        } else if (selectedCategoryIdArray.value?.size == 1) {
            allCategoryArray.filter { category ->
                selectedCategoryIdArray.value?.any { id ->
                    id == category.id
                } == true
            }
        } else {
            allCategoryArray.filter { category ->
                selectedCategoryIdArray.value?.any { id ->
                    id == category.id && category.parentId != null
                } == true
            }
        }

        val sizeIdArray = HashMap<Int, Int>()

        resultCategories.forEach { category ->
            category.availableSizes!!.forEach { sizeId ->
                sizeIdArray[sizeId] = sizeId
            }
        }

        sizeIdArray.keys.forEach { sizeId ->
            allSizeArray.firstOrNull { size ->
                size.id == sizeId
            }?.let { size ->
                sizes.add(size)
            }
        }

        return sizes
    }

    /**
     * Builds the label for the selection. With nothing selected it is the all title. Otherwise the
     * deepest level that has selections decides: one category gives its full path, and several
     * give the multiple text. The final return covers ids that match no loaded category.
     */
    fun getSubCategoryText(): String {
        val lang = preferences.preference.getString(
            "selected_language",
            ELanguage.en.name
        ) ?: ELanguage.en.name
        val multipleText = getLocaleStringResource(R.string.filter_multiple_title, lang)

        if (getSelectedCategoryIdArray().isEmpty()) {
            val lang = preferences.preference.getString(
                "selected_language",
                ELanguage.en.name
            ) ?: ELanguage.en.name
            return getLocaleStringResource(R.string.filter_all_title, lang)
        }

        val selectedSubSubCategories =
            getSelectedCategoriesForType(ECategoryType.subSubCategory)
        val selectedSubCategories =
            getSelectedCategoriesForType(ECategoryType.subCategory)
        val selectedCategories =
            getSelectedCategoriesForType(ECategoryType.category)

        if (selectedSubSubCategories.size == 1) {
            return getCategorySelectionText(selectedSubSubCategories.first())
        } else if (selectedSubSubCategories.size > 1) {
            return multipleText
        }

        if (selectedSubCategories.size == 1) {
            return getCategorySelectionText(selectedSubCategories.first())
        } else if (selectedSubCategories.size > 1) {
            return multipleText
        }

        if (selectedCategories.size == 1) {
            return getCategorySelectionText(selectedCategories.first())
        } else if (selectedCategories.size > 1) {
            return multipleText
        }

        return multipleText
    }

    /**
     * Walks parentId upward and puts each ancestor's name in front, then adds the category's own
     * name. For example, it gives Clothes/Women/Shoes. The walk stops at a parentId that is not in
     * allCategoryArray.
     */
    private fun getCategorySelectionText(category: Category): String {
        var parentId = category.parentId
        val categoryNames = ArrayList<String>()

        while (parentId != null) {
            val parentCategory =
                allCategoryArray.firstOrNull { parent ->
                    (parent.id == parentId)
                }

            if (parentCategory != null) {
                categoryNames.add(0, parentCategory.name)
                parentId = parentCategory.parentId
            } else {
                parentId = null
            }
        }

        categoryNames.add(category.name)

        return TextUtils.join("/", categoryNames)
    }

    /**
     * Unlike the value setters, a category toggle reloads page 0 straight away.
     */
    fun addCategoryId(categoryId: Int) {
        toggleSelectionForCategoryId(categoryId)
        filter()
    }

    fun filter() {
        // Starts at -1 because onPaginate increments before fetching, so the request asks for page
        // 0, which rebuilds the list with its header rows. numberOfPages = 1 makes the guard 1 >
        // 0 pass.
        pageIndex = -1
        numberOfPages = 1
        onPaginate()
    }

    /**
     * Uses the same reset as filter() and reloads immediately. The size, condition, price,
     * followed-user and sort setters below only store their value, so filter() must be called to
     * apply them.
     */
    fun setSearchText(text: String) {
        searchText.value = text
        pageIndex = -1
        numberOfPages = 1
        onPaginate()
    }

    fun setPostCode(code: String) {
        postCode.value = code
        pageIndex = -1
        numberOfPages = 1
        onPaginate()
    }

    fun setSizeId(value: Int) {
        sizeId.value = value
    }

    fun setConditionId(value: Int) {
        conditionId.value = value
    }

    fun setJustFollowedUser(value: Boolean) {
        justFollowedUser.value = value
    }

    fun setMinPrice(value: Double) {
        minPrice.value = value
    }

    fun setMaxPrice(value: Double) {
        maxPrice.value = value
    }

    fun setSortBy(value: String) {
        sortBy.value = value
    }

    fun setSortDir(value: String) {
        sortDir.value = value
    }

    /**
     * True when any field differs from its sentinel, including search text, post code and sort.
     * This decides whether fetchAllData falls through to filter() and which header page 0 gets.
     */
    private fun isFiltered(): Boolean {
        if (!selectedCategoryIdArray.value.isNullOrEmpty()) {
            return true
        }
        if (!postCode.value.isNullOrEmpty()) {
            return true
        }
        if (!searchText.value.isNullOrEmpty()) {
            return true
        }
        if (sizeId.value != -1) {
            return true
        }
        if (conditionId.value != -1) {
            return true
        }
        if (!sortDir.value.isNullOrEmpty()) {
            return true
        }
        if (!sortBy.value.isNullOrEmpty()) {
            return true
        }
        if (minPrice.value != -1.0) {
            return true
        }
        if (maxPrice.value != -1.0) {
            return true
        }
        if (justFollowedUser.value != false) {
            return true
        }
        return false
    }

    /**
     * Unlike clearFilterValues, this also clears the search text. Neither method reloads items;
     * both only refresh the markers.
     */
    fun clearAllFilterValues() {
        searchText.value = ""
        clearFilterValues()
    }

    fun clearFilterValues() {
        // Assigning a new list, rather than clearing in place, notifies LiveData observers.
        selectedCategoryIdArray.value = ArrayList()
        postCode.value = ""
        setSizeId(-1)
        setConditionId(-1)
        setSortDir("")
        setSortBy("")
        setMinPrice(-1.0)
        setMaxPrice(-1.0)
        setJustFollowedUser(false)
        checkFilterState()
    }

    /**
     * Clears the selection without reloading and without updating the markers.
     */
    fun clearCategories() {
        selectedCategoryIdArray.value = ArrayList()
    }

    /**
     * Groups the fields into three markers: search (search text), location (post code) and filter
     * (everything else, including categories and sort).
     */
    fun checkFilterState() {
        launchUI {
            var isSearchVisible = false
            var isLocationVisible = false
            var isFilterVisible = false

            if (!selectedCategoryIdArray.value.isNullOrEmpty()) {
                isFilterVisible = true
            }
            if (!postCode.value.isNullOrEmpty()) {
                isLocationVisible = true
            }
            if (!searchText.value.isNullOrEmpty()) {
                isSearchVisible = true
            }
            if (sizeId.value != -1) {
                isFilterVisible = true
            }
            if (conditionId.value != -1) {
                isFilterVisible = true
            }
            if (!sortDir.value.isNullOrEmpty()) {
                isFilterVisible = true
            }
            if (!sortBy.value.isNullOrEmpty()) {
                isFilterVisible = true
            }
            if (minPrice.value != -1.0) {
                isFilterVisible = true
            }
            if (maxPrice.value != -1.0) {
                isFilterVisible = true
            }
            if (justFollowedUser.value != false) {
                isFilterVisible = true
            }
            _uiState.emit(
                MarketplaceUiState.MarkersStates(isSearchVisible, isLocationVisible, isFilterVisible)
            )
        }
    }

    /**
     * Removes every selected id whose category has the given type, except selectedCategoryId. The
     * iterator's remove allows deletion during the loop. Ids that are not in allCategoryArray
     * stay, and parents and children are not updated.
     */
    fun clearCategories(type: ECategoryType, selectedCategoryId: Int) {
        val selection = selectedCategoryIdArray.value!!

        val iter = selection.iterator()

        while (iter.hasNext()) {
            val id = iter.next()

            val categories = allCategoryArray.filter { category ->
                category.type == type.value
                        && id == category.id
                        && selectedCategoryId != id
            }
            if (categories.isNotEmpty()) {
                iter.remove()
            }
        }
    }

    /**
     * Emits Logout with the caller's action whether clearing succeeds or fails. After a failure
     * one more clear is tried, and its result is not checked.
     */
    fun logout(action: Int) {
        launchIO {
            val result = runCatching { userRepository.clear() }
            if (result.isSuccess) {
                _uiState.emit(MarketplaceUiState.Logout(action))
            } else {
                runCatching { userRepository.clear() }
                _uiState.emit(MarketplaceUiState.Logout(action))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * States published on uiState. GhostsLoaded and ItemsLoaded carry the rows the screen
     * displays.
     */
    sealed class MarketplaceUiState {
        object Initializing: MarketplaceUiState()
        data class GhostsLoaded(val items: ArrayList<Any>): MarketplaceUiState()
        /**
         * refresh is true when the list was rebuilt from page 0 and false when a page was
         * appended; itemCount is the server's total.
         */
        data class ItemsLoaded(val items: ArrayList<Any>, val refresh: Boolean, val isFiltered: Boolean, val itemCount: Int): MarketplaceUiState()
        object ItemsProgressLoaded: MarketplaceUiState()
        data class MarkersStates(val searchVisible: Boolean, val locationVisible: Boolean, val filterVisible: Boolean): MarketplaceUiState()
        data class Bookmarked(val bookmarked: Boolean): MarketplaceUiState()
        object Progress: MarketplaceUiState()
        data class Logout(val action: Int): MarketplaceUiState()
        data class Error(val thr: Throwable) : MarketplaceUiState()
    }


}
