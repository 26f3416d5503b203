/*
 * Concrete binding for document_option that copies mOptionName into the row's TextView.
 * setOptionName and invalidateAll only mark bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the same lock, and updates the text only
 * when the option-name bit or the full-refresh bit is set.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.R;

public class DocumentOptionBindingImpl extends DocumentOptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon is found by id, and it goes into slot 2; slots 0 and 1, the container and the
    // text view, are filled from their binding tags.
    sViewsWithIds.put(R.id.document_option_iv_icon, 2);
  }

  public DocumentOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are mapped: 0 is the container, 1 the text view and 2 the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DocumentOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that were used to locate these views during mapping.
    this.documentOptionLlMainContainer.setTag(null);
    this.documentOptionsFragmentTvVisa.setTag(null);
    setRootTag(root);
    // The field starts with every bit set, and this call narrows it to 0x2 so a first bind runs
    // even if setOptionName is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it replaces any pending bits rather than adding to them,
        // since everything is rebound anyway.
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
    // Any other id returns false so the caller knows this layout has no such variable; a value
    // that is not a String throws ClassCastException here.
    if (BR.optionName == variableId) {
      setOptionName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOptionName(@Nullable String OptionName) {
    this.mOptionName = OptionName;
    synchronized(this) {
      // Marks bit 0x1 under the lock that executeBindings also takes, then notifies property
      // observers before the rebind is scheduled.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.optionName);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under one lock means a setter that runs during binding marks a fresh
      // bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String optionName = mOptionName;

    // 0x3 covers both bits. Right after construction dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so
    // the text is set, to null if no name exists yet. After setOptionName it is 0x1, which also
    // passes.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentOptionsFragmentTvVisa, optionName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): optionName
      flag 1 (0x2L): null
    flag mapping end*/
}
