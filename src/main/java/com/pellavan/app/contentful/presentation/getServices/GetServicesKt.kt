package com.pellavan.app.contentful.presentation.getServices
