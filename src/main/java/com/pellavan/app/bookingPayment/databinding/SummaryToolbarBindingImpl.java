/*
 * Binds the toolbar layout's title text. setTitle stores the string and sets a dirty bit, and
 * executeBindings later copies it to the first bound TextView. mapBindings collects three views by
 * index: the root (0), the title (1) and the close image (2), which is found through sViewsWithIds
 * and handed to the base class.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

/** summary_toolbar: the title (bound view 1) and the close icon. */
public class SummaryToolbarBindingImpl extends SummaryToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Index 2 is the bindings[2] slot that the private constructor casts to an ImageView, and the
    // count of 3 passed to mapBindings covers indices 0 to 2.
    sViewsWithIds.put(R.id.summary_toolbar_iv_close, 2);
  }

  @NonNull
  private final android.widget.TextView mboundView1;
  private long mDirtyFlags = -1L;

  public SummaryToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SummaryToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 asks for a full rebind and setTitle sets 0x1, so executeBindings tests both bits
      // with 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.title == variableId) {
      setTitle((String) variable);
      return true;
    }
    return false;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags under the lock means a setTitle that arrives mid-binding
      // sets its bit again and requests another rebind, so that title is not lost.
      mDirtyFlags = 0;
    }
    // The text is written for a new title (0x1) or a full invalidation (0x2), and a null mTitle is
    // passed through as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, mTitle);
    }
  }
}
