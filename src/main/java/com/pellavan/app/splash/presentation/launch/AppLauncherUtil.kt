package com.pellavan.app.splash.presentation.launch

import android.content.pm.PackageManager
import com.pellavan.app.splash.presentation.SplashActivity

/** The app's start screen as the launcher currently names it, to start the app over (e.g. after a language change). */
object AppLauncherUtil {

    /**
     * The activity behind the enabled launcher entry; an app icon alias resolves to its target.
     * Falls back to the splash when the package has no launcher entry.
     */
    fun getLauncherEnabled(packageManager: PackageManager, packageName: String): Class<*> {
        val component = packageManager.getLaunchIntentForPackage(packageName)?.component
            ?: return SplashActivity::class.java
        val target = try {
            packageManager.getActivityInfo(component, 0).targetActivity ?: component.className
        } catch (notFound: PackageManager.NameNotFoundException) {
            component.className
        }
        return try {
            Class.forName(target)
        } catch (notLoaded: ClassNotFoundException) {
            SplashActivity::class.java
        }
    }
}
