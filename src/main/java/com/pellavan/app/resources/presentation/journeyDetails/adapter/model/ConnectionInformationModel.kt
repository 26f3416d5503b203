package com.pellavan.app.resources.presentation.journeyDetails.adapter.model

import androidx.annotation.DimenRes

/** The stop between two legs: its icon, title, text and layover time. */
data class ConnectionInformationModel(
    val icon: String?,
    val title: String,
    val description: String,
    val totalTimeLayoverTime: String,
    @DimenRes val dimenTextSize: Int,
) : JourneyDetailsBaseModel()
