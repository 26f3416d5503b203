/*
 * Data-binding base for a horizontal header layout that holds a back-row LinearLayout, a title
 * TextView, and bindable title and subtitle strings. Every static inflate and bind overload routes
 * into ViewDataBinding with the header_title_subtitle_horizontal layout. A concrete subclass
 * supplies the setters, and each setter stores a value that the getters below return.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

public abstract class HeaderTitleSubtitleHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerTitleSubtitleHorizontalLlBack;

  @NonNull
  public final TextView headerTitleSubtitleHorizontalTvTitle;

  /**
   * Backing values returned by getSubtitle and getTitle and written by the subclass's setters.
   */
  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
   */
  protected HeaderTitleSubtitleHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull LinearLayout headerTitleSubtitleHorizontalLlBack,
      @NonNull TextView headerTitleSubtitleHorizontalTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleSubtitleHorizontalLlBack = headerTitleSubtitleHorizontalLlBack;
    this.headerTitleSubtitleHorizontalTvTitle = headerTitleSubtitleHorizontalTvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static HeaderTitleSubtitleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTitleSubtitleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<HeaderTitleSubtitleHorizontalBinding>inflateInternal(inflater, R.layout.header_title_subtitle_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderTitleSubtitleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTitleSubtitleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is never attached and gets no parent layout params.
    return ViewDataBinding.<HeaderTitleSubtitleHorizontalBinding>inflateInternal(inflater, R.layout.header_title_subtitle_horizontal, null, false, component);
  }

  @NonNull
  public static HeaderTitleSubtitleHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderTitleSubtitleHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast relies on that view coming from this header
    // layout.
    return (HeaderTitleSubtitleHorizontalBinding)bind(component, view, R.layout.header_title_subtitle_horizontal);
  }
}
