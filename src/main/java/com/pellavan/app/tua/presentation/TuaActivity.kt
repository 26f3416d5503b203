package com.pellavan.app.tua.presentation

import android.os.Bundle
import com.pellavan.app.base.presentation.BaseActivity
import com.pellavan.app.base.presentation.BaseViewModel
import com.pellavan.app.tua.R

/** Hosts navigation_tua: the airport-fee (TUA) payment of the booking the trip screens loaded. */
class TuaActivity : BaseActivity() {

    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tua)
    }
}
