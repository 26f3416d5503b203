/*
 * Fills the abstract extra_personalize binding with views found by id and binds one value, an
 * image address, into extraPersonalizeIvImage. setImageUrl sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears these bits
 * under the lock; if either bit is set, it passes the current address to loadImageFromUrl.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.pellavan.app.search.BR;
import com.pellavan.app.search.R;

public class ExtraPersonalizeBindingImpl extends ExtraPersonalizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and each other view is found by its id and stored at the index given
    // here. These indexes must match the casts in the private constructor.
    sViewsWithIds.put(R.id.extra_personalize_cv, 1);
    sViewsWithIds.put(R.id.extra_personalize_iv_image, 2);
    sViewsWithIds.put(R.id.extra_personalize_iv_include_type, 3);
    sViewsWithIds.put(R.id.extra_personalize_iv_status, 4);
    sViewsWithIds.put(R.id.extra_personalize_ll_divider_with_airplane, 5);
    sViewsWithIds.put(R.id.extra_personalize_ll_divider_with_label, 6);
    sViewsWithIds.put(R.id.extra_personalize_ll_include, 7);
    sViewsWithIds.put(R.id.extra_personalize_ll_price, 8);
    sViewsWithIds.put(R.id.extra_personalize_tv_amount, 9);
    sViewsWithIds.put(R.id.extra_personalize_tv_amount_strike_through, 10);
    sViewsWithIds.put(R.id.extra_personalize_tv_currency_code, 11);
    sViewsWithIds.put(R.id.extra_personalize_tv_currency_symbol, 12);
    sViewsWithIds.put(R.id.extra_personalize_tv_include, 13);
    sViewsWithIds.put(R.id.extra_personalize_tv_title, 14);
    sViewsWithIds.put(R.id.extra_personalize_tv_total_label, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public ExtraPersonalizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 16 slots: the root plus the 15 views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ExtraPersonalizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the image loader runs once even if setImageUrl is never called; in
    // that case the address is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns the full-refresh bit directly, because 0x2 alone passes the 0x3 test and any
      // pending 0x1 bit adds nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.imageUrl == variableId) {
      // The cast throws ClassCastException if a non-string value is set under this id. The method
      // returns true only for imageUrl.
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable java.lang.String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count is 0, so no observable field can trigger a rebind from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter that runs during this pass leaves its bit for the
      // next pass.
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    // 0x3 covers both the setter bit and the full-refresh bit, so flags of 0x1 or 0x2 each load
    // the image.
    if ((dirtyFlags & 0x3L) != 0) {
      com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.extraPersonalizeIvImage, imageUrl, null, null, null);
    }
  }
}
