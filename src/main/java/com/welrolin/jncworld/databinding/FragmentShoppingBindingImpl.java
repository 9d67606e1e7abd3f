/*
 * Binds the shopping fragment layout by filling a six-slot array from the inflated view tree and
 * handing those slots to the superclass fields. A static include table and id table drive that
 * mapping. A dirty-bit mask, read and written only inside blocks synchronized on this instance,
 * records pending work. The included no-result binding is invalidated, observed, given the
 * lifecycle owner and executed together with this one. No layout variables are declared, so a
 * rebind only forwards to that included binding.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentShoppingBindingImpl extends FragmentShoppingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;
    static {
        // Six slots in total: 0 is the root, 1 the container, 2 the included layout, and 3 to 5
        // the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1 and lands in slot 2 as its own binding for
        // view_no_result_found.
        sIncludes.setIncludes(1, 
            new String[] {"view_no_result_found"},
            new int[] {2},
            new int[] {com.welrolin.jncworld.R.layout.view_no_result_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrolin.jncworld.R.id.shopping_list_navigation_layout, 3);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.shopping_list_title_text_view, 4);
        sViewsWithIds.put(com.welrolin.jncworld.R.id.shopping_lis_items_recycler_view, 5);
    }

    public FragmentShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the included binding, which is the
        // single case onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and container carry no id entry, so their marker tags are cleared once mapping
        // has located them.
        this.mboundView0.setTag(null);
        this.shoppingListContainerLayout.setTag(null);
        // Registers the include so that its changes arrive at onFieldChange under local id 0.
        setContainedBinding(this.shoppingListNoResult);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class, the whole-binding
                // invalidation bit.
                mDirtyFlags = 0x2L;
        }
        shoppingListNoResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask has any bit set or if the include still has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shoppingListNoResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so both bindings follow one lifecycle.
        shoppingListNoResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingListNoResult((com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingListNoResult(com.welrolin.jncworld.databinding.ViewNoResultFoundBinding ShoppingListNoResult, int fieldId) {
        // Only fieldId 0 marks flag 0 (0x1) and returns true; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included layout.
        executeBindingsOn(shoppingListNoResult);
    }
    /* flag mapping
        flag 0 (0x1L): ShoppingListNoResult
        flag 1 (0x2L): null
    */
}
