/*
 * Lists a match's officials with name, title and photo, and when voting is enabled shows a star
 * that casts or withdraws a vote. A tap checks the saved session, then hands the vote to
 * votingSet, which sends it through RetrofitService. On a successful reply with a body, votingSet
 * stores the new voted flag on that list item and rebinds the row. add and addAll extend the same
 * list in place.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.api.RetrofitService
import com.cyvirio.android.app.databinding.ItemMatchOfficialBinding
import com.cyvirio.android.app.interfaces.OfficialVotingClickListener
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.matches.detail.match_report.Official
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchOfficialsAdapter(
    val context: Context?,
    private val matchId:String,
    private val list: ArrayList<Official>?,
    private val isVoting: Boolean,
    private val officialVotingClickListener: OfficialVotingClickListener,
) : RecyclerView.Adapter<MatchOfficialsAdapter.MyViewHolder>() {

    private lateinit var binding: ItemMatchOfficialBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        binding = ItemMatchOfficialBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemMatchOfficialBinding.bind(holder.itemView)
        val data = list?.get(position)
        binding.tvName.text = data?.shortname
        binding.tvTitle.text = data?.titleName
        // The photo URL comes from the official's person id; the account-circle icon shows while
        // loading and on failure, and centerCrop with fit fills the view.
        Picasso.get().load(Constants().getClubImage("person",data?.personId!!))
            .error(R.drawable.ic_baseline_account_circle_24)
            .placeholder(R.drawable.ic_baseline_account_circle_24)
            .centerCrop()
            .fit()
            .into(binding.imgPlayer)
        // As for players: the star shows while voting is open, a second tap withdraws the vote.
        binding.imgVote.visibility = if (isVoting) View.VISIBLE else View.GONE
        binding.imgVote.setImageResource(if (data.voted) R.drawable.ic_baseline_star_24 else R.drawable.ic_baseline_star_border_24)
        binding.imgVote.setOnClickListener {
            // Without a session no request is sent and a login error dialog appears; before a new
            // vote "1", the listener is told the position first.
            if (PrefUtils(context!!).session) {
                if (data.voted) votingSet("0", data.personId!!, position)
                else {
                    officialVotingClickListener.onOfficialVotingClick(position)
                    votingSet("1", data.personId!!, position)
                }
            } else Helpers(context).showErrorDialog(context.resources.getString(R.string.please_login_first))
        }
    }

    inner class MyViewHolder(binding: ItemMatchOfficialBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private fun votingSet(
        vote:String,
        playerId:String,
        position:Int
    ){
        // The request carries language, stored API token, device id and user id alongside match
        // id, vote and person id; a null in any of these throws at its !!.
        val  sharedPrefs = PrefUtils(context!!)
        val mToken = sharedPrefs.getString(PrefUtils(context).KEY_API_TOKEN)
        val languageId = LocaleHelper.getLanguage(context)
        val userID = PrefUtils(context).user?.userId
        val deviceId = PrefUtils.getDeviceId(context)

        val clubResponse = MutableLiveData<Any>()
        val clubCall: Call<Any>

        val retrofit = RetrofitService.getInstance()
        clubCall = retrofit.getVotingSet(languageId!!, mToken!!, "",matchId,deviceId!!,userID!!,vote,playerId)
        clubCall.enqueue(object : Callback<Any> {
            // A failed call only shows its message in a long toast and leaves the star unchanged.
            override fun onFailure(call: Call<Any>, t: Throwable) {
                Toast.makeText(context, t.localizedMessage, Toast.LENGTH_LONG).show()
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // The voted flag changes only for a successful response with a non-null body,
                // which the MutableLiveData just holds for this check; notifyItemChanged then
                // reruns onBindViewHolder, so vote "1" shows a filled star.
                if (response.isSuccessful) {
                    clubResponse.value = response.body()
                    if (clubResponse.value!=null) {
                        val item = list?.get(position)
                        item?.voted = vote.equals("1")
                        notifyItemChanged(position)

                    }
                }
            }

        })
    }

    fun addAll(arrayClubs: ArrayList<Official>){
        arrayClubs.forEach {
            add(it)
        }
    }

    /**
     * The insert is reported at the new size minus one, the index of the appended official.
     */
    fun add(club: Official?) {
        list?.add(club!!)
        notifyItemInserted(list?.let { it.size - 1 }!!)
    }

    override fun getItemCount(): Int {
        return list?.let { it.size } ?: 0
    }


}
