/*
 * Wraps the inflated generic card layout, whose root is a MaterialCardView, and exposes that card
 * and the RecyclerView inside it. inflate builds the view hierarchy and passes it to bind, which
 * finds the child view and checks that it is there.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public final class GenericCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView genericCardMcvContainer;

  @NonNull
  public final RecyclerView genericCardRvContent;

  private GenericCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView genericCardMcvContainer,
      @NonNull RecyclerView genericCardRvContent) {
    this.rootView = rootView;
    this.genericCardMcvContainer = genericCardMcvContainer;
    this.genericCardRvContent = genericCardRvContent;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; attaching is
    // done separately below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.generic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericCardBinding bind(@NonNull View rootView) {

    // The container field and the root are the same view object; this cast throws
    // ClassCastException if the root is not a MaterialCardView.
    MaterialCardView genericCardMcvContainer = (MaterialCardView) rootView;

      int id = R.id.generic_card_rv_content;
      RecyclerView genericCardRvContent = ViewBindings.findChildViewById(rootView, id);
    // A missing RecyclerView fails at once, and the message gives the absent ID by its resource
    // name instead of by its number.
    if (genericCardRvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GenericCardBinding((MaterialCardView) rootView, genericCardMcvContainer,
        genericCardRvContent);
  }
}
