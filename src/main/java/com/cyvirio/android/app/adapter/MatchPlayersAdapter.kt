/*
 * Shows one player per row of a match line-up, with shirt number, position, captain mark, flag and
 * photo, and a star for player-of-the-match voting. The constructor flags decide whether the star
 * appears, and tapping the row opens the player's detail screen. Tapping the star, if the user is
 * logged in, sends the vote through Retrofit in votingSet. When the server answers with a body,
 * the player's voted flag in the shared list is updated and that row is redrawn, so the star shows
 * the confirmed state. The list can also grow through add and addAll, and each added item is
 * announced as an insert.
 */
package com.cyvirio.android.app.adapter

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.api.RetrofitService
import com.cyvirio.android.app.databinding.ItemMatchPlayersBinding
import com.cyvirio.android.app.interfaces.VotingClickListener
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.matches.detail.match_report.Player
import com.cyvirio.android.app.ui.players.detail.PlayerDetailsActivity
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchPlayersAdapter(
    val context: Context?,
    val list: ArrayList<Player>?,
    private val matchId: String,
    private val isSubstitute: Boolean,
    private val isVoting: Boolean,
    private val votingClickListener: VotingClickListener
) : RecyclerView.Adapter<MatchPlayersAdapter.MyViewHolder>() {
    private lateinit var binding: ItemMatchPlayersBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMatchPlayersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(view: ItemMatchPlayersBinding) : RecyclerView.ViewHolder(view.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        /**
         * The binding is rebuilt from the holder's item view, so each bind writes to this row's
         * views rather than to the adapter-wide binding field.
         */
        val binding = ItemMatchPlayersBinding.bind(holder.itemView)
        val playersData: Player? = list?.get(position)
        binding.tvName.text = playersData?.shortname
        binding.tvShirtNo.text = playersData?.jNo
        /**
         * The captain icon shows only when captain is exactly "1"; a null or any other value hides
         * it.
         */
        if (playersData?.captain != null) {
            if (playersData.captain == "1") {
                binding.imgCaptain.visibility = View.VISIBLE
            } else {
                binding.imgCaptain.visibility = View.GONE
            }
        } else {
            binding.imgCaptain.visibility = View.GONE
        }
        /**
         * The star shows only when voting is on. Starters always get it, and substitutes get it
         * only when hasPlayed is "1". For example, with isVoting true, isSubstitute true and
         * hasPlayed "0", the star is hidden.
         */
        if(isVoting){
            if(isSubstitute){
                if(playersData?.hasPlayed != null){
                    if(playersData.hasPlayed == "1"){
                        binding.imgVote.visibility = View.VISIBLE
                    }else{
                        binding.imgVote.visibility = View.GONE
                    }
                }else{
                    binding.imgVote.visibility = View.GONE
                }
            }else{
                binding.imgVote.visibility = View.VISIBLE
            }
        }else{
            binding.imgVote.visibility = View.GONE
        }
        binding.tvTitle.text = playersData?.position
        /**
         * voted must be non-null here. A true value draws a filled star and a false value draws an
         * outlined one.
         */
        if(playersData!!.voted!!){
            binding.imgVote.setImageResource(R.drawable.ic_baseline_star_24)
        }else{
            binding.imgVote.setImageResource(R.drawable.ic_baseline_star_border_24)
        }

        /**
         * A voted player sends "0" to take the vote back. Otherwise the listener is told first and
         * then "1" is sent. The icon only changes once the server replies in votingSet.
         */
        binding.imgVote.setOnClickListener {
            if (PrefUtils(context!!).session){
                if(playersData.voted!!){
                    votingSet("0","${playersData.playerId!!}",position)
                }else{
                    votingClickListener.onVotingClick(position)
                    votingSet("1","${playersData.playerId!!}",position)
                }
            }else{
                Helpers(this@MatchPlayersAdapter.context).showErrorDialog(context!!.resources.getString(R.string.please_login_first))
            }
        }
        /**
         * The flag and the photo load from URLs built by Constants().getClubImage with size "200".
         * Both fall back to the account icon while loading or on error.
         */
        Picasso.get().load(
            Constants().getClubImage(
                "country",
                "${playersData.flagId!!}",
                "200"
            )
        ).error(R.drawable.ic_baseline_account_circle_24).placeholder(R.drawable.ic_baseline_account_circle_24)
            .fit().into(binding.imgFlag)
        val url = Constants().getClubImage(
            "player",
            "${playersData.playerId!!}",
            "200"
        )
        Picasso.get().load(url)
            .centerCrop(Gravity.CENTER)
            .error(R.drawable.ic_baseline_account_circle_24)
            .placeholder(R.drawable.ic_baseline_account_circle_24)
            .centerCrop()
            .fit()
            .into(binding.imgPlayer)

        /**
         * The detail screen opens only when disabled is null or "-1"; any other value makes the
         * tap do nothing.
         */
        binding.root.setOnClickListener {
            if (playersData?.disabled == null || playersData?.disabled == "-1") {
                val intent = Intent(context, PlayerDetailsActivity::class.java)
                intent.putExtra("player_id", playersData.playerId)
                context?.startActivity(intent)
            }

        }
    }
    /**
     * Shows a cancellable progress dialog and posts the vote with the stored token, language,
     * device id and user id. All of these must be non-null, or the !! throws before the request is
     * sent.
     */
    private fun votingSet(vote: String,playerId: String,position: Int){
        val progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog.setTitle(null)
        progressDialog.setCancelable(true)
        progressDialog.setMessage(context?.resources?.getString(R.string.pull_to_refresh_refreshing_label))
        progressDialog.show()

        val token = PrefUtils(context!!).getString(PrefUtils(context!!).KEY_API_TOKEN)
        val language = LocaleHelper.getLanguage(context)
        val userId = PrefUtils(context!!).user?.userId
        val deviceId = PrefUtils.getDeviceId(context)
        val clubResponse = MutableLiveData<Any>()
        RetrofitService.getInstance()
            .getVotingSet(
                language!!,
                token!!,
                "",
                matchId,
                deviceId!!,
                userId!!,
                vote,
                playerId
            )
            .enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    progressDialog.dismiss()
                    // The list is only changed on a successful response with a non-null body. For
                    // example, vote "1" sets voted to true and rebinds the row, which then draws
                    // the filled star.
                    if (response.isSuccessful) {
                        clubResponse.value = response.body()
                        if (clubResponse.value != null) {
                            list?.get(position)?.voted = vote == "1"
                            notifyItemChanged(position)
                        }
                    }
                }

                // On a network failure the dialog closes and the exception message is shown; the
                // row stays as it was.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    progressDialog.dismiss()
                    Toast.makeText(context, t.localizedMessage, Toast.LENGTH_LONG)
                        .show()
                }
            })
    }
    /**
     * Items are appended one by one, so each fires its own insert notification.
     */
    fun addAll(arrayClubs: ArrayList<Player>) {
        for (club in arrayClubs) {
            add(club)
        }
    }

    fun add(club: Player?) {
        if (list != null) {
            list.add(club!!)
        }
        // Announces the insert at the new last index. For example, a list that grows to 5 items
        // reports position 4.
        notifyItemInserted((list?.size!! - 1)!!)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty.
        return if (list != null) list.size else 0
    }

    /**
     * Each position is its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
