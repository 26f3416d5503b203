/*
 * A full-screen dialog that, once texts load, fills its labels and the passenger names and waits
 * for Send. send rebuilds the pass list from the arguments, reads the typed address and observes
 * one share request, keeping the button disabled while it runs. A server failure becomes an error
 * under the e-mail field, any other failure goes to handleFailure, and success shows a toast and
 * closes the dialog.
 */
package com.pellavan.app.checkIn.presentation.boardingPass.shareByEmail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.isVisible
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.boardingPass.data.dataSource.remote.service.ShareBoardingPassRequest
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassFailure
import com.pellavan.app.boardingPass.domain.usecase.shareBoardingPass.ShareBoardingPassParams
import com.pellavan.app.checkIn.R
import com.pellavan.app.checkIn.databinding.FragmentShareBoardingPassEmailBinding
import com.pellavan.app.checkIn.databinding.FragmentShareBoardingPassEmailBindingImpl
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.resources.presentation.message.toast.showToast
import dev.bralevik.libs.core.presentation.Status
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sends the boarding passes shown on the boarding-pass screen to an e-mail address as a PDF.
 * Arguments: pnr, lastName, the passengers' names and the passes as "journeyKey|passengerKey".
 */
class ShareBoardingPassEmailFragment : BaseDialog() {

    private val shareViewModel: ShareBoardingPassEmailViewModel by viewModel()
    private var _binding: FragmentShareBoardingPassEmailBinding? = null
    private val binding get() = _binding!!
    private var copies: List<Copy> = listOf()

    /**
     * The tags are the companion constants; SENT is read only for the toast after success.
     */
    override val tagsForCopies = arrayOf(TITLE, PASSENGERS, EMAIL, SEND, SENT)

    override fun getViewModel(): BaseViewModel = shareViewModel
    override fun getAnalyticsScreenName() = ScreenTrackingName.CHECK_IN_BOARDING_PASS
    override fun getClassName(): String = "ShareBoardingPassEmailFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before the dialog is created, which is why it sits in onCreate;
        // STYLE_NORMAL gives the dialog the app theme.
        setStyle(STYLE_NORMAL, com.pellavan.app.R.style.Theme_App)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentShareBoardingPassEmailBindingImpl(null, inflater.inflate(R.layout.fragment_share_boarding_pass_email, container, false))
        // Lets the layout's binding expressions read the view model.
        binding.viewModel = shareViewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        binding.fragmentShareBoardingPassEmailMaterialToolbar.materialToolbarTvTitle.text = copies.setCopyByTag(TITLE)
        binding.fragmentShareBoardingPassEmailTvTitlePassenger.text = copies.setCopyByTag(PASSENGERS)
        // The names arrive as an array and are shown one per line; no array gives an empty text.
        binding.fragmentShareBoardingPassEmailTvNamePassenger.text = arguments?.getStringArray("passengerNames").orEmpty().joinToString("\n")
        binding.fragmentShareBoardingPassEmailTilEmail.hint = copies.setCopyByTag(EMAIL)
        binding.fragmentShareBoardingPassEmailBtnSend.text = copies.setCopyByTag(SEND)
        binding.fragmentShareBoardingPassEmailBtnSend.setOnClickListener { send() }
    }

    private fun send() {
        // Clears the error from an earlier try before the new request.
        binding.fragmentShareBoardingPassEmailTilEmail.error = null
        val passes = arguments?.getStringArray("boardingPasses").orEmpty().map {
            // limit = 2 splits on the first "|" only: "J1|P1" gives J1 and P1, and a key holding a
            // further "|" stays whole; a string with no "|" gives one part, and reading the second
            // component then throws.
            val (journeyKey, passengerKey) = it.split("|", limit = 2)
            ShareBoardingPassRequest.BoardingPassesToRetrieveRequest(journeyKey, passengerKey)
        }
        val params = ShareBoardingPassParams(
            pnr = arguments?.getString("pnr").orEmpty(),
            lastName = arguments?.getString("lastName").orEmpty(),
            boardingPassesToRetrieve = passes,
            emailAddress = binding.fragmentShareBoardingPassEmailTietEmail.text?.toString().orEmpty().trim(),
            generatePDF = true,
            generateImageDoc = false,
        )
        shareViewModel.shareBoardingPassAsLiveData(params).observe(viewLifecycleOwner) { status ->
            binding.fragmentShareBoardingPassEmailLpi.root.isVisible(status is Status.Loading)
            // Disabling Send while loading keeps a second tap from starting a parallel request.
            binding.fragmentShareBoardingPassEmailBtnSend.isEnabled = status !is Status.Loading
            when (status) {
                is Status.Loading -> Unit
                // The server refuses an address it cannot send to: its code's CMS message shown on the field.
                is Status.Failed -> (status.failure as? ShareBoardingPassFailure.ServerFailure)
                    ?.let { failure ->
                        shareViewModel.getMessage(failure.message, failure.message).observe(viewLifecycleOwner) {
                            // getMessage is asked with the failure's message as both arguments;
                            // the text it yields becomes the field's error.
                            binding.fragmentShareBoardingPassEmailTilEmail.error = it
                        }
                    }
                    ?: handleFailure(status.failure)
                is Status.Done -> {
                    showToast(copies.setCopyByTag(SENT))
                    dismiss()
                }
            }
        }
    }

    private companion object {
        const val TITLE = "BOARDING_PASS_LABEL_SHARE-EMAIL"
        const val PASSENGERS = "BOOKER_LABEL_PASSENGERS"
        const val EMAIL = "GLOBAL_LABEL_EMAIL"
        const val SEND = "GLOBAL_ACTION_SEND"
        const val SENT = "BOARDING_PASS_LABEL_EMAIL-SENT"
    }
}
