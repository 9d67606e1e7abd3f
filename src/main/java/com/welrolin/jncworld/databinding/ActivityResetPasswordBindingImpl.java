/*
 * Binds the password-reset screen's layout to typed view references and has no data variables. A
 * static table maps ids to slots 1 to 12, mapBindings fills a 13-slot array, and the private
 * constructor casts each slot into the superclass fields. The dirty mask is set at construction
 * through invalidateAll and cleared by executeBindings.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    /**
     * Null, so mapBindings has no included layouts to handle separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Uses slots 1 to 12. Slot 0 is reserved for the root, which the constructor reads from
        // bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password_bg_image_view, 1);
        sViewsWithIds.put(R.id.change_password_logo_image_view, 2);
        sViewsWithIds.put(R.id.change_password_title_text_view, 3);
        sViewsWithIds.put(R.id.change_password_password_layout, 4);
        sViewsWithIds.put(R.id.change_password_password_edit_text, 5);
        sViewsWithIds.put(R.id.change_password_password_show_button, 6);
        sViewsWithIds.put(R.id.change_password_password_error_text_view, 7);
        sViewsWithIds.put(R.id.change_password_reenter_password_layout, 8);
        sViewsWithIds.put(R.id.change_password_reenter_password_edit_text, 9);
        sViewsWithIds.put(R.id.change_password_reenter_password_show_button, 10);
        sViewsWithIds.put(R.id.change_password_reenter_password_error_text_view, 11);
        sViewsWithIds.put(R.id.change_password_change_password_button, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the highest slot, 12, plus one. Adding a view here means giving it slot 13 and
        // raising this count to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in superclass parameter order. For example, bindings[12], the
        // change-password button, is the second argument. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so that mboundView0 is assigned before a rebind is scheduled.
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
            // Returns true from construction until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the mask under the lock pairs with the set in invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
