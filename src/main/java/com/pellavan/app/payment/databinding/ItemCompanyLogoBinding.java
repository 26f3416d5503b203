/*
 * Wraps the company-logo layout, whose root is itself the ImageView. bind casts the root and
 * stores it twice, as rootView and as itemCompanyLogoIv, while inflate loads the layout unattached
 * and adds it to the parent only on request.
 */
package com.pellavan.app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.payment.R;

public final class ItemCompanyLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemCompanyLogoIv;

  private ItemCompanyLogoBinding(@NonNull ImageView rootView, @NonNull ImageView itemCompanyLogoIv) {
    this.rootView = rootView;
    this.itemCompanyLogoIv = itemCompanyLogoIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_company_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyLogoBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an ImageView fails this cast with ClassCastException.
    ImageView itemCompanyLogoIv = (ImageView) rootView;

    return new ItemCompanyLogoBinding((ImageView) rootView, itemCompanyLogoIv);
  }
}
