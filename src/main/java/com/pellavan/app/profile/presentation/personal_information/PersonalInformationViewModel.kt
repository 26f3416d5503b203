package com.pellavan.app.profile.presentation.personal_information
