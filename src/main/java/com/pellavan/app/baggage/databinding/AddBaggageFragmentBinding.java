/*
 * Binds the add-baggage screen's layout: a linear-layout root with an add button and its
 * container, a switch with its label and the constraint layout around them, a recycler view, and
 * included toolbar and progress-indicator layouts. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by ID and either returns a binding holding all of them
 * or throws an exception naming the first view it could not find.
 */
package com.pellavan.app.baggage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.pellavan.app.baggage.R;
import com.pellavan.app.resources.databinding.MaterialToolbarBinding;
import com.pellavan.app.resources.databinding.ProgressIndicatorBinding;

public final class AddBaggageFragmentBinding implements ViewBinding {
    public final MaterialButton addBaggageFragmentBtnAdd;
    public final ConstraintLayout addBaggageFragmentClSwitch;
    public final LinearLayout addBaggageFragmentLlBtn;
    /**
     * Included layouts are exposed as their own binding objects, so their inner views are reached
     * through this field and not as direct views of this screen.
     */
    public final ProgressIndicatorBinding addBaggageFragmentProgressIndicator;
    public final RecyclerView addBaggageFragmentRv;
    public final SwitchCompat addBaggageFragmentSwitch;
    public final MaterialToolbarBinding addBaggageFragmentToolbar;
    public final TextView addBaggageFragmentTvLabelSwitch;
    private final LinearLayout rootView;

    private AddBaggageFragmentBinding(LinearLayout rootView, MaterialButton addBaggageFragmentBtnAdd, ConstraintLayout addBaggageFragmentClSwitch, LinearLayout addBaggageFragmentLlBtn, ProgressIndicatorBinding addBaggageFragmentProgressIndicator, RecyclerView addBaggageFragmentRv, SwitchCompat addBaggageFragmentSwitch, MaterialToolbarBinding addBaggageFragmentToolbar, TextView addBaggageFragmentTvLabelSwitch) {
        this.rootView = rootView;
        this.addBaggageFragmentBtnAdd = addBaggageFragmentBtnAdd;
        this.addBaggageFragmentClSwitch = addBaggageFragmentClSwitch;
        this.addBaggageFragmentLlBtn = addBaggageFragmentLlBtn;
        this.addBaggageFragmentProgressIndicator = addBaggageFragmentProgressIndicator;
        this.addBaggageFragmentRv = addBaggageFragmentRv;
        this.addBaggageFragmentSwitch = addBaggageFragmentSwitch;
        this.addBaggageFragmentToolbar = addBaggageFragmentToolbar;
        this.addBaggageFragmentTvLabelSwitch = addBaggageFragmentTvLabelSwitch;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AddBaggageFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddBaggageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A parent, when given, only supplies layout parameters here; attaching happens in the
        // next step, so bind sees this layout's root and not the parent.
        View root = inflater.inflate(R.layout.add_baggage_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddBaggageFragmentBinding bind(View rootView) {
        // These hold the raw roots of the included layouts; they are assigned only inside the
        // conditions below, so they are declared ahead of them.
        View progressIndicatorView;
        View toolbarView;
        // id is reassigned before every lookup, so when a lookup returns null it still holds that
        // view's ID for the shared throw at the end; for example, a missing switch leaves id set
        // to add_baggage_fragment_switch.
        int id = R.id.add_baggage_fragment_btn_add;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (materialButton != null) {
            id = R.id.add_baggage_fragment_cl_switch;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                id = R.id.add_baggage_fragment_ll_btn;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                // The progress indicator's ID is assigned inside the condition and looked up only
                // after the linear layout was found, so a missing linear layout still reports its
                // own ID.
                if (linearLayout != null && (progressIndicatorView = ViewBindings.findChildViewById(rootView, (id = R.id.add_baggage_fragment_progress_indicator))) != null) {
                    // The included root is handed to the library binding's own bind, which
                    // resolves the views inside it.
                    ProgressIndicatorBinding progressIndicatorBinding = ProgressIndicatorBinding.bind(progressIndicatorView);
                    id = R.id.add_baggage_fragment_rv;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.add_baggage_fragment_switch;
                        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                        if (switchCompat != null && (toolbarView = ViewBindings.findChildViewById(rootView, (id = R.id.add_baggage_fragment_toolbar))) != null) {
                            MaterialToolbarBinding materialToolbarBinding = MaterialToolbarBinding.bind(toolbarView);
                            id = R.id.add_baggage_fragment_tv_label_switch;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                return new AddBaggageFragmentBinding((LinearLayout) rootView, materialButton, constraintLayout, linearLayout, progressIndicatorBinding, recyclerView, switchCompat, materialToolbarBinding, textView);
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check above falls through to this single throw; no branch returns
        // early on failure.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
