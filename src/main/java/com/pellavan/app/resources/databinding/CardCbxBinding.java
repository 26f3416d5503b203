/*
 * Gives typed access to a material-card layout containing a linear-layout header, a logo image, a
 * title and a message text. inflate builds the layout unattached and attaches it only on request,
 * then calls bind. bind resolves the four children by id in a fixed order and throws, naming the
 * first id it cannot find, rather than returning a partly filled holder.
 */
package com.pellavan.app.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.R;

public final class CardCbxBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cardCbxHeader;

  @NonNull
  public final ImageView cardCbxIvLogo;

  @NonNull
  public final TextView cardCbxTvMessage;

  @NonNull
  public final TextView cardCbxTvTitle;

  private CardCbxBinding(@NonNull MaterialCardView rootView, @NonNull LinearLayout cardCbxHeader,
      @NonNull ImageView cardCbxIvLogo, @NonNull TextView cardCbxTvMessage,
      @NonNull TextView cardCbxTvTitle) {
    this.rootView = rootView;
    this.cardCbxHeader = cardCbxHeader;
    this.cardCbxIvLogo = cardCbxIvLogo;
    this.cardCbxTvMessage = cardCbxTvMessage;
    this.cardCbxTvTitle = cardCbxTvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCbxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardCbxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so the card itself, not the parent, comes back. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.card_cbx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardCbxBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one exit. Because id is reassigned before each lookup,
    // it holds the failing id at the break; for example, a missing logo reports card_cbx_iv_logo.
    missingId: {
      id = R.id.card_cbx_header;
      // The header must resolve to a LinearLayout, and the result is cast to the declared type. A
      // view of another class with this id throws ClassCastException.
      LinearLayout cardCbxHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardCbxHeader == null) {
        break missingId;
      }

      id = R.id.card_cbx_iv_logo;
      ImageView cardCbxIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardCbxIvLogo == null) {
        break missingId;
      }

      id = R.id.card_cbx_tv_message;
      TextView cardCbxTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardCbxTvMessage == null) {
        break missingId;
      }

      id = R.id.card_cbx_tv_title;
      TextView cardCbxTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardCbxTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a MaterialCardView.
      return new CardCbxBinding((MaterialCardView) rootView, cardCbxHeader, cardCbxIvLogo,
          cardCbxTvMessage, cardCbxTvTitle);
    }
    // Only reached when a lookup breaks out; the readable resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
