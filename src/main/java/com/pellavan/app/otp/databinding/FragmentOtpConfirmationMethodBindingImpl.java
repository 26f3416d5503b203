/*
 * Implements the confirmation-method binding as the parent of three included bindings. It writes
 * four strings into its own views and drives the toolbar, redeem section and footer bindings as
 * children. Dirty bits 0x8 to 0x40 track the four properties, 0x1 to 0x4 the children, and 0x80
 * marks a full invalidation. Setters mark a bit and request a rebind; executeBindings takes and
 * clears the mask, updates the matching views and then runs the three children's pending bindings
 * every time. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all three
 * children, so the tree behaves as one binding.
 */
package com.pellavan.app.otp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.otp.BR;

public class FragmentOtpConfirmationMethodBindingImpl extends FragmentOtpConfirmationMethodBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Twelve slots: 0 to 6 hold views mapped from the layout, 7 to 9 the included bindings, and 10
    // and 11 the views found by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
    // Layouts included inside slot 1, the sub container: the toolbar lands in slot 7 and the
    // footer in slot 9; the three arrays must stay the same length and in the same order.
    sIncludes.setIncludes(1, 
            new String[] {"bottom_sheet_toolbar_title_icon", "footer_single_button"},
            new int[] {7, 9},
            new int[] {com.pellavan.app.resources.R.layout.bottom_sheet_toolbar_title_icon, 
                com.pellavan.app.resources.R.layout.footer_single_button});
        // The redeem section is included inside the LinearLayout at slot 2 and lands in slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"doters_to_redeem_section"},
            new int[] {8},
            new int[] {com.pellavan.app.otp.R.layout.doters_to_redeem_section});
    sViewsWithIds = new android.util.SparseIntArray();
    // Views that have ids but no expressions take the last two slots.
    sViewsWithIds.put(com.pellavan.app.otp.R.id.fragment_otp_confirmation_method_pb_confirmation_methods, 10);
    sViewsWithIds.put(com.pellavan.app.otp.R.id.fragment_otp_confirmation_method_rg_methods, 11);
  }
  /**
   * Views reachable only inside this class: the root, the section container, and three views that
   * receive property text.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatRadioButton mboundView6;

  public FragmentOtpConfirmationMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 must match the slot count given to IncludedLayouts above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentOtpConfirmationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 local fields are the three included bindings, watched as observables with ids 0 to 2
    // in onFieldChange.
    super(bindingComponent, root, 3
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.pellavan.app.otp.databinding.DotersToRedeemSectionBinding) bindings[8]
      , (com.pellavan.app.resources.databinding.FooterSingleButtonBinding) bindings[9]
      , (com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconBinding) bindings[7]
      , (android.widget.ProgressBar) bindings[10]
      , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
      , (android.widget.RadioGroup) bindings[11]
      );
    this.fragmentOtpConfirmationMethodClSubContainer.setTag(null);
    // Registers each included binding as a child, so a rebind requested by a child is scheduled
    // through this binding.
    setContainedBinding(this.fragmentOtpConfirmationMethodIDotersToRedeemSection);
    setContainedBinding(this.fragmentOtpConfirmationMethodIFooter);
    setContainedBinding(this.fragmentOtpConfirmationMethodIToolbar);
    this.fragmentOtpConfirmationMethodRbEmail.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Starts a full refresh of this binding and, through invalidateAll, of its three children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is in every property mask below, so all four texts are rewritten; the children are
        // invalidated separately because this mask does not reach them.
        mDirtyFlags = 0x80L;
    }
    fragmentOtpConfirmationMethodIToolbar.invalidateAll();
    fragmentOtpConfirmationMethodIDotersToRedeemSection.invalidateAll();
    fragmentOtpConfirmationMethodIFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child also counts, because executeBindings runs the children's bindings.
    if (fragmentOtpConfirmationMethodIToolbar.hasPendingBindings()) {
        return true;
    }
    if (fragmentOtpConfirmationMethodIDotersToRedeemSection.hasPendingBindings()) {
        return true;
    }
    if (fragmentOtpConfirmationMethodIFooter.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only this binding's four BR ids; variables of the included layouts must be set on
    // those bindings directly.
    boolean variableSet = true;
        if (BR.email == variableId) {
            setEmail((String) variable);
        }
        else if (BR.verifyIdentityLabel == variableId) {
            setVerifyIdentityLabel((String) variable);
        }
        else if (BR.explanationText == variableId) {
            setExplanationText((String) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((String) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setEmail(@Nullable String Email) {
    this.mEmail = Email;
    synchronized(this) {
        // Example: setEmail alone leaves mask 0x8, which only the 0x88 test matches, so only the
        // email radio button's text changes.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.email);
    super.requestRebind();
  }
  @Override
  public void setVerifyIdentityLabel(@Nullable String VerifyIdentityLabel) {
    this.mVerifyIdentityLabel = VerifyIdentityLabel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.verifyIdentityLabel);
    super.requestRebind();
  }
  @Override
  public void setExplanationText(@Nullable String ExplanationText) {
    this.mExplanationText = ExplanationText;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.explanationText);
    super.requestRebind();
  }
  @Override
  public void setPhoneNumber(@Nullable String PhoneNumber) {
    this.mPhoneNumber = PhoneNumber;
    synchronized(this) {
        // Only the 0xc0 test matches 0x40, so this rewrites only mboundView6.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.phoneNumber);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so any lifecycle-bound observation in them follows the same
    // owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    fragmentOtpConfirmationMethodIToolbar.setLifecycleOwner(lifecycleOwner);
    fragmentOtpConfirmationMethodIDotersToRedeemSection.setLifecycleOwner(lifecycleOwner);
    fragmentOtpConfirmationMethodIFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 is the redeem section, 1 the toolbar and 2 the footer, matching the flag mapping below.
    switch (localFieldId) {
      case 0 :
        return onChangeFragmentOtpConfirmationMethodIDotersToRedeemSection((com.pellavan.app.otp.databinding.DotersToRedeemSectionBinding) object, fieldId);
      case 1 :
        return onChangeFragmentOtpConfirmationMethodIToolbar((com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconBinding) object, fieldId);
      case 2 :
        return onChangeFragmentOtpConfirmationMethodIFooter((com.pellavan.app.resources.databinding.FooterSingleButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragmentOtpConfirmationMethodIDotersToRedeemSection(com.pellavan.app.otp.databinding.DotersToRedeemSectionBinding FragmentOtpConfirmationMethodIDotersToRedeemSection, int fieldId) {
    // Acts only on a whole-binding change (BR._all): it sets the child's bit and returns true so
    // the base class schedules a rebind, while a change to any single property returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentOtpConfirmationMethodIToolbar(com.pellavan.app.resources.databinding.BottomSheetToolbarTitleIconBinding FragmentOtpConfirmationMethodIToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentOtpConfirmationMethodIFooter(com.pellavan.app.resources.databinding.FooterSingleButtonBinding FragmentOtpConfirmationMethodIFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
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
        // Taking and clearing the mask in one locked step keeps a setter's bit that arrives during
        // this pass for the next pass.
        mDirtyFlags = 0;
    }
    java.lang.String email = mEmail;
    java.lang.String verifyIdentityLabel = mVerifyIdentityLabel;
    java.lang.String explanationText = mExplanationText;
    java.lang.String phoneNumber = mPhoneNumber;

        // 0x88 is the invalidate bit 0x80 plus the email bit 0x8; the other three tests pair 0x80
        // with 0x10, 0x20 and 0x40 the same way.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentOtpConfirmationMethodRbEmail, email);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, verifyIdentityLabel);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, explanationText);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The phone number goes to the second radio button at slot 6, and the email goes to
            // the one at slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, phoneNumber);
        }
        // Children run every time, after this binding's own views; a child with no pending bits
        // returns without changing anything.
        executeBindingsOn(fragmentOtpConfirmationMethodIToolbar);
        executeBindingsOn(fragmentOtpConfirmationMethodIDotersToRedeemSection);
        executeBindingsOn(fragmentOtpConfirmationMethodIFooter);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fragmentOtpConfirmationMethodIDotersToRedeemSection
      flag 1 (0x2L): fragmentOtpConfirmationMethodIToolbar
      flag 2 (0x4L): fragmentOtpConfirmationMethodIFooter
      flag 3 (0x8L): email
      flag 4 (0x10L): verifyIdentityLabel
      flag 5 (0x20L): explanationText
      flag 6 (0x40L): phoneNumber
      flag 7 (0x80L): null
    flag mapping end*/
}
