/*
 * Concrete binding for the guest fee alert layout. It maps the views into an array, keeps a bit
 * set of changed values, and on each rebind copies only the changed title, login text and body
 * into their text views. Each setter stores its value, sets its dirty bit, notifies observers and
 * requests a rebind; executeBindings then takes and clears the bits under the object's lock. Bit 3
 * means refresh all, and the constructor's invalidateAll sets it so the first pass fills every
 * view.
 */
package com.pellavan.app.resources.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.pellavan.app.resources.BR;
import com.pellavan.app.resources.R;

public class GuestFeeAlertBindingImpl extends GuestFeeAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no bound expression, mapped to their slots in the bindings
        // array: icon 4, login row 5, arrow 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_fee_alert_iv_icon, 4);
        sViewsWithIds.put(R.id.guest_fee_alert_ll_login, 5);
        sViewsWithIds.put(R.id.guest_fee_alert_iv_arrow, 6);
    }
    // views
    @NonNull
    private final TextView mboundView3;

    public GuestFeeAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: slots 0 to 3 hold the card, title, body and login
        // text views, and slots 4 to 6 hold the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuestFeeAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.guestFeeAlertMcvMainContainer.setTag(null);
        this.guestFeeAlertTvBody.setTag(null);
        this.guestFeeAlertTvTitle.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing replaces any pending bits with only the refresh-all
                // bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable IDs return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.loginText == variableId) {
            setLoginText((String) variable);
        }
        else if (BR.body == variableId) {
            setBody((SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setLoginText(@Nullable String LoginText) {
        this.mLoginText = LoginText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loginText);
        super.requestRebind();
    }
    public void setBody(@Nullable SpannableString Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during binding sets a new bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String loginText = mLoginText;
        SpannableString body = mBody;

        // Each mask pairs one value's bit with bit 3: 0xc is body 0x4 plus 0x8, 0x9 is title, 0xa
        // is login text. For example, after only setTitle the flags are 0x1, so only the title
        // view is written.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.guestFeeAlertTvBody, body);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.guestFeeAlertTvTitle, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, loginText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): loginText
        flag 2 (0x4L): body
        flag 3 (0x8L): null
    flag mapping end*/
}
