package dev.garvitro.location.presentation.get_location
