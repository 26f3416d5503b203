/*
 * Turns a list of stations into item_airport rows showing code, airport name and country, and
 * hands the tapped row's station to a callback. The companion's matching filter is what both
 * pickers apply to the search text before building a new adapter.
 */
package com.pellavan.app.booking.presentation.stations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.booking.databinding.ItemAirportBinding
import com.pellavan.app.shared.resources.domain.entity.BaseStation

/** The stations of a picker (item_airport): code, airport and country; a tap chooses the station. */
class AirportsAdapter(
    private val stations: List<BaseStation>,
    private val onStationSelected: (BaseStation) -> Unit
) : RecyclerView.Adapter<AirportsAdapter.AirportViewHolder>() {

    class AirportViewHolder(val binding: ItemAirportBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AirportViewHolder(ItemAirportBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = stations.size

    override fun onBindViewHolder(holder: AirportViewHolder, position: Int) {
        val station = stations[position]
        with(holder.binding) {
            itemAirportTvCode.text = station.contentfulStation?.code
            // The airport name falls back to the station name when it is null.
            itemAirportTvAirport.text = station.contentfulStation?.airportName ?: station.contentfulStation?.name
            itemAirportTvCountry.text = station.contentfulStation?.countryName
            // The listener is set again on every bind because holders are reused across positions,
            // so it must capture this position's station.
            root.setOnClickListener { onStationSelected(station) }
        }
    }

    companion object {
        /** The stations whose code, name or aliases contain the query, ignoring case. */
        fun <T : BaseStation> List<T>.matching(query: String?): List<T> =
            if (query.isNullOrBlank()) this
            else filter { s ->
                val station = s.contentfulStation
                // A null or blank query returns the list unchanged. Otherwise the trimmed query is
                // checked against the code, name, airport name and aliases, and list order is
                // kept. A station without contentfulStation has no texts, so it is dropped.
                // Example: the query " lim " keeps a station whose code is "LIM".
                listOfNotNull(station?.code, station?.name, station?.airportName).plus(station?.aliases.orEmpty())
                    .any { it.contains(query.trim(), ignoreCase = true) }
            }
    }
}
