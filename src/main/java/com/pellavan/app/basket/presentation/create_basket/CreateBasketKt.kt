package com.pellavan.app.basket.presentation.create_basket
