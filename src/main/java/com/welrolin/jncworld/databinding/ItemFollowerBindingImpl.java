/*
 * Creates the item_follower binding. mapBindings fills eight slots, with the root container in 0
 * and the seven id'd views in 1 to 7. The constructor reorders them into ItemFollowerBinding's
 * parameter list, clears the container's tag, records the binding on root and calls invalidateAll.
 * One dirty bit guarded by the instance lock is the only state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it, touching no view.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

/**
 * Concrete binding for item_follower. The root is the container field, so no separate root view
 * is kept.
 */
public class ItemFollowerBindingImpl extends ItemFollowerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_followers_profile_image_view, 1);
        sViewsWithIds.put(R.id.item_followers_name_layout, 2);
        sViewsWithIds.put(R.id.item_followers_name_text_view, 3);
        sViewsWithIds.put(R.id.item_followers_rating_bar, 4);
        sViewsWithIds.put(R.id.item_followers_follow_button, 5);
        sViewsWithIds.put(R.id.item_follower_follow_image_view, 6);
        // The follow image and text ids use the item_follower_ prefix while the others use
        // item_followers_; each id must match the layout exactly for its view to be found.
        sViewsWithIds.put(R.id.item_follower_follow_text_view, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFollowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 for the root plus the highest id slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFollowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As an example of the reordering, the follow image from slot 6 and the follow text from
        // slot 7 are the first two arguments, and the root container from slot 0 is third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[4]
            );
        this.itemFollowersContainerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
