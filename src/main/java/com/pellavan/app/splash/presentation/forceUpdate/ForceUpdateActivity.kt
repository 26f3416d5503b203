package com.pellavan.app.splash.presentation.forceUpdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.splash.R

/**
 * Shown when Remote Config's FORCE_UPGRADE asks for it: this version may not be used any more, the
 * only way on is the store page of the app.
 */
class ForceUpdateActivity : BaseActivity() {

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)
        findViewById<Button>(R.id.force_update_btn_update)?.setOnClickListener { openStore() }
    }

    private fun openStore() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        try {
            startActivity(market)
        } catch (noStore: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    @Deprecated("The old version cannot be used: back leaves the app instead of returning to it.")
    override fun onBackPressed() {
        finishAffinity()
    }
}
