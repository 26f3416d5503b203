/*
 * Wraps the code-verification layout, whose root is a FrameLayout and which exposes no child
 * views, as a ViewBinding; both inflate paths end in bind, which only checks the root for null and
 * casts it.
 */
package com.pellavan.app.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.pellavan.app.authentication.R;

public final class CodeVerificationFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    private CodeVerificationFragmentBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CodeVerificationFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CodeVerificationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so parent supplies only layout parameters; with
        // attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.code_verification_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CodeVerificationFragmentBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a FrameLayout fails this cast with ClassCastException.
        return new CodeVerificationFragmentBinding((FrameLayout) rootView);
    }
}
