/*
 * Binds the section header layout. mapBindings finds both icons by id and the title by its binding
 * tag, and the constructor hands all three to the base class. setTitle writes the title at once,
 * so executeBindings stays empty.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavan.app.profile.R;

/** Binding of travel_documents_header: its title text (the view tagged binding_3). */
public class TravelDocumentsHeaderBindingImpl extends TravelDocumentsHeaderBinding {

    /**
     * Only the two icons are looked up by id, into slots 1 and 2. Slot 3 is filled by mapBindings
     * from the title's binding tag, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.travel_documents_header_iv_icon, 1);
        sViewsWithIds.put(R.id.travel_documents_header_iv_plus_icon, 2);
    }

    public TravelDocumentsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TravelDocumentsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
            (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        mTitle = title;
        travelDocumentsHeaderTvTitle.setText(title);
    }

    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
