/*
 * Shows the confirm modals on a bare FragmentActivity under Robolectric and drives their buttons.
 * A PaymentScreen fragment opens the removal modal in its child fragment manager with a callback.
 * The tests read the dialog's texts, which come from the copies list, click a button and idle the
 * main looper so the dismissal and callback run. The account-created modal is shown on the
 * activity's fragment manager. It is checked for its email text and for staying open on back.
 */
package com.pellavan.app.featurePool

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pellavan.app.contentful.domain.entity.Copy
import com.pellavan.app.featurePool.components.alert.R
import com.pellavan.app.featurePool.components.modal.CustomModalFragment
import com.pellavan.app.featurePool.components.modal.showAccountCreatedModal
import com.pellavan.app.featurePool.components.modal.showDotersRemovalModal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfirmModalTest {

    /** A screen that asks before removing a Doters payment. */
    class PaymentScreen : Fragment() {
        /**
         * Set only by the modal's callback, so it tells whether the deny action ran.
         */
        var removed = false
        /**
         * A plain view, so the fragment is fully created and can host child fragments.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        /**
         * Opens the modal from this fragment, which places it in this fragment's child fragment
         * manager.
         */
        fun askRemoval(copies: List<Copy>) = showDotersRemovalModal(copies) { removed = true }
    }

    /**
     * Copies keyed as the modals look them up; %%mail%% is the placeholder replaced with the
     * user's email.
     */
    private val copies = listOf(
        Copy("1", "APP_LABEL_REMUVE-DOTERS-TITLE", "Remove Doters?"),
        Copy("2", "APP_LABEL_REMUVE-DOTERS-PAYMENT", "Your points payment will be removed."),
        Copy("3", "APP_ACTION_KEEP-DOTERS-PAYMENT", "Keep"),
        Copy("4", "APP_ACTION_DISCARD-DOTERS", "Remove"),
        Copy("5", "APP_PROFILE_REGISTER-POPUP", "Account created"),
        Copy("6", "APP_PROFILE_REGISTER-POPUP-INFO", "We sent a message to %%mail%%"),
        Copy("7", "GLOBAL_ACTION_CLOSE", "Close"),
    )

    @After
    fun tearDown() = stopKoin()

    private fun openScreen(): Pair<FragmentActivity, PaymentScreen> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = PaymentScreen()
        // commitNow attaches the screen synchronously, so askRemoval can run right after.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    private fun PaymentScreen.modal() =
        childFragmentManager.fragments.filterIsInstance<CustomModalFragment>().single()

    private fun CustomModalFragment.click(id: Int) {
        // The buttons live in the dialog's window, not the fragment's view, so they are found
        // through dialog.
        dialog!!.findViewById<View>(id)!!.performClick()
        // Runs the work the click posted, such as the dismissal.
        ShadowLooper.idleMainLooper()
    }

    private fun CustomModalFragment.text(id: Int) =
        dialog!!.findViewById<android.widget.TextView>(id)!!.text.toString()

    @Test
    fun `the screen's confirm modal shows its copies and the deny button runs the screen's action`() {
        val (_, screen) = openScreen()
        screen.askRemoval(copies)
        ShadowLooper.idleMainLooper()
        val modal = screen.modal()
        assertTrue(modal.dialog!!.isShowing)
        assertEquals("Remove Doters?", modal.text(R.id.fragment_travel_warning_tv_title))
        assertEquals("Your points payment will be removed.", modal.text(R.id.fragment_travel_warning_tv_subtitle))
        // The button with the cancel id carries the removal label: it is the deny button.
        assertEquals("Remove", modal.text(R.id.fragment_travel_warning_tv_cancel))

        modal.click(R.id.fragment_travel_warning_tv_cancel)
        assertTrue(screen.removed)
        // The dismissed modal has left the child fragment manager.
        assertTrue(screen.childFragmentManager.fragments.none { it is CustomModalFragment })
    }

    @Test
    fun `confirming keeps the payment and closes the modal`() {
        val (_, screen) = openScreen()
        screen.askRemoval(copies)
        ShadowLooper.idleMainLooper()
        // The accept button keeps the payment: the callback does not run, and the modal is
        // dismissed.
        screen.modal().click(R.id.fragment_travel_warning_button_accept)
        assertFalse(screen.removed)
        assertTrue(screen.childFragmentManager.fragments.none { it is CustomModalFragment })
    }

    @Test
    fun `the account-created modal names the user's email and cannot be dismissed by back`() {
        val (activity, _) = openScreen()
        showAccountCreatedModal(copies, "ana@example.com", activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val modal = activity.supportFragmentManager.fragments.filterIsInstance<CustomModalFragment>().single()
        assertEquals("We sent a message to ana@example.com", modal.text(R.id.fragment_travel_warning_tv_subtitle))
        // The back press goes straight to the dialog.
        modal.dialog!!.onBackPressed()
        ShadowLooper.idleMainLooper()
        // Still showing after back, so the modal cannot be cancelled this way.
        assertTrue(modal.dialog!!.isShowing)
    }
}
