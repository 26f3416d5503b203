/*
 * Parameterless marker passed to the recent-searches use case, which ignores it.
 */
package com.pellavan.app.recent_search.domain.usecase.get_recent_searches

object GetRecentSearchesParams
