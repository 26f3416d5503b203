// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), which needs
// Google's servers: one installation id per process, answered as a completed play-services Task.
package com.google.firebase.installations

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstallations private constructor() {
    private val installationId = UUID.randomUUID().toString()

    val id: Task<String> get() = Tasks.forResult(installationId)

    companion object {
        private val shared by lazy { FirebaseInstallations() }

        @JvmStatic
        fun getInstance(): FirebaseInstallations = shared
    }
}
