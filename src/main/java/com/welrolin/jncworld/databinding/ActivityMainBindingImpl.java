/*
 * Connects the main screen's inflated views, navigation views around a fragment container, to the
 * fields of ActivityMainBinding. sViewsWithIds assigns slots, and mapBindings fills a 17-slot
 * array from the root view. The constructor passes all 17 slots, including the root in slot 0, to
 * the superclass. As on the login screen, the only state is mDirtyFlags, which is guarded by this
 * object's lock.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null means mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 16; slot 0 has no entry here but still holds the root, which the
        // constructor reads as bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment_container, 1);
        sViewsWithIds.put(R.id.main_nav_view, 2);
        sViewsWithIds.put(R.id.main_nav_left_background_view, 3);
        sViewsWithIds.put(R.id.main_nav_center_background_view, 4);
        sViewsWithIds.put(R.id.main_nav_right_background_view, 5);
        sViewsWithIds.put(R.id.main_nav_sell_button, 6);
        sViewsWithIds.put(R.id.main_nav_left_view, 7);
        sViewsWithIds.put(R.id.main_nav_jnc_button, 8);
        sViewsWithIds.put(R.id.main_nav_user_button, 9);
        sViewsWithIds.put(R.id.main_nav_right_view, 10);
        sViewsWithIds.put(R.id.main_nav_bookmark_button, 11);
        sViewsWithIds.put(R.id.main_nav_bookmark_image_view, 12);
        sViewsWithIds.put(R.id.main_nav_bookmark_mark_image_view, 13);
        sViewsWithIds.put(R.id.main_nav_notification_button, 14);
        sViewsWithIds.put(R.id.main_nav_notification_image_view, 15);
        sViewsWithIds.put(R.id.main_nav_notification_mark_image_view, 16);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest index, 16, plus one, and it must grow whenever the table gains an
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root in bindings[0] goes to the superclass as a ConstraintLayout. The other
        // casts follow parameter order, not index order, so bindings[11] is passed third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // The inherited container view's tag is cleared. Then the binding is recorded on the root,
        // and a first rebind is requested once every field is set.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true is returned for every id.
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
        // Copying and clearing under the lock keeps hasPendingBindings false until invalidateAll
        // runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
