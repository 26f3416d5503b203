package com.pellavan.app.remote_config.presentation.restore_config
