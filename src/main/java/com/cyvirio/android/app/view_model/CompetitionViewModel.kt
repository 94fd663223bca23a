package com.cyvirio.android.app.view_model

import androidx.lifecycle.ViewModel
import com.cyvirio.android.app.repository.MainRepository2

/**
 * Built by MyViewModelFactory with the shared repository; no screen asks it for data yet.
 */
class CompetitionViewModel(private val mainRepository: MainRepository2) : ViewModel()
