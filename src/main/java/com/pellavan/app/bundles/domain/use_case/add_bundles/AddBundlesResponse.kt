/*
 * Success carries no data, so one shared object stands for it.
 */
package com.pellavan.app.bundles.domain.use_case.add_bundles

object AddBundlesResponse
