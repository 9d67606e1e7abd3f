/*
 * Implements ItemReviewBinding by walking the inflated item_review tree once and handing each view
 * found to the parent constructor. The static sViewsWithIds table gives each view id a slot in the
 * bindings array, and the root container takes slot 0. The layout declares no variables and no
 * observed fields, so the rebinding methods only set, test and clear mDirtyFlags.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class ItemReviewBindingImpl extends ItemReviewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 11 come from this table, and slot 0 is the root, which has no entry. The 12
    // passed to mapBindings is the array size, one more than the highest slot.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_review_top_layout, 1);
    sViewsWithIds.put(R.id.item_review_item_text_view, 2);
    sViewsWithIds.put(R.id.item_review_date_text_view, 3);
    sViewsWithIds.put(R.id.item_review_comment_layout, 4);
    sViewsWithIds.put(R.id.item_review_user_layout, 5);
    sViewsWithIds.put(R.id.item_review_user_name_layout, 6);
    sViewsWithIds.put(R.id.item_review_profile_image_view, 7);
    sViewsWithIds.put(R.id.item_review_name_text_view, 8);
    sViewsWithIds.put(R.id.item_review_rating_bar, 9);
    sViewsWithIds.put(R.id.item_review_report_button, 10);
    sViewsWithIds.put(R.id.item_review_comment_text_view, 11);
  }

  public ItemReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indexes must agree with the table above. For example, item_review_comment_layout is put at
    // 4, so bindings[4] is cast to LinearLayout and passed as itemReviewCommentLayout. bindings[0]
    // is the root and becomes itemReviewContainerLayout.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        );
    // The root's own tag is cleared before setRootTag stores this binding on it, so the binding
    // can later be looked up from its root view.
    this.itemReviewContainerLayout.setTag(null);
    setRootTag(root);
    // Narrows mDirtyFlags from its all-ones start value to 1 and requests the first binding pass.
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
        // Any nonzero flag counts as pending. After construction this returns true until
        // executeBindings clears it.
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
    // The switch has no cases because nothing is observed, so every change returns false and no
    // rebind follows.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The read and the reset happen under one lock. An invalidateAll that runs afterwards sets the
    // flag again and requests a new pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
