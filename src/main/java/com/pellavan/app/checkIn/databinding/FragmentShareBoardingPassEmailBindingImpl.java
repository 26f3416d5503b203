/*
 * Connects the share-boarding-pass-by-email screen's view tree to its binding. The constructor
 * finds nine views by id through mapBindings, wraps the progress indicator and toolbar entries in
 * their own bindings, and hands everything to the superclass. The one variable, viewModel, is
 * stored and marks the binding dirty. executeBindings writes nothing to the views and only clears
 * the pending flags.
 */
package com.pellavan.app.checkIn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.pellavan.app.checkIn.BR;
import com.pellavan.app.checkIn.R;
import com.pellavan.app.checkIn.presentation.boardingPass.shareByEmail.ShareBoardingPassEmailViewModel;

/** The binding of fragment_share_boarding_pass_email in the generated form (the app shipped only its abstract class): views by id; the view model is kept for the screen. */
public class FragmentShareBoardingPassEmailBindingImpl extends FragmentShareBoardingPassEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root, so these
        // slots run 1 to 9 and the array needs 10 entries, the count passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_share_boarding_pass_email_btn_send, 1);
        sViewsWithIds.put(R.id.fragment_share_boarding_pass_email_iv, 2);
        sViewsWithIds.put(R.id.fragment_share_boarding_pass_email_ll_btn, 3);
        sViewsWithIds.put(R.id.fragment_share_boarding_pass_email_lpi, 4);
        sViewsWithIds.put(R.id.fragment_share_boarding_pass_email_material_toolbar, 5);
        sViewsWithIds.put(R.id.fragment_share_boarding_pass_email_tiet_email, 6);
        sViewsWithIds.put(R.id.fragment_share_boarding_pass_email_til_email, 7);
        sViewsWithIds.put(R.id.fragment_share_boarding_pass_email_tv_name_passenger, 8);
        sViewsWithIds.put(R.id.fragment_share_boarding_pass_email_tv_title_passenger, 9);
    }

    public FragmentShareBoardingPassEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array. The private constructor
        // below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentShareBoardingPassEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the local field count is 0 and onFieldChange always
        // returns false. Slots 4 and 5 are included layouts wrapped by their own bind calls, and a
        // null slot gives a null binding instead of a bind call.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , bindings[4] != null ? com.pellavan.app.resources.databinding.ProgressIndicatorBinding.bind((android.view.View) bindings[4]) : null
            , bindings[5] != null ? com.pellavan.app.resources.databinding.MaterialToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings once every view reference is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag here. It is assigned rather than OR-ed, so it replaces whatever
        // was pending.
        synchronized(this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A non-null object of another type makes the
        // cast throw ClassCastException.
        if (BR.viewModel == variableId) { setViewModel((ShareBoardingPassEmailViewModel) variable); return true; }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ShareBoardingPassEmailViewModel viewModel) {
        this.mViewModel = viewModel;
        // The flag is set under the same lock that executeBindings uses to clear it, so a change
        // made during a pass is not lost.
        synchronized(this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No layout expression reads the view model, so a rebind only resets the flags.
        synchronized(this) { mDirtyFlags = 0; }
    }

    /**
     * Every bit starts set, so hasPendingBindings reports true from construction until the first
     * executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
