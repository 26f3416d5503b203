package com.pellavan.app.shared.resources.domain.entity

import com.pellavan.app.contentful.domain.entity.Station

/** What station lists show: a catalogue id and the CMS station, if the CMS has one. */
interface BaseStation {
    val resourceId: String
    val contentfulStation: Station?
}
