/*
 * Connects the login screen's inflated views to the fields of ActivityLoginBinding and tracks
 * whether a rebind is pending. The static sViewsWithIds table gives each view id a slot in the
 * array that mapBindings fills from the root view. The private constructor casts those slots into
 * the superclass fields and keeps slot 0, the root RelativeLayout, for itself. No layout variables
 * or observed fields take part, so the only shared state is mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under this object's lock.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null means there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array, e.g.
        // R.id.login_sign_up_button to 14; index 0 is held for the root, so the indices run from 1
        // to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_bg_image_view, 1);
        sViewsWithIds.put(R.id.login_logo_image_view, 2);
        sViewsWithIds.put(R.id.login_title_text_view, 3);
        sViewsWithIds.put(R.id.login_email_layout, 4);
        sViewsWithIds.put(R.id.login_email_edit_text, 5);
        sViewsWithIds.put(R.id.login_email_error_text_view, 6);
        sViewsWithIds.put(R.id.login_password_layout, 7);
        sViewsWithIds.put(R.id.login_password_edit_text, 8);
        sViewsWithIds.put(R.id.login_password_show_button, 9);
        sViewsWithIds.put(R.id.login_password_error_text_view, 10);
        sViewsWithIds.put(R.id.login_forgotten_password_button, 11);
        sViewsWithIds.put(R.id.login_login_button, 12);
        sViewsWithIds.put(R.id.login_do_not_have_text_view, 13);
        sViewsWithIds.put(R.id.login_sign_up_button, 14);
        sViewsWithIds.put(R.id.login_skip_login_button, 15);
        sViewsWithIds.put(R.id.login_or_left_layout, 16);
        sViewsWithIds.put(R.id.login_or_text_view, 17);
        sViewsWithIds.put(R.id.login_or_right_layout, 18);
        sViewsWithIds.put(R.id.login_google_button, 19);
        sViewsWithIds.put(R.id.login_google_image_view, 20);
        sViewsWithIds.put(R.id.login_facebook_button, 21);
        sViewsWithIds.put(R.id.login_facebook_image_view, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one past the highest index, 22; a new view with an id needs both a
        // new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not index order, so
        // bindings[13] comes second. The 0 is the count of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Slot 0 holds the root view itself, and its tag is cleared after mapBindings has run.
        this.rootLayout.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll comes last so the rebind
        // it requests sees every field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the only thing to mark is "everything"; it replaces
                // the all-ones starting value.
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
        // The id and value are ignored, and true is returned for any input.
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
        // Reading and zeroing in one locked step means hasPendingBindings reports false from here
        // until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
