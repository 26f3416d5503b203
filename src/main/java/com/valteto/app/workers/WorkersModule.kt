package com.valteto.app.workers

import com.valteto.app.workers.model.ConfigurationWorkRequest
import com.valteto.app.workers.model.ResourcesRequireWorkRequest
import org.koin.dsl.module

/** The work requests screens enqueue and observe: one instance each, so their ids stay the same. */
val workersModule = module {
    single { ConfigurationWorkRequest() }
    single { ResourcesRequireWorkRequest() }
}
