package com.pellavan.app.flightStatus.presentation.route
