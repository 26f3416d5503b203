/*
 * Builds an OperatingCarrier model from the CMS DTO, limited to the sections asked for. It
 * collects copy tags (the general name and the seat not-found texts) and message tags (the manage
 * and extras alerts) from the requested sections only. It fetches each kind at most once, then
 * builds each section by looking up its tags in those results. The withNetworkConnection flag
 * fixed at construction applies to both fetches.
 */
package com.pellavan.app.newContentful.data.dataSource.remote.apollo.utils

import com.pellavan.app.newContentful.data.dataSource.dto.OperatingCarrierDto
import com.pellavan.app.newContentful.data.dataSource.remote.apollo.NewContentfulRemoteDataSource
import com.pellavan.app.newContentful.domain.models.operatingCarrier.OperatingCarrier
import com.pellavan.app.newContentful.domain.models.operatingCarrier.OperatingCarrierExtras
import com.pellavan.app.newContentful.domain.models.operatingCarrier.OperatingCarrierGeneral
import com.pellavan.app.newContentful.domain.models.operatingCarrier.OperatingCarrierManage
import com.pellavan.app.newContentful.domain.models.operatingCarrier.OperatingCarrierSeats
import com.pellavan.app.newContentful.domain.models.operatingCarrier.seats.NotFoundCard
import com.pellavan.app.newContentful.presentation.fetchOperatingCarrier.SectionsOperatingCarrier

/** Reads the copies and messages a carrier's sections name, for the sections asked for. */
class OperatingCarrierMapper(
    private val dataSource: NewContentfulRemoteDataSource,
    private val withNetworkConnection: Boolean
) {
    /**
     * Returns null only for a null DTO; otherwise a null code becomes an empty string.
     */
    suspend fun getOperatingCarrierResources(
        operatingCarrierDto: OperatingCarrierDto?,
        sections: List<SectionsOperatingCarrier>
    ): OperatingCarrier? {
        val dto = operatingCarrierDto ?: return null
        val copyTags = mutableListOf<String>()
        val messageTags = mutableListOf<String>()
        // Only requested sections add tags, so sections not asked for cost no CMS read;
        // listOfNotNull drops null tags.
        if (SectionsOperatingCarrier.GENERAL in sections) copyTags += listOfNotNull(dto.general?.nameCopy)
        if (SectionsOperatingCarrier.SEATS in sections)
            copyTags += listOfNotNull(dto.seats?.notFoundTitleCopy, dto.seats?.notFoundSupportCopy)
        if (SectionsOperatingCarrier.MANAGE in sections) messageTags += listOfNotNull(dto.manage?.alertMessage)
        if (SectionsOperatingCarrier.EXTRAS in sections) messageTags += listOfNotNull(dto.extras?.alertMessage)

        // Each fetch is skipped when it has no tags. Example: sections [MANAGE] with a null
        // alertMessage make neither a copy fetch nor a message fetch.
        val copies = if (copyTags.isEmpty()) emptyList() else dataSource.getCopies(copyTags, withNetworkConnection)
        val messages = if (messageTags.isEmpty()) emptyList()
        else dataSource.fetchMessages(messageTags.toTypedArray(), withNetworkConnection)
        // The first result with the same tag; a null tag, or a tag the CMS did not return, gives
        // null.
        fun copy(tag: String?) = copies.firstOrNull { it.tag == tag }
        fun message(tag: String?) = messages.firstOrNull { it.tag == tag }

        // A section is null when it was not requested or is absent from the DTO. A requested and
        // present section is still built even if its texts came back null. Example: sections
        // [GENERAL] on a DTO with general and seats gives general only, with seats null.
        return OperatingCarrier(
            code = dto.code.orEmpty(),
            general = dto.general?.takeIf { SectionsOperatingCarrier.GENERAL in sections }
                ?.let { OperatingCarrierGeneral(name = copy(it.nameCopy), logoId = it.logoId) },
            manage = dto.manage?.takeIf { SectionsOperatingCarrier.MANAGE in sections }
                ?.let { OperatingCarrierManage(alert = message(it.alertMessage)) },
            seats = dto.seats?.takeIf { SectionsOperatingCarrier.SEATS in sections }
                ?.let { OperatingCarrierSeats(NotFoundCard(title = copy(it.notFoundTitleCopy), support = copy(it.notFoundSupportCopy))) },
            extras = dto.extras?.takeIf { SectionsOperatingCarrier.EXTRAS in sections }
                ?.let { OperatingCarrierExtras(alert = message(it.alertMessage)) }
        )
    }
}
