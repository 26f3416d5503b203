package com.pellavan.app.cart.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseFragment
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.cart.R
import com.pellavan.app.cart.databinding.PriceCartBinding
import com.pellavan.app.cart.presentation.adapter.CartFlightsAdapter
import com.pellavan.app.cart.presentation.adapter.ChargesByFlightAdapter
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The shopping cart, opened by the cart deep link from the funnel's footers: the basket's flights
 * with their charge groups, the extras and other charges, taxes and discounts, the airport fee
 * (TUA) when it is still to pay, and the basket total. It reads the booking the funnel loaded,
 * asks for the basket again, and loads the stations and the CMS services that name the charges.
 */
class ShoppingCartFragment : BaseFragment() {

    private val shoppingCartViewModel: ShoppingCartViewModel by viewModel()
    private lateinit var root: View

    override val tagsForCopies: Array<String> = arrayOf(
        "APP_LABEL_VIEW-CART",
        "GLOBAL_LABEL_TOTAL",
        "GLOBAL_LABEL_INCLUDED",
        "GLOBAL_LABEL_NON-STOP",
        "GLOBAL_LABEL_CONNECTION",
        "GLOBAL_LABEL_TAXES",
        "GLOBAL_LABEL_DISCCOUNT",
        "APP_LABEL_TUA",
    )

    override fun getViewModel(): BaseViewModel = shoppingCartViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKING_CART_SUMMARY
    override fun getClassName(): String = getSimpleName()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.fragment_shopping_cart, container, false)
        return root
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        shoppingCartViewModel.copies = textResources.copies
        root.findViewById<View>(R.id.fragment_shopping_cart_iv_close)!!.setOnSafeClickListener { findNavController().popBackStack() }
        // Stations name the flights and the CMS services name the charges: both are loaded first,
        // then the basket is asked for again, so the cart shows it as it is now (extras added since).
        shoppingCartViewModel.getStationsAsLiveData().observe(viewLifecycleOwner) { stations ->
            if (stations is Status.Loading) return@observe
            shoppingCartViewModel.getServicesAsLiveData().observe(viewLifecycleOwner) { services ->
                if (services is Status.Loading) return@observe
                shoppingCartViewModel.getBasketAsLiveData(shoppingCartViewModel.delegateBasketId).observe(viewLifecycleOwner) { basket ->
                    if (basket !is Status.Loading) setUpCart()
                }
            }
        }
    }

    private fun setUpCart() = with(shoppingCartViewModel) {
        root.findViewById<TextView>(R.id.fragment_shopping_cart_tv_title)!!.text = copies.setCopyByTag("APP_LABEL_VIEW-CART")
        root.findViewById<RecyclerView>(R.id.fragment_shopping_cart_rv_flights)!!.adapter =
            CartFlightsAdapter(getFlightsCharges(isViewDetails))
        root.findViewById<RecyclerView>(R.id.fragment_shopping_cart_rv_additional)!!.adapter =
            ChargesByFlightAdapter(getAdditionalCharges() + getOtherAdditionalCharges())
        val footer = root.findViewById<LinearLayout>(R.id.fragment_shopping_cart_ll_footer_charges)!!
        footer.removeAllViews()
        getFooterCharges(copies.setCopyByTag("GLOBAL_LABEL_TAXES"), copies.setCopyByTag("GLOBAL_LABEL_DISCCOUNT")).forEach { row ->
            val rowView = layoutInflater.inflate(R.layout.item_cart_summary_row, footer, false)
            rowView.findViewById<TextView>(R.id.item_cart_summary_row_tv_label)!!.text = row.leftText.text
            rowView.findViewById<TextView>(R.id.item_cart_summary_row_tv_amount)!!.text = row.rightText.text
            footer.addView(rowView)
        }
        // The airport fee is shown apart only while the journeys owe it apart and the basket does not hold it yet.
        root.findViewById<TextView>(R.id.fragment_shopping_cart_tv_tua)!!.apply {
            visibility = if (isTuaAddedInTheBasket() || !hasTuaToPay()) View.GONE else View.VISIBLE
            text = "${copies.setCopyByTag("APP_LABEL_TUA")} $tuaPrice"
        }
        root.findViewById<TextView>(R.id.fragment_shopping_cart_tv_total_label)!!.text = copies.setCopyByTag("GLOBAL_LABEL_TOTAL")
        PriceCartBinding.bind(root.findViewById<View>(R.id.fragment_shopping_cart_i_price)!!).apply {
            priceCartTvCurrencySymbol.text = currencySymbol
            priceCartTvAmount.text = getTotalAmountMoneyFormat()
            priceCartTvCurrency.text = currency
        }
    }
}
