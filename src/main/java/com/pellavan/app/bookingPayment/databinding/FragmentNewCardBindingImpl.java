/*
 * Keeps the four text fields of the new-card form and four String LiveData values on
 * NewCardViewModel in step in both directions. Model to view runs through the bit set mDirtyFlags:
 * setViewModel, LiveData observers and invalidateAll set bits, requestRebind schedules
 * executeBindings, and that pass reads and clears the bits and rewrites only the affected texts.
 * View to model runs through the four InverseBindingListener fields, installed as text watchers on
 * a full pass, which copy typed text into the matching LiveData. Two included layouts are handled
 * as child bindings that are invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package com.pellavan.app.bookingPayment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.bookingPayment.BR;
import com.pellavan.app.bookingPayment.presentation.card.newCard.NewCardViewModel;
import com.pellavan.app.resources.R;

public class FragmentNewCardBindingImpl extends FragmentNewCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the total number of binding slots, the same count passed to mapBindings. The view
        // in slot 0 contains progress_indicator, whose binding goes to slot 7, and the view in
        // slot 1 contains the layout bound as fragmentNewCardICobrand, in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"progress_indicator"},
            new int[] {7},
            new int[] {R.layout.progress_indicator});
        sIncludes.setIncludes(1, 
            new String[] {"hsbc_cobrand_label"},
            new int[] {8},
            new int[] {R.layout.hsbc_cobrand_label});
        // Maps view ids to the slots they fill. Slots 0 to 5 (the two containers and the four edit
        // texts) are not listed; mapBindings finds those views through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_new_card_material_toolbar, 6);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_new_card_tv_subtitle, 9);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_new_card_til_card_number, 10);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_new_card_iv_card_type, 11);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_new_card_til_name, 12);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_new_card_til_last_name, 13);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_new_card_til_date, 14);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.hide, 15);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_new_card_cb_remember_card, 16);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_new_card_ll_button, 17);
        sViewsWithIds.put(com.pellavan.app.bookingPayment.R.id.fragment_new_card_btn_continue, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1, the container that holds the included fragmentNewCardICobrand layout; like
     * mboundView0, it is kept only so the constructor can clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener fragmentNewCardTietCardNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Called after each edit of the card number field, once executeBindings has installed it
        // with setTextWatcher; it copies the current text into cardNumberLiveData. That write
        // fires the LiveData observer, which sets flag 0x1 and schedules a rebind;
        // TextViewBindingAdapter.setText then sees the same text and leaves the field as it is, so
        // the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumberLiveData.getValue()
            //         is viewModel.cardNumberLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentNewCardTietCardNumber);
            // viewModel
            NewCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNumberLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumberLiveData = null;
            // viewModel.cardNumberLiveData != null
            boolean viewModelCardNumberLiveDataJavaLangObjectNull = false;



            // When no view model is set, or its getter returns null, the typed text is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumberLiveData = viewModel.getCardNumberLiveData();

                viewModelCardNumberLiveDataJavaLangObjectNull = (viewModelCardNumberLiveData) != (null);
                if (viewModelCardNumberLiveDataJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; text watchers are
                    // called there, so the model updates at once.
                    viewModelCardNumberLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener fragmentNewCardTietDateandroidTextAttrChanged = new InverseBindingListener() {
        // Same steps as the card number listener, copying fragmentNewCardTietDate into
        // cardDateLiveData; the resulting change sets flag 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardDateLiveData.getValue()
            //         is viewModel.cardDateLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentNewCardTietDate);
            // viewModel
            NewCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardDateLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardDateLiveData = null;
            // viewModel.cardDateLiveData != null
            boolean viewModelCardDateLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCardDateLiveData = viewModel.getCardDateLiveData();

                viewModelCardDateLiveDataJavaLangObjectNull = (viewModelCardDateLiveData) != (null);
                if (viewModelCardDateLiveDataJavaLangObjectNull) {




                    viewModelCardDateLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener fragmentNewCardTietLastNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same steps, copying fragmentNewCardTietLastName into lastNameLiveData; the resulting
        // change sets flag 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.lastNameLiveData.getValue()
            //         is viewModel.lastNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentNewCardTietLastName);
            // viewModel
            NewCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = null;
            // viewModel.lastNameLiveData != null
            boolean viewModelLastNameLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastNameLiveData = viewModel.getLastNameLiveData();

                viewModelLastNameLiveDataJavaLangObjectNull = (viewModelLastNameLiveData) != (null);
                if (viewModelLastNameLiveDataJavaLangObjectNull) {




                    viewModelLastNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener fragmentNewCardTietNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same steps, copying fragmentNewCardTietName into firstNameLiveData; the resulting change
        // sets flag 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.firstNameLiveData.getValue()
            //         is viewModel.firstNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fragmentNewCardTietName);
            // viewModel
            NewCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = null;
            // viewModel.firstNameLiveData != null
            boolean viewModelFirstNameLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstNameLiveData = viewModel.getFirstNameLiveData();

                viewModelFirstNameLiveDataJavaLangObjectNull = (viewModelFirstNameLiveData) != (null);
                if (viewModelFirstNameLiveDataJavaLangObjectNull) {




                    viewModelFirstNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the tree under root and fills a 19-slot array using sIncludes and
     * sViewsWithIds; the private constructor below unpacks that array.
     */
    public FragmentNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields are tracked, one per case in onFieldChange: the four LiveData values and
        // the two included bindings. Slot 6 may be empty, in which case the toolbar field is null.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[16]
            , (com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) bindings[8]
            , (com.pellavan.app.resources.databinding.ProgressIndicatorBinding) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (bindings[6] != null) ? com.pellavan.app.resources.databinding.EndIconMaterialToolbarBinding.bind((android.view.View) bindings[6]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Makes the included bindings children of this one, so a rebind they request is run
        // through this binding.
        setContainedBinding(this.fragmentNewCardICobrand);
        setContainedBinding(this.fragmentNewCardIclProgressBar);
        // Clears the tags by which mapBindings located these views.
        this.fragmentNewCardTietCardNumber.setTag(null);
        this.fragmentNewCardTietDate.setTag(null);
        this.fragmentNewCardTietLastName.setTag(null);
        this.fragmentNewCardTietName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same root finds
        // it.
        setRootTag(root);
        // Sets flag 0x80, so the first executeBindings pass installs the text watchers and writes
        // all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone matches every field mask in executeBindings,
                // because each mask includes it. It also replaces the all-ones value mDirtyFlags
                // starts with.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so their views are rewritten on the next
        // pass.
        fragmentNewCardIclProgressBar.invalidateAll();
        fragmentNewCardICobrand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if this binding has bits set or if either included binding reports pending
        // work.
        if (fragmentNewCardIclProgressBar.hasPendingBindings()) {
            return true;
        }
        if (fragmentNewCardICobrand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.pellavan.app.bookingPayment.presentation.card.newCard.NewCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pellavan.app.bookingPayment.presentation.card.newCard.NewCardViewModel ViewModel) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // model. Flag 0x40 is part of every field mask, so all four LiveData getters are read and
        // registered again; the watchers are installed again only if 0x80 is still pending.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings; LiveData values are observed only once
        // a binding has an owner, so without this call the texts would not follow later LiveData
        // changes.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentNewCardIclProgressBar.setLifecycleOwner(lifecycleOwner);
        fragmentNewCardICobrand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or held by an included
        // binding, and each case sets one bit in mDirtyFlags. Returning true makes the base class
        // schedule a rebind; an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNumberLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentNewCardICobrand((com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCardDateLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFragmentNewCardIclProgressBar((com.pellavan.app.resources.databinding.ProgressIndicatorBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLastNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report BR._all, so any change of the value sets flag 0x1; other field ids
     * are ignored.
     */
    private boolean onChangeViewModelCardNumberLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumberLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2; no field mask in executeBindings contains 0x2, so this bit only leads to
     * executeBindingsOn for the included binding.
     */
    private boolean onChangeFragmentNewCardICobrand(com.pellavan.app.resources.databinding.HsbcCobrandLabelBinding FragmentNewCardICobrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which selects the date branch (mask 0xc4).
     */
    private boolean onChangeViewModelCardDateLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardDateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which selects the first-name branch (mask 0xc8).
     */
    private boolean onChangeViewModelFirstNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10; like 0x2, this bit matches no field mask and only leads to the included binding
     * being executed.
     */
    private boolean onChangeFragmentNewCardIclProgressBar(com.pellavan.app.resources.databinding.ProgressIndicatorBinding FragmentNewCardIclProgressBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which selects the last-name branch (mask 0xe0).
     */
    private boolean onChangeViewModelLastNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardNumberLiveDataGetValue = null;
        java.lang.String viewModelLastNameLiveDataGetValue = null;
        java.lang.String viewModelFirstNameLiveDataGetValue = null;
        java.lang.String viewModelCardDateLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumberLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardDateLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastNameLiveData = null;
        // viewModel
        NewCardViewModel viewModel = mViewModel;

        // 0xed is the union of the four field masks below (bits 0x80, 0x40, 0x20, 0x8, 0x4 and
        // 0x1). When only the included-binding bits 0x2 or 0x10 are set, the whole block is
        // skipped.
        if ((dirtyFlags & 0xedL) != 0) {


                // 0xc1 = 0x80 | 0x40 | 0x1: the card number is read again on a full invalidation,
                // a new view model or a change to its LiveData. Example: typing in the date field
                // sets only 0x4, so this branch and the card number setText are skipped and only
                // the date is rebound.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardNumberLiveData
                            viewModelCardNumberLiveData = viewModel.getCardNumberLiveData();
                        }
                        // Observes this LiveData in slot 0 and drops any observer on an earlier
                        // LiveData in that slot; with no view model the argument is null and the
                        // slot is left unobserved.
                        updateLiveDataRegistration(0, viewModelCardNumberLiveData);

                        if (viewModelCardNumberLiveData != null) {
                            // read viewModel.cardNumberLiveData.getValue()
                            viewModelCardNumberLiveDataGetValue = viewModelCardNumberLiveData.getValue();
                        }
                }
                // 0xc4 = 0x80 | 0x40 | 0x4: the same rule for the date, observed in slot 2.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cardDateLiveData
                            viewModelCardDateLiveData = viewModel.getCardDateLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelCardDateLiveData);

                        if (viewModelCardDateLiveData != null) {
                            // read viewModel.cardDateLiveData.getValue()
                            viewModelCardDateLiveDataGetValue = viewModelCardDateLiveData.getValue();
                        }
                }
                // 0xc8 = 0x80 | 0x40 | 0x8: the same rule for the first name, observed in slot 3.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.firstNameLiveData
                            viewModelFirstNameLiveData = viewModel.getFirstNameLiveData();
                        }
                        updateLiveDataRegistration(3, viewModelFirstNameLiveData);

                        if (viewModelFirstNameLiveData != null) {
                            // read viewModel.firstNameLiveData.getValue()
                            viewModelFirstNameLiveDataGetValue = viewModelFirstNameLiveData.getValue();
                        }
                }
                // 0xe0 = 0x80 | 0x40 | 0x20: the same rule for the last name, observed in slot 5.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.lastNameLiveData
                            viewModelLastNameLiveData = viewModel.getLastNameLiveData();
                        }
                        updateLiveDataRegistration(5, viewModelLastNameLiveData);

                        if (viewModelLastNameLiveData != null) {
                            // read viewModel.lastNameLiveData.getValue()
                            viewModelLastNameLiveDataGetValue = viewModelLastNameLiveData.getValue();
                        }
                }
        }
        // The value is still null when the view model or its LiveData is null, so the field is
        // then bound with null.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentNewCardTietCardNumber, viewModelCardNumberLiveDataGetValue);
        }
        // 0x80 is set only by invalidateAll, which the constructor calls, so the watchers are
        // installed on the first pass and again only after a later full invalidation.
        // setTextWatcher removes the watcher it added before, so repeated calls do not stack.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentNewCardTietCardNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentNewCardTietCardNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentNewCardTietDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentNewCardTietDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentNewCardTietLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentNewCardTietLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentNewCardTietName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fragmentNewCardTietNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentNewCardTietDate, viewModelCardDateLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentNewCardTietLastName, viewModelLastNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentNewCardTietName, viewModelFirstNameLiveDataGetValue);
        }
        // After this binding's own views, runs any pending work of the two included bindings.
        executeBindingsOn(fragmentNewCardIclProgressBar);
        executeBindingsOn(fragmentNewCardICobrand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardNumberLiveData
        flag 1 (0x2L): fragmentNewCardICobrand
        flag 2 (0x4L): viewModel.cardDateLiveData
        flag 3 (0x8L): viewModel.firstNameLiveData
        flag 4 (0x10L): fragmentNewCardIclProgressBar
        flag 5 (0x20L): viewModel.lastNameLiveData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
