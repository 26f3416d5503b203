/*
 * Hosts the dashboard screen: a bottom navigation bar over a navigation host whose start tab can
 * be chosen by an incoming link. `launch` packs the account-creation flag and email into the
 * intent. `onCreate` sets the slide transition and theme, then stores the device time zone before
 * forcing UTC. It also turns on flight-status subscriptions when notifications are allowed. Each
 * `onResume` drops subscriptions if notifications are off, routes any pending dynamic link, deep
 * link or payment return, and logs out while the booking sign-up flag is set. Menu titles, the
 * Play Services snackbar and the account-created modal wait for `onLoadedTextResources` to fill
 * `copies`.
 */
package com.pellavan.app.dashboard.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Window
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.transition.platform.MaterialSharedAxis
import com.pellavan.app.androidExtensions.areNotificationsEnabled
import com.pellavan.app.androidExtensions.getNavController
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.contentful.domain.entity.TextResources
import com.pellavan.app.contentful.presentation.extension.setCopyByTag
import com.pellavan.app.dashboard.R
import com.pellavan.app.dashboard.databinding.ActivityDashboardBinding
import com.pellavan.app.dashboard.presentation.copies.DashboardActivityCopies
import com.pellavan.app.dashboard.presentation.utils.isFromDynamicLink
import com.pellavan.app.dashboard.presentation.utils.isNotPlayServicesAvailable
import com.pellavan.app.dashboard.presentation.utils.NavigationFromLink
import com.pellavan.app.extension.empty
import com.pellavan.app.extension.orFalse
import com.pellavan.app.featurePool.components.modal.showAccountCreatedModal
import com.pellavan.app.resources.presentation.DeepLinks
import com.pellavan.app.resources.presentation.dynamicLinkManager.DynamicLinkManager
import com.pellavan.app.resources.presentation.message.snackbar.showSnackbar
import com.pellavan.app.resources.presentation.progressWithBlocker.ProgressWithBlocker
import com.pellavan.app.upliftUtils.UpliftSdkInitializer
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DashboardActivity : BaseActivity() {

    companion object {
        private const val IS_ACCOUNT_CREATION = "isAccountCreation"
        private const val USER_EMAIL = "userEmail"
        /**
         * The two flags and the email are read back by `handleParameters`; a `clearStack` of true
         * starts the dashboard as the only activity in a fresh task.
         */
        fun launch(
            previousActivity: Context,
            isAccountCreation: Boolean = false,
            clearStack: Boolean,
            userEmail: String = String.empty
        ) {
            val intent = Intent(previousActivity, DashboardActivity::class.java)
            intent.putExtra(IS_ACCOUNT_CREATION, isAccountCreation)
            intent.putExtra(USER_EMAIL, userEmail)
            // Assigning `flags` replaces any earlier flags, and `FLAG_ACTIVITY_CLEAR_TASK` only
            // takes effect together with `FLAG_ACTIVITY_NEW_TASK`.
            if (clearStack) intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            previousActivity.startActivity(intent)
        }
    }

    val binding: ActivityDashboardBinding by lazy {
        ActivityDashboardBinding.inflate(layoutInflater)
    }

    private val dashboardViewModel: DashboardViewModel by viewModel()
    private val deepLinkManager = DynamicLinkManager()
    override val tagsForCopies = DashboardActivityCopies.tags
    /**
     * Stays empty until text resources load, so `setUpMenuCopies` and
     * `showIfPlayServicesUnavailable` check it before using tags.
     */
    private var copies = emptyList<Copy>()

    override fun getViewModel(): BaseViewModel = dashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is set, so this comes ahead of
        // `setContentView`.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        val slide = MaterialSharedAxis(MaterialSharedAxis.X, true)
        slide.addTarget(R.id.activity_dashboard_root_view)
        window.exitTransition = slide
        // The theme is applied before `super.onCreate` and inflation so the views are built with
        // it.
        setTheme(com.pellavan.app.resources.R.style.Theme_PellaVan)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        UpliftSdkInitializer.initialize(this, true)
        setUpTimeZone()
        activateFlightStatusNotifications()
    }

    override fun onResume() {
        super.onResume()
        validateNotifications()
        manageStartFromLink()
        // This is checked on every resume, so a logout is launched each time while the flag stays
        // true; the job runs in `lifecycleScope` and is cancelled with the activity.
        if (dashboardViewModel.sharedPreferencesManager.didUserSignedUpInBooking) {
            executeLogOut()
        }
    }

    private fun executeLogOut(): Job = lifecycleScope.launch {
        dashboardViewModel.logOutAsEither(true)
    }

    /**
     * Called only from `onCreate`, so enabling notifications during a session does not reactivate
     * subscriptions until the activity is created again.
     */
    private fun activateFlightStatusNotifications() {
        if (areNotificationsEnabled()) {
            dashboardViewModel.activateFlightStatusSubscriptions()
        }
    }

    /**
     * Runs on each resume and removes subscriptions as soon as notifications are found disabled.
     */
    private fun validateNotifications() {
        if (!areNotificationsEnabled()) {
            dashboardViewModel.deleteSubscriptions()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ProgressWithBlocker.hideProgressDialog(this)
    }

    /**
     * The zone is read before the override because `getDefault` returns UTC afterwards. For
     * example, a device on "Europe/Madrid" saves that id and then the process switches to UTC,
     * while a device already on UTC saves nothing.
     */
    private fun setUpTimeZone() {
        val currentTimeZone = TimeZone.getDefault()
        if (currentTimeZone.id != "UTC")
            dashboardViewModel.saveDeviceTimeZone(currentTimeZone.id)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    /**
     * The order matters: `copies` must be set before the snackbar, the modal and the menu titles
     * read their tags.
     */
    override fun onLoadedTextResources(textResources: TextResources) {
        copies = textResources.copies
        showIfPlayServicesUnavailable()
        handleParameters()
        setUpBottomNavigationView()
    }

    private fun handleParameters() {
        val email = intent.extras?.getString(USER_EMAIL).orEmpty()
        // A missing extras bundle gives null, which `orFalse` turns into false, so no modal is
        // shown.
        if (intent.extras?.getBoolean(IS_ACCOUNT_CREATION).orFalse()) {
            showAccountCreatedModal(copies, email, supportFragmentManager)
            // Replacing the intent drops its extras, so a later call finds no flag and does not
            // show the modal twice.
            intent = Intent()
        }
    }

    private fun setUpBottomNavigationView() {
        // If no navigation host is found, the bar is left without titles and without a controller.
        val navController: NavController = getNavController(R.id.dashboard_navigationHost) ?: return
        with(binding.bottomNavigationView) {
            setUpMenuCopies()
            setupWithNavController(navController)
            // Reselecting the current tab does nothing
            setOnItemReselectedListener { }
        }
    }

    private fun setUpMenuCopies() {
        // With no copies, the menu keeps the titles from its resource.
        if (copies.isEmpty()) {
            return
        }
        with(binding.bottomNavigationView.menu) {
            findItem(R.id.navigation_graph_home).title = copies.setCopyByTag("APP_ACTION_HOME")
            findItem(R.id.navigation_graph_my_trips).title = copies.setCopyByTag("APP_ACTION_FLIGHTS")
            findItem(R.id.navigation_graph_booking).title = copies.setCopyByTag("APP_ACTION_BOOK")
            findItem(R.id.navigation_graph_flight_status).title = copies.setCopyByTag("APP_ACTION_STATUS")
            findItem(R.id.navigation_graph_more).title = copies.setCopyByTag("APP_ACTION_MORE")
        }
    }

    /**
     * Runs on every resume; dynamic links take priority, and only otherwise are payment extras or
     * intent data checked.
     */
    private fun manageStartFromLink() {
        showIfPlayServicesUnavailable()

        if (isFromDynamicLink(this)) {
            startFromDynamicLink()
        } else {
            startFromDeepLink()
        }
    }

    /** Said once the copies are in: on the first resume they are still loading, and the bar would be empty. */
    private fun showIfPlayServicesUnavailable() {
        if (copies.isNotEmpty() && isNotPlayServicesAvailable(this))
            showSnackbar(copies.setCopyByTag("APP_LABEL_SERVICE_UNAVAILABLE-DEVICE"))
    }

    private fun startFromDynamicLink() {
        // Without this extra nothing happens. Once it has been handled, the intent is replaced so
        // the next resume does not navigate again.
        val startFromDynamicLink: String = intent.extras?.getString("FROM_DYNAMIC_LINK") ?: return
        NavigationFromLink.saveOpenMode(true)
        val deepLink = startFromDynamicLink.toUri()
        setStartDestinationFromLink(deepLinkManager.getPath(deepLink), deepLinkManager.getBundle(deepLink))
        intent = Intent()
    }

    private fun startFromDeepLink() {
        // A payment return is checked before the intent data. Only "fromPayment" is removed, which
        // is enough to stop this branch from running again; a missing pnr or last name becomes an
        // empty string.
        if (intent.extras?.getString("fromPayment") != null) {
            val pnr = intent.extras?.getString("pnr") // from payment
            val lastName = intent.extras?.getString("lastName")
            val deepLink = DeepLinks.getMyTripsDeepLink(pnr ?: "", lastName ?: "")
            val bundle = deepLinkManager.getBundle(deepLink)
            intent.removeExtra("fromPayment")
            setStartDestinationFromLink(deepLinkManager.getPath(deepLink), parameters = bundle)

        } else if (intent?.data != null) {
            val deepLink: Uri? = intent.data
            // The data is cleared before navigating so the same link is not handled again on the
            // next resume.
            intent.data = null
            if (deepLink != null) {
                NavigationFromLink.saveOpenMode(true)
                setStartDestinationFromLink(deepLinkManager.getPath(deepLink), deepLinkManager.getBundle(deepLink))
            }
        }
    }

    /**
     * Inflates the dashboard graph again with the chosen start tab and installs it with
     * `parameters` as start arguments, which resets the navigation state.
     */
    private fun setStartDestinationFromLink(path: String?, parameters: Bundle?) {
        val navController: NavController = getNavController(R.id.dashboard_navigationHost) ?: return
        navController.navInflater.inflate(R.navigation.navigation_graph_dashboard).apply {
            setStartDestination(getStartDestination(path))
        }.also {
            navController.setGraph(it, parameters)
        }
    }

    /**
     * Several paths share a tab: "/statusDetail" maps to flight status, like "/flightStatus". A
     * null or unknown path falls back to home.
     */
    private fun getStartDestination(path: String?): Int =
        when (path) {
            "/flightStatus" -> R.id.navigation_graph_flight_status
            "/statusDetail" -> R.id.navigation_graph_flight_status
            "/showProfile" -> R.id.navigation_graph_home
            "/openTrip" -> R.id.navigation_graph_my_trips
            "/addTrip" -> R.id.navigation_graph_my_trips
            "/booking" -> R.id.navigation_graph_booking
            else -> R.id.navigation_graph_home
        }
}
