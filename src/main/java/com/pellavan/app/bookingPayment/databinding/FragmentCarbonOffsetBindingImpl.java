/*
 * Puts five strings on the carbon offset screen: the title, subtitle and body text views, the
 * donate button text and the reject text. Each setter stores its value, sets its own bit in
 * mDirtyFlags under the lock and schedules a pass. executeBindings then takes and clears the mask
 * and updates only the views whose own bit, or the whole-screen bit 0x20, is set. There are no
 * included layouts and no observed fields, so only the setters and invalidateAll start passes.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.R;

public class FragmentCarbonOffsetBindingImpl extends FragmentCarbonOffsetBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 title, 0x2 reject text, 0x4 subtitle, 0x8 button text, 0x10 body, 0x20 whole screen.
   * The mask starts with every bit set, and the constructor's call to invalidateAll replaces it
   * with 0x20.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  static {
    // The image and the options list are found by id, in slots 6 and 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_carbon_offset_iv_image, 6);
    sViewsWithIds.put(R.id.fragment_carbon_offset_rv_options, 7);
  }

  public FragmentCarbonOffsetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: 0 root container, 1 to 3 text views, 4 button, 5 reject text, 6 image, 7 list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentCarbonOffsetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, which matches onFieldChange returning false for every id.
    super(bindingComponent, root, 0, (Button)bindings[4], (ImageView)bindings[6], (LinearLayout)bindings[0], (RecyclerView)bindings[7], (TextView)bindings[5]);
    this.fragmentCarbonOffsetBDonate.setTag(null);
    this.fragmentCarbonOffsetLlMainContainer.setTag(null);
    this.fragmentCarbonOffsetTvReject.setTag(null);
    this.mboundView1 = (TextView)bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView)bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView)bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 32 is 0x20, the whole-screen bit, which every text mask in executeBindings includes.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock the setters and executeBindings use.
      return (this.mDirtyFlags != 0L);
    }
  }

  /**
   * A non-String value for a known id throws ClassCastException at the cast; an unknown id returns
   * false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.title == variableId) {
      setTitle((String)variable);
    } else if (BR.rejectText == variableId) {
      setRejectText((String)variable);
    } else if (BR.subtitle == variableId) {
      setSubtitle((String)variable);
    } else if (BR.buttonText == variableId) {
      setButtonText((String)variable);
    } else if (BR.body == variableId) {
      setBody((String)variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {
      // Each setter owns one bit, so setting the title and then the body before a pass leaves 0x11
      // and updates only those two views.
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setRejectText(@Nullable String RejectText) {
    this.mRejectText = RejectText;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.rejectText);
    super.requestRebind();
  }

  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }

  public void setButtonText(@Nullable String ButtonText) {
    this.mButtonText = ButtonText;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.buttonText);
    super.requestRebind();
  }

  public void setBody(@Nullable String Body) {
    this.mBody = Body;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.body);
    super.requestRebind();
  }

  protected void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Takes and clears the mask in one locked step, so a setter that runs during the pass starts
      // a new pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String title = this.mTitle;
    String rejectText = this.mRejectText;
    String subtitle = this.mSubtitle;
    String buttonText = this.mButtonText;
    String body = this.mBody;
    // Each mask pairs one view's own bit with 0x20. Example: after setBody alone the mask is 0x10;
    // only 0x30 overlaps it, so only the body view is written.
    if ((dirtyFlags & 0x28L) != 0L)
      TextViewBindingAdapter.setText(this.fragmentCarbonOffsetBDonate, buttonText); 
    if ((dirtyFlags & 0x22L) != 0L)
      TextViewBindingAdapter.setText(this.fragmentCarbonOffsetTvReject, rejectText); 
    if ((dirtyFlags & 0x21L) != 0L)
      TextViewBindingAdapter.setText(this.mboundView1, title); 
    if ((dirtyFlags & 0x24L) != 0L)
      TextViewBindingAdapter.setText(this.mboundView2, subtitle); 
    if ((dirtyFlags & 0x30L) != 0L)
      TextViewBindingAdapter.setText(this.mboundView3, body); 
  }

  /**
   * Nothing is observed, so no field change ever asks for a rebind.
   */
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
