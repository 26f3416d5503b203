package com.pellavan.app.remoteConfig.presentation.restoreConfig
