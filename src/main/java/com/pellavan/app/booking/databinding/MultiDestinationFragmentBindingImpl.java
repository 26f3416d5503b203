/*
 * Concrete binding for the multi-destination layout that keeps the promo-code field and the view
 * model's promotionalCodeInput LiveData in sync in both directions. mDirtyFlags records what
 * changed: 0x1 when the LiveData reports a new value, 0x2 when a new view model is set, and 0x4
 * for a full invalidation. setViewModel, onFieldChange and invalidateAll set these bits under the
 * object lock and request a rebind. executeBindings then takes and clears the flags, observes the
 * current LiveData again and writes its text into the field. Text typed by the user flows back
 * through the inverse listener, which calls setValue on that LiveData.
 */
package com.pellavan.app.booking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellavan.app.booking.BR;
import com.pellavan.app.booking.R;
import com.pellavan.app.booking.presentation.multiDestination.viewModel.MultiDestinationViewModel;

/**
 * The only layout variable is viewModel; every other view is exposed without any expression bound
 * to it.
 */
public class MultiDestinationFragmentBindingImpl extends MultiDestinationFragmentBinding  {

  /**
   * Null because the layout includes no other bound layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 (root) and 1 (promo-code field) are
    // missing because those views are found by their binding tags, which is why the constructor
    // clears those tags.
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indices the constructor reads; for example,
    // btn_outline_add_promo_code goes to slot 7 and is passed from bindings[7] as the first view
    // argument.
    sViewsWithIds.put(R.id.multi_destination_fragment_rv_flight_select, 2);
    sViewsWithIds.put(R.id.multi_destination_fragment_tv_passenger, 3);
    sViewsWithIds.put(R.id.multi_destination_fragment_til_passengers, 4);
    sViewsWithIds.put(R.id.multi_destination_fragment_et_passengers, 5);
    sViewsWithIds.put(R.id.multi_destination_fragment_til_promo_code, 6);
    sViewsWithIds.put(R.id.multi_destination_fragment_btn_outline_add_promo_code, 7);
    sViewsWithIds.put(R.id.multi_destination_fragment_cl_doters_switch, 8);
    sViewsWithIds.put(R.id.multi_destination_fragment_tv_doters_label_switch, 9);
    sViewsWithIds.put(R.id.multi_destination_fragment_doters_switch, 10);
    sViewsWithIds.put(R.id.multi_destination_fragment_btn_search, 11);
  }
  /**
   * Root NestedScrollView from slot 0; kept here because the base class has no field for it.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  /**
   * Runs on each edit of the promo-code field. If the view model or its promotionalCodeInput is
   * null, the edit is dropped and not stored anywhere.
   */
  private InverseBindingListener multiDestinationFragmentEtPromoCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.promotionalCodeInput.getValue()
      //         is viewModel.promotionalCodeInput.setValue((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(multiDestinationFragmentEtPromoCode);
      // viewModel.promotionalCodeInput
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPromotionalCodeInput = null;
      // viewModel
      MultiDestinationViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.promotionalCodeInput != null
      boolean viewModelPromotionalCodeInputJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPromotionalCodeInput = viewModel.getPromotionalCodeInput();

        viewModelPromotionalCodeInputJavaLangObjectNull = (viewModelPromotionalCodeInput) != (null);
        if (viewModelPromotionalCodeInputJavaLangObjectNull) {




          // LiveData.setValue must be called on the main thread, which holds here because
          // text-change callbacks come from the view.
          viewModelPromotionalCodeInput.setValue(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  /**
   * Starts with all bits set so hasPendingBindings is true during construction, until
   * invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;
  public MultiDestinationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 12-slot array, indices 0 to 11: two found by tag and
    // ten by the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private MultiDestinationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 tracked observable (local field 0, the LiveData) and hands the views to the base
    // constructor in its parameter order.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[7]
      , (android.widget.Button) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.appcompat.widget.SwitchCompat) bindings[10]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.multiDestinationFragmentEtPromoCode.setTag(null);
    // Links this binding to the root view so a later bind or lookup on that view finds this
    // instance.
    setRootTag(root);
    // Schedules the first pass of executeBindings, which also installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, because 0x4 alone already passes the 0x7 test in
      // executeBindings, so every binding is recomputed.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // No child bindings exist, so any non-zero flag is the only sign that work is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((MultiDestinationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MultiDestinationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps bits already pending; for example, 0x1 | 0x2 gives 0x3, and both are handled in
      // the next pass.
      mDirtyFlags |= 0x2L;
    }
    // Lets anything observing this binding's own properties learn that viewModel was replaced.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the slot used by updateLiveDataRegistration(0, ...); returning true
    // tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPromotionalCodeInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPromotionalCodeInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromotionalCodeInput, int fieldId) {
    // Only a whole-value notification (BR._all) marks bit 0x1; any other field id is ignored and
    // returns false, so no rebind is triggered.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies the flags and clears them under the lock, so a change that arrives during this pass
    // sets new bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.promotionalCodeInput.getValue()
    java.lang.String viewModelPromotionalCodeInputGetValue = null;
    // viewModel
    MultiDestinationViewModel viewModel = mViewModel;
    // viewModel.promotionalCodeInput
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPromotionalCodeInput = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.promotionalCodeInput != null
    boolean viewModelPromotionalCodeInputJavaLangObjectNull = false;

    // Any of the three bits recomputes the value; for example, after setViewModel the flags are
    // 0x2, and 0x2 & 0x7 = 2, which is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelPromotionalCodeInput = viewModel.getPromotionalCodeInput();
      }
      // observe the LiveData so later changes trigger a rebind
      updateLiveDataRegistration(0, viewModelPromotionalCodeInput);

      viewModelPromotionalCodeInputJavaLangObjectNull = (viewModelPromotionalCodeInput) != (null);
      if (viewModelPromotionalCodeInputJavaLangObjectNull) {




        viewModelPromotionalCodeInputGetValue = viewModelPromotionalCodeInput.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // TextViewBindingAdapter.setText skips text that is unchanged, which stops the inverse
      // listener's setValue from echoing back into a loop. A null value clears the field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiDestinationFragmentEtPromoCode, viewModelPromotionalCodeInputGetValue);
    }
    // Installs the watcher only on a full invalidation (0x4), not on every change to the view
    // model; setTextWatcher replaces any earlier watcher instead of adding a second one.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.multiDestinationFragmentEtPromoCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, multiDestinationFragmentEtPromoCodeandroidTextAttrChanged);
    }
  }
}
