/*
 * Shows and hides one full-screen, non-cancelable progress dialog, held in a single slot shared by
 * every caller. The Fragment overloads get their context through requireContext, which throws if
 * the fragment is detached, and then pass it to the Context versions. A null context makes either
 * call do nothing.
 */
package com.pellavan.app.resources.presentation.progressWithBlocker

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.pellavan.app.resources.R
import com.pellavan.app.resources.databinding.ProgressIndicatorWithBlockerBinding

object ProgressWithBlocker {
    private var dialog: Dialog? = null

    fun showProgressDialog(fragment: Fragment) {
        val context = fragment.requireContext()
        showProgressDialog(context)
    }

    fun showProgressDialog(context: Context?) {
        context?.let {
            val binding = ProgressIndicatorWithBlockerBinding.inflate(LayoutInflater.from(context))

            // A visible dialog is dismissed before the slot is overwritten, so it doesn't stay on
            // screen with no reference left to close it.
            dialog?.takeIf { d -> d.isShowing }?.dismiss()
            dialog = Dialog(context, R.style.Theme_PellaVan_FullDialog).apply {
                setContentView(binding.root)
                setCancelable(false)
                show()
            }
        }
    }

    fun hideProgressDialog(fragment: Fragment) {
        val context = fragment.requireContext()
        hideProgressDialog(context)
    }

    fun hideProgressDialog(context: Context?) {
        context?.run {
            // The slot is cleared only after an actual dismiss; a dialog that is no longer showing
            // stays referenced.
            dialog?.takeIf { it.isShowing }?.let {
                it.dismiss()
                dialog = null
            }
        }
    }
}
