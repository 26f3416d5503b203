/*
 * Success value of GetItemsGroupUseCase: the item groups matched by tag.
 */
package com.pellavan.app.contentful.domain.usecase.getItemsGroup

import com.pellavan.app.contentful.domain.entity.ItemGroup

data class GetItemsGroupResponse(val listOfItemGroup: List<ItemGroup>)
