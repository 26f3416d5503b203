/*
 * Implements the add-passenger binding. It locates the layout's views once, wires seven included
 * section bindings as children, and keeps a bitmask of pending work in mDirtyFlags. Setting the
 * view model or invalidating sets bits and then requests a rebind. The scheduled executeBindings
 * snapshots and clears the mask under the instance lock, pushes the view model into six of the
 * children when its bits are set, and then lets every child run its own pending bindings. Child
 * changes arrive through onFieldChange, which only records one bit per child; hasPendingBindings,
 * setLifecycleOwner and invalidateAll fan out to the same seven children.
 */
package com.pellavan.app.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.featurePool.components.alert.databinding.RecyclerDividerBinding;
import com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;
import com.pellavan.app.search.BR;
import com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel;

public class FragmentAddPassengerBindingImpl extends FragmentAddPassengerBinding {

  /**
   * Tells mapBindings which included layouts live under which container slot, and which array
   * index each resulting child binding occupies.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 25 is the length of the bindings array; every index used below and in the constructor lies
    // between 0 and 24.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    // Slot 2 (mboundView2) holds the loader, basic details and travel document sections, which
    // land at indices 11, 12 and 13.
    sIncludes.setIncludes(2, 
        new String[] {"progress_indicator", "add_passenger_basic_details", "add_passenger_travel_documents"},
        new int[] {11, 12, 13},
        new int[] {com.pellavan.app.resources.R.layout.progress_indicator, com.pellavan.app.search.R.layout.add_passenger_basic_details, com.pellavan.app.search.R.layout.add_passenger_travel_documents});
    // Slot 3 is the infant form container, holding infant basic details and infant travel
    // documents at 14 and 15; slots 4 and 5 below each hold a single section.
    sIncludes.setIncludes(3, 
        new String[] {"add_passenger_infant_basic_details", "add_passenger_infant_travel_documents"},
        new int[] {14, 15},
        new int[] {com.pellavan.app.search.R.layout.add_passenger_infant_basic_details, com.pellavan.app.search.R.layout.add_passenger_infant_travel_documents});
    sIncludes.setIncludes(4, 
        new String[] {"add_passenger_destination_information"},
        new int[] {16},
        new int[] {com.pellavan.app.search.R.layout.add_passenger_destination_information});
    sIncludes.setIncludes(5, 
        new String[] {"add_passenger_emergency_contact"},
        new int[] {17},
        new int[] {com.pellavan.app.search.R.layout.add_passenger_emergency_contact});
    // Maps view ids that carry no binding expression to fixed array indices, so the constructor
    // can pick those views out by position.
    sViewsWithIds = new SparseIntArray();
    // Indices 6 and 7 stay raw views in the array; the constructor wraps them with
    // EndIconMaterialToolbarBinding.bind and AddPassengerLoginBinding.bind instead of receiving
    // ready-made child bindings.
    sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_add_passenger_toolbar, 6);
    sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_add_passenger_login, 7);
    sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_add_passenger_nsv_main_container, 18);
    sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_add_passenger_autocomplete_carrousel, 19);
    sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_add_passenger_tv_autocomplete, 20);
    sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_add_passenger_rv, 21);
    sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_add_passenger_tv_infant_title, 22);
    sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_add_passenger_ll_btn, 23);
    sViewsWithIds.put(com.pellavan.app.search.R.id.fragment_add_passenger_btn, 24);
  }
  // views
  @NonNull
  private final LinearLayout mboundView1;
  /**
   * mboundView1 and mboundView2 are plain containers kept only so their tags can be cleared; no
   * public field exposes them.
   */
  @NonNull
  private final LinearLayout mboundView2;
  /**
   * Bound from array indices 8, 9 and 10 when those entries exist. They are not registered as
   * contained bindings, so the invalidate, pending-check and lifecycle fan-out below never reaches
   * them.
   */
  @Nullable
  private final RecyclerDividerBinding mboundView3;
  @Nullable
  private final RecyclerDividerBinding mboundView4;
  @Nullable
  private final RecyclerDividerBinding mboundView5;

  // dirty flags
  private long mDirtyFlags = -1L;

  /**
   * Runs the one-time view lookup: mapBindings walks the root hierarchy, fills a 25-entry array
   * using sIncludes and sViewsWithIds, and hands the array to the private constructor.
   */
  public FragmentAddPassengerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentAddPassengerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 7 is the number of observed local fields, matching child ids 0 to 6 in onFieldChange;
    // index 0 of the array is the root CoordinatorLayout.
    super(bindingComponent, root, 7
      , (LinearLayout) bindings[19]
      , (AddPassengerBasicDetailsBinding) bindings[12]
      , (CoordinatorLayout) bindings[0]
      , (MaterialButton) bindings[24]
      , (AddPassengerDestinationInformationBinding) bindings[16]
      , (AddPassengerEmergencyContactBinding) bindings[17]
      , (AddPassengerInfantBasicDetailsBinding) bindings[14]
      , (AddPassengerInfantTravelDocumentsBinding) bindings[15]
      , (LinearLayout) bindings[23]
      , (LinearLayout) bindings[4]
      , (LinearLayout) bindings[5]
      , (LinearLayout) bindings[3]
      , bindings[7] != null ? AddPassengerLoginBinding.bind((android.view.View) bindings[7]) : null
      , (ProgressIndicatorBinding) bindings[11]
      , (NestedScrollView) bindings[18]
      , (RecyclerView) bindings[21]
      , bindings[6] != null ? EndIconMaterialToolbarBinding.bind((android.view.View) bindings[6]) : null
      , (AddPassengerTravelDocumentsBinding) bindings[13]
      , (TextView) bindings[20]
      , (TextView) bindings[22]
      );
    // Marks each section as contained, so a rebind requested by the child is routed through this
    // binding; the toolbar and login bindings are not registered this way.
    setContainedBinding(this.fragmentAddPassengerBasicDetails);
    // The tags were only needed by mapBindings to find these views; clearing them leaves
    // View.getTag free for other use.
    this.fragmentAddPassengerBottomSheetLayout.setTag(null);
    setContainedBinding(this.fragmentAddPassengerDestinationInfo);
    setContainedBinding(this.fragmentAddPassengerEmergencyContact);
    setContainedBinding(this.fragmentAddPassengerInfantBasicDetails);
    setContainedBinding(this.fragmentAddPassengerInfantTravelDocuments);
    this.fragmentAddPassengerLlDestinationInfo.setTag(null);
    this.fragmentAddPassengerLlEmergencyContact.setTag(null);
    this.fragmentAddPassengerLlInfantForm.setTag(null);
    setContainedBinding(this.fragmentAddPassengerLoginLoader);
    setContainedBinding(this.fragmentAddPassengerTravelDocuments);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = bindings[8] != null ? RecyclerDividerBinding.bind((android.view.View) bindings[8]) : null;
    this.mboundView4 = bindings[9] != null ? RecyclerDividerBinding.bind((android.view.View) bindings[9]) : null;
    this.mboundView5 = bindings[10] != null ? RecyclerDividerBinding.bind((android.view.View) bindings[10]) : null;
    // Stores this binding on the root view, which lets bind or DataBindingUtil.getBinding find it
    // again from that view.
    setRootTag(root);
    // Marks everything dirty, so the first pass binds all children completely.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 8 alone stands for rebinding everything. executeBindings
        // treats it like a view model change because its test mask 0x180 includes 0x100.
        mDirtyFlags = 0x100L;
    }
    // Each child is invalidated too, so it redoes all of its own bindings when executeBindingsOn
    // reaches it.
    fragmentAddPassengerLoginLoader.invalidateAll();
    fragmentAddPassengerBasicDetails.invalidateAll();
    fragmentAddPassengerTravelDocuments.invalidateAll();
    fragmentAddPassengerInfantBasicDetails.invalidateAll();
    fragmentAddPassengerInfantTravelDocuments.invalidateAll();
    fragmentAddPassengerDestinationInfo.invalidateAll();
    fragmentAddPassengerEmergencyContact.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work is either a local dirty bit or any child with pending bindings; the lock is
        // released before the children are asked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (fragmentAddPassengerLoginLoader.hasPendingBindings()) {
        return true;
    }
    if (fragmentAddPassengerBasicDetails.hasPendingBindings()) {
        return true;
    }
    if (fragmentAddPassengerTravelDocuments.hasPendingBindings()) {
        return true;
    }
    if (fragmentAddPassengerInfantBasicDetails.hasPendingBindings()) {
        return true;
    }
    if (fragmentAddPassengerInfantTravelDocuments.hasPendingBindings()) {
        return true;
    }
    if (fragmentAddPassengerDestinationInfo.hasPendingBindings()) {
        return true;
    }
    if (fragmentAddPassengerEmergencyContact.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is recognised. Any other id returns false, telling the caller
    // the variable does not belong to this layout.
    if (BR.viewModel == variableId) {
      setViewModel((AddPassengerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AddPassengerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 7 (0x80) marks the view model as changed. It is ORed in, so bits already pending
      // survive until executeBindings clears them all at once.
      mDirtyFlags |= 0x80L;
    }
    // Notifies observers of this binding's viewModel property before scheduling the rebind that
    // passes the model to the children.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Every contained child gets the same owner, so any lifecycle-aware observation in its own
    // expressions follows this owner.
    super.setLifecycleOwner(lifecycleOwner);
    fragmentAddPassengerLoginLoader.setLifecycleOwner(lifecycleOwner);
    fragmentAddPassengerBasicDetails.setLifecycleOwner(lifecycleOwner);
    fragmentAddPassengerTravelDocuments.setLifecycleOwner(lifecycleOwner);
    fragmentAddPassengerInfantBasicDetails.setLifecycleOwner(lifecycleOwner);
    fragmentAddPassengerInfantTravelDocuments.setLifecycleOwner(lifecycleOwner);
    fragmentAddPassengerDestinationInfo.setLifecycleOwner(lifecycleOwner);
    fragmentAddPassengerEmergencyContact.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 6 follow the flag mapping at the end of the class, and each case casts the sender
    // to that child's binding type; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFragmentAddPassengerTravelDocuments((AddPassengerTravelDocumentsBinding) object, fieldId);
      case 1 :
        return onChangeFragmentAddPassengerLoginLoader((ProgressIndicatorBinding) object, fieldId);
      case 2 :
        return onChangeFragmentAddPassengerDestinationInfo((AddPassengerDestinationInformationBinding) object, fieldId);
      case 3 :
        return onChangeFragmentAddPassengerEmergencyContact((AddPassengerEmergencyContactBinding) object, fieldId);
      case 4 :
        return onChangeFragmentAddPassengerInfantTravelDocuments((AddPassengerInfantTravelDocumentsBinding) object, fieldId);
      case 5 :
        return onChangeFragmentAddPassengerBasicDetails((AddPassengerBasicDetailsBinding) object, fieldId);
      case 6 :
        return onChangeFragmentAddPassengerInfantBasicDetails((AddPassengerInfantBasicDetailsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFragmentAddPassengerTravelDocuments(AddPassengerTravelDocumentsBinding FragmentAddPassengerTravelDocuments, int fieldId) {
    // Only a whole-object change (BR._all) records a bit, and returning true reports the change as
    // handled; notifications for a single property of the child return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentAddPassengerLoginLoader(ProgressIndicatorBinding FragmentAddPassengerLoginLoader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentAddPassengerDestinationInfo(AddPassengerDestinationInformationBinding FragmentAddPassengerDestinationInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentAddPassengerEmergencyContact(AddPassengerEmergencyContactBinding FragmentAddPassengerEmergencyContact, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentAddPassengerInfantTravelDocuments(AddPassengerInfantTravelDocumentsBinding FragmentAddPassengerInfantTravelDocuments, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentAddPassengerBasicDetails(AddPassengerBasicDetailsBinding FragmentAddPassengerBasicDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFragmentAddPassengerInfantBasicDetails(AddPassengerInfantBasicDetailsBinding FragmentAddPassengerInfantBasicDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Reading and zeroing mDirtyFlags inside one lock means a change that arrives mid-pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pellavan.app.search.presentation.addPassenger.AddPassengerViewModel viewModel = mViewModel;
    // 0x180 covers bit 7 (view model set) and bit 8 (full invalidate). After only setViewModel,
    // dirtyFlags is 0x80, and 0x80 & 0x180 is nonzero, so all six sections receive the model. If
    // only a child reported, say 0x20, the test gives 0 and the model is not pushed again.
    if ((dirtyFlags & 0x180L) != 0) {
        fragmentAddPassengerBasicDetails.setViewModel(viewModel);
        fragmentAddPassengerDestinationInfo.setViewModel(viewModel);
        fragmentAddPassengerEmergencyContact.setViewModel(viewModel);
        fragmentAddPassengerInfantBasicDetails.setViewModel(viewModel);
        fragmentAddPassengerInfantTravelDocuments.setViewModel(viewModel);
        fragmentAddPassengerTravelDocuments.setViewModel(viewModel);
    }
    // Children run their own pending bindings on every pass, whether or not a local bit was set,
    // and only after they have been given the current view model above.
    executeBindingsOn(fragmentAddPassengerLoginLoader);
    executeBindingsOn(fragmentAddPassengerBasicDetails);
    executeBindingsOn(fragmentAddPassengerTravelDocuments);
    executeBindingsOn(fragmentAddPassengerInfantBasicDetails);
    executeBindingsOn(fragmentAddPassengerInfantTravelDocuments);
    executeBindingsOn(fragmentAddPassengerDestinationInfo);
    executeBindingsOn(fragmentAddPassengerEmergencyContact);
  }
  /* flag mapping
        flag 0 (0x1L): fragment_add_passenger_travel_documents
        flag 1 (0x2L): fragment_add_passenger_login_loader
        flag 2 (0x4L): fragment_add_passenger_destination_info
        flag 3 (0x8L): fragment_add_passenger_emergency_contact
        flag 4 (0x10L): fragment_add_passenger_infant_travel_documents
        flag 5 (0x20L): fragment_add_passenger_basic_details
        flag 6 (0x40L): fragment_add_passenger_infant_basic_details
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
