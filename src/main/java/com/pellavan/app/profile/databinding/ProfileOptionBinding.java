/*
 * Abstract data binding for the profile option row: an icon and a title whose bindable value only
 * the subclass setter writes. The static inflate and bind both go through the default data binding
 * component, which yields the generated subclass for profile_option.
 */
package com.pellavan.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.R;

/** Data binding for profile_option (an icon and a bound title), in the generated form its Impl extends. */
public abstract class ProfileOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileOptionIvIcon;

  @NonNull
  public final TextView profileOptionTvTitle;

  @Bindable
  protected String mTitle;

  protected ProfileOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileOptionIvIcon, TextView profileOptionTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileOptionIvIcon = profileOptionIvIcon;
    this.profileOptionTvTitle = profileOptionTvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates and binds in one call. With attachToRoot true, the row is added to root.
    return ViewDataBinding.<ProfileOptionBinding>inflateInternal(inflater, R.layout.profile_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileOptionBinding bind(@NonNull View view) {
    // Binds an already inflated view. The cast holds only if the view came from profile_option,
    // since the layout id selects the binding class.
    return (ProfileOptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_option);
  }
}
