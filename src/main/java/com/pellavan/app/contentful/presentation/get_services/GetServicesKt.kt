package com.pellavan.app.contentful.presentation.get_services
