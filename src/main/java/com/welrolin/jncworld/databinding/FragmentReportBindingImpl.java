/*
 * Builds the concrete report binding. The constructor collects the views into an array indexed by
 * the numbers registered in sViewsWithIds. It hands them to FragmentReportBinding, then marks
 * itself dirty and asks for a rebind. The layout has no variables or observed fields, so
 * executeBindings writes nothing to the views. A pass only clears mDirtyFlags under the lock, and
 * that value is what hasPendingBindings reads.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

/**
 * Declares no variables and no observed fields, so binding work reduces to tracking a single dirty
 * flag.
 */
public class FragmentReportBindingImpl extends FragmentReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids take slots 1 to 13 and slot 0 holds the root, which is why mapBindings is
        // asked for 14 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.report_navigation_layout, 1);
        sViewsWithIds.put(R.id.report_back_button, 2);
        sViewsWithIds.put(R.id.report_title_text_view, 3);
        sViewsWithIds.put(R.id.report_reason_title_text_view, 4);
        sViewsWithIds.put(R.id.report_reason_spinner, 5);
        sViewsWithIds.put(R.id.report_reason_error_text_view, 6);
        sViewsWithIds.put(R.id.report__description_title_layout, 7);
        sViewsWithIds.put(R.id.report_description_title_text_view, 8);
        sViewsWithIds.put(R.id.report_description_character_count_text_view, 9);
        sViewsWithIds.put(R.id.report_description_layout, 10);
        sViewsWithIds.put(R.id.report_description_edit_text, 11);
        sViewsWithIds.put(R.id.report_description_error_text_view, 12);
        sViewsWithIds.put(R.id.report_submit_button, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 14-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so each index comes from
        // sViewsWithIds, not from position. For example, reportBackButton is bindings[2] because
        // report_back_button was registered as 2, and the character count view is bindings[9].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root RelativeLayout, kept privately rather than exposed as a field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of all ones also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; the argument is ignored and true is returned for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one synchronized block keeps an invalidateAll on another
            // thread from being lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
