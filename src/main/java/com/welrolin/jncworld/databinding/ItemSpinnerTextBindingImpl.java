/*
 * Turns an inflated item_spinner_text layout into a binding with two views. mapBindings fills a
 * two-slot array: slot 0 with the root LinearLayout and slot 1 with the view whose id
 * sViewsWithIds maps there. The private constructor casts both for the base class. invalidateAll
 * then sets the one dirty bit and asks for a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

/**
 * Concrete binding for item_spinner_text. It has no variables and no observed fields.
 */
public class ItemSpinnerTextBindingImpl extends ItemSpinnerTextBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root container. The text view takes slot 1.
    sViewsWithIds = new android.util.SparseIntArray();
    // The view with this id lands in slot 1, which the private constructor casts to
    // AppCompatTextView, so a different index here would fail that cast.
    sViewsWithIds.put(R.id.item_spinner_text_view, 1);
  }

  public ItemSpinnerTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots are needed: the root plus the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemSpinnerTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Only the root's plain tag is cleared; setRootTag then stores this binding on the root.
    this.itemSpinnerTextContainerLayout.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no case exists and every change reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
