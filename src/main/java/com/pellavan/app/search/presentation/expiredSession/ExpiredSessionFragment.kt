/*
 * Shows a non-cancellable pop-up for an expired session, with text loaded from content copies and
 * two ways to leave it. onViewCreated sizes and locks the dialog, then starts the copy request,
 * then wires the buttons. The copy request returns LiveData of Status; when it reaches Done, the
 * texts are stored in copies and written to the title, the body and both buttons. "Continue"
 * resets the activity-wide search state, and "cancel" navigates to the booker; each then dismisses
 * the dialog.
 */
package com.pellavan.app.search.presentation.expiredSession

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesFailure
import com.pellavan.app.contentful.domain.usecase.getCopies.GetCopiesResponse
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.extension.getSimpleName
import com.pellavan.app.navigation.extension.navigateToBooker
import com.pellavan.app.resources.R
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.search.databinding.FragmentExpiredSessionBinding
import com.pellavan.app.search.presentation.SearchSharedViewModel
import dev.bralevik.libs.core.presentation.Status
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExpiredSessionFragment : BaseDialog() {
    /**
     * Inflated lazily on first access, which is in onCreateView, and then reused by every later
     * binding.apply call.
     */
    private val binding by lazy { FragmentExpiredSessionBinding.inflate(layoutInflater) }

    private val expiredSessionViewModel: ExpiredSessionViewModel by viewModel()
    /**
     * Scoped to the activity, so resetSearch changes the search state that other fragments of the
     * same activity observe.
     */
    private val searchSharedViewModel: SearchSharedViewModel by activityViewModels()

    /**
     * Every tag is fetched in one request, and setUpCopies reads each one back by name, so a new
     * label must be added both here and there.
     */
    private val tags: Array<String> by lazy {
        arrayOf(
            BOOKER_LABEL_SESSION_EXPIRED,
            BOOKER_LABEL_EXPIRED_SUPPORT,
            BOOKER_ACTION_UPDATE_SEARCH,
            BOOKER_ACTION_RETURN_HOMEPAGE
        )
    }

    /**
     * Holds the copies from the last Done status; it stays empty until then.
     */
    private var copies: List<Copy> = emptyList()

    companion object {
        private const val BOOKER_LABEL_SESSION_EXPIRED = "BOOKER_LABEL_SESSION-EXPIRED"
        private const val BOOKER_LABEL_EXPIRED_SUPPORT = "BOOKER_LABEL_EXPIRED-SUPPORT"
        private const val BOOKER_ACTION_UPDATE_SEARCH = "BOOKER_ACTION_UPDATE-SEARCH"
        private const val BOOKER_ACTION_RETURN_HOMEPAGE = "BOOKER_ACTION_RETURN-HOMEPAGE"
    }

    override fun getClassName(): String = getSimpleName()

    override fun getAnalyticsScreenName() = ScreenTrackingName.BOOKER_SEARCH_RT

    override fun getViewModel(): BaseViewModel = expiredSessionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Blocks the back press and outside touches, so only one of the two buttons closes the
        // dialog.
        isCancelable = false

        setupDialog()

        executeCopies()

        setUpActions()
    }

    override fun getTheme() = R.style.Theme_PellaVan_PopUpStyle

    private fun setupDialog() {
        // The width is the screen width minus 20 raw pixels, not dp; for example, a 1080 px screen
        // gives a 1060 px dialog.
        val width = (resources.displayMetrics.widthPixels) - 20
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.setCancelable(false)
    }

    private fun executeCopies() {
        lifecycleScope.launch {
            // The spread passes the array as varargs, and observing with viewLifecycleOwner stops
            // updates once the view is destroyed.
            expiredSessionViewModel.getCopiesAsLiveData(*tags).observe(viewLifecycleOwner, getCopiesObserver())
        }
    }

    private fun getCopiesObserver() = Observer<Status<GetCopiesFailure, GetCopiesResponse>> { status ->
        when (status) {
            is Status.Loading -> Unit
            is Status.Failed -> showSnackbar(status.failure.toString())
            is Status.Done -> {
                // The copies are stored before setUpCopies runs, because it reads the field and
                // not the status.
                copies = status.value.copies
                setUpCopies()
            }
        }
    }

    private fun setUpCopies() =
        binding.apply {
            // Each view's text is picked from the stored list by its tag.
            expiredSessionFragmentTitle.text = copies.setCopyByTag(BOOKER_LABEL_SESSION_EXPIRED)

            expiredSessionFragmentTvBody.text = copies.setCopyByTag(BOOKER_LABEL_EXPIRED_SUPPORT)

            expiredSessionFragmentMbContinue.text = copies.setCopyByTag(BOOKER_ACTION_UPDATE_SEARCH)

            expiredSessionFragmentTvCancel.text = copies.setCopyByTag(BOOKER_ACTION_RETURN_HOMEPAGE)
        }

    private fun setUpActions() =
        binding.apply {
            expiredSessionFragmentMbContinue.setOnClickListener {
                // The search is reset first, so the dialog is gone only after the shared state is
                // cleared.
                searchSharedViewModel.resetSearch()
                dismiss()
            }
            expiredSessionFragmentTvCancel.setOnClickListener {
                // navigateToBooker() returns an action that must be invoked to navigate; the
                // dialog is dismissed after that.
                navigateToBooker().invoke()
                dismiss()
            }
        }
}
