package com.pellavan.app.flightStatus.presentation.route

import androidx.lifecycle.MutableLiveData
import com.pellavan.app.base.presentation.BaseViewModel

class JourneySharedViewModel : BaseViewModel() {

    /**
     * Holds no value until a caller sets it, so reads return null before then.
     */
    val originCodeLiveData = MutableLiveData<String>()

    /**
     * Also starts empty; this class never writes either code itself.
     */
    val destinationCodeLiveData = MutableLiveData<String>()
}
