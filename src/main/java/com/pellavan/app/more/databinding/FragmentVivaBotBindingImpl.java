/*
 * Implements the fragment_viva_bot binding by tracking which variables changed in a bit mask and
 * writing only those to the views at the next binding pass. Setters store a value, set its bit and
 * request a rebind. executeBindings later snapshots and clears the mask, pushes title into a
 * TextView and buttonText into the button, then lets the included toolbar binding run its own
 * pass. invalidateAll and hasPendingBindings carry the same mask logic down into the toolbar
 * binding, and a whole-object change reported by the toolbar sets bit 0x1.
 */
package com.pellavan.app.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavan.app.more.BR;
import com.pellavan.app.more.R;

public class FragmentVivaBotBindingImpl extends FragmentVivaBotBinding {

    /**
     * Describes the included header: it sits under view index 0, is stored at binding index 3, and
     * is inflated from the resources module's header layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the image and description view IDs to binding slots 4 and 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header_title_subtitle_horizontal"},
            new int[] {3},
            new int[] {com.pellavan.app.resources.R.layout.header_title_subtitle_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_viva_bot_iv_image, 4);
        sViewsWithIds.put(R.id.fragment_viva_bot_tv_description, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentVivaBotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 to 5, which the private constructor then
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVivaBotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the button, 3 the included toolbar, 4 the image and 5 the description. The 1
        // is the count of watched local fields, which is the toolbar under local ID 0.
        super(bindingComponent, root, 1
            , (com.pellavan.app.resources.databinding.HeaderTitleSubtitleHorizontalBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.fragmentVivaBotIToolbar);
        this.fragmentVivaBotMbBeginChat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass writes the initial null title and
        // button text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 on its own is matched by both masks in
                // executeBindings, so every text binding reruns.
                mDirtyFlags = 0x8L;
        }
        fragmentVivaBotIToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, since executeBindings
        // runs it.
        if (fragmentVivaBotIToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs leave variableSet false, so the caller can tell the variable was not taken.
        // A value that is not a String throws ClassCastException.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.buttonText == variableId) {
            setButtonText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 selects the title binding. The value is stored before the bit is set, so the
            // pass that sees the bit reads the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            // Bit 0x4 selects the button text binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonText);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar binding uses the same lifecycle owner.
        fragmentVivaBotIToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentVivaBotIToolbar((com.pellavan.app.resources.databinding.HeaderTitleSubtitleHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentVivaBotIToolbar(com.pellavan.app.resources.databinding.HeaderTitleSubtitleHorizontalBinding FragmentVivaBotIToolbar, int fieldId) {
        // Only a whole-object change from the toolbar marks bit 0x1; other field IDs are reported
        // as not handled.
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
        // Copies and clears the mask under the lock. A setter that runs after this sets a new bit,
        // which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String buttonText = mButtonText;

        // 0xc matches buttonText (0x4) or the invalidate bit (0x8). For example, after setTitle
        // alone the mask is 0x2, so this test fails, and only the title branch below runs because
        // 0x2 & 0xa is 0x2.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentVivaBotMbBeginChat, buttonText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(fragmentVivaBotIToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentVivaBotIToolbar
        flag 1 (0x2L): title
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): null
    flag mapping end*/
}
