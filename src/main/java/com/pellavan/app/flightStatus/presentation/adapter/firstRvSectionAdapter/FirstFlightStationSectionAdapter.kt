/*
 * Shows stations in a RecyclerView, reports row taps through didTapRow, and narrows the rows with
 * a text search. The Filter searches a copy of the stations taken at construction, ranks matches
 * by the field that matched, drops repeats and passes the list through filterMexicoStation.
 * Publishing replaces the contents of the stations list in place and redraws every row.
 */
package com.pellavan.app.flightStatus.presentation.adapter.firstRvSectionAdapter

import com.pellavan.app.flightStatus.presentation.common.fullName

import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.extension.checkContains
import com.pellavan.app.extension.unAccent
import com.pellavan.app.shared.resources.domain.entity.BaseStation
import com.pellavan.app.shared.resources.presentation.getStations.filterMexicoStation

class FirstFlightStationSectionAdapter(
    private val stations: MutableList<BaseStation>,
    private val didTapRow: (BaseStation) -> Unit,
    private val copies: List<Copy>
) : RecyclerView.Adapter<FirstFlightStationSectionVH>() {

    /**
     * Snapshot of the full list at construction; every search runs over this, not over the
     * currently shown subset, so widening a query brings rows back.
     */
    val initialStations = ArrayList(stations)

    fun getFilter(): Filter {
        return airportFilter
    }

    private val airportFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val newStationList: ArrayList<BaseStation> = arrayListOf()
            // Trimmed, lowercased and unaccented query used for all field checks; the emptiness
            // test below uses the raw constraint, so a query of only spaces still takes the search
            // branch.
            val normalizeConstraint = constraint.toString().trim().lowercase().unAccent()

            if (constraint == null || constraint.isEmpty()) {
                newStationList.addAll(initialStations)
            } else {
                // Matches are collected field by field, so earlier fields rank first
                initialStations.forEach {
                    if (it.contentfulStation?.fullName?.let { airportName -> airportName.checkContains(normalizeConstraint) } == true) {
                        newStationList.add(it)
                    }
                }

                initialStations.forEach {
                    if (it.contentfulStation?.shortName?.let { airportName -> airportName.checkContains(normalizeConstraint) } == true) {
                        newStationList.add(it)
                    }
                }

                initialStations.forEach {
                    if (it.contentfulStation?.code?.let { airportCode -> airportCode.checkContains(normalizeConstraint) } == true) {
                        newStationList.add(it)
                    }
                }


                initialStations.forEach {
                    if (it.contentfulStation?.aliases?.any { airportAlias -> airportAlias.checkContains(normalizeConstraint) } == true) {
                        newStationList.add(it)
                    }
                }

                initialStations.forEach {
                    if (it.contentfulStation?.countryName?.let { country -> country.checkContains(normalizeConstraint) } == true) {
                        newStationList.add(it)
                    }
                }
            }

            // distinct keeps the first occurrence, so a station matching both its full name and
            // its code appears once, at its name-ranked position.
            val stations = newStationList.distinct().toMutableList()

            return FilterResults().apply {
                values = stations.filterMexicoStation(normalizeConstraint)
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Results are applied only when they arrive as an ArrayList; any other type leaves the
            // shown rows unchanged.
            if (results?.values is ArrayList<*>) {
                stations.clear()
                stations.addAll(results.values as ArrayList<BaseStation>)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FirstFlightStationSectionVH =
        FirstFlightStationSectionVH.from(parent)

    override fun onBindViewHolder(
        holder: FirstFlightStationSectionVH,
        position: Int
    ) {
        val item = stations[position]
        holder.bind(item, copies)
        // The listener is reset on each bind so a recycled row reports the station it currently
        // shows.
        holder.binding.root.setOnClickListener {
            didTapRow(item)
        }
    }

    override fun getItemCount(): Int {
        return stations.size
    }
}
