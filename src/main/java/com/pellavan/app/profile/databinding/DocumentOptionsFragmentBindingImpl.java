/*
 * Concrete binding for document_options_fragment that pushes six label strings into two TextViews
 * and the four included option rows. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes a snapshot of the bits and clears them, updates each
 * target whose mask matches, and then runs every row's own pending bindings. The rows are
 * registered as contained bindings and tracked as local fields 0 to 3, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner all fan out to them.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.R;

public class DocumentOptionsFragmentBindingImpl extends DocumentOptionsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots in all: 0 to 3 for the root, the row container and two text views, 4 to 7 for the
    // included rows, and 8 for the close icon.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The four document_option includes sit inside the view in slot 1 and take slots 4 to 7.
    sIncludes.setIncludes(1, 
        new String[] {"document_option", "document_option", "document_option", "document_option"},
        new int[] {4, 5, 6, 7},
        new int[] {R.layout.document_option,
            R.layout.document_option, R.layout.document_option,
            R.layout.document_option});
    sViewsWithIds = new SparseIntArray();
    // Only the close icon is found by id; the other plain views come from binding tags.
    sViewsWithIds.put(R.id.document_options_fragment_iv_close, 8);
  }
  /**
   * Private views without public fields: slot 0 is the root, slot 1 holds the rows, slot 2 shows
   * the title and slot 3 the subtitle.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public DocumentOptionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DocumentOptionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: Ktn is slot 6, Passport 4, Redress 7 and Visa 5, so
    // swapping these indices would put labels on the wrong rows.
    super(bindingComponent, root, 4
        , (com.pellavan.app.profile.databinding.DocumentOptionBinding) bindings[6]
        , (com.pellavan.app.profile.databinding.DocumentOptionBinding) bindings[4]
        , (com.pellavan.app.profile.databinding.DocumentOptionBinding) bindings[7]
        , (com.pellavan.app.profile.databinding.DocumentOptionBinding) bindings[5]
        , (android.widget.ImageView) bindings[8]
        );
    // Registers each row as contained in this binding, so a row's rebind requests go through this
    // one.
    setContainedBinding(this.documentOptionsFragmentIKtn);
    setContainedBinding(this.documentOptionsFragmentIPassport);
    setContainedBinding(this.documentOptionsFragmentIRedress);
    setContainedBinding(this.documentOptionsFragmentIVisa);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tags that were used during mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // A full first bind, so the title, subtitle and all row labels are applied before any setter
    // runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is the full-refresh bit, and every mask in executeBindings includes it.
        mDirtyFlags = 0x400L;
    }
    // The rows keep their own dirty flags, so each one must be invalidated separately.
    documentOptionsFragmentIPassport.invalidateAll();
    documentOptionsFragmentIVisa.invalidateAll();
    documentOptionsFragmentIKtn.invalidateAll();
    documentOptionsFragmentIRedress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // After this binding's own bits, any row with unbound changes also counts as pending.
    if (documentOptionsFragmentIPassport.hasPendingBindings()) {
        return true;
    }
    if (documentOptionsFragmentIVisa.hasPendingBindings()) {
        return true;
    }
    if (documentOptionsFragmentIKtn.hasPendingBindings()) {
        return true;
    }
    if (documentOptionsFragmentIRedress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matched against BR ids; unknown ids return false, and a value that is not a String throws
    // ClassCastException.
    if (BR.visaLabel == variableId) {
      setVisaLabel((String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.ktnLabel == variableId) {
      setKtnLabel((String) variable);
    }
    else if (BR.redressLabel == variableId) {
      setRedressLabel((String) variable);
    }
    else if (BR.passportLabel == variableId) {
      setPassportLabel((String) variable);
    }
    else if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVisaLabel(@Nullable String VisaLabel) {
    this.mVisaLabel = VisaLabel;
    synchronized(this) {
      // Each setter owns one bit: visa 0x10, title 0x20, ktn 0x40, redress 0x80, passport 0x100,
      // subtitle 0x200.
      mDirtyFlags |= 0x10L;
    }
    // Observers are notified before the rebind is scheduled, as in every setter below.
    notifyPropertyChanged(BR.visaLabel);
    super.requestRebind();
  }
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  public void setKtnLabel(@Nullable String KtnLabel) {
    this.mKtnLabel = KtnLabel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.ktnLabel);
    super.requestRebind();
  }
  public void setRedressLabel(@Nullable String RedressLabel) {
    this.mRedressLabel = RedressLabel;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.redressLabel);
    super.requestRebind();
  }
  public void setPassportLabel(@Nullable String PassportLabel) {
    this.mPassportLabel = PassportLabel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.passportLabel);
    super.requestRebind();
  }
  public void setSubtitle(@Nullable String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwards the owner to each row, so all five bindings follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    documentOptionsFragmentIPassport.setLifecycleOwner(lifecycleOwner);
    documentOptionsFragmentIVisa.setLifecycleOwner(lifecycleOwner);
    documentOptionsFragmentIKtn.setLifecycleOwner(lifecycleOwner);
    documentOptionsFragmentIRedress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids map to rows as 0 redress, 1 ktn, 2 passport, 3 visa; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeDocumentOptionsFragmentIRedress((com.pellavan.app.profile.databinding.DocumentOptionBinding) object, fieldId);
      case 1 :
        return onChangeDocumentOptionsFragmentIKtn((com.pellavan.app.profile.databinding.DocumentOptionBinding) object, fieldId);
      case 2 :
        return onChangeDocumentOptionsFragmentIPassport((com.pellavan.app.profile.databinding.DocumentOptionBinding) object, fieldId);
      case 3 :
        return onChangeDocumentOptionsFragmentIVisa((com.pellavan.app.profile.databinding.DocumentOptionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDocumentOptionsFragmentIRedress(com.pellavan.app.profile.databinding.DocumentOptionBinding DocumentOptionsFragmentIRedress, int fieldId) {
    // Only a whole-object change (BR._all) sets this row's bit 0x1 and returns true; a
    // single-property change returns false and sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDocumentOptionsFragmentIKtn(com.pellavan.app.profile.databinding.DocumentOptionBinding DocumentOptionsFragmentIKtn, int fieldId) {
    // Same rule for the ktn row, using bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDocumentOptionsFragmentIPassport(com.pellavan.app.profile.databinding.DocumentOptionBinding DocumentOptionsFragmentIPassport, int fieldId) {
    // Same rule for the passport row, using bit 0x4.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDocumentOptionsFragmentIVisa(com.pellavan.app.profile.databinding.DocumentOptionBinding DocumentOptionsFragmentIVisa, int fieldId) {
    // Same rule for the visa row, using bit 0x8.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock lets a setter that runs during this pass leave a bit
      // for the next one.
      mDirtyFlags = 0;
    }
    java.lang.String visaLabel = mVisaLabel;
    java.lang.String title = mTitle;
    java.lang.String ktnLabel = mKtnLabel;
    java.lang.String redressLabel = mRedressLabel;
    java.lang.String passportLabel = mPassportLabel;
    java.lang.String subtitle = mSubtitle;

    // Each mask is the value's own bit plus 0x400. After setKtnLabel, dirtyFlags is 0x40, and 0x40
    // & 0x440 = 0x40, so the ktn row is updated, while 0x40 & 0x500 = 0 skips passport. After
    // invalidateAll, 0x400 passes every mask.
    if ((dirtyFlags & 0x440L) != 0) {
      // The row's setOptionName only marks the row's own dirty bit; its TextView changes when the
      // row binds.
      this.documentOptionsFragmentIKtn.setOptionName(ktnLabel);
    }
    if ((dirtyFlags & 0x500L) != 0) {
      this.documentOptionsFragmentIPassport.setOptionName(passportLabel);
    }
    if ((dirtyFlags & 0x480L) != 0) {
      this.documentOptionsFragmentIRedress.setOptionName(redressLabel);
    }
    if ((dirtyFlags & 0x410L) != 0) {
      this.documentOptionsFragmentIVisa.setOptionName(visaLabel);
    }
    // The title goes to the TextView in slot 2, and the subtitle below goes to the one in slot 3.
    if ((dirtyFlags & 0x420L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
    }
    if ((dirtyFlags & 0x600L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitle);
    }
    // Runs each row's pending bindings in this same pass, so the option names set above reach
    // their TextViews now; these calls must come after the setOptionName calls.
    executeBindingsOn(documentOptionsFragmentIPassport);
    executeBindingsOn(documentOptionsFragmentIVisa);
    executeBindingsOn(documentOptionsFragmentIKtn);
    executeBindingsOn(documentOptionsFragmentIRedress);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): documentOptionsFragmentIRedress
      flag 1 (0x2L): documentOptionsFragmentIKtn
      flag 2 (0x4L): documentOptionsFragmentIPassport
      flag 3 (0x8L): documentOptionsFragmentIVisa
      flag 4 (0x10L): visaLabel
      flag 5 (0x20L): title
      flag 6 (0x40L): ktnLabel
      flag 7 (0x80L): redressLabel
      flag 8 (0x100L): passportLabel
      flag 9 (0x200L): subtitle
      flag 10 (0x400L): null
    flag mapping end*/
}
