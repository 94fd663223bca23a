/*
 * Shows a national-team player's profile. It reads the player and team ids from the launching
 * intent into a PlayerViewModel, then observes the view model's player details to fill the name,
 * club, position, birth date, height, weight and two images. Only after a details emission with at
 * least one player does it request the national-team summary, which it totals and lists per
 * competition. On creation it blurs the data layout and hides the menu and clock. The ids are
 * stored on the view model before either LiveData is observed.
 */
package com.cyvirio.android.app.ui.players.detail

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.PlayerNTCompetitionsAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityNtPlayerDetailsBinding
import com.cyvirio.android.app.ui.players.PlayerViewModel
import com.cyvirio.android.app.utils.Constants
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.wasabeef.blurry.Blurry

class PlayerNTDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityNtPlayerDetailsBinding

    /**
     * Created in onCreate but attached to rvCompetitions only once a summary with a non-empty
     * match list arrives.
     */
    private lateinit var manager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNtPlayerDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val playerViewModel: PlayerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)

        manager = LinearLayoutManager(this)

        with(binding) {
            appBar.imgMenu.visibility = View.GONE
            appBar.imgBack.visibility = View.VISIBLE
            appBar.imgBack.setOnClickListener { finish() }

            // Blur with radius 10, sampling 8 and a white tint, computed asynchronously and faded
            // in over 500 ms onto llData.
            val blur = Blurry.with(this@PlayerNTDetailsActivity)
                    .radius(10)
                    .sampling(8)
                    .color(ContextCompat.getColor(this@PlayerNTDetailsActivity, R.color.white))
                    .async()
                    .animate(500)
            blur.onto(llData)

            llMainClock.visibility = View.GONE
        }

        // Only player_id is checked here. The !! on nt_id means an intent carrying a player id
        // without a team id throws NullPointerException.
        if (intent != null && intent.getStringExtra("player_id") != null) {
            playerViewModel.playerId = intent.getStringExtra("player_id")!!
            playerViewModel.nationalTeamId = intent.getStringExtra("nt_id")!!

            playerViewModel.playerDetails.observe(
                this
            ) { playerData ->
                if (playerData?.players?.player != null && playerData.players!!.player!!.isNotEmpty()) {
                    val player = playerData.players!!.player!![0]

                    binding.tvPlayerName.text = player.shortname
                    binding.tvClubName.text = player.club
                    binding.tvPlayerPosition.text = player.position

                    // The birth date must be "yyyy-MM-dd". For example, "1995-03-07" is shown as
                    // "07 Mar, 1995". Text that fails to parse throws ParseException. Age is set
                    // only inside this branch, so a null dob leaves both fields at their layout
                    // values.
                    if (player.dob != null) {
                        val simpleDateFormat = SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.ENGLISH
                        )
                        val date: Date =
                                simpleDateFormat.parse(player.dob!!)!!
                        val simpleDateFormat1 = SimpleDateFormat(
                                "dd MMM, yyyy",
                                Locale.ENGLISH
                        )
                        val currentDateAndTime: String = simpleDateFormat1.format(date)
                        binding.tvDOB.text = currentDateAndTime
                        binding.tvAge.text = player.age
                    }

                    binding.tvHeight.text = player.height
                    binding.tvWeight.text = player.weight

                    Picasso.get()
                            .load(
                                    Constants().getClubImage(
                                            "club",
                                            player.clubId.toString()
                                    )
                            )
                            .placeholder(R.mipmap.uaefalogo_launcher)
                            .error(R.mipmap.uaefalogo_launcher)
                            .centerInside()
                            .fit()
                            .into(binding.imgClub)

                    // The player photo uses the "player_nt" key and the player id, and fails with
                    // NullPointerException if playerId is null. centerCrop with fit fills the
                    // image view, falling back to the account icon.
                    Picasso.get()
                            .load(Constants().getClubImage("player_nt", player.playerId!!, "800"))
                            .placeholder(R.drawable.ic_baseline_account_circle_24)
                            .error(R.drawable.ic_baseline_account_circle_24)
                            .centerCrop()
                            .fit()
                            .into(binding.imgPlayer)

                    // Runs inside the details observer, so it runs once for every details emission
                    // that contains a player.
                    getCompetitionDetails(playerViewModel)
                }
            }
        }
    }

    /**
     * Observes the summary for the view model's stored playerId, sums the string counts across all
     * match rows, writes the four totals and binds the same rows to the competitions list.
     */
    private fun getCompetitionDetails(playerViewModel: PlayerViewModel) {
        playerViewModel.getNTPlayerSummary(playerViewModel.playerId)
                .observe(this
                ) { ntPlayerSummary ->
                    if (ntPlayerSummary?.person?.matches != null && ntPlayerSummary.person!!.matches!!.isNotEmpty()) {
                        // Totals start at zero for each emission. For example, rows with goals "2"
                        // and "3" give 5. A null count throws NullPointerException, and a
                        // non-numeric count throws NumberFormatException.
                        var totalGoals = 0
                        var totalYellow = 0
                        var totalRed = 0
                        var totalMatches = 0

                        for (data in ntPlayerSummary.person!!.matches!!) {
                            totalGoals += data.goals!!.toInt()
                            totalYellow += data.yellow!!.toInt()
                            totalRed += data.red!!.toInt()
                            totalMatches += data.matches!!.toInt()
                        }

                        binding.tvTotalGoals.text = totalGoals.toString()
                        binding.tvTotalYCard.text = totalYellow.toString()
                        binding.tvTotalRCard.text = totalRed.toString()
                        binding.tvTotalMatches.text = totalMatches.toString()

                        binding.tvTotalTime.visibility = View.GONE

                        // The adapter receives the same match list that was summed above, so the
                        // list rows and the totals come from one source.
                        binding.rvCompetitions.layoutManager = manager
                        binding.rvCompetitions.adapter = PlayerNTCompetitionsAdapter(
                                this,
                                ntPlayerSummary.person!!.matches
                        )
                    }
                }
    }
 }
