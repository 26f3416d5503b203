package com.pellavan.app.flightStatus.presentation.flightNumber
