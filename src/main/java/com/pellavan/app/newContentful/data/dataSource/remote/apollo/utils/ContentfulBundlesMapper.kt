/*
 * Filters one bundle's benefits for a screen and a trip. It then fetches all their title and
 * description copies in a single getCopies call and joins them back by tag into ContentfulBenefit.
 */
package com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils

import com.pellavan.app.newContentful.data.dataSource.dto.ContentfulBundleDto
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.NewContentfulRemoteDataSource
import com.pellavan.app.newContentful.domain.models.ContentfulBenefit

/** Keeps the benefits of one bundle that apply to a view and a trip, with their copies read. */
class ContentfulBundlesMapper(
    private val dataSource: NewContentfulRemoteDataSource,
    private val contentfulBundleDto: ContentfulBundleDto
) {
    suspend fun filterBenefitsByView(
        bundleView: String,
        countriesRoute: List<String>,
        accountType: String,
        flowModifier: String,
        withNetworkConnection: Boolean
    ): List<ContentfulBenefit> {
        // A benefit passes only when its views contain bundleView, so null views never pass. Each
        // of countries, accountTypes and flowModifiers must be null, empty or matched. Countries
        // match when any route country is listed. Example: countries [MX] with route [US, MX]
        // passes; route [US] fails.
        val benefits = contentfulBundleDto.benefits.filter { benefit ->
            bundleView in benefit.views.orEmpty() &&
                (benefit.countries.isNullOrEmpty() || countriesRoute.any { it in benefit.countries }) &&
                (benefit.accountTypes.isNullOrEmpty() || accountType in benefit.accountTypes) &&
                (benefit.flowModifiers.isNullOrEmpty() || flowModifier in benefit.flowModifiers)
        }
        // distinct asks once for a copy shared by a title and a description, or by two benefits.
        val tags = benefits.flatMap { listOfNotNull(it.titleCopy, it.descriptionCopy) }.distinct()
        // When no tags are left, the data source is not called at all.
        val copies = if (tags.isEmpty()) emptyList() else dataSource.getCopies(tags, withNetworkConnection)
        // Benefit order is kept. A tag the CMS did not return leaves that title or description
        // null.
        return benefits.map { benefit ->
            ContentfulBenefit(
                code = benefit.code,
                title = copies.firstOrNull { it.tag == benefit.titleCopy },
                description = copies.firstOrNull { it.tag == benefit.descriptionCopy },
                iconUrl = benefit.iconUrl
            )
        }
    }
}
