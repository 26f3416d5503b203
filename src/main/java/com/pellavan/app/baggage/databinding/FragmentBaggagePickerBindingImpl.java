/*
 * Concrete picker binding: it maps the inflated views into five slots, tracks changes with bit
 * flags, and in executeBindings writes baggageType into the text view held in slot 1. Bit 0x1
 * marks baggageType as changed and 0x2 means rebind everything.
 */
package com.pellavan.app.baggage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.baggage.BR;
import com.pellavan.app.baggage.R;

public class FragmentBaggagePickerBindingImpl extends FragmentBaggagePickerBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with ids land in slots 2 to 4; slots 0 and 1, the root container and the bound text
    // view, are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_baggage_picker_iv_close, 2);
    sViewsWithIds.put(R.id.fragment_baggage_picker_tv_passenger_name, 3);
    sViewsWithIds.put(R.id.fragment_baggage_picker_rv_baggage_options, 4);
  }
  @NonNull private final android.widget.TextView mboundView1;
  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentBaggagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentBaggagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
        (android.widget.ImageView) bindings[2],
        (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (android.widget.TextView) bindings[3]);
    // Clears the binding tags used for lookup once the views are held in fields.
    this.fragmentBaggagePickerClMainContainer.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x2L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id returns false, so generic callers can tell the value was ignored.
    if (BR.baggageType == variableId) {
      setBaggageType((String) variable);
      return true;
    }
    return false;
  }

  public void setBaggageType(@Nullable String BaggageType) {
    this.mBaggageType = BaggageType;
    synchronized (this) { mDirtyFlags |= 0x1L; }
    notifyPropertyChanged(BR.baggageType);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Flags are read and cleared under the lock, so a setter running during binding marks a fresh
    // change for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 covers both bits: after construction the flags are 0x2, so the text is set even
    // while baggageType is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mBaggageType);
    }
  }
}
