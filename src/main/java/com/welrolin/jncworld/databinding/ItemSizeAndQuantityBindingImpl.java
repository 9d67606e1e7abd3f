/*
 * Implements ItemSizeAndQuantityBinding by mapping the inflated item_size_and_quantity tree into a
 * seven-slot array and casting each slot to its field's view type. The layout has no variables or
 * observed fields, so binding work reduces to setting, testing and clearing mDirtyFlags under this
 * instance's lock.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class ItemSizeAndQuantityBindingImpl extends ItemSizeAndQuantityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 6 come from these ids, and slot 0 is the root container. The array size of 7
    // passed to mapBindings is the highest slot plus one.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_size_and_quantity_size_spinner_layout, 1);
    sViewsWithIds.put(R.id.item_size_and_quantity_size_text_view, 2);
    sViewsWithIds.put(R.id.item_size_and_quantity_size_spinner, 3);
    sViewsWithIds.put(R.id.item_size_and_quantity_quantity_spinner_layout, 4);
    sViewsWithIds.put(R.id.item_size_and_quantity_quantity_edit_text, 5);
    sViewsWithIds.put(R.id.item_size_and_quantity_remove_button, 6);
  }

  public ItemSizeAndQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemSizeAndQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index matches the table. For example, item_size_and_quantity_quantity_edit_text is at
    // 5, so bindings[5] becomes itemSizeAndQuantityQuantityEditText, and the root at bindings[0]
    // becomes itemSizeAndSpinnerContainerLayout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the root's tag, then stores this binding on the root so it can be found from that
    // view.
    this.itemSizeAndSpinnerContainerLayout.setTag(null);
    setRootTag(root);
    // Sets mDirtyFlags to 1, replacing its all-ones start value, and schedules the first binding
    // pass.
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
        // Nonzero means a pass is pending. This stays true from construction until executeBindings
        // runs.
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
    // No field is observed, so every change returns false and schedules nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset in one locked step. A later invalidateAll sets them again and
    // requests another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
