/*
 * Binds the information-not-found layout. mapBindings collects the guideline, the image and the
 * description text, and the constructor passes them with the root to the base class.
 * setDescription writes its text at once, so executeBindings stays empty.
 */
package com.pellavan.app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavan.app.profile.R;

/** Binding of layout_information_not_found: the section's image and its description text. */
public class LayoutInformationNotFoundBindingImpl extends LayoutInformationNotFoundBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the guideline, the image and the description, in the order the
        // constructor casts them. Slot 0 is the root view.
        sViewsWithIds.put(R.id.guideline3, 1);
        sViewsWithIds.put(R.id.info_not_found_iv_section, 2);
        sViewsWithIds.put(R.id.info_not_found_tv_section_description, 3);
    }

    public LayoutInformationNotFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutInformationNotFoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[1],
            (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3], (View) bindings[0]);
        // Clears the layout tag that mapBindings used to find the root. setRootTag then stores
        // this binding on the root in its place.
        layoutInformationNotFoundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDescription(@Nullable String description) {
        mDescription = description;
        // A null description leaves the text view empty.
        infoNotFoundTvSectionDescription.setText(description);
    }

    @Override public void invalidateAll() { requestRebind(); }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
