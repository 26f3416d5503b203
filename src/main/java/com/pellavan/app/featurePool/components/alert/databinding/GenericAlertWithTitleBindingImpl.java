/*
 * Binds three variables, an arrow drawable, a body string and a title string, onto an alert layout
 * with a title. A bit set records which variables changed, so a rebind only touches the views that
 * need it. Each setter stores its value, sets its own dirty bit, notifies listeners and requests a
 * rebind. executeBindings later reads and clears the bits under the object's lock, then pushes the
 * values into the arrow image and the body and title text views. A fourth bit, set by
 * invalidateAll, forces all three views to refresh, and that is how the first bind fills the
 * layout.
 */
package com.pellavan.app.featurePool.components.alert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pellavan.app.featurePool.components.alert.BR;
import com.pellavan.app.featurePool.components.alert.R;

public class GenericAlertWithTitleBindingImpl extends GenericAlertWithTitleBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found only by id fill slots 4 to 8 of the bindings array. Slots 0 to 3 hold the
        // root and the three views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.generic_alert_with_title_mcv_main_container, 4);
        sViewsWithIds.put(R.id.generic_alert_with_title_ll_sub_container, 5);
        sViewsWithIds.put(R.id.generic_alert_with_title_iv_title_icon, 6);
        sViewsWithIds.put(R.id.generic_alert_with_title_tv_html_body, 7);
        sViewsWithIds.put(R.id.generic_alert_with_title_tv_cta, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public GenericAlertWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root plus the eight child views handed to the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GenericAlertWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once they have been mapped. invalidateAll then sets
        // the all-views bit, so the first rebind fills the arrow, body and title.
        this.genericAlertWithTitleIvArrow.setTag(null);
        this.genericAlertWithTitleTvBody.setTag(null);
        this.genericAlertWithTitleTvTitle.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags rather than ORing them: 0x8 on its own makes every mask in
        // executeBindings match.
        synchronized(this) {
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

    /**
     * Returns false for any id other than arrow, body or title, telling the caller the variable
     * does not belong to this layout. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.arrow == variableId) {
            setArrow((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.body == variableId) {
            setBody((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArrow(@Nullable android.graphics.drawable.Drawable Arrow) {
        // The value is stored before its bit is set, so a rebind that runs after the flag changes
        // sees the new value. The arrow uses bit 0x1, the body 0x2 and the title 0x4.
        this.mArrow = Arrow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.arrow);
        super.requestRebind();
    }
    public void setBody(@Nullable java.lang.String Body) {
        this.mBody = Body;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.body);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed together under the lock. A setter racing with this method
        // either lands in this pass or leaves its bit set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable Arrow = mArrow;
        java.lang.String body = mBody;
        java.lang.String title = mTitle;
        // 0x9 is the arrow bit or the all-views bit. Example: after only setBody the flags are
        // 0x2, so 0x2 & 0x9 is 0 and the arrow is left alone, while 0x2 & 0xa updates the body.
        if ((dirtyFlags & 0x9L) != 0) {
            // without a bound drawable the up arrow is shown
            if (Arrow == null) {
                Arrow = AppCompatResources.getDrawable(genericAlertWithTitleIvArrow.getContext(),
                        com.pellavan.app.resources.R.drawable.ic_arrow_up);
            }
            ImageViewBindingAdapter.setImageDrawable(this.genericAlertWithTitleIvArrow, Arrow);
        }
        // 0xa joins body (0x2) and all-views (0x8). A null body is passed to the text adapter
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genericAlertWithTitleTvBody, body);
        }
        // 0xc joins title (0x4) and all-views (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genericAlertWithTitleTvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrow
        flag 1 (0x2L): body
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
