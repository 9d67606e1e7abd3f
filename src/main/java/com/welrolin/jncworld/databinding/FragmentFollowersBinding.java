/*
 * Holds typed, non-null references to the followers screen's views. These are a navigation layout
 * with back button and title, a type layout with followers and following text views, the list
 * RecyclerView, and a nested binding for a no-result view. Static factories inflate
 * R.layout.fragment_followers or bind an existing view from it. The overloads without a component
 * delegate to deprecated ones, using DataBindingUtil's default component.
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

public abstract class FragmentFollowersBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton followersBackButton;
    @NonNull
    public final AppCompatTextView followersFollowersTextView;
    @NonNull
    public final AppCompatTextView followersFollowingTextView;
    @NonNull
    public final RelativeLayout followersNavigationLayout;
    /**
     * Unlike the other fields, this is a binding object rather than a view. It gives access to the
     * views of the no-result layout through its own fields.
     */
    @NonNull
    public final ViewNoResultFoundBinding followersNoResult;
    @NonNull
    public final RecyclerView followersRecyclerView;
    @NonNull
    public final AppCompatTextView followersTitleTextView;
    @NonNull
    public final LinearLayout followersTypeLayout;
    /**
     * Fields are assigned in parameter order and never reassigned, because they are final. The
     * subclass supplies them already cast, including the nested no-result binding.
     */
    protected FragmentFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton followersBackButton,
            AppCompatTextView followersFollowersTextView,
            AppCompatTextView followersFollowingTextView, RelativeLayout followersNavigationLayout,
            ViewNoResultFoundBinding followersNoResult, RecyclerView followersRecyclerView,
            AppCompatTextView followersTitleTextView, LinearLayout followersTypeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followersBackButton = followersBackButton;
        this.followersFollowersTextView = followersFollowersTextView;
        this.followersFollowingTextView = followersFollowingTextView;
        this.followersNavigationLayout = followersNavigationLayout;
        this.followersNoResult = followersNoResult;
        this.followersRecyclerView = followersRecyclerView;
        this.followersTitleTextView = followersTitleTextView;
        this.followersTypeLayout = followersTypeLayout;
    }

    @NonNull
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shortcut; root and attachToRoot pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_followers through the base class and types the result as
        // FragmentFollowersBinding.
        return ViewDataBinding.<FragmentFollowersBinding>inflateInternal(inflater, R.layout.fragment_followers, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root to a
        // container.
        return ViewDataBinding.<FragmentFollowersBinding>inflateInternal(inflater, R.layout.fragment_followers, null, false, component);
    }

    @NonNull
    public static FragmentFollowersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFollowersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.fragment_followers.
        return (FragmentFollowersBinding)bind(component, view, R.layout.fragment_followers);
    }
}
