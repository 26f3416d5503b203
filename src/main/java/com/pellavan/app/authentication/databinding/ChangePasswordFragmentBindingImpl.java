/*
 * Binds the password field two ways to ChangePasswordViewModel.getPasswordInput and passes
 * lifecycle, invalidation and rebinding on to the toolbar and progress includes. One long of dirty
 * bits records what changed: the LiveData, either include, the view model or a full invalidation.
 * setViewModel, the change callbacks and invalidateAll set bits, and executeBindings consumes them
 * to choose which view updates to run. Text typed into the field goes back through an
 * InverseBindingListener into the LiveData, whose change marks the field dirty again.
 */
package com.pellavan.app.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavan.app.authentication.BR;
import com.pellavan.app.authentication.presentation.forgotPassword.changePassword.ChangePasswordViewModel;
import com.pellavan.app.resources.R;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public class ChangePasswordFragmentBindingImpl extends ChangePasswordFragmentBinding {
    /**
     * Describes the two include tags on the root (bindings slot 0) and the slots 2 and 3 their
     * nested bindings occupy.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to bindings slots for views that have an ID but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Writes edits in the password field back into the view model; attached only on a full
     * invalidation.
     */
    private InverseBindingListener changePasswordFragmentEtPasswordandroidTextAttrChanged;
    /**
     * Bit 1 password LiveData, 2 progress include, 4 toolbar include, 8 view model replaced, 16
     * full invalidation; every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        // 11 is the size of the bindings array: root, password field, two includes and the seven
        // ID-mapped views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"material_toolbar", "progress_indicator"}, new int[]{2, 3}, new int[]{R.layout.material_toolbar, R.layout.progress_indicator});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 to 10 must match the casts in the private constructor, for example slot 8
        // becomes changePasswordFragmentTvCharacters; changing one without the other hands the
        // wrong view to a field or fails the cast.
        sparseIntArray.put(com.pellavan.app.authentication.R.id.change_password_fragment_til_password, 4);
        sparseIntArray.put(com.pellavan.app.authentication.R.id.change_password_fragment_tv_one_upper_case, 5);
        sparseIntArray.put(com.pellavan.app.authentication.R.id.change_password_fragment_tv_one_lower_case, 6);
        sparseIntArray.put(com.pellavan.app.authentication.R.id.change_password_fragment_tv_one_number, 7);
        sparseIntArray.put(com.pellavan.app.authentication.R.id.change_password_fragment_tv_characters, 8);
        sparseIntArray.put(com.pellavan.app.authentication.R.id.change_password_fragment_tv_without_special_character, 9);
        sparseIntArray.put(com.pellavan.app.authentication.R.id.change_password_fragment_btn_save, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 16, which passes both the text check (mask
            // 25) and the watcher check (mask 16) in executeBindings.
            this.mDirtyFlags = 16L;
        }
        // The includes are invalidated too, since executeBindings rebinds them and
        // hasPendingBindings reports on them.
        this.changePasswordFragmentMtbInclude.invalidateAll();
        this.changePasswordFragmentProgressInclude.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if any local bit is set or either include still has its own pending
        // bindings.
        return this.changePasswordFragmentMtbInclude.hasPendingBindings() || this.changePasswordFragmentProgressInclude.hasPendingBindings();
    }

    private ChangePasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 observable slots and takes each view from its mapped slot; slots 1 to 3 come
        // from binding tags and includes rather than from sViewsWithIds.
        super(bindingComponent, root, 3, (MaterialButton) bindings[10], (TextInputEditText) bindings[1], (MaterialToolbarBinding) bindings[2], (ProgressIndicatorBinding) bindings[3], (TextInputLayout) bindings[4], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9]);
        this.changePasswordFragmentEtPasswordandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Reads the field's current text; if the view model or its LiveData is null,
                // nothing is stored.
                String callbackArg_0 = TextViewBindingAdapter.getTextString(ChangePasswordFragmentBindingImpl.this.changePasswordFragmentEtPassword);
                ChangePasswordViewModel viewModel = ChangePasswordFragmentBindingImpl.this.mViewModel;
                if (viewModel != null) {
                    MutableLiveData<String> passwordInput = viewModel.getPasswordInput();
                    if (passwordInput != null) {
                        passwordInput.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Sets every bit while constructing; invalidateAll below overwrites this with 16.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.changePasswordFragmentEtPassword.setTag(null);
        setContainedBinding(this.changePasswordFragmentMtbInclude);
        setContainedBinding(this.changePasswordFragmentProgressInclude);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which attaches the text watcher.
        invalidateAll();
    }

    public ChangePasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated hierarchy with the include and ID tables to collect the 11 views,
        // then hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 the password LiveData, 1 the progress include, 2
        // the toolbar include; returning true requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordInput((MutableLiveData) object, fieldId);
            case 1:
                return onChangeChangePasswordFragmentProgressInclude((ProgressIndicatorBinding) object, fieldId);
            case 2:
                return onChangeChangePasswordFragmentMtbInclude((MaterialToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPasswordInput(MutableLiveData<String> viewModelPasswordInput, int fieldId) {
        // Only the BR._all notification sets the bit; any other field ID is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChangePasswordFragmentProgressInclude(ProgressIndicatorBinding changePasswordFragmentProgressInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeChangePasswordFragmentMtbInclude(MaterialToolbarBinding changePasswordFragmentMtbInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MutableLiveData<String> viewModelPasswordInput = null;
        ChangePasswordViewModel viewModel = this.mViewModel;
        String stringViewModelPasswordInputGetValue = null;
        // 25 is bits 1, 8 and 16. For example setViewModel sets 8, and 8 & 25 = 8, so the text is
        // refreshed; a toolbar-only change (4) gives 4 & 25 = 0 and skips it.
        if ((25 & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelPasswordInput = viewModel.getPasswordInput();
            }
            // Slot 0 moves the observer to the current LiveData and drops the old one; with a null
            // view model it registers null, so the field stops following the previous model and
            // its text is set to null below.
            updateLiveDataRegistration(0, viewModelPasswordInput);
            if (viewModelPasswordInput != null) {
                stringViewModelPasswordInputGetValue = viewModelPasswordInput.getValue();
            }
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.changePasswordFragmentEtPassword, stringViewModelPasswordInputGetValue);
        }
        // Attached only when bit 16 is set, that is on the first pass and after invalidateAll, so
        // replacing the view model adds no further listener.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.changePasswordFragmentEtPassword, null, null, null, this.changePasswordFragmentEtPasswordandroidTextAttrChanged);
        }
        // The includes run their pending work after this layout's own updates.
        executeBindingsOn(this.changePasswordFragmentMtbInclude);
        executeBindingsOn(this.changePasswordFragmentProgressInclude);
    }

    /**
     * The includes get the same owner; LiveData registered through updateLiveDataRegistration is
     * observed against this owner.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.changePasswordFragmentMtbInclude.setLifecycleOwner(lifecycleOwner);
        this.changePasswordFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Any variable ID other than viewModel returns false, telling the caller it was not
        // handled here.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((ChangePasswordViewModel) variable);
        return true;
    }

    @Override // com.pellavan.app.authentication.databinding.ChangePasswordFragmentBinding
    public void setViewModel(ChangePasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 without bit 16 refreshes the text but keeps the watcher already attached.
            this.mDirtyFlags |= 8;
        }
        // Observers of this binding's viewModel property are notified before the rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
