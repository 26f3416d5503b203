package com.pellavan.app.shared.payment.presentation.cancel_rappi_payment
