/*
 * Pushes seven nullable strings onto the views of a modal layout: a title, a subtitle, an image
 * URL, a select-reason text, a disclaimer, and the texts of a continue button and a cancel label.
 * Each setter stores its value in the inherited field, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the instance lock and rewrites
 * only the views whose bit is set. The constructor finds the views through mapBindings and then
 * calls invalidateAll, so the first pass writes every view even if no setter has run.
 */
package com.pellavan.app.booking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.booking.BR;
import com.pellavan.app.booking.R;

public class FragmentCubaModalBindingImpl extends FragmentCubaModalBinding {

    /**
     * No other layout's binding is included in this one, so mapBindings gets no included-layout
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no bound expression go in slots 8 and 9 of the bindings array, and
     * the superclass constructor receives them from there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_cuba_modal_iv_close, 8);
        sViewsWithIds.put(R.id.fragment_cuba_modal_rv_options, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows the value to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentCubaModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 are the root and the bound views held below, 6 and 7 the continue
        // button and the cancel text, and 8 and 9 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCubaModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Each mapped view's tag is cleared once the view is held in a field, so the view carries
        // no binding marker.
        this.fragmentCubaModalMbContinue.setTag(null);
        this.fragmentCubaModalTvCancel.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask tested in executeBindings,
                // so this one bit forces all seven views to refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the catch-all 0x80, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id; an id this layout does not declare changes nothing and returns
        // false. Every match casts to String, so a value of another type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (BR.cancelText == variableId) {
            setCancelText((java.lang.String) variable);
        }
        else if (BR.continueText == variableId) {
            setContinueText((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.disclaimer == variableId) {
            setDisclaimer((java.lang.String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.selectReason == variableId) {
            setSelectReason((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable java.lang.String Image) {
        // The value is stored before bit 0x1 is marked, so the pass that follows reads the new
        // URL; several calls before that pass collapse into one view update.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setCancelText(@Nullable java.lang.String CancelText) {
        this.mCancelText = CancelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cancelText);
        super.requestRebind();
    }
    @Override
    public void setContinueText(@Nullable java.lang.String ContinueText) {
        this.mContinueText = ContinueText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.continueText);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x8 matches only the mask 0x88 in executeBindings, so a title change rewrites
        // mboundView1 and no other view.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDisclaimer(@Nullable java.lang.String Disclaimer) {
        this.mDisclaimer = Disclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.disclaimer);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setSelectReason(@Nullable java.lang.String SelectReason) {
        this.mSelectReason = SelectReason;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.selectReason);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observable is ever registered to
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed together under the lock, so a setter that runs during the view
        // updates below sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags are cleared, so a value written just after the snapshot
        // is either picked up now or marked dirty for the next pass.
        java.lang.String image = mImage;
        java.lang.String cancelText = mCancelText;
        java.lang.String continueText = mContinueText;
        java.lang.String title = mTitle;
        java.lang.String disclaimer = mDisclaimer;
        java.lang.String subtitle = mSubtitle;
        java.lang.String selectReason = mSelectReason;

        // With setTitle and setSubtitle called since the last pass, dirtyFlags is 0x28: 0x84 &
        // 0x28 is 0, so the button is skipped, while 0x88 and 0xa0 each match one bit and only the
        // title and subtitle views are rewritten.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCubaModalMbContinue, continueText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCubaModalTvCancel, cancelText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The URL goes to the shared image adapter, and its three remaining arguments are
            // passed as null.
            com.pellavan.app.resources.presentation.binding_adapter.ImageBindingAdapterKt.loadImageFromUrl(this.mboundView2, image, null, null, null);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, selectReason);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, disclaimer);
        }
    }
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): cancelText
        flag 2 (0x4L): continueText
        flag 3 (0x8L): title
        flag 4 (0x10L): disclaimer
        flag 5 (0x20L): subtitle
        flag 6 (0x40L): selectReason
        flag 7 (0x80L): null
    flag mapping end*/
}
