/*
 * Draws the pill directly, without generated binding expressions: each typed setter stores its
 * value and calls show, which rebuilds both texts from the current fields. The constructor maps
 * the views, swaps the root's layout tag for this binding, and draws once with every input null.
 */
package com.pellavan.app.doters.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pellavan.app.account.domain.entity.fetchAccountInfo.Affiliation;
import com.pellavan.app.account.domain.entity.fetchAccountInfo.Fund;
import com.pellavan.app.contentful.domain.entity.Copy;
import com.pellavan.app.contentful.presentation.extension.Copy_ExtensionKt;
import com.pellavan.app.doters.R;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/** Binding of item_doters_pill: points from the Doters fund, the member number when it may be shown. */
public class ItemDotersPillBindingImpl extends ItemDotersPillBinding {

    /**
     * Slots in the bindings array built by mapBindings; slot 0 is the LinearLayout root, so the
     * array has 4 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_doters_pill_iv_description, 1);
        sViewsWithIds.put(R.id.item_doters_pill_tv_points, 2);
        sViewsWithIds.put(R.id.item_doters_pill_tv_member_number, 3);
    }

    public ItemDotersPillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemDotersPillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[0],
            (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3]);
        // Clears the layout tag the mapper matched on; setRootTag then records this binding on the
        // root.
        dotersContainer.setTag(null);
        setRootTag(root);
        // With every input null, the first draw shows the literal "Doters" and hides the member
        // number.
        invalidateAll();
    }

    /**
     * Setters run show synchronously and change views, so call them on the main thread.
     */
    @Override public void setAcceptedTerms(@Nullable Boolean acceptedTerms) { mAcceptedTerms = acceptedTerms; show(); }
    @Override public void setAffiliation(@Nullable Affiliation affiliation) { mAffiliation = affiliation; show(); }
    @Override public void setFund(@Nullable Fund fund) { mFund = fund; show(); }
    @Override public void setMemberNumber(@Nullable String memberNumber) { mMemberNumber = memberNumber; show(); }
    @Override public void setShowMemberNumber(@Nullable Boolean showMemberNumber) { mShowMemberNumber = showMemberNumber; show(); }
    @Override public void setCopies(@Nullable List<Copy> copies) { mCopies = copies; show(); }

    private void show() {
        // A null fund and a null total both leave the points out.
        Double points = mFund == null ? null : mFund.getTotalAmount();
        String label = mCopies == null ? "Doters" : Copy_ExtensionKt.setCopyByTag(mCopies, "BOOKER_LABEL_DOTER-POINTS");
        // Points use US grouping: a total of 1250.0 prints "1,250" before the label, giving "1,250
        // Doters" while copies are null.
        itemDotersPillTvPoints.setText(points == null ? label
            : NumberFormat.getNumberInstance(Locale.US).format(points) + " " + label);
        // A null show flag counts as false; without a true flag and a set number, the text is
        // cleared and the view is GONE.
        boolean showNumber = Boolean.TRUE.equals(mShowMemberNumber) && mMemberNumber != null;
        itemDotersPillTvMemberNumber.setText(showNumber ? mMemberNumber : "");
        itemDotersPillTvMemberNumber.setVisibility(showNumber ? View.VISIBLE : View.GONE);
    }

    @Override public void invalidateAll() { show(); requestRebind(); }
    /**
     * Nothing is deferred: setVariable accepts no variable id and executeBindings draws nothing,
     * so only the typed setters change the pill.
     */
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int variableId, @Nullable Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
