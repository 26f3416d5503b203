package com.pellavan.app.basket.presentation.get_basket
