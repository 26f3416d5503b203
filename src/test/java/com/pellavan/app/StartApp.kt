/*
 * Walks the app from its launcher activity through each screen it routes to on its own, under
 * Robolectric with native graphics, printing each screen's visible texts and saving a picture of
 * it. The StubServer is built with the test instance from every Routes class allRoutes finds, and
 * its URL goes into the pellavan.serverUrl property before the first activity is built. start
 * loops: build and set up the activity for the current intent, let settle run its work until it
 * starts another, print and save, then follow the next intent. tearDown stops Koin and the server
 * and clears the property.
 */
package com.pellavan.app

import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellavan.app.enumerations.presentation.WorkersType
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pellavan.stubs.server.StubServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (not part of the test run; `mvn -q test -Dtest=StartApp`): starts the stand-in
 * server with every part's routes, launches the manifest's launcher activity, lets the app route
 * itself, and for each screen it reaches prints the texts on screen and saves a PNG under
 * target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * Built as a field initializer, so allRoutes runs once per test instance; when the routes
     * directory is missing, listFiles gives null and orEmpty turns it into no routes.
     */
    private val server = StubServer.start(*allRoutes())

    @After
    fun tearDown() {
        // Clears the global Koin context the app started, so the next Robolectric application can
        // start its own.
        stopKoin()
        server.stop()
        System.clearProperty("pellavan.serverUrl")
    }

    @Test
    fun start() {
        // Set before any activity is built, so code that reads this property sees this server's
        // base URL.
        System.setProperty("pellavan.serverUrl", server.baseUrl())
        val app = RuntimeEnvironment.getApplication()
        // What WorkManager's start-up provider does on a device.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // A manifest without a launcher activity fails the run here; after that the loop only
        // follows the intents the screens start.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        // The folder is emptied each run, so it holds only this walk's screens, numbered from 01.
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var step = 0
        // Ends when settle returns null because nothing was started, or after MAX_SCREENS screens,
        // so a routing cycle cannot loop forever: with 8, files 01 to 08 at most.
        while (intent != null && step < MAX_SCREENS) {
            val name = intent.component!!.className
            // A route may name a class absent from the classpath; the walk then stops with a
            // printed note instead of failing.
            val activityClass = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (missing: ClassNotFoundException) {
                println("== route reaches $name, which is not in the build yet")
                return
            }
            // setup runs the activity through create, start and resume and makes it visible, so
            // the decor view has a size and texts when settle and save read it.
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // Settling comes before printing and saving, so both show the screen after its
            // background work, not its first frame.
            val next = settle(activity)
            step++
            println("== screen $step: ${activityClass.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            // The two-digit step prefix keeps files in visiting order, for example
            // 03-SomeActivity.png for the third screen.
            val png = File(screens, "%02d-%s.png".format(step, activityClass.simpleName))
            save(activity.window.decorView, png)
            println("   saved ${png.path}")
            intent = next
        }
    }

    /** Idles the main looper, letting background work finish, until the screen starts another or time runs out. */
    private fun settle(activity: Activity): Intent? {
        // The paused main looper runs posted work only when told to, so each round idles it
        // explicitly.
        val looper = shadowOf(Looper.getMainLooper())
        val workManager = WorkManager.getInstance(activity)
        // At most 40 rounds, each 250 ms of looper time plus 250 ms of real sleep, so a screen
        // that starts nothing costs about 10 s before null.
        repeat(SETTLE_ROUNDS) {
            // The device is online: queued work's network constraint is met.
            workManager.getWorkInfosForUniqueWork(WorkersType.RESOURCES_WORKER.name).get()
                .filter { it.state == WorkInfo.State.ENQUEUED }
                .forEach { WorkManagerTestInitHelper.getTestDriver(activity)!!.setAllConstraintsMet(it.id) }
            // idleFor fires delayed posts; the sleep lets background threads finish; the second
            // idle runs what they posted back.
            looper.idleFor(Duration.ofMillis(ROUND_MILLIS))
            Thread.sleep(ROUND_MILLIS)
            looper.idle()
            // nextStartedActivity consumes the recorded intent, and the return ends the rounds at
            // the first start seen.
            shadowOf(activity).nextStartedActivity?.let { return it }
        }
        return null
    }

    /**
     * Depth first in child order; a view that is not VISIBLE is skipped with its whole subtree,
     * and blank texts add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(view: View, file: File) {
        // A view never laid out has zero size, which createBitmap rejects, so 1080x1920 is used
        // instead.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // PNG ignores the quality 100; use closes the stream even if compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val MAX_SCREENS = 8
        private const val SETTLE_ROUNDS = 40
        private const val ROUND_MILLIS = 250L

        /** Every part's Routes class in stubs/server/java. */
        fun allRoutes(): Array<StubServer.Routes> =
            File("stubs/server/java/com/pellavan/stubs/server").listFiles { f -> f.name.endsWith("Routes.java") }
                .orEmpty().sortedBy { it.name }
                .map { Class.forName("com.pellavan.stubs.server." + it.name.removeSuffix(".java")) }
                .filter { StubServer.Routes::class.java.isAssignableFrom(it) }
                .map { it.getDeclaredConstructor().newInstance() as StubServer.Routes }
                .toTypedArray()
    }
}
