/*
 * Concrete binding for documents_summary that tracks changes with a two-bit dirty mask:
 * setDocumentsSummary sets 0x1 and invalidateAll sets 0x2. The setter and invalidateAll only set
 * flags and call requestRebind. executeBindings later snapshots and clears the mask under the
 * lock, and pushes the stored summary into the text view when either bit is set. The constructor
 * collects the three views of the tree into a slot array, clears their binding tags and
 * invalidates everything so the first pass writes the text.
 */
package com.pellavan.app.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavan.app.profile.BR;
import com.pellavan.app.profile.R;

public class DocumentsSummaryBindingImpl extends DocumentsSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the check icon is found by id, at slot 2; the root (slot 0) and the text view (slot
        // 1) have no entry here and are placed by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_partner_iv_documents_check, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DocumentsSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DocumentsSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemPartnerTvDocuments.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write the current summary, which is null if the setter
        // was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, yet a pending 0x1 is not lost, because the write test
                // uses 0x3 and so fires for 0x2 alone.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a
        // non-String value makes the cast throw ClassCastException.
        if (BR.documentsSummary == variableId) {
            setDocumentsSummary((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDocumentsSummary(@Nullable String DocumentsSummary) {
        // The field itself is written outside the lock; only the flag update is synchronized.
        this.mDocumentsSummary = DocumentsSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.documentsSummary);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setter running during the pass sets
            // bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        java.lang.String documentsSummary = mDocumentsSummary;
        // 0x3 is the summary bit plus the invalidate bit; after construction the mask is 0x2, and
        // 0x2 & 0x3 = 2, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPartnerTvDocuments, documentsSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): documentsSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
