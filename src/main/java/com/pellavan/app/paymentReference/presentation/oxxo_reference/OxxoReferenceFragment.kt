/*
 * Shows one OXXO cash-payment reference page taken from a ReferencePageModel. newInstance packs
 * the model's fields into the fragment arguments under the shared ARG_KEY_ constants, and
 * onViewCreated reads the same keys back into the views, so both sides must stay in step.
 * Arguments, unlike constructor parameters, are kept by the framework when the fragment is
 * recreated.
 */
package com.pellavan.app.paymentReference.presentation.oxxo_reference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pellavan.app.paymentReference.databinding.FragmentOxxoReferenceBinding
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_COPY_LABEL_DATE
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_COPY_VIVA_NAME
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_CURRENCY
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_CURRENCY_SYMBOL
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_EXPIRATION_DATE
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_IMAGES_STORES
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_REFERENCE
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_TOTAL
import com.pellavan.app.paymentReference.presentation.model.ReferencePageModel
import com.pellavan.app.resources.presentation.ui_extensions.ImageScaleType
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl

/** The OXXO page of the cash payment reference: the store's logo, the reference, the amount and when to pay by. */
internal class OxxoReferenceFragment : Fragment() {

    /**
     * Inflated on first access, from onCreateView, and kept for the life of the fragment instance.
     */
    private val binding: FragmentOxxoReferenceBinding by lazy {
        FragmentOxxoReferenceBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments every view stays as laid out.
        arguments?.let {
            // Only the first store image is used; a missing or empty list passes a null url.
            binding.fragmentOxxoReferenceIvLogo.loadImageFromUrl(
                url = it.getStringArrayList(ARG_KEY_IMAGES_STORES)?.firstOrNull(),
                scaleType = ImageScaleType.FIT
            )
            binding.fragmentOxxoReferenceTvReference.text = it.getString(ARG_KEY_REFERENCE)
            // Values are shown as they were given, already formatted; a key that is missing or not
            // a string makes getString return null.
            binding.fragmentOxxoReferenceTvPrice.text = it.getString(ARG_KEY_TOTAL)
            binding.fragmentOxxoReferenceTvCurrency.text = it.getString(ARG_KEY_CURRENCY)
            binding.fragmentOxxoReferenceTvSimbol.text = it.getString(ARG_KEY_CURRENCY_SYMBOL)
            binding.fragmentOxxoReferenceTvLabelDate.text = it.getString(ARG_KEY_COPY_LABEL_DATE)
            binding.fragmentOxxoReferenceTvDate.text = it.getString(ARG_KEY_EXPIRATION_DATE)
            binding.fragmentOxxoReferenceTvViva.text = it.getString(ARG_KEY_COPY_VIVA_NAME)
        }
    }

    companion object {
        /**
         * The way to give the fragment its data; built with the constructor alone, it shows the
         * layout unfilled.
         */
        fun newInstance(referencePage: ReferencePageModel) = OxxoReferenceFragment().apply {
            // The images go in as the model's list and are read back with getStringArrayList, so
            // both sides must treat them as a list of strings.
            arguments = bundleOf(
                ARG_KEY_REFERENCE to referencePage.reference,
                ARG_KEY_TOTAL to referencePage.payableAmount,
                ARG_KEY_EXPIRATION_DATE to referencePage.expirationDate,
                ARG_KEY_IMAGES_STORES to referencePage.imagesStores,
                ARG_KEY_CURRENCY to referencePage.currency,
                ARG_KEY_CURRENCY_SYMBOL to referencePage.currencySymbol,
                ARG_KEY_COPY_LABEL_DATE to referencePage.copyLabelDate,
                ARG_KEY_COPY_VIVA_NAME to referencePage.copyVivaName,
            )
        }
    }
}
