/*
 * Concrete binding for dialog_skip_login that finds its views once and tracks whether a rebind is
 * pending. The constructor maps the inflated tree into an eight-slot array and casts each slot to
 * its parent field. One dirty-flag word, guarded by the instance lock, links the binding methods.
 * invalidateAll sets the flag and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.welrolin.jncworld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public class DialogSkipLoginBindingImpl extends DialogSkipLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id to its slot in the array that mapBindings fills; slot 0 is the
        // root. These numbers must match the indexes the private constructor reads. For example,
        // dialog_skip_login_button maps to 7, so bindings[7] becomes dialogSkipLoginButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_skip_login_close_button, 1);
        sViewsWithIds.put(R.id.dialog_skip_login_title_text_view, 2);
        sViewsWithIds.put(R.id.dialog_skip_login_privacy_layout, 3);
        sViewsWithIds.put(R.id.dialog_skip_login_privacy_check_box, 4);
        sViewsWithIds.put(R.id.dialog_skip_login_accept_privacy_text_view, 5);
        sViewsWithIds.put(R.id.dialog_skip_login_privacy_text_view, 6);
        sViewsWithIds.put(R.id.dialog_skip_login_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogSkipLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at index 0 plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSkipLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, then setRootTag stores this
        // binding on the root view. invalidateAll queues the first pass last, once every field is
        // set.
        this.mboundView0.setTag(null);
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
        // The flags are read and zeroed in one locked step, so an invalidateAll racing with this
        // pass is either seen here or left set for the next one. hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
