/*
 * Marks success of an items group fetch, with no data to return.
 */
package com.pellavan.app.contentful.domain.usecase.fetchItemsGroup

object FetchItemsGroupResponse
