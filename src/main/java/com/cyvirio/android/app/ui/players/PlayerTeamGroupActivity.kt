/*
 * Lists the players of one team group in a two-column grid. It reads the club id, group id and
 * group name from the launching intent and asks PlayerViewModel for the matching players. It then
 * observes the result, hiding the progress indicator on each emission and showing either the grid
 * or the no-data text.
 */
package com.cyvirio.android.app.ui.players

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvirio.android.app.adapter.PlayersAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityTeamGroupPlayerBinding

class PlayerTeamGroupActivity : BaseActivity() {
    lateinit var bindings: ActivityTeamGroupPlayerBinding
    private lateinit var viewModel: PlayerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = ActivityTeamGroupPlayerBinding.inflate(layoutInflater)
        setContentView(bindings.root)

        viewModel = ViewModelProvider(this)[PlayerViewModel::class.java]

        bindings.appBar.imgMenu.visibility = View.GONE
        bindings.appBar.imgBack.visibility = View.VISIBLE
        bindings.appBar.imgBack.setOnClickListener {
            finish()
        }

        // Loading runs only when the intent has a "grpId" extra; "clubId" is then asserted
        // non-null, so callers must pass both.
        if (intent != null && intent.getStringExtra("grpId") != null) {

            val clubId = intent.getStringExtra("clubId")!!
            val teamGrpId = intent.getStringExtra("grpId")!!
            val teamGrpName = intent.getStringExtra("grpName")

            bindings.tvGrpName.text = teamGrpName

            bindings.progress.visibility = View.VISIBLE
            // Asks for up to 50 players starting at record 0, with an empty team id and an empty
            // name.
            val data = viewModel.getPlayerList(clubId, "", "0", "50", "", teamGrpId)
            data.observe(this, Observer { response ->
                bindings.progress.visibility = View.GONE

                // A null response or a null or empty player list falls through to the no-data
                // state below.
                if (response != null && !response.players?.player.isNullOrEmpty()) {
                    bindings.rvPlayers.layoutManager =
                        GridLayoutManager(this, 2)
                    bindings.rvPlayers.adapter = PlayersAdapter(this, response.players?.player)
                    return@Observer
                }

                bindings.tvNoData.visibility = View.VISIBLE
                bindings.rvPlayers.visibility = View.GONE

            })
        }
    }
}
