/*
 * Declares the header_with_title_subtitle binding: a back LinearLayout as a field plus two
 * bindable strings, title and subtitle. A generated subclass implements their abstract setters to
 * refresh the text views. The getters return the stored values, which are null until set. Static
 * factories inflate R.layout.header_with_title_subtitle or bind an existing root, and the short
 * forms supply the library's default component.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.resources.R;

/** Data binding for header_with_title_subtitle: the views with ids, no variables. */
public abstract class HeaderWithTitleSubtitleBinding extends ViewDataBinding {
  /**
   * The back container is the only view exposed here. The two text views stay private in the
   * subclass.
   */
  @NonNull
  public final LinearLayout headerWithTitleSubtitleLlBack;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  /**
   * Implementations flag the title view for the next pass instead of writing it at once.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same as setTitle, but for the subtitle view, with its own dirty bit in the subclass.
   */
  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  protected HeaderWithTitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerWithTitleSubtitleLlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerWithTitleSubtitleLlBack = headerWithTitleSubtitleLlBack;
  }

  @NonNull
  public static HeaderWithTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWithTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding is the one made for
    // header_with_title_subtitle.
    return ViewDataBinding.<HeaderWithTitleSubtitleBinding>inflateInternal(inflater, R.layout.header_with_title_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderWithTitleSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderWithTitleSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderWithTitleSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderWithTitleSubtitleBinding)bind(component, view, R.layout.header_with_title_subtitle);
  }
}
