/*
 * Concrete binding for the followers screen. Its bindings array has nine slots: the root at 0, the
 * binding of the included no-result layout at 1, and seven id'd views at 2 to 8. The parent owns
 * the include: invalidation, the pending check, the lifecycle owner and each binding pass are all
 * forwarded to it, and a change reported by it sets bit 0x1 here. Because the include is a
 * contained binding, its rebinds run inside this binding's executeBindings rather than on their
 * own.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

/**
 * The root holds an included view_no_result_found layout as a direct child. That binding is
 * observed as local field 0 and is rebound together with this one.
 */
public class FragmentFollowersBindingImpl extends FragmentFollowersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine matches the size of the bindings array passed to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The first argument, 0, says the include sits directly in the root view. Its binding is
        // stored at slot 1 of the array.
        sIncludes.setIncludes(0, 
            new String[] {"view_no_result_found"},
            new int[] {1},
            new int[] {com.welrolin.jncworld.R.layout.view_no_result_found});
        // Ids start at slot 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.followers_navigation_layout, 2);
        sViewsWithIds.put(R.id.followers_back_button, 3);
        sViewsWithIds.put(R.id.followers_title_text_view, 4);
        sViewsWithIds.put(R.id.followers_type_layout, 5);
        sViewsWithIds.put(R.id.followers_followers_text_view, 6);
        sViewsWithIds.put(R.id.followers_following_text_view, 7);
        sViewsWithIds.put(R.id.followers_recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentFollowersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFollowersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one slot, local field 0, for observing the included
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as contained in this binding, so its rebind requests go through
        // this one and its pass runs from executeBindings below.
        setContainedBinding(this.followersNoResult);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, dropping any 0x1 bit. The include is invalidated on the next
                // line, so its own pending work is still kept.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child before requestRebind so that the scheduled pass finds the child
        // dirty too.
        followersNoResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. The include keeps its own flags, so this binding is pending if
        // either one is dirty.
        if (followersNoResult.hasPendingBindings()) {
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
        // Gives the include the same owner so that its LiveData observation follows this screen's
        // lifecycle.
        followersNoResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id is ignored and returns
                // false.
                return onChangeFollowersNoResult((com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowersNoResult(com.welrolin.jncworld.databinding.ViewNoResultFoundBinding FollowersNoResult, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed, so a pending 0x2 survives. For example, 0x2 becomes 0x3, and
                    // hasPendingBindings stays true until executeBindings resets the flags to 0.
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
        // Runs the include's pending bindings after this binding's flags are cleared, so a change
        // raised during that call queues a new pass instead of being lost.
        executeBindingsOn(followersNoResult);
    }
    /* flag mapping
        flag 0 (0x1L): followersNoResult
        flag 1 (0x2L): null
    flag mapping end*/
}
