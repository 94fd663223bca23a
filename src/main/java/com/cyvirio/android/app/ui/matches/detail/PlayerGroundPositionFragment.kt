/*
 * Draws a team's lineup as rows of the pitch. The team arrives as a JSON string in the arguments
 * under "data", and onCreate parses it into a Team with Gson. onCreateView splits the active
 * players into attacker, midfield, defender and goalkeeper lists by the letters in formationPos
 * and orders each outfield list. It then gives each list its own horizontal RecyclerView.
 * PlayersAdapter binds each player's name, shirt number and a Picasso-loaded image whose URL comes
 * from getClubImage.
 */
package com.cyvirio.android.app.ui.matches.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.FragmentPlayerGroundPositionBinding
import com.cyvirio.android.app.databinding.ItemPlayerPositionBinding
import com.cyvirio.android.app.model.matches.detail.match_report.Player
import com.cyvirio.android.app.model.matches.detail.match_report.Team
import com.cyvirio.android.app.utils.Constants

class PlayerGroundPositionFragment() : Fragment() {
    /**
     * Storing the JSON in the arguments lets the system rebuild the fragment through the no-arg
     * constructor and still find the data.
     */
    constructor(data: String) : this() {
        arguments = Bundle().apply { putString("data", data) }
    }

    /**
     * Read from the arguments on each access. requireArguments throws if no arguments were set.
     */
    private val mData: String get() = requireArguments().getString("data")!!
    lateinit var binding: FragmentPlayerGroundPositionBinding
    /**
     * Cached root view. When onCreateView runs again, the same view is returned and the lists are
     * not rebuilt.
     */
    private var mView: View? = null
    private var teamData: Team? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val gson = Gson()
        teamData = gson.fromJson(mData, Team::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mView == null) {
            binding = FragmentPlayerGroundPositionBinding.inflate(inflater, container, false)
            mView = binding.root

            // With no team or no active players, the view is returned with no list filled.
            if (teamData != null && teamData!!.active!!.player!!.isNotEmpty()) {
                val arrayAttackers = ArrayList<Player>()
                val arrayDifenders = ArrayList<Player>()
                val arrayMiddlePlayers = ArrayList<Player>()
                val arraySubPlayers = ArrayList<Player>()

                val arrayAttackersSorted = ArrayList<Player>()
                val arrayDefenderSorted = ArrayList<Player>()
                val arrayMiddleSorted = ArrayList<Player>()

                val arrayGoalKeeperPlayers = ArrayList<Player>()
                // The checks run in order and the first match wins. "DM" contains "M" and goes to
                // midfield, while "GK" contains none of M, D or A and reaches the keeper branch. A
                // player whose formationPos is null or matches nothing appears in no list.
                teamData?.active?.player!!.forEach { player ->
                    when {
                        player.formationPos?.contains("M") == true -> {
                            arrayMiddlePlayers.add(player)
                        }
                        player.formationPos?.contains("D") == true -> {
                            arrayDifenders.add(player)
                        }
                        player.formationPos?.contains("A") == true -> {
                            arrayAttackers.add(player)
                        }
                        player.formationPos?.contains("GK") == true -> {
                            arrayGoalKeeperPlayers.add(player)
                        }
                    }
                }




                if (arrayMiddlePlayers.isNotEmpty()) {
                    // sortedBy compares the strings character by character, so "M10" sorts before
                    // "M2".
                    arrayMiddlePlayers.sortedBy {
                        it.formationPos
                    }.forEach {
                        arrayMiddleSorted.add(it)
                    }
                }




                if (arrayDifenders.isNotEmpty()) {
                    arrayDifenders.sortedBy {
                        it.formationPos
                    }.forEach {
                        arrayDefenderSorted.add(it)
                    }
                }



                if (arrayAttackers.isNotEmpty()) {
                    arrayAttackers.sortedBy {
                        it.formationPos
                    }.forEach {
                        arrayAttackersSorted.add(it)
                    }

                }


                // Shows the formation text exactly as given in the team data.
                binding.tvFormation.text = teamData?.formation

                binding.rvAttackerTeam.adapter = PlayersAdapter(requireContext(), arrayAttackersSorted)
                binding.rvAttackerTeam.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

                binding.rvMiddleTeam.adapter = PlayersAdapter(requireContext(), arrayMiddleSorted)
                binding.rvMiddleTeam.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

                binding.rvDefenseTeam.adapter = PlayersAdapter(requireContext(), arrayDefenderSorted)
                binding.rvDefenseTeam.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

                // The keeper list keeps the order the players arrived in; it is not sorted.
                binding.rvGoalKeeper.adapter = PlayersAdapter(requireContext(), arrayGoalKeeperPlayers)
                binding.rvGoalKeeper.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)


            }
        }
        return mView
    }

    fun getClubImage(type: String, clubId: String): String {
        // For type "player" and id "42", this gives URL_LOAD_IMAGES followed by
        // "type=player&id=42&w=100". A null id becomes the text "null".
        return Constants.URL_LOAD_IMAGES + "type=" + type + "&id=" + clubId + "&w=100"
    }

    inner class PlayersAdapter(val context: Context?, private val list: ArrayList<Player>?) : RecyclerView.Adapter<PlayersAdapter.MyViewHolder>() {
        inner class MyViewHolder(binding: ItemPlayerPositionBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * This holds the binding from the latest onCreateViewHolder call. onBindViewHolder binds
         * the views of the holder it is given.
         */
        private lateinit var binding: ItemPlayerPositionBinding

        /**
         * Built on first use, which is the first bind. The listener prints the stack trace and
         * message of each failed load.
         */
        private val picasso: Picasso by lazy {
            Picasso.Builder(context!!)
                    .listener { _, _, exception ->
                        exception?.printStackTrace()
                        println("Picasso loading failed : ${exception?.message}")
                    }
                    .build()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayersAdapter.MyViewHolder {
            binding = ItemPlayerPositionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PlayersAdapter.MyViewHolder, position: Int) {
            val model: Player? = list?.get(position)
            // Binds to the holder's own itemView rather than the adapter's binding field, so the
            // row being bound is the one written.
            val binding = ItemPlayerPositionBinding.bind(holder.itemView)
            binding.tvPlayerName.text = model?.shortname
            binding.tvNumber.text = model?.jNo
            try {
                // One Picasso instance serves every row. Load failures go to its listener, and
                // anything thrown here, including a null context, is swallowed by the empty catch.
                picasso.load(getClubImage("player", model?.playerId.toString()))
                        .error(R.drawable.ic_baseline_account_circle_24)
                        .placeholder(R.drawable.ic_baseline_account_circle_24)
                        .into(binding.imgPlayer)
            } catch (e: Exception) {

            }
        }

        fun addAll(arrayClubs: ArrayList<Player>) {
            for (n in arrayClubs) add(n)
        }

        /**
         * Appends to the list the adapter shows and reports the insert at the new last index.
         * addAll calls this once per item.
         */
        fun add(club: Player?) {
            list?.add(club!!)
            notifyItemInserted(list?.size!! - 1)
        }

        override fun getItemCount(): Int {
            // A null list counts as empty.
            return list?.size ?: 0
        }

        override fun getItemViewType(position: Int): Int {
            // Each position has its own view type, so the RecyclerView only reuses a holder for
            // the same position.
            return position
        }
    }
}
