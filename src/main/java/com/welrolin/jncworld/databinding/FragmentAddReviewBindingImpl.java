/*
 * Concrete binding for fragment_add_review that resolves all of its views once, when it is
 * constructed. The public constructor has mapBindings walk the inflated tree into a 22-slot array,
 * guided by the id-to-slot table. The private constructor casts each slot and passes it to the
 * parent in the parent's parameter order. A single dirty-flag word, read and written under the
 * instance lock, is shared by invalidateAll, hasPendingBindings and executeBindings. The first two
 * set and query pending work, and the third consumes it.
 */
package com.welrolin.jncworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public class FragmentAddReviewBindingImpl extends FragmentAddReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives every view id its slot in the bindings array, with slot 0 kept for the root
        // layout. The private constructor reads these exact indexes, so renumbering here without
        // changing it would put views in the wrong fields or fail a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_review_navigation_layout, 1);
        sViewsWithIds.put(R.id.add_review_back_button, 2);
        sViewsWithIds.put(R.id.add_review_title_text_view, 3);
        sViewsWithIds.put(R.id.add_review_scroll_container_layout, 4);
        sViewsWithIds.put(R.id.add_review_top_layout, 5);
        sViewsWithIds.put(R.id.add_review_item_text_view, 6);
        sViewsWithIds.put(R.id.add_review_date_text_view, 7);
        sViewsWithIds.put(R.id.add_review_comment_layout, 8);
        sViewsWithIds.put(R.id.add_review_user_layout, 9);
        sViewsWithIds.put(R.id.add_review_profile_image_view, 10);
        sViewsWithIds.put(R.id.add_review_name_text_view, 11);
        sViewsWithIds.put(R.id.add_review_rating_bar, 12);
        sViewsWithIds.put(R.id.report_reason_title_text_view, 13);
        sViewsWithIds.put(R.id.add_review_your_rating_bar, 14);
        sViewsWithIds.put(R.id.add_review_review_title_layout, 15);
        sViewsWithIds.put(R.id.add_review_review_title_text_view, 16);
        sViewsWithIds.put(R.id.add_review_review_character_count_text_view, 17);
        sViewsWithIds.put(R.id.add_review_review_layout, 18);
        sViewsWithIds.put(R.id.add_review_review_edit_text, 19);
        sViewsWithIds.put(R.id.add_review_review_error_text_view, 20);
        sViewsWithIds.put(R.id.add_review_send_button, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at index 0 plus the twenty-one registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAddReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. For example, the
        // second argument is bindings[8], because add_review_comment_layout maps to 8 and
        // addReviewCommentLayout is the parent's second view parameter. 0 observable local fields
        // means onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag mapBindings used to find the root, then tags the root with this
        // binding so it can be looked up from the view. invalidateAll runs last, after every field
        // is assigned, so the queued first pass sees a fully built binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding as pending; requestRebind then schedules
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags for zero under the lock, so an invalidateAll running concurrently is
        // either included in this pass or stays set for the next one. hasPendingBindings reports
        // false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
