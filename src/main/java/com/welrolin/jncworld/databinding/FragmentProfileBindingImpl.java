/*
 * Concrete binding for the profile screen. mapBindings fills a 35-slot array: the root at 0, the
 * scroll container at 1, the binding of the included empty-list layout at 2, and 32 id'd views at
 * 3 to 34. The constructor casts these into the base class's fields in that class's parameter
 * order. The parent owns the include: invalidation, the pending check, the lifecycle owner and
 * each binding pass are forwarded to it, and a change it reports sets bit 0x1. A pass writes no
 * values to views; it only clears the flags and then runs the include's pass.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

/**
 * The scroll container holds an included view_no_added_item layout. That binding is observed
 * as local field 0 and is rebound together with this one.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the bindings array passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The 1 names slot 1, the scroll container, as the view that holds the include. The
        // include's binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_added_item"},
            new int[] {2},
            new int[] {com.welrolin.jncworld.R.layout.view_no_added_item});
        // Ids start at slot 3 because slots 0 to 2 are the root, the scroll container and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_navigation_layout, 3);
        sViewsWithIds.put(R.id.profile_back_button, 4);
        sViewsWithIds.put(R.id.profile_title_text_view, 5);
        sViewsWithIds.put(R.id.profile_more_button, 6);
        sViewsWithIds.put(R.id.profile_setting_button, 7);
        sViewsWithIds.put(R.id.profile_scroll_view, 8);
        sViewsWithIds.put(R.id.profile_profile_layout, 9);
        sViewsWithIds.put(R.id.profile_profile_image_view, 10);
        sViewsWithIds.put(R.id.profile_profile_center_layout, 11);
        sViewsWithIds.put(R.id.profile_profile_name_text_view, 12);
        sViewsWithIds.put(R.id.profile_profile_business_text_view, 13);
        sViewsWithIds.put(R.id.profile_profile_address_text_view, 14);
        sViewsWithIds.put(R.id.profile_profile_rating_layout, 15);
        sViewsWithIds.put(R.id.profile_profile_rating_bar, 16);
        sViewsWithIds.put(R.id.profile_profile_rating_image_view, 17);
        sViewsWithIds.put(R.id.profile_profile_follow_layout, 18);
        sViewsWithIds.put(R.id.profile_profile_followers_layout, 19);
        sViewsWithIds.put(R.id.profile_profile_follower_count_text_view, 20);
        sViewsWithIds.put(R.id.profile_profile_follower_title_text_view, 21);
        sViewsWithIds.put(R.id.profile_profile_center_divider_layout, 22);
        sViewsWithIds.put(R.id.profile_profile_following_layout, 23);
        sViewsWithIds.put(R.id.profile_profile_following_count_text_view, 24);
        sViewsWithIds.put(R.id.profile_profile_following_title_text_view, 25);
        sViewsWithIds.put(R.id.profile_profile_button_layout, 26);
        sViewsWithIds.put(R.id.profile_profile_follow_button, 27);
        sViewsWithIds.put(R.id.profile_profile_share_button, 28);
        sViewsWithIds.put(R.id.profile_type_layout, 29);
        sViewsWithIds.put(R.id.profile_for_sale_text_view, 30);
        sViewsWithIds.put(R.id.profile_sold_text_view, 31);
        sViewsWithIds.put(R.id.profile_bought_text_view, 32);
        sViewsWithIds.put(R.id.profile_items_divider_layout, 33);
        sViewsWithIds.put(R.id.profile_items_recycler_view, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits set at first. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the 35-slot size that the slot numbers above require.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order. For example, the
        // fourth argument is slot 33. The 1 reserves local field 0 for the include.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (com.welrolin.jncworld.databinding.ViewNoAddedItemBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The scroll container has no id entry. It reaches slot 1 as the include's parent, and its
        // lookup tag is cleared here like the root's.
        this.profileScrollContainerLayout.setTag(null);
        // Makes the include a contained binding, so its rebinds are driven by this binding's
        // passes.
        setContainedBinding(this.profileItemsNoResult);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with bit 0x2 alone. The include is invalidated next,
                // so its own work stays queued.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the pass that is scheduled sees it
        // dirty.
        profileItemsNoResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Tested outside the lock against the include's own flags, so pending work in either
        // binding counts.
        if (profileItemsNoResult.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        profileItemsNoResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is ignored and returns
                // false.
                return onChangeProfileItemsNoResult((com.welrolin.jncworld.databinding.ViewNoAddedItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileItemsNoResult(com.welrolin.jncworld.databinding.ViewNoAddedItemBinding ProfileItemsNoResult, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed, so other bits stay. For example, after construction 0x2 becomes 0x3,
                    // and executeBindings later resets it to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pass runs after this binding's flags are cleared, so a change raised
        // during it queues a new pass.
        executeBindingsOn(profileItemsNoResult);
    }
    /* flag mapping
        flag 0 (0x1L): profileItemsNoResult
        flag 1 (0x2L): null
    flag mapping end*/
}
