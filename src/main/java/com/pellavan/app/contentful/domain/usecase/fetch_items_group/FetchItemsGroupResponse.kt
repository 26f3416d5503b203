package com.pellavan.app.contentful.domain.usecase.fetch_items_group

/**
 * Success carries no data; a Right holding this object only signals success.
 */
object FetchItemsGroupResponse
