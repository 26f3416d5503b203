package com.pellavan.app.contentful.presentation.get_item_group
