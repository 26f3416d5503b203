/*
 * Shows a modal dialog described entirely by the CustomModalParams given to the constructor.
 * onCreateView inflates the binding once, and dismisses the dialog when there are no params or a
 * binding already exists. onViewCreated then runs view setup, click handlers, cancelability and
 * the optional animation on that binding. Each button dismisses the dialog before invoking its
 * matching callback from the params, and a null callback is simply skipped.
 */
package com.pellavan.app.featurePool.components.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.invisible
import com.pellavan.app.androidExtensions.view.setBackgroundColorRes
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.extension.orFalse
import com.pellavan.app.extension.orZero
import com.pellavan.app.featurePool.components.alert.databinding.FragmentTravelWarningBinding
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams
import com.pellavan.app.resources.R

class CustomModalFragment(
    private val customModalParams: CustomModalParams? = null
) : DialogFragment() {
    /**
     * Set only in onCreateView; every setup method goes through it and does nothing while it is
     * null.
     */
    private var binding: FragmentTravelWarningBinding? = null

    override fun getTheme(): Int {
        return R.style.Theme_PellaVan_TravelWarning
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without params (e.g. after recreation) there is nothing to show
        return if (customModalParams != null && binding == null) {
            binding = FragmentTravelWarningBinding.inflate(layoutInflater)
            binding?.root
        } else {
            // Returning a null view means onViewCreated is not called, so none of the setup below
            // runs.
            dismiss()
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpActions()
        setUpCancelable()
        setUpAnim()
    }

    private fun setUpActions() {
        binding?.let {
            with(it) {
                // Both accept buttons share the confirm callback; setUpView leaves exactly one of
                // them visible.
                fragmentTravelWarningButtonAccept.setOnSafeClickListener {
                    // The dialog is dismissed first, so the callback runs after dismissal has been
                    // requested.
                    dismiss()
                    customModalParams?.confirmButtonAction?.invoke()
                }
                fragmentTravelWarningOutlinedGreenButtonAccept.setOnSafeClickListener {
                    dismiss()
                    customModalParams?.confirmButtonAction?.invoke()
                }
                fragmentTravelWarningTvCancel.setOnSafeClickListener {
                    dismiss()
                    customModalParams?.cancelButtonAction?.invoke()
                }
                fragmentTravelWarningIvClose.setOnSafeClickListener {
                    dismiss()
                    customModalParams?.closeButtonAction?.invoke()
                }
            }
        }
    }

    private fun setUpView() {
        binding?.let {
            with(it) {
                customModalParams?.let { params ->
                    if (params.showOutlinedGreenButton.orFalse()) {
                        fragmentTravelWarningButtonAccept.gone()
                        fragmentTravelWarningOutlinedGreenButtonAccept.visible()
                    } else {
                        fragmentTravelWarningButtonAccept.visible()
                        fragmentTravelWarningOutlinedGreenButtonAccept.gone()
                    }
                    title = params.title
                    // Subtitle and cancel text make their views visible only when present; when
                    // absent, those views keep their inflated state.
                    params.subtitle?.let {
                        fragmentTravelWarningTvSubtitle.visible()
                        fragmentTravelWarningTvSubtitle.text = it
                    }
                    confirmText = params.confirmButtonText
                    // The colour is applied only to the filled accept button, not to the outlined
                    // one.
                    params.confirmButtonColor?.let {
                        fragmentTravelWarningButtonAccept.setBackgroundColorRes(it)
                    }
                    params.cancelButtonText?.let {
                        fragmentTravelWarningTvCancel.visible()
                        cancelText = it
                    }
                    if (params.hideCloseButton) {
                        fragmentTravelWarningIvClose.invisible()
                    }
                }
            }
        }
    }

    private fun setUpCancelable() {
        // Only a false cancelable turns cancelation off; true leaves the dialog's default.
        customModalParams?.let { params ->
            if (!params.cancelable) dialog?.setCancelable(false)
        }
    }

    private fun setUpAnim() {
        customModalParams?.let {
            // -1 means no animation; any other value is loaded and the animation view is shown.
            if (it.lottieAnimRes != -1) {
                binding?.let {
                    // The animation view is nullable in the binding, so this step does nothing
                    // where the layout lacks it.
                    it.fragmentTravelWarningLavAnim?.apply {
                        setAnimation(customModalParams.lottieAnimRes.orZero())
                        visible()
                    }
                }
            }
        }
    }
}
