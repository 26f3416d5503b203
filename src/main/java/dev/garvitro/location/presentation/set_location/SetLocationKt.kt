package dev.garvitro.location.presentation.set_location
