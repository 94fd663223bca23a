/*
 * Shows a two-column grid of players filtered by club, team and name, loaded one page at a time.
 * onCreate builds the views and starts loading clubs. Picking a club loads its teams through
 * callTeams. Picking a team or pressing search resets the paging window, empties the grid and then
 * calls getPlayersList. The selections, the typed name and the paging window all live in
 * PlayerViewModel: getPlayersList reads them and advances the window after each non-empty page, so
 * the scroll listener's next call asks for the following page.
 */
package com.cyvirio.android.app.ui.players

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.ClubTeamsAutoCompleteTextViewAdapter
import com.cyvirio.android.app.adapter.ClubsAutoCompleteTextViewAdapter
import com.cyvirio.android.app.adapter.Players2Adapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityPlayersBinding
import com.cyvirio.android.app.model.clubs.Club
import com.cyvirio.android.app.utils.EndlessRecyclerOnScrollListener

class PlayersActivity : BaseActivity() {
    private lateinit var bindings: ActivityPlayersBinding
    private lateinit var viewModel: PlayerViewModel
    lateinit var manager: GridLayoutManager
    lateinit var playerAdapter: Players2Adapter
    private lateinit var clubAdapter: ClubsAutoCompleteTextViewAdapter
    /**
     * Backs the club dropdown; callClubs clears and refills it and builds each club adapter from
     * it.
     */
    private val clubDDArr = ArrayList<Club>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = ActivityPlayersBinding.inflate(layoutInflater)
        setContentView(bindings.root)

        // Scoped to this activity through ViewModelProvider, so the selections and paging window
        // outlive a configuration change.
        viewModel = ViewModelProvider(this)[PlayerViewModel::class.java]
        // The scroll listener below also receives this manager, so both work from the same
        // two-column layout.
        manager = GridLayoutManager(this, 2)
        // init header
        bindings.appBar.imgMenu.visibility = View.GONE
        bindings.appBar.imgBack.visibility = View.VISIBLE
        bindings.appBar.imgBack.setOnClickListener {
            finish()
        }
        // This only registers a LiveData observer, which gets data once the activity is started,
        // so playerAdapter and clubAdapter below are assigned before its callback touches them.
        callClubs()
        playerAdapter = Players2Adapter(this, true)
        bindings.rvPlayers.layoutManager = manager
        bindings.rvPlayers.adapter = playerAdapter

        // Toggles the collapsible search form; the arrow icon follows its state.
        bindings.rlSearchForm.setOnClickListener {
            if (bindings.llSearchForm.visibility == View.VISIBLE) {
                bindings.llSearchForm.visibility = View.GONE
                bindings.imgArrow.setImageResource(R.drawable.ic_arrow_down)
            } else {
                bindings.llSearchForm.visibility = View.VISIBLE
                bindings.imgArrow.setImageResource(R.drawable.arrow_up_24)
            }
        }

        bindings.btnSearch.setOnClickListener {
            // Search does nothing unless at least one filter is set: a club, a team or a non-empty
            // name.
            if (viewModel.selectedClub == null && viewModel.selectedTeam == null && bindings.tilName.editText?.text?.isEmpty()!!) {
                return@setOnClickListener
            }
            // A new search restarts paging at the first window, 0 to 20.
            viewModel.startLimit = 0
            viewModel.endLimit = 20
            playerAdapter.list.clear()
            // The rows are removed and the adapter notified, so the grid is empty before the new
            // results arrive.
            bindings.rvPlayers.removeAllViews()
            playerAdapter.notifyDataSetChanged()

            // The fetch runs on the main thread 500 ms later, after the grid has been cleared.
            Handler(Looper.getMainLooper()).postDelayed({
                getPlayersList()
            }, 500)
        }

        bindings.tilName.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The name is only stored here. It is sent when getPlayersList next runs, so
                // typing alone starts no search.
                viewModel.playerName = s.toString()
            }
        })

        bindings.rvPlayers.addOnScrollListener(object : EndlessRecyclerOnScrollListener(manager) {
            // Called by the endless-scroll listener when more rows are needed. current_page is
            // ignored because the view model already holds the advanced limits.
            override fun onLoadMore(current_page: Int) {
                getPlayersList()
            }
        })

        // Starts with the still-empty list, so the field has an adapter before any clubs arrive;
        // callClubs swaps it out once data comes.
        clubAdapter = ClubsAutoCompleteTextViewAdapter(this, R.layout.item_dropdown, clubDDArr)
        bindings.clubAutoCompleteTextView.setDropDownBackgroundResource(R.drawable.radial_gradient)
        bindings.clubAutoCompleteTextView.backgroundTintList =
            ColorStateList.valueOf(Color.TRANSPARENT)

        bindings.clubAutoCompleteTextView.setAdapter(clubAdapter)
        // Suggestions appear only after three typed characters.
        bindings.clubAutoCompleteTextView.threshold = 3

        bindings.btnReset.setOnClickListener {
            // Clearing the text fires the watcher above, which sets playerName to an empty string.
            bindings.tilName.editText?.text?.clear()
            bindings.teamsAutoCompleteTextView.setText(null, false)
            bindings.teamsAutoCompleteTextView.isFocusable = false
            bindings.teamsAutoCompleteTextView.isFocusableInTouchMode = true
            bindings.tilName.clearFocus()
            // The team field stays hidden until a club is chosen again and its teams load.
            bindings.tilTeams.visibility = View.GONE
            viewModel.selectedClub = null
            viewModel.selectedTeam = null
            bindings.clubAutoCompleteTextView.isFocusable = false
            bindings.clubAutoCompleteTextView.isFocusableInTouchMode = true
            bindings.clubAutoCompleteTextView.setText(null, false)
            playerAdapter.list.clear()
            bindings.rvPlayers.removeAllViews()
            // The no-data message replaces the grid until the next search.
            bindings.rvPlayers.visibility = View.GONE
            bindings.tvNoData.visibility = View.VISIBLE
            playerAdapter.notifyDataSetChanged()
        }
    }

    private fun callClubs() {
        // clear the list before adding new values to prevent duplicates
        clubDDArr.clear()
        viewModel.getPlayerClubs().observe(this) {
            val clubs = it?.clubs?.club
            if (clubs != null) {
                clubDDArr.addAll(clubs)
                // A new adapter takes its copy for filtering from the loaded clubs.
                clubAdapter = ClubsAutoCompleteTextViewAdapter(this, R.layout.item_dropdown, clubDDArr)
                bindings.clubAutoCompleteTextView.setAdapter(clubAdapter)

                // The listener is replaced on every emission; the chosen club is read from the
                // dropdown's shown items.
                bindings.clubAutoCompleteTextView.setOnItemClickListener { parent, _, position, _ ->
                    bindings.tilTeams.visibility = View.GONE
                    viewModel.selectedClub = parent.getItemAtPosition(position) as Club
                    viewModel.selectedTeam = null
                    // A new club makes the previous team invalid, so its text is cleared before
                    // the club's teams are requested.
                    bindings.teamsAutoCompleteTextView.text!!.clear()
                    callTeams(viewModel.selectedClub?.clubId.toString())
                    // The grid is emptied and the no-data message shown; players load only once a
                    // team is picked or search is pressed.
                    playerAdapter.list.clear()
                    bindings.rvPlayers.removeAllViews()
                    playerAdapter.notifyDataSetChanged()
                    bindings.rvPlayers.visibility = View.GONE
                    bindings.tvNoData.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Observes the teams of the given club. When they arrive, it shows the team field with a
     * dropdown built from them.
     */
    private fun callTeams(clubId: String) {
        viewModel.getClubTeams(clubId).observe(this) {
            val teams = it?.club?.teamGrp
            if (teams != null) {
                bindings.tilTeams.visibility = View.VISIBLE
                bindings.teamsAutoCompleteTextView.setDropDownBackgroundResource(R.drawable.radial_gradient)
                bindings.teamsAutoCompleteTextView.backgroundTintList =
                    ColorStateList.valueOf(Color.TRANSPARENT)

                val adapter = ClubTeamsAutoCompleteTextViewAdapter(
                    this,
                    R.layout.item_dropdown,
                    teams
                )
                bindings.teamsAutoCompleteTextView.setAdapter(adapter)
                bindings.teamsAutoCompleteTextView.threshold = 3

                bindings.teamsAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                    viewModel.selectedTeam = teams[position]
                    viewModel.startLimit = 0
                    viewModel.endLimit = 20
                    playerAdapter.list.clear()
                    bindings.rvPlayers.removeAllViews()
                    playerAdapter.notifyDataSetChanged()

                    Handler(Looper.getMainLooper()).postDelayed({
                        getPlayersList()
                    }, 500)
                }
            }
        }
    }

    fun getPlayersList() {
        // When no club is selected, an empty string is sent as its id; the same goes for the team
        // below.
        val clubId = if (viewModel.selectedClub != null) {
            viewModel.selectedClub?.clubId.toString()
        } else {
            ""
        }

        val teamId = if (viewModel.selectedTeam != null) {
            viewModel.selectedTeam?.id.toString()
        } else {
            ""
        }

        if (bindings.tvNoData.visibility == View.VISIBLE) {
            bindings.tvNoData.visibility = View.GONE
        }

        // The search header is made visible in case it was hidden.
        if (bindings.rlSearchForm.visibility == View.GONE) {
            bindings.rlSearchForm.visibility = View.VISIBLE
        }

        // Running a search collapses the form and retitles the header to the search-result text.
        if (bindings.llSearchForm.visibility == View.VISIBLE) {
            bindings.llSearchForm.visibility = View.GONE
            bindings.tvSearchTitle.text = resources.getString(R.string.search_result)
            bindings.imgArrow.setImageResource(R.drawable.ic_arrow_down)
        }

        // The spinner stays visible until the observer receives a response.
        bindings.progress.visibility = View.VISIBLE
        // The limits are read now, before the response advances them.
        val startLimit = viewModel.startLimit.toString()
        val endLimit = viewModel.endLimit.toString()

        viewModel.getPlayerList(
            clubId,
            "",
            startLimit,
            endLimit,
            viewModel.playerName,
            teamId
        ).observe(this) {
            bindings.progress.visibility = View.GONE
            // Only a non-empty page is appended and advances the window.
            if (it != null && it.players?.player?.isNotEmpty() == true) {
                playerAdapter.addAll(it.players?.player!!)
                playerAdapter.notifyDataSetChanged()
                // The next window starts just past the current end and is 20 wide: after 0 to 20
                // the next request is 21 to 40, then 41 to 60.
                viewModel.startLimit = viewModel.endLimit + 1
                viewModel.endLimit += 20
                bindings.rvPlayers.visibility = View.VISIBLE
                if (playerAdapter.list.size == 0) {
                    bindings.rvPlayers.visibility = View.GONE
                    bindings.tvNoData.visibility = View.VISIBLE
                }
            } else {
                // A null or empty response shows the no-data message only when nothing is loaded;
                // pages already shown stay visible when a later page comes back empty.
                if (playerAdapter.itemCount == 0) {
                    bindings.rvPlayers.visibility = View.GONE
                    bindings.tvNoData.visibility = View.VISIBLE
                }
            }
        }
    }
}
