/*
 * Builds and shows a Material alert from MaterialDialogParams, setting only the parts whose
 * resolved value is non-null, and returns the dialog already shown.
 */
package com.pellavan.app.androidExtensions

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.pellavan.app.androidExtensions.model.MaterialDialogParams

/** Shows [params] as a Material alert; the positive button runs its action after closing. */
fun Fragment.showMaterialDialog(params: MaterialDialogParams): AlertDialog =
    MaterialAlertDialogBuilder(requireContext()).apply {
        params.dialogTitle?.let { setTitle(it) }
        params.dialogMessage?.let { setMessage(it) }
        params.iconResourceId?.let { setIcon(it) }
        // An onPositive with no positive text gets no button and never runs.
        params.positive?.let { setPositiveButton(it) { _, _ -> params.onPositive?.invoke() } }
        // The negative and neutral buttons only close the dialog, since their listeners are null.
        params.negative?.let { setNegativeButton(it, null) }
        params.neutralButtonText?.let { setNeutralButton(it, null) }
    }.show()
