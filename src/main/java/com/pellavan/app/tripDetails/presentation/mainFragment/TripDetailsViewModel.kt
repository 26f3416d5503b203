package com.pellavan.app.tripDetails.presentation.mainFragment
