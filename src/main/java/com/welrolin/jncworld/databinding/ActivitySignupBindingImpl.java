/*
 * Builds the concrete signup binding. A static table gives each of 25 view ids a slot number, the
 * public constructor has mapBindings walk the root view and fill a 26-slot array, and the private
 * constructor casts each slot into the superclass field it belongs to. The layout declares no
 * variables or observed fields, so the rebind cycle carries a single dirty flag. invalidateAll
 * sets that flag and requests a rebind, hasPendingBindings reports whether it is set, and
 * executeBindings clears it; every access to the flag happens under the instance lock.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public class ActivitySignupBindingImpl extends ActivitySignupBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its slot in the bindings array; slot 0 is kept for the
        // root view, so the ids take slots 1 through 25. Moving a slot here means changing the
        // matching cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signup_bg_image_view, 1);
        sViewsWithIds.put(R.id.signup_scroll_view, 2);
        sViewsWithIds.put(R.id.signup_scroll_container_layout, 3);
        sViewsWithIds.put(R.id.signup_back_button, 4);
        sViewsWithIds.put(R.id.signup_logo_image_view, 5);
        sViewsWithIds.put(R.id.signup_title_text_view, 6);
        sViewsWithIds.put(R.id.signup_private_profile_layout, 7);
        sViewsWithIds.put(R.id.signup_private_profile_info_button, 8);
        sViewsWithIds.put(R.id.signup_private_profile_inner_layout, 9);
        sViewsWithIds.put(R.id.signup_private_profile_image_view, 10);
        sViewsWithIds.put(R.id.signup_private_profile_text_view, 11);
        sViewsWithIds.put(R.id.signup_private_profile_login_layout, 12);
        sViewsWithIds.put(R.id.signup_with_email_button, 13);
        sViewsWithIds.put(R.id.ignup_or_left_layout, 14);
        sViewsWithIds.put(R.id.signup_or_text_view, 15);
        sViewsWithIds.put(R.id.signup_or_right_layout, 16);
        sViewsWithIds.put(R.id.signup_google_button, 17);
        sViewsWithIds.put(R.id.signup_google_image_view, 18);
        sViewsWithIds.put(R.id.signup_facebook_button, 19);
        sViewsWithIds.put(R.id.signup_facebook_image_view, 20);
        sViewsWithIds.put(R.id.signup_business_profile_layout, 21);
        sViewsWithIds.put(R.id.signup_business_profile_info_button, 22);
        sViewsWithIds.put(R.id.signup_business_profile_inner_layout, 23);
        sViewsWithIds.put(R.id.signup_business_profile_image_view, 24);
        sViewsWithIds.put(R.id.signup_business_profile_text_view, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 26 is the root's slot plus the 25 id-mapped slots; it must stay one more than the highest
     * slot in sViewsWithIds, or that view would have no place in the array.
     */
    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not slot order: the first widget argument,
     * ignupOrLeftLayout, takes bindings[14], the slot given to R.id.ignup_or_left_layout, and the
     * second takes bindings[4] for the back button. The 0 passed as the local field count matches
     * onFieldChange, which never reacts to any field.
     */
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            );
        // Slot 0 always holds the layout's root view, here a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view, where
        // later lookups of the binding from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; requestRebind is called after the lock
                // is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until executeBindings clears the flag.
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
        // The flag is read and reset under the same lock, so an invalidateAll that runs after this
        // block sets the flag again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
