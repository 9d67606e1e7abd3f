/*
 * Builds the reviews binding and keeps the nested empty-result binding in step with it. The
 * constructor maps seven slots, records this binding as the container of reviewsNoResult and
 * invalidates both. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to reviewsNoResult. As a result, the nested layout is rebound, reports pending work and
 * follows the lifecycle together with this one. A whole-object change reported for local field 0
 * sets flag 0x1.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

/**
 * The list container holds an included view_no_result_found layout. That binding is observed as
 * local field 0 and is rebound together with this one.
 */
public class FragmentReviewsBindingImpl extends FragmentReviewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the list container, 2 the included layout, and 3 to 6 the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 1 includes view_no_result_found, whose binding is stored
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_result_found"},
            new int[] {2},
            new int[] {com.welrolin.jncworld.R.layout.view_no_result_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reviews_navigation_layout, 3);
        sViewsWithIds.put(R.id.reviews_back_button, 4);
        sViewsWithIds.put(R.id.reviews_title_text_view, 5);
        sViewsWithIds.put(R.id.reviews_recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings puts the included layout's binding object, not a view, into slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for reviewsNoResult. bindings[1] is
        // the container LinearLayout and bindings[2] is the ViewNoResultFoundBinding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reviewsListContainerLayout.setTag(null);
        // Records this binding as the container of reviewsNoResult.
        setContainedBinding(this.reviewsNoResult);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which is tied to no field; 0x1 is kept for changes reported on
                // reviewsNoResult.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes the whole screen rebind, not just this level.
        reviewsNoResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued on the nested binding counts as pending here even when this binding's own
        // flags are zero.
        if (reviewsNoResult.hasPendingBindings()) {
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
        // Hands the same owner to the nested binding so both observe one lifecycle.
        reviewsNoResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id falls through to false.
                return onChangeReviewsNoResult((com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewsNoResult(com.welrolin.jncworld.databinding.ViewNoResultFoundBinding ReviewsNoResult, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0x1 and reports a change; any other field id reports none.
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
        // No views here take values, so the pass only runs whatever bindings are pending on
        // reviewsNoResult.
        executeBindingsOn(reviewsNoResult);
    }
    /* flag mapping
        flag 0 (0x1L): reviewsNoResult
        flag 1 (0x2L): null
    flag mapping end*/
}
