/*
 * Maps the passenger baggage row's id-tagged views into the parent binding's fields. The layout
 * has no variables, so a bind cycle only clears the dirty flag. The public constructor runs
 * mapBindings and passes the resulting array to the private one. That constructor then calls
 * invalidateAll, which schedules executeBindings through requestRebind.
 */
package com.pellavan.app.baggage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.baggage.R;

public class ItemPassengerBaggageBindingImpl extends ItemPassengerBaggageBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The values 1 and 2 are slots in the array from mapBindings. The private constructor casts
    // slot 1 to the name TextView and slot 2 to the options RecyclerView; slot 0 holds the root
    // view.
    sViewsWithIds.put(R.id.item_passenger_baggage_tv_name, 1);
    sViewsWithIds.put(R.id.item_passenger_baggage_rv_options, 2);
  }
  /**
   * Every bit starts set, so hasPendingBindings reports true until executeBindings clears the
   * flag. invalidateAll sets it back to 1, which again counts as pending.
   */
  private long mDirtyFlags = -1L;

  public ItemPassengerBaggageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 3: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPassengerBaggageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.recyclerview.widget.RecyclerView) bindings[2],
        (android.widget.TextView) bindings[1]);
    ((android.view.View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) { mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) { return false; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    synchronized (this) { mDirtyFlags = 0; }
  }
}
