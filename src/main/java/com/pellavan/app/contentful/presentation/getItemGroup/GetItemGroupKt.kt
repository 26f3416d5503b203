package com.pellavan.app.contentful.presentation.getItemGroup
