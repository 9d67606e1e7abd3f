/*
 * Concrete binding for the item_comment layout. A static id table assigns fourteen views to slots
 * 1 to 14, and slot 0 is the root container, giving mapBindings a fifteen-slot array. The
 * constructor casts those slots into the superclass fields in the superclass's parameter order.
 * The layout has no variables and no observed fields, so the single dirty bit only marks that a
 * rebind was requested. Executing bindings just clears that bit.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

public class ItemCommentBindingImpl extends ItemCommentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * All bits set until the constructor's invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        // Null means the layout contains no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of the views in the layout, which differs from the
        // superclass's alphabetical parameter order.
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_layout, 1);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_profile_image_view, 2);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_comment_layout, 3);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_comment_text_view, 4);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_date_layout, 5);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_date_text_view, 6);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_reply_button, 7);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_reply_layout, 8);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_reply_profile_image_view, 9);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_reply_comment_layout, 10);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_reply_comment_text_view, 11);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_reply_date_layout, 12);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_reply_date_text_view, 13);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.item_comment_reply_edit_button, 14);
    }

    public ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen covers root slot 0 plus the fourteen id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // The root is found by tag rather than id, so its tag is cleared after mapping.
        this.itemCommentContainerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the whole-binding invalidation bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own mask counts, since there are no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the mask under the lock ends the pending state, and no views are updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    */
}
