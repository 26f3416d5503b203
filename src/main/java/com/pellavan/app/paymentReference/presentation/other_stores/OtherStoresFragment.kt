/*
 * Shows one payment reference page. newInstance packs a ReferencePageModel into the fragment's
 * arguments under the shared keys. Once the view exists, setUpData reads those same keys back into
 * the bound text and image views. The store image URLs go to a list adapter. The view binding is
 * inflated lazily on its first access from onCreateView.
 */
package com.pellavan.app.paymentReference.presentation.other_stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.pellavan.app.paymentReference.databinding.FragmentOtherStoresBinding
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_BAR_CODE_URL
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_COPY_LABEL_DATE
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_CURRENCY
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_CURRENCY_SYMBOL
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_EXPIRATION_DATE
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_IMAGES_STORES
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_REFERENCE
import com.pellavan.app.paymentReference.presentation.common.ARG_KEY_TOTAL
import com.pellavan.app.paymentReference.presentation.model.ReferencePageModel
import com.pellavan.app.resources.presentation.adapter.url_images_adapter.UrlImagesAdapter
import com.pellavan.app.resources.presentation.ui_extensions.ImageScaleType
import com.pellavan.app.resources.presentation.binding_adapter.loadImageFromUrl

internal class OtherStoresFragment : Fragment() {

    /**
     * Created on first access with the fragment's own layoutInflater rather than the inflater
     * passed to onCreateView, then kept for the lifetime of this fragment instance.
     */
    private val binding: FragmentOtherStoresBinding by lazy {
        FragmentOtherStoresBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpData()
    }

    private fun setUpData() {
        // With no arguments nothing is bound, and the views stay as the layout inflates them. A
        // missing key makes getString return null, which leaves that text empty.
        arguments?.let {
            // barCodeUrl is null when the model kept its default, and that null goes straight to
            // loadImageFromUrl.
            binding.fragmentOtherStoresIvBarcode.loadImageFromUrl(
                url = it.getString(ARG_KEY_BAR_CODE_URL),
                scaleType = ImageScaleType.FIT
            )
            binding.fragmentOtherStoresTvReference.text = it.getString(ARG_KEY_REFERENCE)
            binding.fragmentOtherStoresTvPrice.text = it.getString(ARG_KEY_TOTAL)
            binding.fragmentOtherStoresTvCurrency.text = it.getString(ARG_KEY_CURRENCY)
            binding.fragmentOtherStoresTvSimbol.text = it.getString(ARG_KEY_CURRENCY_SYMBOL)
            binding.fragmentOtherStoresTvLabelDate.text = it.getString(ARG_KEY_COPY_LABEL_DATE)
            binding.fragmentOtherStoresTvDate.text = it.getString(ARG_KEY_EXPIRATION_DATE)
            // Builds a new adapter on each call and gives it the stored URL list. submitList
            // receives null if the key is absent.
            binding.fragmentOtherStoresRvStores.adapter = UrlImagesAdapter().apply {
                submitList(it.getStringArrayList(ARG_KEY_IMAGES_STORES))
            }
        }
    }

    companion object {
        fun newInstance(
            referencePage: ReferencePageModel
        ) = OtherStoresFragment().apply {
            // Writes eight keys, and setUpData reads each of them back. Adding a field means
            // adding its key on both sides.
            arguments = bundleOf(
                ARG_KEY_BAR_CODE_URL to referencePage.barCodeUrl,
                ARG_KEY_REFERENCE to referencePage.reference,
                ARG_KEY_TOTAL to referencePage.payableAmount,
                ARG_KEY_EXPIRATION_DATE to referencePage.expirationDate,
                ARG_KEY_IMAGES_STORES to referencePage.imagesStores,
                ARG_KEY_CURRENCY to referencePage.currency,
                ARG_KEY_CURRENCY_SYMBOL to referencePage.currencySymbol,
                ARG_KEY_COPY_LABEL_DATE to referencePage.copyLabelDate,
            )
        }
    }
}
