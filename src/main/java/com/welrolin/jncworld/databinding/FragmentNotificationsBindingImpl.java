/*
 * Binds the notifications layout, which embeds view_no_result_found as a child binding. The child
 * is registered as observable field 0, so a change it reports sets a flag here and asks for a
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the child as well, keeping the two bindings in step. Flag bit 0x1 records a child change, and
 * 0x2 records invalidate-all.
 */
package com.welrolin.jncworld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrolin.jncworld.R;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root, the container that hosts the include, the included binding and three
        // views with ids. setIncludes says the view in slot 1 holds view_no_result_found, and that
        // layout's binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_no_result_found"},
            new int[] {2},
            new int[] {com.welrolin.jncworld.R.layout.view_no_result_found});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification_navigation_layout, 3);
        sViewsWithIds.put(R.id.notification_title_text_view, 4);
        sViewsWithIds.put(R.id.notification_group_recycler_view, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, the one used by the included binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container was found through its tag rather than an id entry, so the tag is cleared
        // once the reference is held.
        this.notificationContainerLayout.setTag(null);
        // Registers the child, so its change notices reach onFieldChange with localFieldId 0.
        setContainedBinding(this.notificationNoResult);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate-all bit and invalidates the child too, so both view trees
                // rebind together.
                mDirtyFlags = 0x2L;
        }
        notificationNoResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, because executeBindings runs the child's
        // bindings.
        if (notificationNoResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child's lifecycle-aware updates follow the same owner as this
        // binding.
        notificationNoResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationNoResult((com.welrolin.jncworld.databinding.ViewNoResultFoundBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-fields id triggers a rebind. Worked example: right after invalidateAll the
     * flags are 0x2, a child change makes them 0x3, and executeBindings resets them to 0.
     */
    private boolean onChangeNotificationNoResult(com.welrolin.jncworld.databinding.ViewNoResultFoundBinding NotificationNoResult, int fieldId) {
        // 0 is the "all fields" id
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside this pass, instead of leaving them for the
        // child's own scheduled frame.
        executeBindingsOn(notificationNoResult);
    }
    /* flag mapping
        flag 0 (0x1L): notificationNoResult
        flag 1 (0x2L): null
    flag mapping end*/
}
