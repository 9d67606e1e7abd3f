/*
 * Exposes the FAQ detail screen's views as typed, non-null fields. These are a navigation layout
 * with back button and title, a VideoView, a scroll view, an image layout with an image and a play
 * image, the question text and an answer WebView. Static factories inflate
 * R.layout.fragment_faq_detail or bind a view already inflated from it. The shorter overloads
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class FragmentFaqDetailBinding extends ViewDataBinding {
    @NonNull
    public final WebView faqDetailAnswerWebView;
    @NonNull
    public final AppCompatImageButton faqDetailBackButton;
    @NonNull
    public final RelativeLayout faqDetailImageLayout;
    @NonNull
    public final AppCompatImageView faqDetailImageView;
    @NonNull
    public final RelativeLayout faqDetailNavigationLayout;
    @NonNull
    public final AppCompatImageView faqDetailPlayImageView;
    @NonNull
    public final TextView faqDetailQuestionTextView;
    @NonNull
    public final NestedScrollView faqDetailScrollView;
    @NonNull
    public final AppCompatTextView faqDetailTitleTextView;
    @NonNull
    public final VideoView faqDetailVideoView;
    /**
     * Takes the ten views in the same order the fields are declared and assigns each once. Because
     * the fields are final, a binding never points at a different view after construction.
     */
    protected FragmentFaqDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView faqDetailAnswerWebView, AppCompatImageButton faqDetailBackButton,
            RelativeLayout faqDetailImageLayout, AppCompatImageView faqDetailImageView,
            RelativeLayout faqDetailNavigationLayout, AppCompatImageView faqDetailPlayImageView,
            TextView faqDetailQuestionTextView, NestedScrollView faqDetailScrollView,
            AppCompatTextView faqDetailTitleTextView, VideoView faqDetailVideoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faqDetailAnswerWebView = faqDetailAnswerWebView;
        this.faqDetailBackButton = faqDetailBackButton;
        this.faqDetailImageLayout = faqDetailImageLayout;
        this.faqDetailImageView = faqDetailImageView;
        this.faqDetailNavigationLayout = faqDetailNavigationLayout;
        this.faqDetailPlayImageView = faqDetailPlayImageView;
        this.faqDetailQuestionTextView = faqDetailQuestionTextView;
        this.faqDetailScrollView = faqDetailScrollView;
        this.faqDetailTitleTextView = faqDetailTitleTextView;
        this.faqDetailVideoView = faqDetailVideoView;
    }

    @NonNull
    public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component before
        // delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the result as FragmentFaqDetailBinding. The layout id is the
        // only link to the XML, and it is repeated in each factory, so all of them must name the
        // same layout.
        return ViewDataBinding.<FragmentFaqDetailBinding>inflateInternal(inflater, R.layout.fragment_faq_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFaqDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root stays unattached
        // until the caller adds it to a container.
        return ViewDataBinding.<FragmentFaqDetailBinding>inflateInternal(inflater, R.layout.fragment_faq_detail, null, false, component);
    }

    @NonNull
    public static FragmentFaqDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFaqDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated; the cast is only valid when view came from
        // R.layout.fragment_faq_detail.
        return (FragmentFaqDetailBinding)bind(component, view, R.layout.fragment_faq_detail);
    }
}
