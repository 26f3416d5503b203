/*
 * A singleton parameter object, because fetching services takes no options.
 */
package com.pellavan.app.contentful.domain.usecase.getServices

object GetServicesParams
