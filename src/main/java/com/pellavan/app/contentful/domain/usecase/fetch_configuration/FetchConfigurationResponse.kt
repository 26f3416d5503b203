package com.pellavan.app.contentful.domain.usecase.fetch_configuration

/**
 * Carries no data; a Right result only signals the fetch succeeded.
 */
object FetchConfigurationResponse
