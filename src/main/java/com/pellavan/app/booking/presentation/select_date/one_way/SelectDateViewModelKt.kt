package com.pellavan.app.booking.presentation.select_date.one_way
