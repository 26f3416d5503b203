/*
 * Success value of the bundles fetch; its bundle list may be null.
 */
package com.pellavan.app.newContentful.domain.usecase.jsonBundles

import com.pellavan.app.newContentful.domain.models.ContentfulBundle

data class FetchContentfulBundlesResponse(val bundles: List<ContentfulBundle>?)
