/*
 * Connects the FAQ detail layout to its binding fields. The public constructor has mapBindings
 * gather the root and the ten id-mapped views into an 11-slot array. The private constructor casts
 * them into the superclass, records this binding on the root and marks itself dirty. Since there
 * are no variables or observable fields, each later rebind merely clears mDirtyFlags under the
 * lock.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class FragmentFaqDetailBindingImpl extends FragmentFaqDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Uses slots 1 to 10, one per id; slot 0 stays for the root, which is why mapBindings is
        // asked for 11.
        sViewsWithIds.put(R.id.faq_detail_navigation_layout, 1);
        sViewsWithIds.put(R.id.faq_detail_back_button, 2);
        sViewsWithIds.put(R.id.faq_detail_title_text_view, 3);
        sViewsWithIds.put(R.id.faq_detail_video_view, 4);
        sViewsWithIds.put(R.id.faq_detail_scroll_view, 5);
        sViewsWithIds.put(R.id.faq_detail_image_layout, 6);
        sViewsWithIds.put(R.id.faq_detail_image_view, 7);
        sViewsWithIds.put(R.id.faq_detail_play_image_view, 8);
        sViewsWithIds.put(R.id.faq_detail_question_text_view, 9);
        sViewsWithIds.put(R.id.faq_detail_answer_web_view, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFaqDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFaqDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the answer WebView from slot 10 comes
        // first, and the navigation layout from slot 1 comes fifth. The leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.VideoView) bindings[4]
            );
        // The root must be a RelativeLayout for this cast to succeed. Its plain tag is cleared,
        // while setRootTag records this binding on the root for later lookups.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled pass sees the finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it is written under the lock before the rebind is
                // requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, such as the 0x1 left by the constructor, mean a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, as no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock invalidateAll uses; no expressions remain
        // to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
