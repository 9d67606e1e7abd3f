/*
 * Gives the FAQ screen typed, non-null handles on its back button, list container layout, group
 * RecyclerView, navigation layout and title. It also offers static factories that either inflate
 * R.layout.fragment_faq or attach to a view already inflated from it. Every factory without a
 * component argument forwards to its deprecated twin, passing the default component from
 * DataBindingUtil.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolin.jncworld.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton faqBackButton;
    @NonNull
    public final LinearLayout faqGroupListContainerLayout;
    @NonNull
    public final RecyclerView faqGroupRecyclerView;
    @NonNull
    public final RelativeLayout faqNavigationLayout;
    @NonNull
    public final AppCompatTextView faqTitleTextView;
    /**
     * Stores the views exactly as passed, so a concrete subclass must supply them already cast;
     * _localFieldCount tells the base class how many observable fields it will track.
     */
    protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton faqBackButton, LinearLayout faqGroupListContainerLayout,
            RecyclerView faqGroupRecyclerView, RelativeLayout faqNavigationLayout,
            AppCompatTextView faqTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqBackButton = faqBackButton;
        this.faqGroupListContainerLayout = faqGroupListContainerLayout;
        this.faqGroupRecyclerView = faqGroupRecyclerView;
        this.faqNavigationLayout = faqNavigationLayout;
        this.faqTitleTextView = faqTitleTextView;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent for layout parameters and, when attachToRoot is true, receives
        // the inflated tree; only the default component is added here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_faq and returns the binding created for it, typed through the
        // explicit type argument.
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and no attachment, so the result is a detached tree the caller must
        // add to a container itself.
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
    }

    @NonNull
    public static FragmentFaqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding is returned for view under R.layout.fragment_faq, so the view
        // must have been inflated from that layout for the cast to hold.
        return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
    }
}
