/*
 * Concrete bag-slot binding: it collects nine views into slots, records which of header, body and
 * placeHolder changed in bits 0x1, 0x2 and 0x4, with 0x8 meaning everything, and executeBindings
 * copies only what changed. Header and body each go to both the selectable and the read-only card,
 * so both cards show the same text. The placeholder becomes a hint on the selectable body only.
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

public class ItemBaggageSelectorBindingImpl extends ItemBaggageSelectorBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 8 are the two cards and two icons found by id; slot 0, the root, and slots 1 to
    // 4, the four text views, are found by binding tag.
    sViewsWithIds.put(R.id.item_baggage_selector_mcv_selector, 5);
    sViewsWithIds.put(R.id.item_baggage_selector_iv_icon, 6);
    sViewsWithIds.put(R.id.item_baggage_selector_mcv_read_only, 7);
    sViewsWithIds.put(R.id.item_baggage_selector_iv_icon_read_only, 8);
  }
  private long mDirtyFlags = -1L;

  public ItemBaggageSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemBaggageSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered into the superclass parameter order: body 2, read-only body 4, header 1,
    // read-only header 3, icons 6 and 8, read-only card 7, selector card 5.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (android.widget.ImageView) bindings[6],
        (android.widget.ImageView) bindings[8],
        (com.google.android.material.card.MaterialCardView) bindings[7],
        (com.google.android.material.card.MaterialCardView) bindings[5]);
    ((android.view.View) bindings[0]).setTag(null);
    // Binding tags are cleared now that these views are held in fields.
    this.itemBaggageSelectorActvHeader.setTag(null);
    this.itemBaggageSelectorActvBody.setTag(null);
    this.itemBaggageSelectorActvHeaderReadOnly.setTag(null);
    this.itemBaggageSelectorActvBodyReadOnly.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // 0x8 alone marks every binding dirty; each mask in executeBindings includes it.
    synchronized (this) { mDirtyFlags = 0x8L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) { return mDirtyFlags != 0; }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids leave the binding unchanged and return false.
    boolean variableSet = true;
    if (BR.header == variableId) {
      setHeader((String) variable);
    } else if (BR.body == variableId) {
      setBody((String) variable);
    } else if (BR.placeHolder == variableId) {
      setPlaceHolder((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHeader(@Nullable String Header) {
    this.mHeader = Header;
    synchronized (this) { mDirtyFlags |= 0x1L; }
    notifyPropertyChanged(BR.header);
    super.requestRebind();
  }

  public void setBody(@Nullable String Body) {
    this.mBody = Body;
    synchronized (this) { mDirtyFlags |= 0x2L; }
    notifyPropertyChanged(BR.body);
    super.requestRebind();
  }

  public void setPlaceHolder(@Nullable String PlaceHolder) {
    this.mPlaceHolder = PlaceHolder;
    synchronized (this) { mDirtyFlags |= 0x4L; }
    notifyPropertyChanged(BR.placeHolder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied once so both views of a pair receive the same value in this pass.
    String header = mHeader;
    String body = mBody;
    String placeHolder = mPlaceHolder;
    // 0x9 is the header bit or the full bit; a body-only change, 0x2, leaves both headers
    // untouched.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaggageSelectorActvHeader, header);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaggageSelectorActvHeaderReadOnly, header);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaggageSelectorActvBody, body);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaggageSelectorActvBodyReadOnly, body);
    }
    // The read-only body gets no hint, so a null body leaves it blank.
    if ((dirtyFlags & 0xcL) != 0) {
      this.itemBaggageSelectorActvBody.setHint(placeHolder);
    }
  }
}
