package com.pellavan.app.bookingPayment.presentation.main.adapter.bookingDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.bookingPayment.databinding.ItemBookingSectionDetailBinding

/** One row of the payment screen's booking details: its title, a short description and what a tap opens. */
data class BookingDetailItem(val title: String, val description: String, val action: () -> Unit)

/** The payment screen's booking details (passengers, ...); a tap opens that part's summary. */
class BookingDetailsAdapter(private val items: List<BookingDetailItem>) :
    RecyclerView.Adapter<BookingDetailsAdapter.Holder>() {

    class Holder(val item: ItemBookingSectionDetailBinding) : RecyclerView.ViewHolder(item.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemBookingSectionDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.item) {
        val row = items[position]
        itemBookingSectionDetailTvTitle.text = row.title
        itemBookingSectionDetailTvDescription.text = row.description
        itemBookingSectionDetailClBaggage.gone()
        root.setOnSafeClickListener { row.action() }
    }
}
