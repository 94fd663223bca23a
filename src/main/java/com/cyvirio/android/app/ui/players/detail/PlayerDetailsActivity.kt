/*
 * Shows one player's profile and season totals. onCreate inflates the binding, hides the menu
 * icon, makes back call finish and blurs the data panel. Only if the intent carries "player_id"
 * does it pass that id to PlayerViewModel and observe playerDetails. When a non-empty player list
 * arrives, the first record fills the text views, Picasso loads the club and player images, and
 * getCompetitionDetails is called. That method observes the player's competition stats for the
 * season saved in PrefUtils, adds them up into totals and shows the list in the RecyclerView.
 */
package com.cyvirio.android.app.ui.players.detail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.PlayerCompetitionsAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityPlayerDetailsBinding
import com.cyvirio.android.app.ui.players.PlayerViewModel
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.PrefUtils
import jp.wasabeef.blurry.Blurry

class PlayerDetailsActivity: BaseActivity() {
    private lateinit var binding: ActivityPlayerDetailsBinding
    /**
     * Created once in onCreate, before any observer can fire. getCompetitionDetails assigns it to
     * rvCompetitions.
     */
    private lateinit var manager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val playerViewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        manager = LinearLayoutManager(this)

        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility  = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener {
            finish()
        }

        // Blurry blurs llData with radius 10 and sampling 8, tinted white. The work runs
        // asynchronously and fades in over 500 ms.
        Blurry.with(this)
            .radius(10)
            .sampling(8)
            .color(ContextCompat.getColor(this, R.color.white))
            .async()
            .animate(500)
            .onto(binding.llData);


        // Without this extra nothing is observed, and the views keep the text from their layout.
        val playerIdStr = intent?.getStringExtra("player_id")
        if(playerIdStr!=null){
            playerViewModel.playerId = playerIdStr

            playerViewModel.playerDetails.observe(this){
                if(it!=null){
                    // A null response or an empty player list leaves the screen unchanged, and
                    // competition stats are not requested either.
                    if(it.players?.player?.isNotEmpty() == true){
                        val data = it.players?.player!![0]

                        binding.tvPlayerName.text = data.shortname
                        binding.tvClubName.text = data.club
                        binding.tvPlayerPosition.text = data.position
                        binding.tvJersyNo.text = data.jerseyNo
                        binding.tvNationality.text = data.nationality
                        // dob and age are assigned only when non-null, so the layout text stays
                        // when they are absent. The other fields are assigned even when null.
                        if(data.dob!=null) {
                            binding.tvDOB.text = data.dob
                        }
                        if(data.age!=null) {
                            binding.tvAge.text = data.age
                        }
                        binding.tvJNo.text = data.jerseyNo
                        binding.tvHeight.text = data.height
                        binding.tvWeight.text = data.weight

                        Picasso.get().load(
                            Constants().getClubImage("club", data.clubId.toString()))
                            .placeholder(R.mipmap.uaefalogo_launcher)
                            .error(R.mipmap.uaefalogo_launcher)
                            .centerInside().fit()
                            .into(binding.imgClub)

                        // playerId!! throws if the record has no id. The "800" argument is passed
                        // to getClubImage only for the player photo.
                        Picasso.get().load(
                            Constants().getClubImage("player",
                                data.playerId!!, "800"))
                            .placeholder(R.drawable.ic_baseline_account_circle_24)
                            .error(R.drawable.ic_baseline_account_circle_24)
                            .centerCrop().fit()
                            .into(binding.imgPlayer)

                        //get competition details
                        getCompetitionDetails(playerViewModel)
                    }
                }
            }
        }

    }

    /**
     * Reads the current season, observes the LiveData from gePlayerCompetition and writes the
     * summed totals into the summary views.
     */
    private fun getCompetitionDetails(playerViewModel: PlayerViewModel){
        val utils = PrefUtils(this)
        // !! throws if no current season has been saved under KEY_CURRENT_SEASON.
        val selectedSeasonCode =
            utils.getString(utils.KEY_CURRENT_SEASON)!!

        val result = playerViewModel.gePlayerCompetition(selectedSeasonCode)
        result.observe(this) {
            // A null response or an empty competition list leaves the totals and the list as they
            // were.
            if (it?.competitions?.competition?.isNotEmpty() == true) {
                val competitions = it.competitions?.competition!!
                var totalGoals = 0
                var totalYellowCards = 0
                var totalRedCards = 0
                var totalMatches = 0
                var totalTime = 0

                // Each field goes through toInt, so a null value throws at !!. For example, two
                // competitions with goals 3 and 2 and minutes 90 and 45 give totalGoals 5 and
                // totalTime 135.
                for (c in competitions){
                    totalGoals += c.goalsCount!!.toInt()
                    totalYellowCards += c.yCount!!.toInt()
                    totalRedCards += c.rCount!!.toInt()
                    totalMatches += c.matchsPlayed!!.toInt()
                    totalTime += c.playMinutes!!.toInt()
                }


                binding.tvTotalGoals.text = totalGoals.toString()
                binding.tvTotalYCard.text = totalYellowCards.toString()
                binding.tvTotalRCard.text = totalRedCards.toString()
                binding.tvTotalMatches.text = totalMatches.toString()
                binding.tvTotalTime.text = totalTime.toString()

                // A new adapter is built on each non-empty emission, and the same manager is
                // reattached.
                val adapter = PlayerCompetitionsAdapter(this,  competitions)
                binding.rvCompetitions.apply {
                    layoutManager = manager
                    this.adapter = adapter
                }
            }
        }
    }


}
