/*
 * Fills the upload-photos binding's view fields from an inflated tree rooted at a
 * CoordinatorLayout, and binds no data variables. The id table gives slots 1 to 19, mapBindings
 * collects those views into a 20-entry array, and the private constructor passes them to the
 * superclass in field order while keeping slot 0, the root, here. The dirty flag works only as a
 * pending marker: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class FragmentSellItemUploadPhotosBindingImpl extends FragmentSellItemUploadPhotosBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constructor below indexes these slot numbers. For example, the next button's id maps to
     * 19, the highest slot, which is why the array has 20 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sell_item_upload_photos_appbar, 1);
        sViewsWithIds.put(R.id.sell_item_upload_photos_toolbar_layout, 2);
        sViewsWithIds.put(R.id.sell_item_upload_photos_background_image_view, 3);
        sViewsWithIds.put(R.id.sell_item_upload_photos_toolbar, 4);
        sViewsWithIds.put(R.id.sell_item_upload_photos_close_button, 5);
        sViewsWithIds.put(R.id.sell_item_upload_photos_navigation_layout, 6);
        sViewsWithIds.put(R.id.sell_item_upload_photos_top_title_text_view, 7);
        sViewsWithIds.put(R.id.sell_item_upload_photos_scroll_view, 8);
        sViewsWithIds.put(R.id.sell_item_upload_photos_scroll_container_layout, 9);
        sViewsWithIds.put(R.id.sell_item_upload_photos_fields_layout, 10);
        sViewsWithIds.put(R.id.sell_item_upload_photos_upload_photos_button, 11);
        sViewsWithIds.put(R.id.sell_item_upload_photos_upload_photos_image_view, 12);
        sViewsWithIds.put(R.id.sell_item_upload_photos_upload_photos_text_view, 13);
        sViewsWithIds.put(R.id.sell_item_upload_photos_take_photos_button, 14);
        sViewsWithIds.put(R.id.sell_item_upload_photos_take_photos_image_view, 15);
        sViewsWithIds.put(R.id.sell_item_upload_photos_take_photos_text_view, 16);
        sViewsWithIds.put(R.id.sell_item_upload_photos_button_layout, 17);
        sViewsWithIds.put(R.id.sell_item_upload_photos_back_button, 18);
        sViewsWithIds.put(R.id.sell_item_upload_photos_next_button, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSellItemUploadPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the highest slot, 19, plus one for the root at 0. Adding a view to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSellItemUploadPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the indexes jump around. The
        // second argument, bindings[18], is the back button, and the eighth, bindings[19], is the
        // next button. Both are AppCompatButton, so swapping them would still compile.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Slot 0 holds the root, so the layout's top view must be a CoordinatorLayout for this
        // cast to succeed.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind. That rebind's executeBindings pass
        // only clears the flag.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since no variable field exists to receive a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock pairs with invalidateAll's locked write. A flag set while a pass
        // is running is either cleared by that pass or left for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
