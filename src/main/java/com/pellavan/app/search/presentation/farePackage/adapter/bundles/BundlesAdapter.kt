/*
 * Feeds a RecyclerView with bundle groups. ListAdapter diffs each submitted list with
 * BundlesDiffUtil. Each row gets its own BundleGroup plus the same prices, fare copy, currency,
 * selection and recommendation settings as every other row. Only isVivaFanSelected can change
 * after construction, and a new value reaches a row only when that row is next rebound.
 */
package com.pellavan.app.search.presentation.farePackage.adapter.bundles

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.FaresInformation
import com.pellavan.app.enumerations.presentation.BundleType
import com.pellavan.app.enumerations.presentation.FareType
import com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.model.BundleGroup
import com.pellavan.app.selectBundles.presentation.chooseBundle.adapter.BundlesViewHolder
import com.pellavan.app.shared.search.domain.model.Currency

class BundlesAdapter (
    var isVivaFanSelected: Boolean,
    private val bundleSelected: BundleType?,
    private val basePriceTrip: Double,
    private val faresInformation:  List<FaresInformation>?,
    private val copiesFares:  List<Copy>,
    private val currency: Currency?,
    private val recommendedFareType: FareType,
    private val basePriceBundle: Double,
    private val userHasDoters: Boolean,
    private val didTapFare: (BundleType, Boolean) -> Unit
) : ListAdapter<BundleGroup, BundlesViewHolder>(BundlesDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundlesViewHolder =
        BundlesViewHolder.from(parent)

    /**
     * getItem reads from the list last passed to submitList. didTapFare is handed to the holder
     * unchanged, so the holder reports taps.
     */
    override fun onBindViewHolder(holder: BundlesViewHolder, position: Int) {
        val bundles = getItem(position)

        holder.bind(
            bundleGroup = bundles,
            basePriceTrip = basePriceTrip,
            bundleSelected = bundleSelected,
            faresInformation = faresInformation,
            copiesFares = copiesFares,
            currency = currency,
            recommendedFareType = recommendedFareType,
            basePriceBundle = basePriceBundle,
            isVivaFanSelected = isVivaFanSelected,
            userHasDoters = userHasDoters,
            bundleSelectAction = didTapFare
        )
    }

    /**
     * Both checks use BundleGroup data-class equality, so identity and content are the same test.
     * Toggling isSelected on one group makes DiffUtil treat it as a removal plus an insertion
     * rather than a change in place.
     */
    class BundlesDiffUtil: DiffUtil.ItemCallback<BundleGroup>() {
        override fun areItemsTheSame(oldItem: BundleGroup, newItem: BundleGroup): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: BundleGroup, newItem: BundleGroup): Boolean {
            return oldItem == newItem
        }
    }
}
