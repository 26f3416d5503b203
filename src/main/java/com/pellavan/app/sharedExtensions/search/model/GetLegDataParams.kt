/*
 * Groups the inputs a leg-data lookup needs: content images and copies, plus an optional journey,
 * segment, duration, layover time, Android Context and partner logo id.
 */
package com.pellavan.app.sharedExtensions.search.model

import android.content.Context
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.shared.search.domain.model.Journey
import com.pellavan.app.shared.search.domain.model.Segment

/**
 * Only images and copies are required. Every other field defaults to null or false, so callers set
 * just the values that apply.
 */
data class GetLegDataParams(
    val images: List<ItemGroup>,
    val copies: List<Copy>,
    val timeDuration: String? = null,
    val journey: Journey? = null,
    val segment: Segment? = null,
    val isAfterConnection: Boolean = false,
    val thereAreTjxSection: Boolean = false,
    val isLastItem: Boolean = false,
    val layoverTime: String? = null,
    val context: Context? = null,
    val logoPartnerId: String? = null
)
