/*
 * Gives player screens access to player, club and team data. Each accessor builds a MainRepository
 * from the application context and returns its LiveData. The playerDetails and gePlayerCompetition
 * accessors read the playerId field, and playerDetails also reads nationalTeamId, so a screen sets
 * these before using them. The remaining fields hold selection and paging state that lives as long
 * as the ViewModel.
 */
package com.cyvirio.android.app.ui.players

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.cyvirio.android.app.model.clubs.Club
import com.cyvirio.android.app.model.clubs.ClubData
import com.cyvirio.android.app.model.clubs.detail.teams.ClubTeamData
import com.cyvirio.android.app.model.clubs.detail.teams.TeamGrp
import com.cyvirio.android.app.model.national_teams.details.NationalTeamPlayerSummary
import com.cyvirio.android.app.model.players.PlayersData
import com.cyvirio.android.app.model.players.competition.PlayerCompetitionData
import com.cyvirio.android.app.repository.MainRepository

class PlayerViewModel(application: Application) : AndroidViewModel(application) {
    var selectedClub: Club? = null
    var selectedTeam: TeamGrp? = null
    var startLimit = 0
    var endLimit = 20

    var playerId = ""
    var playerName = ""
    var nationalTeamId = ""

    /**
     * This value is computed on every read rather than stored, so each access makes a new
     * repository call with the current playerId and nationalTeamId.
     */
    val playerDetails: MutableLiveData<PlayersData> get() {
        return MainRepository(getApplication()).getPlayerDetails(playerId, nationalTeamId)
    }

    fun getPlayerList(
        clubId: String, teamId: String, startRecord: String,
        maxRecord: String, name: String, teamGrpId: String
    ): MutableLiveData<PlayersData> {
        return MainRepository(getApplication()).getPlayerList(
            clubId,
            teamId,
            startRecord,
            maxRecord,
            name,
            teamGrpId
        )
    }

    fun gePlayerCompetition(seasonId: String): MutableLiveData<PlayerCompetitionData> {
        return MainRepository(getApplication()).getPlayerCompetitions(
            playerId, seasonId, "")
    }

    fun getNTPlayerSummary(playerId: String): MutableLiveData<NationalTeamPlayerSummary> {
        return MainRepository(getApplication()).getNTPlayerSummary(playerId)
    }

    fun getPlayerClubs(): MutableLiveData<ClubData> {
        return MainRepository(getApplication()).getClubs("")
    }

    fun getClubTeams(clubId: String): MutableLiveData<ClubTeamData> {
        return MainRepository(getApplication()).getClubTeams(clubId)
    }
}
