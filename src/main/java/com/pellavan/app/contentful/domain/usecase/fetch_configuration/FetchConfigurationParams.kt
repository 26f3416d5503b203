package com.pellavan.app.contentful.domain.usecase.fetch_configuration

/**
 * A singleton with no fields; run never reads its params.
 */
object FetchConfigurationParams
