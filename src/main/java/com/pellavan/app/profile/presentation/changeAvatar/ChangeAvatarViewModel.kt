/*
 * Backs an avatar-change screen by delegating four account and content interfaces to injected
 * instances. At construction it derives the user's initials from cached account info.
 * `changeAvatarAccount` then chains the avatar change with a forced account refetch and reports
 * progress through a `LiveData` of `Status`.
 */
package com.pellavan.app.profile.presentation.changeAvatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountParams
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoParams
import com.pellavan.app.account.presentation.changeAvatarAccount.ChangeAvatarAccount
import com.pellavan.app.account.presentation.fetchAccountInfo.FetchAccountInfo
import com.pellavan.app.contentful.presentation.getItemGroup.GetItemGroup
import com.pellavan.app.contentful.presentation.getMessages.GetMessages
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.uppercaseInitial

import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.domain.flatMapSuspend
import dev.bralevik.libs.core.domain.onLeft
import dev.bralevik.libs.core.domain.onRight
import dev.bralevik.libs.core.presentation.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow

/**
 * Interface delegation means calls such as `fetchAccountInfoResponse` and
 * `changeAvatarAccountAsEither` go to the constructor arguments.
 */
class ChangeAvatarViewModel(
    fetchAccountInfo: FetchAccountInfo,
    changeAvatarAccount: ChangeAvatarAccount,
    getItemGroup: GetItemGroup,
    getMessages: GetMessages,
) : ViewModel(),
    FetchAccountInfo by fetchAccountInfo,
    ChangeAvatarAccount by changeAvatarAccount,
    GetItemGroup by getItemGroup,
    GetMessages by getMessages {

    /**
     * Starts as an empty string and keeps that value when no cached name exists.
     */
    val initialUserNameLiveData = MutableLiveData("")

    init {
        loadInitialUserName()
    }

    private fun loadInitialUserName() {
        try {
            // Reads only the already cached response and never fetches, so if any link in the
            // chain is null nothing is posted.
            fetchAccountInfoResponse?.accountInformation?.personalDetail?.name?.run {
                // A missing first or last name adds an empty string, so only the available part
                // appears.
                val userName = firstName?.uppercaseInitial().orEmpty() + lastName?.uppercaseInitial().orEmpty()
                initialUserNameLiveData.postValue(userName)
            }
        } catch (exception: Exception) {
            // Any exception while building the name resets the value to an empty string.
            initialUserNameLiveData.postValue(String.empty)
        }
    }

    /**
     * Each call builds a new cold flow. It runs on IO once the returned `LiveData` is observed.
     */
    fun changeAvatarAccount(avatarId: String): LiveData<Status<Failure, UseCase.None>> = flow<Status<Failure, UseCase.None>> {
        emit(Status.Loading())
        changeAvatarAccountAsEither(
            params = ChangeAvatarAccountParams(avatarId = avatarId)
        ).flatMapSuspend {
            // Runs only if the avatar change succeeded. A failure from either step reaches
            // `onLeft`.
            fetchAccountInfoAsEither(
                params = FetchAccountInfoParams(forceFetch = true, setGoldInPreferences = true)
            )
        }.onLeft { failure ->
            emit(Status.Failed(failure = failure))
        }.onRight {
            emit(Status.Done(value = UseCase.None))
        }
    }.asLiveData(Dispatchers.IO)
}
