/*
 * Binds the document number screen: it shows viewModel.documentNumberInput in the number field and
 * writes typed text back into that LiveData. The root's descendants are mapped into nine slots,
 * and the constructor casts each slot into a field of the generated base. Setters and change
 * callbacks only set dirty bits and request a rebind; executeBindings later reads the bits, clears
 * them and updates the views. The progress include is invalidated, given the lifecycle owner and
 * executed along with this binding, so it shares this binding's lifecycle.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.R;

/**
 * Binds document_number_fragment (written in the generated form; none was committed): the number
 * field two-way to viewModel.documentNumberInput; the progress include is bound with it. Dirty
 * bits: 0x1 the progress include, 0x2 viewModel.documentNumberInput, 0x4 viewModel, 0x8 everything.
 */
public class DocumentNumberFragmentBindingImpl extends DocumentNumberFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the number field, 2 is the progress include and 3 to 8
        // are the views with ids. setIncludes(0, ...) places the include under the root view and
        // puts its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"progress_indicator"},
            new int[] {2},
            new int[] {com.pellavan.app.resources.R.layout.progress_indicator});
        // Each view id maps to the slot the constructor casts, so a slot number changed here must
        // also change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.document_number_fragment_iv_close, 3);
        sViewsWithIds.put(R.id.document_number_fragment_ll_sub_container, 4);
        sViewsWithIds.put(R.id.document_number_fragment_til_number, 5);
        sViewsWithIds.put(R.id.document_number_fragment_i_delete, 6);
        sViewsWithIds.put(R.id.document_number_fragment_ll_footer, 7);
        sViewsWithIds.put(R.id.document_number_fragment_btn_confirm, 8);
    }

    // Inverse binding: the typed number goes into viewModel.documentNumberInput.
    private androidx.databinding.InverseBindingListener documentNumberFragmentEtNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the field's text changes. Without a view model, or with a null input
            // LiveData, the typed value is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(documentNumberFragmentEtNumber);
            com.pellavan.app.profile.presentation.travelDocuments.documentNumber.DocumentNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> input = viewModel.getDocumentNumberInput();
                if (input != null) {
                    input.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-invalidate
     * bit.
     */
    private long mDirtyFlags = -1L;

    public DocumentNumberFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DocumentNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the progress include and id 1 is the input LiveData
        // registered in executeBindings. Slot 6 becomes a ProfileOptionBinding only when that view
        // was found.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (bindings[6] != null) ? com.pellavan.app.profile.databinding.ProfileOptionBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.documentNumberFragmentClMainContainer.setTag(null);
        this.documentNumberFragmentEtNumber.setTag(null);
        setContainedBinding(this.documentNumberFragmentProgressInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so its pending work is run by executeBindingsOn later.
        documentNumberFragmentProgressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's bits or the include's own bindings are
        // outstanding.
        return documentNumberFragmentProgressInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows it was not
        // set.
        if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.profile.presentation.travelDocuments.documentNumber.DocumentNumberViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.pellavan.app.profile.presentation.travelDocuments.documentNumber.DocumentNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // This bit lies inside the 0xe mask, so the next executeBindings re-reads the input
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include needs the same owner so its LiveData-backed bindings are observed as well.
        documentNumberFragmentProgressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the progress include and field 1 is the input LiveData; only a whole-object
        // change (BR._all) marks them dirty.
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellavan.app.profile.presentation.travelDocuments.documentNumber.DocumentNumberViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> input = null;
        java.lang.String number = null;

        // 0xe is 0x2|0x4|0x8. For example, after setViewModel the bits are 0x4, and 0x4 & 0xe =
        // 0x4, so the input is re-read. A change to the include alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                input = viewModel.getDocumentNumberInput();
            }
            // Moves the observation of slot 1 onto the current LiveData; when input is null it
            // drops the old observation.
            updateLiveDataRegistration(1, input);
            if (input != null) {
                number = input.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no view model or no value, number stays null and that null is what is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentNumberFragmentEtNumber, number);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher that carries the inverse listener is attached only on a full invalidate,
            // as happens after construction, not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.documentNumberFragmentEtNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, documentNumberFragmentEtNumberandroidTextAttrChanged);
        }
        // The include's pending bindings run after this layout's own.
        executeBindingsOn(documentNumberFragmentProgressInclude);
    }
}
