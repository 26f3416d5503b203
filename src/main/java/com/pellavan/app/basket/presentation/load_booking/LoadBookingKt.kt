package com.pellavan.app.basket.presentation.load_booking
