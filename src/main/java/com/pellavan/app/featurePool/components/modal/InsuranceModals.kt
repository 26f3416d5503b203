/*
 * Builds and shows the continue-without-insurance modal from four copy texts looked up by tag. The
 * caller's action is bound to the cancel button, labelled to travel without insurance. The confirm
 * button, labelled to choose insurance, gets no action.
 */
package com.pellavan.app.featurePool.components.modal

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.androidExtensions.safeShow
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.featurePool.components.modal.model.CustomModalParams
import kotlinx.coroutines.launch

//region Insurance
fun Fragment.showContinueWithoutInsuranceModal(
    copies: List<Copy>,
    action: () -> Unit
) {
    // Uses the view lifecycle scope, so the fragment must have a view when this is called; the
    // launched work is cancelled once that view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        val title = setCopyByTag(copies, "APP_LABEL_WITHOUT-INSURANCE-TITLE")
        val info = setCopyByTag(copies, "APP_LABEL_WITHOUT-INSURANCE-SUPPORT")
        val actionOk = setCopyByTag(copies, "APP_ACTION_CHOOSE-INSURANCE")
        val actionCancel = setCopyByTag(copies, "APP_ACTION_TRAVEL-WITHOUT-INSURANCE")

        val customModalParams = CustomModalParams(
            title = title,
            subtitle = info,
            confirmButtonText = actionOk,
            cancelButtonText = actionCancel,
            cancelButtonAction = action
        )

        // Inside launch, plain this is the coroutine scope, so the label picks the receiving
        // fragment.
        CustomModalFragment(customModalParams).safeShow(this@showContinueWithoutInsuranceModal)
    }
}
//endregion
