/*
 * Binds the Doters profile layout to four strings and three included layouts. The constructor has
 * mapBindings fill an 11-slot array from the root view, using a static table that names three
 * included layouts and two views found only by id. It then passes the slots to the superclass and
 * marks everything dirty. Each setter stores its string, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings copies and clears those bits under the lock and writes a text only
 * when that text's bit or the full-refresh bit 0x80 is set. Every other method also forwards to
 * the three child bindings so they refresh along with this one.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.profile.BR;

public class FragmentDotersProfileBindingImpl extends FragmentDotersProfileBinding {

    /**
     * Static and shared by all instances: it records which slots hold included layouts, and the
     * constructor reads it once per instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 matches the slot count given to mapBindings. The includes belong to slot 1, the
        // LinearLayout, and their bindings land in slots 6, 7 and 8, in the order header, offer,
        // co-brand card.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] includedLayoutNames = new String[]{"doters_profile_header", "doters_profile_offer", "co_brand_card_doters"};
        int[] includedIndexes = new int[]{6, 7, 8};
        int[] includedLayoutIds = new int[]{com.pellavan.app.profile.R.layout.doters_profile_header, com.pellavan.app.profile.R.layout.doters_profile_offer, com.pellavan.app.profile.R.layout.co_brand_card_doters};
        sIncludes.setIncludes(1, includedLayoutNames, includedIndexes, includedLayoutIds);
        // The two RecyclerViews are located only by id, in slots 9 and 10; no expression writes to
        // them, so they get no setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_doters_profile_rv_benefits, 9);
        sViewsWithIds.put(com.pellavan.app.profile.R.id.fragment_doters_profile_rv_tips, 10);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentDotersProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an Object[11] indexed by slot; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDotersProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, one per included binding, matching cases 0 to
        // 2 in onFieldChange. Slots used: 4 button, 8 co-brand, 6 header, 7 offer, 9 and 10 lists,
        // 5 deactivate text, 3 tips title.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (com.pellavan.app.profile.databinding.CoBrandCardDotersBinding) bindings[8]
            , (com.pellavan.app.profile.databinding.DotersProfileHeaderBinding) bindings[6]
            , (com.pellavan.app.profile.databinding.DotersProfileOfferBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find this view, so the tag is left free.
        this.fragmentDotersProfileBGoToDoters.setTag(null);
        // Registers each included binding as held by this one, so rebinding the parent can drive
        // the children.
        setContainedBinding(this.fragmentDotersProfileICoBrandCard);
        setContainedBinding(this.fragmentDotersProfileIHeader);
        setContainedBinding(this.fragmentDotersProfileIOffer);
        this.fragmentDotersProfileTvDeactivateAccount.setTag(null);
        this.fragmentDotersProfileTvTipsTitle.setTag(null);
        // Slots 0 to 2 have no public field; mboundView2 is the text that receives the level
        // benefits title.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view can find it
        // instead of creating another.
        setRootTag(root);
        // Makes sure the first binding pass writes all four texts, even if no setter has run and
        // the values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is flag 7, which every test in executeBindings includes, so the next pass rewrites
        // all four texts. Assigning the value instead of OR-ing it is harmless, because 0x80
        // covers the other text bits.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so their own content is rewritten when this binding
        // executes them.
        fragmentDotersProfileIHeader.invalidateAll();
        fragmentDotersProfileIOffer.invalidateAll();
        fragmentDotersProfileICoBrandCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. If none is set, the answer depends on
            // whether any child has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentDotersProfileIHeader.hasPendingBindings()) {
            return true;
        }
        if (fragmentDotersProfileIOffer.hasPendingBindings()) {
            return true;
        }
        if (fragmentDotersProfileICoBrandCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell that
        // nothing was applied. A non-String value for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.goToDotersText == variableId) {
            setGoToDotersText((java.lang.String) variable);
        }
        else if (BR.dotersTipsTitle == variableId) {
            setDotersTipsTitle((java.lang.String) variable);
        }
        else if (BR.deactivateAccount == variableId) {
            setDeactivateAccount((java.lang.String) variable);
        }
        else if (BR.levelBenefitsTitle == variableId) {
            setLevelBenefitsTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoToDotersText(@Nullable String GoToDotersText) {
        // For example, if flags are 0, setGoToDotersText("x") makes them 0x8. executeBindings
        // tests 0x88 against that and rewrites only the button.
        this.mGoToDotersText = GoToDotersText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of the property are notified first; requestRebind only schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.goToDotersText);
        super.requestRebind();
    }
    @Override
    public void setDotersTipsTitle(@Nullable String DotersTipsTitle) {
        this.mDotersTipsTitle = DotersTipsTitle;
        synchronized(this) {
            // Bit 0x10 matches the 0x90 test that writes the tips title.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dotersTipsTitle);
        super.requestRebind();
    }
    @Override
    public void setDeactivateAccount(@Nullable String DeactivateAccount) {
        this.mDeactivateAccount = DeactivateAccount;
        synchronized(this) {
            // Bit 0x20 matches the 0xa0 test that writes the deactivate-account text.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.deactivateAccount);
        super.requestRebind();
    }
    @Override
    public void setLevelBenefitsTitle(@Nullable String LevelBenefitsTitle) {
        this.mLevelBenefitsTitle = LevelBenefitsTitle;
        synchronized(this) {
            // Bit 0x40 matches the 0xc0 test that writes mboundView2.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.levelBenefitsTitle);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding, so they observe under the same
        // lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        fragmentDotersProfileIHeader.setLifecycleOwner(lifecycleOwner);
        fragmentDotersProfileIOffer.setLifecycleOwner(lifecycleOwner);
        fragmentDotersProfileICoBrandCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids are 0 header, 1 co-brand, 2 offer, which is a different order from the
        // constructor's. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentDotersProfileIHeader((com.pellavan.app.profile.databinding.DotersProfileHeaderBinding) object, fieldId);
            case 1 :
                return onChangeFragmentDotersProfileICoBrandCard((com.pellavan.app.profile.databinding.CoBrandCardDotersBinding) object, fieldId);
            case 2 :
                return onChangeFragmentDotersProfileIOffer((com.pellavan.app.profile.databinding.DotersProfileOfferBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentDotersProfileIHeader(DotersProfileHeaderBinding FragmentDotersProfileIHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets a bit; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDotersProfileICoBrandCard(CoBrandCardDotersBinding FragmentDotersProfileICoBrandCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentDotersProfileIOffer(DotersProfileOfferBinding FragmentDotersProfileIOffer, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // sets a bit for the next pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a setter that runs in between can
        // have its newer value written now and again on the next pass.
        java.lang.String goToDotersText = mGoToDotersText;
        java.lang.String dotersTipsTitle = mDotersTipsTitle;
        java.lang.String deactivateAccount = mDeactivateAccount;
        java.lang.String levelBenefitsTitle = mLevelBenefitsTitle;
        // Each test ORs one text's bit with 0x80; for example 0x88 = 0x80 | 0x8 fires after either
        // invalidateAll or setGoToDotersText.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDotersProfileBGoToDoters, goToDotersText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDotersProfileTvDeactivateAccount, deactivateAccount);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentDotersProfileTvTipsTitle, dotersTipsTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, levelBenefitsTitle);
        }
        // The children are executed on every pass, whatever this binding's flags are, and header,
        // offer and co-brand card run in that order.
        executeBindingsOn(fragmentDotersProfileIHeader);
        executeBindingsOn(fragmentDotersProfileIOffer);
        executeBindingsOn(fragmentDotersProfileICoBrandCard);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): fragmentDotersProfileIHeader
        flag 1 (0x2L): fragmentDotersProfileICoBrandCard
        flag 2 (0x4L): fragmentDotersProfileIOffer
        flag 3 (0x8L): goToDotersText
        flag 4 (0x10L): dotersTipsTitle
        flag 5 (0x20L): deactivateAccount
        flag 6 (0x40L): levelBenefitsTitle
        flag 7 (0x80L): null
    flag mapping end*/
}
