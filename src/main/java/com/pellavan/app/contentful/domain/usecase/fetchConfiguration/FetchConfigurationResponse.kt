/*
 * Field-less singleton returned on success, so a successful fetch carries no data.
 */
package com.pellavan.app.contentful.domain.usecase.fetchConfiguration

object FetchConfigurationResponse
