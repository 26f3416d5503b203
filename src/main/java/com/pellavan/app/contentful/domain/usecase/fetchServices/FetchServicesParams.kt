/*
 * Stateless singleton used as the parameter, since the fetch needs no input.
 */
package com.pellavan.app.contentful.domain.usecase.fetchServices

object FetchServicesParams
