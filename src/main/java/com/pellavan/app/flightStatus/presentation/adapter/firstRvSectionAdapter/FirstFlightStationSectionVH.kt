/*
 * Binds one station row: airport name, country and code, an optional support-text block, and a
 * chip showing the travel type. The chip only appears when the station is a Destination; its
 * colour and label come from the travel type, with labels looked up in the copies list by tag.
 * from inflates the row layout for the adapter's onCreateViewHolder.
 */
package com.pellavan.app.flightStatus.presentation.adapter.firstRvSectionAdapter

import com.pellavan.app.shared.resources.domain.entity.Destination

import com.pellavan.app.flightStatus.presentation.common.fullName

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.androidExtensions.view.gone
import com.pellavan.app.androidExtensions.view.visible
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.enumerations.presentation.TravelType
import com.pellavan.app.navigation.databinding.ItemStationAirportBinding
import com.pellavan.app.resources.R
import com.pellavan.app.shared.resources.domain.entity.BaseStation

class FirstFlightStationSectionVH(val binding: ItemStationAirportBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BaseStation, copies: List<Copy>) {
        // When contentfulStation is null these texts are set to null and show empty.
        binding.itemStationAirportTvAirport.text = item.contentfulStation?.fullName
        binding.itemStationAirportTvCountry.text = item.contentfulStation?.countryName
        binding.itemStationAirportTvCode.text = item.contentfulStation?.code
        setUpStatusChip(item, copies)

        val supportText = item.contentfulStation?.supportText
        // Both branches set visibility because holders are recycled; a row without support text
        // must hide a block shown for an earlier station.
        if (!supportText.isNullOrEmpty()) {
            binding.itemStationInclude.root.visible()
            binding.itemStationInclude.itemSupportTextTv.text = supportText
        } else {
            binding.itemStationInclude.root.gone()
        }
    }

    private fun setUpStatusChip(item: BaseStation, copies: List<Copy>) {
        binding.itemStationAirportChip.also { chip ->
            val travelType = (item as? Destination)?.travelType ?: run {
                chip.gone()
                return
            }
            chip.visible()

            when (travelType) {
                TravelType.CONNECTING -> {
                    with(chip) {
                        setChipBackgroundColorResource(R.color.atlantis_light)
                        text = copies.setCopyByTag("GLOBAL_LABEL_CONNECTION")
                    }
                }

                TravelType.NON_STOP -> {
                    with(chip) {
                        setChipBackgroundColorResource(R.color.kaitoke_green)
                        text = copies.setCopyByTag("GLOBAL_LABEL_NON-STOP")
                    }
                }

                // DIRECT is shown exactly like NON_STOP, with the same colour and label tag.
                TravelType.DIRECT -> {
                    with(chip) {
                        setChipBackgroundColorResource(R.color.kaitoke_green)
                        text = copies.setCopyByTag("GLOBAL_LABEL_NON-STOP")
                    }
                }

                else -> {
                    with(chip) {
                        setChipBackgroundColorResource(R.color.kaitoke_green)
                        // Any other travel type shows travelType.toString() as its text instead of
                        // a looked-up copy.
                        text = travelType.toString()
                    }
                }
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): FirstFlightStationSectionVH {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = ItemStationAirportBinding.inflate(layoutInflater, parent, false)
            return FirstFlightStationSectionVH(binding)
        }
    }
}
