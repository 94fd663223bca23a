/*
 * Creates view models that all share one repository. create tests the requested class against
 * HomeViewModel2, MatchViewModel and CompetitionViewModel in that order and builds the first
 * match. Any other class throws IllegalArgumentException.
 */
package com.cyvirio.android.app.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvirio.android.app.repository.MainRepository2

class MyViewModelFactory(
    private val repository: MainRepository2,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom is also true when a supertype is requested, so the first listed
            // subclass is built and cast unchecked to T.
            modelClass.isAssignableFrom(HomeViewModel2::class.java) ->
                HomeViewModel2(repository) as T

            modelClass.isAssignableFrom(MatchViewModel::class.java) ->
                MatchViewModel(repository) as T

            modelClass.isAssignableFrom(CompetitionViewModel::class.java) ->
                CompetitionViewModel(repository) as T

            else ->
                throw IllegalArgumentException("ViewModel Not Found")
        }
    }

}
