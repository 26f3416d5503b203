/*
 * Fills the abstract extra_service binding with views found by id and binds a single image address
 * into extraServiceIvImage. The setter sets bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings clears the bits under the lock and calls loadImageFromUrl
 * when either bit was set.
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

public class ExtraServiceBindingImpl extends ExtraServiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Every child view is found by id, and each index here must line up with the matching cast in
    // the private constructor. Slot 0 is the root.
    sViewsWithIds.put(R.id.extra_service_cl_hsbc_cobrand, 1);
    sViewsWithIds.put(R.id.extra_service_cv, 2);
    sViewsWithIds.put(R.id.extra_service_iv_hsbc_cobrand, 3);
    sViewsWithIds.put(R.id.extra_service_iv_image, 4);
    sViewsWithIds.put(R.id.extra_service_iv_include, 5);
    sViewsWithIds.put(R.id.extra_service_iv_status, 6);
    sViewsWithIds.put(R.id.extra_service_ll_include, 7);
    sViewsWithIds.put(R.id.extra_service_tv_description, 8);
    sViewsWithIds.put(R.id.extra_service_tv_hsbc_cobrand, 9);
    sViewsWithIds.put(R.id.extra_service_tv_include_label, 10);
    sViewsWithIds.put(R.id.extra_service_tv_title, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags
  private long mDirtyFlags = -1L;

  public ExtraServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses 12 slots: the root plus the 11 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ExtraServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.google.android.material.card.MaterialCardView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Guarantees one pass, so the loader is called even if no address is ever set, and then it
    // gets null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The refresh bit alone satisfies the 0x3 mask, so older bits need not be kept.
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
      // Returns false for any other id. A non-string value under imageUrl throws
      // ClassCastException.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are reset inside the lock so that a concurrent setter's bit is kept for the next
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String imageUrl = mImageUrl;
    // Runs for flags 0x1 (address set), 0x2 (full refresh) or both.
    if ((dirtyFlags & 0x3L) != 0) {
      com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.extraServiceIvImage, imageUrl, null, null, null);
    }
  }
}
