package com.pellavan.app.newContentful.domain.models.operatingCarrier.seats

import com.pellavan.app.newContentful.domain.models.Copy

/** The card shown when a partner's seat map cannot be offered: a title and a support text. */
data class NotFoundCard(val title: Copy?, val support: Copy?)
