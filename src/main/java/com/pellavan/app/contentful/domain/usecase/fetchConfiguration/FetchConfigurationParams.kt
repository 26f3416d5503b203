/*
 * Field-less singleton passed to the configuration use case, which needs no inputs.
 */
package com.pellavan.app.contentful.domain.usecase.fetchConfiguration

object FetchConfigurationParams
