/*
 * Implements the doters section binding with one dirty bit per property, so only TextViews whose
 * inputs changed are rewritten. Each setter stores its string, sets its bit under the object lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears the whole mask
 * in one locked step and calls setText for each view whose mask matches. invalidateAll sets a
 * separate bit that every mask includes, so a full refresh rewrites all six text views. The
 * constructor maps the inflated tree into a nine-slot array, picks the views out by index and then
 * forces that full refresh.
 */
package com.pellavan.app.otp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.otp.BR;
import com.pellavan.app.otp.R;

public class DotersToRedeemSectionBindingImpl extends DotersToRedeemSectionBinding {

  /**
   * Null because this layout declares no entries in the include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Sends the new-balance row's id to slot 8 of the bindings array, which the constructor hands
    // to the parent as dotersToRedeemSectionLlNewBalance.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.doters_to_redeem_section_ll_new_balance, 8);
  }
  /**
   * Nullable because it is built only when slot 7 holds a view.
   */
  @Nullable
  private final com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  /**
   * Text views in slots 1 to 6; slots 3 and 6 both show dotersLabel, and each of the others shows
   * one property.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public DotersToRedeemSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills 9 slots: 0 is the root LinearLayout, 1 to 6 the text
    // views, 7 the divider view and 8 the row with an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DotersToRedeemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields: no property is an observable object, so onFieldChange has nothing to track.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[8]
      );
    // the included divider layout is mapped as a plain view and bound here
    this.mboundView0 = (bindings[7] != null) ? com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding.bind((View) bindings[7]) : null;
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find this view.
    this.mboundView01.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    // Links this binding to the root view so a later bind on the same root can find it.
    setRootTag(root);
    // Queues the first pass, which writes every property into the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending per-property bits; 0x20 alone is enough
        // because each mask in executeBindings contains it.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, including the invalidate bit, meaning executeBindings still
        // has work to apply.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Maps a BR id to its setter and returns false for ids this layout does not declare; a value
    // that is not a String throws ClassCastException.
    boolean variableSet = true;
        if (BR.dotersToRedeemAmount == variableId) {
            setDotersToRedeemAmount((String) variable);
        }
        else if (BR.newBalance == variableId) {
            setNewBalance((String) variable);
        }
        else if (BR.dotersLabel == variableId) {
            setDotersLabel((String) variable);
        }
        else if (BR.newBalanceText == variableId) {
            setNewBalanceText((String) variable);
        }
        else if (BR.dotersToRedeemLabel == variableId) {
            setDotersToRedeemLabel((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setDotersToRedeemAmount(@Nullable String DotersToRedeemAmount) {
    this.mDotersToRedeemAmount = DotersToRedeemAmount;
    synchronized(this) {
        // Example: after only setDotersToRedeemAmount the mask is 0x1, which only the 0x21 test
        // matches, so only mboundView2 is rewritten.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dotersToRedeemAmount);
    // requestRebind posts the pass instead of running it now, so several setter calls in a row are
    // applied in one executeBindings run.
    super.requestRebind();
  }
  @Override
  public void setNewBalance(@Nullable String NewBalance) {
    this.mNewBalance = NewBalance;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.newBalance);
    super.requestRebind();
  }
  @Override
  public void setDotersLabel(@Nullable String DotersLabel) {
    this.mDotersLabel = DotersLabel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dotersLabel);
    super.requestRebind();
  }
  @Override
  public void setNewBalanceText(@Nullable String NewBalanceText) {
    this.mNewBalanceText = NewBalanceText;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.newBalanceText);
    super.requestRebind();
  }
  @Override
  public void setDotersToRedeemLabel(@Nullable String DotersToRedeemLabel) {
    this.mDotersToRedeemLabel = DotersToRedeemLabel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.dotersToRedeemLabel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing under the lock means a setter that runs during this pass sets its
        // bit again and triggers another pass, so the change is not lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Each field is read once, so a view gets the same value even if a setter runs later in the
    // pass.
    java.lang.String dotersToRedeemAmount = mDotersToRedeemAmount;
    java.lang.String newBalance = mNewBalance;
    java.lang.String dotersLabel = mDotersLabel;
    java.lang.String newBalanceText = mNewBalanceText;
    java.lang.String dotersToRedeemLabel = mDotersToRedeemLabel;

        // 0x30 is the invalidate bit 0x20 plus the dotersToRedeemLabel bit 0x10; each later test
        // pairs 0x20 with one property bit the same way.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dotersToRedeemLabel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dotersToRedeemAmount);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // dotersLabel drives two views, so its bit 0x4 updates both mboundView3 and
            // mboundView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dotersLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dotersLabel);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, newBalanceText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, newBalance);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dotersToRedeemAmount
      flag 1 (0x2L): newBalance
      flag 2 (0x4L): dotersLabel
      flag 3 (0x8L): newBalanceText
      flag 4 (0x10L): dotersToRedeemLabel
      flag 5 (0x20L): null
    flag mapping end*/
}
