package com.pellavan.app.profile.presentation.change_avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.account.domain.useCase.changeAvatarAccount.ChangeAvatarAccountFailure
import com.pellavan.app.account.domain.useCase.fetchAccountInfo.FetchAccountInfoFailure
import com.pellavan.app.contentful.domain.entity.ItemGroup
import com.pellavan.app.contentful.domain.entity.MediaModel
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupFailure
import com.pellavan.app.contentful.domain.usecase.getItemsGroup.GetItemsGroupResponse
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesFailure
import com.pellavan.app.contentful.domain.usecase.getMessages.GetMessagesResponse
import com.pellavan.app.contentful.presentation.extension.setMessageByTag
import com.pellavan.app.extension.empty
import com.pellavan.app.profile.databinding.ChangeAvatarFragmentBinding
import com.pellavan.app.profile.presentation.changeAvatar.ChangeAvatarViewModel
import com.pellavan.app.profile.presentation.change_avatar.adapter.ChangeAvatarAdapter
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import dev.bralevik.libs.core.domain.Failure
import dev.bralevik.libs.core.domain.UseCase
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.navArgs

/**
 * Fragment that allows the user to select and change his avatar either in the profile screen or the companions screen.
 */
class ChangeAvatarFragment : BottomSheetDialogFragment() {

    // Binding
    private val binding by lazy { ChangeAvatarFragmentBinding.inflate(layoutInflater) }

    // ViewModel
    private val changeAvatarViewModel: ChangeAvatarViewModel by viewModel()

    // Navigation
    private val args: ChangeAvatarFragmentArgs by navArgs()

    // Adapters
    private val changeAvatarAdapter by lazy {
        ChangeAvatarAdapter { title -> onAvatarRowClick(title.orEmpty()) }
    }

    // Tags of the item groups coming from Contentful
    private val tagAvatar by lazy { arrayOf(AVATAR_TAG) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Entering slides forward on the X axis; returning uses the reverse direction.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root comes from the lazy binding, so inflater and container go unused and the
        // binding lives as long as the fragment instance.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        execute()
    }

    /**
     * This method is responsible of getting all the data to fill the screen.
     */
    private fun execute() {
        // The tag array is spread into the vararg parameter.
        changeAvatarViewModel.getItemGroupAsLiveData(*tagAvatar)
            .observe(viewLifecycleOwner, getAvatars())
    }

    /**
     * This method allows to "wait" until the status has changed of the list of items group and perform actions depending the case [status].
     */
    private fun getAvatars(): Observer<Status<GetItemsGroupFailure, GetItemsGroupResponse>> {
        return Observer { status ->
            when (status) {
                is Status.Loading -> {

                }
                is Status.Failed -> {
                    status.failure.apply getItemGroupFailure@{
                        showSnackbar(this.toString())
                    }
                }
                is Status.Done -> {
                    setUpView(status.value.listOfItemGroup)
                }
            }
        }
    }

    /**
     * This method updates the adapter data using [itemGroup]
     */
    private fun setUpView(itemGroup: List<ItemGroup>) {

        // Extracts the avatar images from the item groups
        val avatars = itemGroup.firstOrNull {
            // Only the first group whose tag matches is used; a missing group or null media gives
            // an empty avatar list rather than a failure.
            it.tag == AVATAR_TAG
        }?.media ?: listOf()

        // The row built from args.initials always comes first, ahead of every avatar; if no avatar
        // group arrives, the list holds only that row.
        val avatarItems = listOf(
            MediaModel(String.empty, args.initials)
        ) + avatars

        with(binding) {
            changeAvatarFragmentRv.adapter = changeAvatarAdapter
            changeAvatarAdapter.submitList(avatarItems)
        }
    }

    /**
     * This method allows to "wait" until the status changed of the change avatar account and perform actions depending the case [status].
     */
    private fun getChangeAvatarStatusObserver(): Observer<Status<Failure, UseCase.None>> {
        return Observer { status ->
            when (status) {
                is Status.Loading -> ProgressWithBlocker.showProgressDialog(this)
                is Status.Failed -> {
                    // The blocker shown on Loading is hidden in both end states, so it is never
                    // left on screen.
                    ProgressWithBlocker.hideProgressDialog(this)
                    handleFailuresFromChangeAvatarAccount(status.failure)
                }
                is Status.Done -> {
                    ProgressWithBlocker.hideProgressDialog(this)
                    findNavController().apply {
                        // The flag is set on the previous entry before popping, since after
                        // popBackStack that entry becomes current. If there is no previous entry,
                        // the flag is dropped but the pop still happens.
                        previousBackStackEntry?.savedStateHandle?.set("AVATAR_PROFILE_KEY", true)
                        popBackStack()
                    }
                }
            }
        }
    }

    /**
     * Receives the failures from fetching the account info and from changing the avatar.
     */
    private fun handleFailuresFromChangeAvatarAccount(failure: Failure) {
        // Both network failure types resolve to the same CONNECTION_ERROR message. Server failures
        // use their message as the Contentful tag to look up. Anything else shows its raw
        // toString.
        when(failure) {
            is ChangeAvatarAccountFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is FetchAccountInfoFailure.NetworkConnectionFailure -> executeMessage(CONNECTION_ERROR)
            is ChangeAvatarAccountFailure.ServerFailure -> executeMessage(failure.message)
            is FetchAccountInfoFailure.ServerFailure -> executeMessage(failure.message)
            else -> showSnackbar(failure.toString())
        }
    }

    /**
     * Get the corresponding error message by [messageTag] from Contentful
     */
    private fun executeMessage(messageTag: String) {
        lifecycleScope.launch {
            changeAvatarViewModel.getMessagesAsLiveData(messageTag)
                .observe(viewLifecycleOwner, getMessages(messageTag))
        }
    }

    /**
     * This method allows to "wait" until the status has changed of the list of messages and perform actions depending the case [status].
     */
    private fun getMessages(
        messageTag: String
    ): Observer<Status<GetMessagesFailure, GetMessagesResponse>> {
        return Observer { status ->
            when (status) {
                is Status.Loading -> Unit
                is Status.Failed -> showSnackbar(status.failure.toString())
                is Status.Done -> showSnackbar(status.value.messages.setMessageByTag(messageTag))
            }
        }
    }

    /**
     * This method is called when an avatar row item is clicked and its [avatarId] is passed as argument.
     */
    private fun onAvatarRowClick(avatarId: String) {

        // From the companions screen the chosen avatar id is handed back to the caller and nothing
        // is saved to the account; only the profile path calls changeAvatarAccount.
        if (args.isFromCompanion) {
            findNavController().apply {
                // The previous screen reads this key from its own savedStateHandle, so the key
                // string must match there.
                previousBackStackEntry?.savedStateHandle?.set(
                    "AVATAR_COMPANIONS_KEY",
                    avatarId
                )
                popBackStack()
            }
        } else {
            changeAvatarViewModel.changeAvatarAccount(avatarId)
                .observe(viewLifecycleOwner, getChangeAvatarStatusObserver())
        }
    }

    private companion object {
        /**
         * This tag both requests the group and picks it out of the response in setUpView.
         */
        const val AVATAR_TAG = "AVATARES_IMAGES"
        const val CONNECTION_ERROR = "CONNECTION_ERROR"
    }
}
