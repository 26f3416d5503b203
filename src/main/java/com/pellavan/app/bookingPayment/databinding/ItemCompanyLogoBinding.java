/*
 * View binding for item_company_logo, a layout whose root is itself the ImageView. The root and
 * itemCompanyLogoIv therefore refer to the same view. Inflation ends in bind, which only checks
 * for null and casts.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellavan.app.bookingPayment.R;

public final class ItemCompanyLogoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView itemCompanyLogoIv;

  /**
   * Both arguments are the same view, so getRoot and itemCompanyLogoIv are interchangeable.
   */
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
    // Inflates detached and attaches by hand so bind gets the image view, not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_company_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyLogoBinding bind(@NonNull View rootView) {
    // No id lookup is needed because the root is the only view; a root that is not an ImageView
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    ImageView itemCompanyLogoIv = (ImageView) rootView;

    return new ItemCompanyLogoBinding((ImageView) rootView, itemCompanyLogoIv);
  }
}
