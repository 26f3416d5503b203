package com.pellavan.app.basket.presentation.update_basket
