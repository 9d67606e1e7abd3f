/*
 * Builds the view references for the change-password screen from an inflated layout and runs a
 * binding cycle that writes nothing to its views. A static table gives each layout view id a slot
 * number. The public constructor has the data-binding runtime fill a 20-slot array by that table.
 * The private constructor passes slots 1 to 19 to the superclass and keeps slot 0 as the root. No
 * variables or observed fields exist, so invalidateAll, requestRebind and executeBindings only set
 * and clear a dirty flag.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indexes the private constructor reads from the bindings array; slot
        // 0 is kept for the root, so ids start at 1, and renumbering one here means changing its
        // cast below too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_password_navigation_layout, 1);
        sViewsWithIds.put(R.id.change_password_back_button, 2);
        sViewsWithIds.put(R.id.change_password_title_text_view, 3);
        sViewsWithIds.put(R.id.change_password_old_password_title_text_view, 4);
        sViewsWithIds.put(R.id.change_password_old_password_layout, 5);
        sViewsWithIds.put(R.id.change_password_old_password_edit_text, 6);
        sViewsWithIds.put(R.id.change_password_old_password_show_button, 7);
        sViewsWithIds.put(R.id.change_password_old_password_error_text_view, 8);
        sViewsWithIds.put(R.id.change_password_new_password_title_text_view, 9);
        sViewsWithIds.put(R.id.change_password_password_layout, 10);
        sViewsWithIds.put(R.id.change_password_password_edit_text, 11);
        sViewsWithIds.put(R.id.change_password_password_show_button, 12);
        sViewsWithIds.put(R.id.change_password_password_error_text_view, 13);
        sViewsWithIds.put(R.id.change_password_reenter_password_title_text_view, 14);
        sViewsWithIds.put(R.id.change_password_reenter_password_layout, 15);
        sViewsWithIds.put(R.id.change_password_reenter_password_edit_text, 16);
        sViewsWithIds.put(R.id.change_password_reenter_password_show_button, 17);
        sViewsWithIds.put(R.id.change_password_reenter_password_error_text_view, 18);
        sViewsWithIds.put(R.id.change_password_change_password_button, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the array size: the root in slot 0 plus the 19 registered ids, so index 19 is
        // the last usable slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that slot, or construction
        // fails with a ClassCastException; the leading 0 goes with onFieldChange below, which
        // observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared once mapping has used it, and
        // setRootTag then links the root view to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind pass; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used; setting it replaces the all-ones start value.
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
            // The layout declares no variables, yet every id is reported as set and the value is
            // dropped.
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
            // Flags are copied and reset under the lock so an invalidateAll arriving later
            // schedules a fresh pass; the copy is never read because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
