/*
 * Builds the concrete terms-and-privacy dialog binding. A static table gives 11 view ids slots 1
 * through 11, and mapBindings fills a 12-slot array from the root view. The private constructor
 * casts each slot into the superclass field it belongs to. As with the other bindings, a single
 * dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, always under the instance lock.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public class DialogAcceptTermsAndPrivacyBindingImpl extends DialogAcceptTermsAndPrivacyBinding  {

    /**
     * Null means this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root, so ids start at 1; a slot changed here must also change in
        // the matching cast of the private constructor.
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_close_button, 1);
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_title_text_view, 2);
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_terms_layout, 3);
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_terms_check_box, 4);
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_accept_terms_text_view, 5);
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_terms_text_view, 6);
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_privacy_layout, 7);
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_privacy_check_box, 8);
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_accept_privacy_text_view, 9);
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_privacy_text_view, 10);
        sViewsWithIds.put(R.id.dialog_accept_terms_and_privacy_accept_button, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAcceptTermsAndPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the 11 mapped ids and must stay one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAcceptTermsAndPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the accept button comes first and takes
        // bindings[11], while the close button takes bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The dialog's root view is a LinearLayout held at slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after clearing its tag; invalidateAll follows so
        // the first rebind sees fully assigned fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this binding uses, then requests a rebind outside the lock.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is copied and reset in one locked block so that a concurrent invalidateAll is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
