package com.pellavan.app.base.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.pellavan.app.analytics.presentation.AnalyticsManager
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.getCopies.GetCopies
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.sharedPreferences.presentation.SharedPreferencesManager
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * What every screen's view model shares: the preferences, analytics, the screen's copies and messages from the
 * CMS, and a timer job that a subclass restarts.
 */
abstract class BaseViewModel : ViewModel(), KoinComponent {

    val sharedPreferencesManager: SharedPreferencesManager by inject()
    val analyticsManager: AnalyticsManager by inject()
    private val copiesLoader: GetCopies by inject()
    private val messagesLoader: GetMessages by inject()

    /** The screens whose copies were loaded once; a later load of the same screen does not block it. */
    val loadCopies: LoadCopies get() = LoadCopies

    var timerJob: Job? = null

    /** Set by a screen whose analytics event is not to be sent again (e.g. on a reload of the same screen). */
    var preventSendTealiumEvent: Boolean = false

    /**
     * Loading, then the copies and messages of these tags as one TextResources, or the first failure.
     * Tags left empty are not asked for.
     */
    fun loadTextResources(tagsForCopies: Array<String>, tagsForMessages: Array<String>): LiveData<Status<Failure, TextResources>> =
        liveData(Dispatchers.IO) {
            emit(Status.Loading())
            val copies = if (tagsForCopies.isEmpty()) null else copiesLoader.getCopiesAsEither(*tagsForCopies)
            val messages = if (tagsForMessages.isEmpty()) null else messagesLoader.getMessagesAsEither(*tagsForMessages)
            val failure = copies?.fold({ it }, { null }) ?: messages?.fold({ it }, { null })
            if (failure != null) {
                emit(Status.Failed(failure))
            } else {
                emit(
                    Status.Done(
                        TextResources(
                            copies = copies?.fold({ emptyList() }, { it.copies }) ?: emptyList(),
                            messages = messages?.fold({ emptyList() }, { it.messages }) ?: emptyList()
                        )
                    )
                )
            }
        }

    /** The text of the message with this tag, or [defaultMessage] when it is missing or cannot be loaded. */
    fun getMessage(tagMessage: String, defaultMessage: String = ""): LiveData<String> = liveData(Dispatchers.IO) {
        val text = messagesLoader.getMessagesAsEither(tagMessage).fold(
            { null },
            { response -> response.messages.firstOrNull { it.tag == tagMessage }?.text }
        )
        emit(if (text.isNullOrBlank()) defaultMessage else text)
    }

    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }
}

/** Class names of the screens whose copies have been loaded in this process. */
object LoadCopies {
    private val loaded = mutableSetOf<String>()

    fun isDataFragmentLoaded(className: String): Boolean = synchronized(loaded) { className in loaded }

    fun addDataFragmentLoaded(className: String) {
        synchronized(loaded) { loaded.add(className) }
    }
}
