/*
 * Shows the values passed in the arguments and answers the screen below through that screen's
 * saved state. Confirm and cancel both write an answer and dismiss the sheet; closing it any other
 * way writes nothing.
 */
package com.pellavan.app.profile.presentation.personal_information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pellavan.app.R

/**
 * Asks to confirm a change of name or birth date (the account allows it once): shows the new
 * values; confirming reports true under DATA_CONFIRMATION_KEY to the personal information screen.
 */
class DataConfirmationFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(com.pellavan.app.profile.R.layout.fragment_data_confirmation, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no Bundle was passed. A missing key shows as empty text;
        // for example, only firstName "Ana" gives "Ana " with a trailing space.
        val args = requireArguments()
        view.requireViewById<TextView>(R.id.data_confirmation_tv_name).text =
            "${args.getString("firstName").orEmpty()} ${args.getString("lastName").orEmpty()}"
        view.requireViewById<TextView>(R.id.data_confirmation_tv_birthday).text = args.getString("birthday").orEmpty()
        view.requireViewById<View>(R.id.data_confirmation_btn_confirm).setOnClickListener { close(true) }
        view.requireViewById<View>(R.id.data_confirmation_tv_cancel).setOnClickListener { close(false) }
    }

    private fun close(confirmed: Boolean) {
        // The answer goes to the previous back stack entry. With no previous entry nothing is
        // written, but the sheet still closes.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("DATA_CONFIRMATION_KEY", confirmed)
        dismiss()
    }
}
