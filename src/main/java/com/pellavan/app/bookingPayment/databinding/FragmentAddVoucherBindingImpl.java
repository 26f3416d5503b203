/*
 * Binds a single variable, the title, into the included bottom-sheet header; the other views are
 * exposed as plain fields with no expressions. Bit 0x1 marks a changed title and bit 0x2 a full
 * rebind. setTitle sets its bit and requests a rebind. executeBindings takes and clears the flags
 * under the lock, passes the title to the header when either bit is set, and then runs the
 * header's own bindings.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;
import com.pellavan.app.resources.databinding.GeneralBottomSheetHeaderBinding;

/**
 * The voucher sheet's binding: the header (its title is the sheet's title variable), the code field,
 * the length hint, the error texts, the use button and the loader.
 */
public class FragmentAddVoucherBindingImpl extends FragmentAddVoucherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 is the root layout, 1 the header include, and 2 to 8 the views with ids listed
    // below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The header is included under the root view (index 0) and its binding goes to slot 1.
    sIncludes.setIncludes(0, new String[] {"general_bottom_sheet_header"}, new int[] {1},
        new int[] {com.pellavan.app.resources.R.layout.general_bottom_sheet_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_add_voucher_til_voucher, 2);
    sViewsWithIds.put(R.id.fragment_add_voucher_tiet_voucher, 3);
    sViewsWithIds.put(R.id.fragment_add_voucher_tv_length_voucher, 4);
    sViewsWithIds.put(R.id.fragment_add_voucher_tv_description_error_title, 5);
    sViewsWithIds.put(R.id.fragment_add_voucher_tv_description_error, 6);
    sViewsWithIds.put(R.id.fragment_add_voucher_mb_use, 7);
    sViewsWithIds.put(R.id.fragment_add_voucher_pb_loader, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddVoucherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a nine-element array in the slot order set up above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentAddVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0,
        (GeneralBottomSheetHeaderBinding) bindings[1],
        (com.google.android.material.button.MaterialButton) bindings[7],
        (android.widget.ProgressBar) bindings[8],
        (com.google.android.material.textfield.TextInputEditText) bindings[3],
        (com.google.android.material.textfield.TextInputLayout) bindings[2],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[4]);
    // Links the header's binding to this one so it is treated as part of this layout.
    setContainedBinding(this.fragmentAddVoucherIHeader);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the view's tag once mapping has read it.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the full-rebind bit, which executeBindings treats like a title change, and
      // invalidates the header too.
      mDirtyFlags = 0x2L;
    }
    fragmentAddVoucherIHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work when this binding or the included header has unapplied changes.
      if (mDirtyFlags != 0) return true;
    }
    return fragmentAddVoucherIHeader.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the title id is accepted; any other id returns false.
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    fragmentAddVoucherIHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing together under the lock keeps a setTitle made during the pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // 0x3 is 0x1 | 0x2: a new title or a full rebind (from invalidateAll) pushes the title.
    if ((dirtyFlags & 0x3L) != 0) {
      this.fragmentAddVoucherIHeader.setTitle(title);
    }
    // Runs the header's pending bindings right after this binding's.
    executeBindingsOn(fragmentAddVoucherIHeader);
  }
}
