package com.pellavan.app.contentful.domain.usecase.fetch_services

/**
 * Has no fields, so every reference is one shared instance.
 */
object FetchServicesResponse
