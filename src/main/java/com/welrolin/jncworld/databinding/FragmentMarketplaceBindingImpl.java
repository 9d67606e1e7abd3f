/*
 * Implements the abstract marketplace binding by locating every view through two static tables and
 * handing them to the parent constructor. The public constructor calls mapBindings once, and it
 * fills a 38-slot array from the root's view hierarchy. Slot 0 is the root, slot 1 the container
 * that hosts the includes, slots 2 and 3 the nested bindings, and slots 4 to 37 views found by id.
 * Change tracking uses a three-bit dirty mask guarded by synchronized(this). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the two nested
 * bindings, so the nested bindings are refreshed, queried and scoped together with this one.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.BR;

public class FragmentMarketplaceBindingImpl extends FragmentMarketplaceBinding {

    /**
     * Tells mapBindings which include tags sit under which parent slot, and which slot receives
     * each inflated include's binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots. Slots 0 and 1 do not appear here; mapBindings reaches those
     * views through their tags, which the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size equals the total slot count used everywhere in this class, indices 0 to 37. It
        // must stay equal to the 38 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // Under slot 1, item_progress goes to slot 2 and view_no_result_found to slot 3. The
        // constructor later casts those slots to ItemProgressBinding and ViewNoResultFoundBinding,
        // so the pairing here and there must stay aligned.
        sIncludes.setIncludes(1, 
            new String[] {"item_progress", "view_no_result_found"},
            new int[] {2, 3},
            new int[] {com.welrolin.jncworld.R.layout.item_progress, 
                com.welrolin.jncworld.R.layout.view_no_result_found});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 4 because slots 0 to 3 are already taken by the root, the container
        // and the two includes. For example, the app bar id lands in slot 4, and the constructor
        // later reads it as bindings[4].
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_appbar, 4);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_collapsing_toolbar_layout, 5);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_navigation_layout, 6);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_fake_back_button, 7);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_search_layout, 8);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_search_button, 9);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_search_image_view, 10);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_search_mark_image_view, 11);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_search_inner_layout, 12);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_search_edit_text, 13);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_search_clear_button, 14);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_address_layout, 15);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_address_button, 16);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_address_image_view, 17);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_address_mark_image_view, 18);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_address_inner_layout, 19);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_address_edit_text, 20);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_address_clear_button, 21);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_filter_button, 22);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_filter_image_view, 23);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_filter_mark_image_view, 24);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_back_button, 25);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_swipe_refresh_layout, 26);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_scroll_view, 27);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_category_layout, 28);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_category__text_view, 29);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_category_recycler_view, 30);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_new_items_layout, 31);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_new_items_text_view, 32);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_new_items_recycler_view, 33);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_all_items_layout, 34);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_all_items_text_view, 35);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_all_items_separator, 36);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.marketplace_items_recycler_view, 37);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns the filled slot array. That array is then
     * handed to the private constructor, so the lookup happens only here, at construction time.
     */
    public FragmentMarketplaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Kept private so the slot array can only come from mapBindings via the public constructor.
     */
    private FragmentMarketplaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot chosen by the tables above, in the parent's parameter order. For
        // example, the address button is id-mapped to slot 16, so bindings[16] comes first. The 2
        // is the local field count that covers localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (com.welrolin.jncworld.databinding.ItemProgressBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[26]
            );
        // Links each nested binding to this one. Their rebind requests are then handled as part of
        // this binding's rebind rather than scheduled on their own.
        setContainedBinding(this.marketplaceItemsNoResult);
        setContainedBinding(this.marketplacePaginationProgress);
        // Removes the tags used to find these two views during mapBindings, so those tag values do
        // not remain on the views.
        this.marketplaceScrollContainerLayout.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // it later.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll dereferences both nested
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 instead of OR-ing it in, replacing any finer-grained bits, since the
        // invalidateAll flag already implies a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated before requestRebind so that the scheduled pass finds
        // them dirty as well.
        marketplacePaginationProgress.invalidateAll();
        marketplaceItemsNoResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the setters use. The nested bindings are then
        // asked in turn, and the method returns true as soon as either one reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (marketplacePaginationProgress.hasPendingBindings()) {
            return true;
        }
        if (marketplaceItemsNoResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both nested bindings so the included layouts observe under the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        marketplacePaginationProgress.setLifecycleOwner(lifecycleOwner);
        marketplaceItemsNoResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 match dirty bits 0x1 and 0x2. Any other id returns false, meaning
        // the change does not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMarketplacePaginationProgress((com.welrolin.jncworld.databinding.ItemProgressBinding) object, fieldId);
            case 1 :
                return onChangeMarketplaceItemsNoResult((com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMarketplacePaginationProgress(com.welrolin.jncworld.databinding.ItemProgressBinding MarketplacePaginationProgress, int fieldId) {
        // Only BR._all, which signals that the whole nested binding changed, marks bit 0x1 and
        // returns true. For example, starting from 0 the mask becomes 0x1, and hasPendingBindings
        // then reports true. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketplaceItemsNoResult(com.welrolin.jncworld.databinding.ViewNoResultFoundBinding MarketplaceItemsNoResult, int fieldId) {
        // Same rule as above for the no-result binding, using bit 0x2. From a mask of 0x1 the
        // result would be 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is reset under the lock before any work starts. A change arriving while
        // bindings execute therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each nested binding runs its own pending bindings, the progress binding first and then
        // the no-result binding.
        executeBindingsOn(marketplacePaginationProgress);
        executeBindingsOn(marketplaceItemsNoResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): marketplacePaginationProgress
        flag 1 (0x2L): marketplaceItemsNoResult
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
