/*
 * Holds the fare information list returned for package fares.
 */
package com.pellavan.app.contentful.domain.usecase.fetchPackageFares

import com.pellavan.app.contentful.domain.entity.FaresInformation

data class FetchPackageFaresResponse(val packageFares: List<FaresInformation>)
