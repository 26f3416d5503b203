/*
 * Shows a dialog before leaving the app for a payment page. The URL arrives in the arguments under
 * REDIRECT_URL. Continue hands the URL to whatever app handles ACTION_VIEW and then dismisses,
 * while keep in app and close only dismiss. Views are found with requireViewById rather than a
 * binding, so a missing id throws as soon as the view is created.
 */
package com.pellavan.app.bookingPayment.presentation.modals.webPayment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellavan.app.R as AppR
import com.pellavan.app.analytics.presentation.ScreenTrackingName
import com.pellavan.app.androidExtensions.view.setOnSafeClickListener
import com.pellavan.app.base.presentation.BaseDialog
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.bookingPayment.R
import com.pellavan.app.extension.getSimpleName
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The view model of the web-payment modal: only the base's analytics and texts. */
class WebPaymentModalViewModel : BaseViewModel()

/**
 * Before the app leaves for a payment page (a method answered with a redirect URL, Rappi's): the
 * user goes on to the page (the browser opens [REDIRECT_URL]) or keeps paying in the app.
 */
class WebPaymentModalFragment : BaseDialog() {

    private val model by viewModel<WebPaymentModalViewModel>()

    override fun getViewModel(): BaseViewModel = model
    override fun getAnalyticsScreenName(): ScreenTrackingName? = null
    override fun getClassName(): String = getSimpleName()
    override fun getTheme() = com.pellavan.app.resources.R.style.Theme_PellaVan_PopUpStyle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_web_payment_modal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the dialog was opened without arguments. A missing URL key
        // gives an empty string to parse, not null.
        val url = requireArguments().getString(REDIRECT_URL).orEmpty()
        view.requireViewById<TextView>(R.id.fragment_web_payment_modal_tv_title).text = getString(AppR.string.web_payment_title_payb)
        view.requireViewById<TextView>(R.id.fragment_web_payment_modal_tv_body).text = getString(AppR.string.web_payment_body_payb)
        view.requireViewById<TextView>(R.id.fragment_web_payment_modal_mb_continue).run {
            text = getString(AppR.string.web_payment_continue_payb)
            setOnSafeClickListener {
                // The URL is passed on exactly as it was given, and the system picks the app that
                // views it.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                // Dismissed after the launch, so the dialog is gone when the user comes back.
                dismiss()
            }
        }
        view.requireViewById<TextView>(R.id.fragment_web_payment_modal_tv_keep_in_app).run {
            text = getString(AppR.string.web_payment_keep_in_app_payb)
            setOnSafeClickListener { dismiss() }
        }
        view.requireViewById<View>(R.id.fragment_web_payment_modal_iv_close).setOnSafeClickListener { dismiss() }
    }

    companion object {
        /**
         * The argument key that callers must use to pass the page URL.
         */
        const val REDIRECT_URL = "redirectUrl"
    }
}
