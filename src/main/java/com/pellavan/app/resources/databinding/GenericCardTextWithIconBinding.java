/*
 * Wraps the text-with-icon layout, a ConstraintLayout holding an ImageView and a TextView. inflate
 * builds the hierarchy, and bind finds both children by ID and throws if either is absent.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellavan.app.resources.R;

public final class GenericCardTextWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView genericCardTextWithIconIvIcon;

  @NonNull
  public final TextView genericCardTextWithIconTvText;

  private GenericCardTextWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView genericCardTextWithIconIvIcon,
      @NonNull TextView genericCardTextWithIconTvText) {
    this.rootView = rootView;
    this.genericCardTextWithIconIvIcon = genericCardTextWithIconIvIcon;
    this.genericCardTextWithIconTvText = genericCardTextWithIconTvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericCardTextWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericCardTextWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout params apply, then added to the parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.generic_card_text_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericCardTextWithIconBinding bind(@NonNull View rootView) {

      // id always holds the ID searched for most recently, so after a break it names the missing
      // view; for example, if the icon is found but the text is not, id is the text ID when the
      // exception is built.
      int id;
      // Any break out of this labeled block skips the successful return and falls through to the
      // exception below.
      missingId:
      {
          id = R.id.generic_card_text_with_icon_iv_icon;
          ImageView genericCardTextWithIconIvIcon = ViewBindings.findChildViewById(rootView, id);
          if (genericCardTextWithIconIvIcon == null) {
              break missingId;
          }

          id = R.id.generic_card_text_with_icon_tv_text;
          TextView genericCardTextWithIconTvText = ViewBindings.findChildViewById(rootView, id);
          if (genericCardTextWithIconTvText == null) {
              break missingId;
          }

        // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
        // is not a ConstraintLayout.
        return new GenericCardTextWithIconBinding((ConstraintLayout) rootView,
            genericCardTextWithIconIvIcon, genericCardTextWithIconTvText);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
