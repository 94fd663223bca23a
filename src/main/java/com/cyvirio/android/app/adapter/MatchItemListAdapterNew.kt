/*
 * Shows a list of matches in a RecyclerView, one row per match, and fills each row with the club
 * or country names, logos, score or a "vs" view, and a blinking live marker. When a row is tapped,
 * local matches open MatchDetailActivity. Any other match first fetches a competition title
 * through Retrofit and then shows it in a popup dialog. The list passed in is the adapter's only
 * data store: add, addAll and clear change it in place and then notify the RecyclerView.
 */
package com.cyvirio.android.app.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.api.RetrofitService
import com.cyvirio.android.app.databinding.DialogNtMatchBinding
import com.cyvirio.android.app.databinding.ItemMatchListBinding
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.PrefUtils

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.cyvirio.android.app.model.national_teams.details.NationalTeamTitleData

import android.util.Log
import android.widget.Toast

/**
 * isLocalMatch decides, for every row, which image kind is loaded ("club" or "country") and what a
 * tap does.
 */
class MatchItemListAdapterNew(
    val context: Context?,
    private val list: ArrayList<Match>?,
    private val isLocalMatch: Boolean
) : RecyclerView.Adapter<MatchItemListAdapterNew.MyViewHolder>() {

    /**
     * Overwritten by each onCreateViewHolder call, so it only holds the most recently inflated
     * row; onBindViewHolder binds its own copy from the holder instead.
     */
    private lateinit var binding: ItemMatchListBinding

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Returning the position gives each row its own view type, so RecyclerView only reuses a
     * holder for the same position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemMatchListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Binds to the holder's existing view rather than the shared field, so the correct row is
        // filled even after later rows are inflated.
        val binding = ItemMatchListBinding.bind(holder.itemView)
        val match = list?.get(position)
        binding.tvDate.visibility = View.VISIBLE
        if (match != null) {
            // The visible flag must be non-null; a false value hides the row's content but still
            // runs the live-status styling below.
            if (match.visible!!) {
                binding.rlMatchItem.visibility = View.VISIBLE
                binding.tvClub1.text = match.club1
                binding.tvClub2.text = match.club2
                binding.tvTime.text = match.time
                binding.tvStadiumName.text = match.playground
                // Without a date the row keeps whatever text the layout or an earlier bind left in
                // tvDate.
                if (match.date != null) {
                    binding.tvDate.text = match.date
                }

                if (isLocalMatch) {
                    Picasso.get().load(Constants().getClubImage("club", match.club1Id.toString(),"100")).into(binding.imgClub1)
                    Picasso.get().load(Constants().getClubImage("club", match.club2Id.toString(),"100")).into(binding.imgClub2)
                } else {
                    Picasso.get().load(Constants().getClubImage("country", match.countryId1.toString(),"100")).into(binding.imgClub1)
                    Picasso.get().load(Constants().getClubImage("country", match.countryId2.toString(),"100")).into(binding.imgClub2)
                }

                // A score is shown only when both scores are present; otherwise the "vs" view
                // takes its place.
                if (match.team1Score != null && match.team2Score != null) {
                    binding.llScoreView.visibility = View.VISIBLE
                    binding.vsView.llVSView.visibility = View.GONE

                    binding.tvScore1.text = match.team1Score
                    binding.tvScore2.text = match.team2Score

                    if (match.team1Penalty == null && match.team2Penalty == null) {
                        binding.tvPenalty.visibility = View.GONE
                    } else {
                        binding.tvPenalty.visibility = View.VISIBLE
                        // For example, penalties "4" and "3" display as "(4 : 3)".
                        binding.tvPenalty.text =
                            "(" + match.team1Penalty + " : " + match.team2Penalty + ")"
                    }
                } else {
                    binding.llScoreView.visibility = View.GONE
                    binding.vsView.llVSView.visibility = View.VISIBLE
                }

                // The listener captures this row's match, so each tap acts on the match that was
                // bound, not on one looked up later.
                binding.root.setOnClickListener {
                    if (isLocalMatch) {
                        val intent = Intent(context, MatchDetailActivity::class.java)
                        intent.putExtra("data", match.id)
                        context?.startActivity(intent)
                    } else {
                        // The match id must be non-null here, because the title request needs it.
                        getNationalTeamTitle(match.id!!, match)
                    }
                }

            } else {
                binding.rlMatchItem.visibility = View.GONE
            }

            // Fades from invisible to fully visible over 500 ms after a 50 ms offset, then
            // reverses forever, which makes the marker blink.
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 500 //You can manage the blinking time with this parameter
            anim.startOffset = 50
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            // Only a statusId of "3" starts the blinking animation and green text; every other
            // status gets gold text and no animation.
            if (match.statusId != null && match.statusId.equals("3")) {
                binding.imgLive.visibility = View.VISIBLE

                // Transient state asks RecyclerView not to recycle this view while the animation
                // is running.
                binding.imgLive.setHasTransientState(true)
                binding.imgLive.startAnimation(anim)
                binding.imgLive.setTextColor(context?.resources?.getColor(R.color.green)!!)
            } else {
                binding.imgLive.setTextColor(context?.resources?.getColor(R.color.gold)!!)
            }
        }

    }

    inner class MyViewHolder(private val binding: ItemMatchListBinding) : RecyclerView.ViewHolder(binding.root)

    fun clear() {
        list!!.clear()
        notifyDataSetChanged()
    }

    /**
     * The progress dialog is shown before the request is queued, and both callbacks dismiss it.
     * The context must be non-null, and the stored token and app language must also be non-null.
     */
    fun getNationalTeamTitle(matchId: String, match: Match?) {

        val progressDialog = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressDialog.setTitle(null)
        progressDialog.setCancelable(true)
        progressDialog.setMessage(context?.resources?.getString(R.string.pull_to_refresh_refreshing_label))
        progressDialog.show()

        // The API token is read from preferences on each tap, so a token that changes takes effect
        // on the next request.
        val preferences = PrefUtils(context!!)
        val token = preferences.getString(
            PrefUtils(context).KEY_API_TOKEN
        )

        // Used only as a local holder for the response body. Retrofit delivers callbacks on the
        // Android main thread, where setValue is allowed.
        val data = MutableLiveData<NationalTeamTitleData>()
        val retrofitService = RetrofitService.getInstance()
        val appLocale = LocaleHelper.getLanguage(context)
        retrofitService.getNationalTeamTitle(appLocale!!, token!!, "", matchId)
            .enqueue(object : Callback<NationalTeamTitleData> {
                override fun onResponse(
                    call: Call<NationalTeamTitleData>, response: Response<NationalTeamTitleData>
                ) {
                    // The progress dialog is dismissed on every response, whether it succeeded or
                    // not.
                    progressDialog.dismiss()
                    if (response.isSuccessful) {
                        data.setValue(response.body())
                        // A popup opens only when the body, its nationalTeams and a non-empty
                        // match list are all present; any other successful response closes the
                        // progress dialog silently.
                        if (data.getValue() != null && data.value?.nationalTeams != null && data.value?.nationalTeams?.match != null && !data.value?.nationalTeams?.match.isNullOrEmpty()) {
                            // Only the first entry's name is used as the popup title, and it must
                            // be non-null.
                            val name = data.value?.nationalTeams?.match?.get(0)?.name
                            showMatchPopup(match, name!!)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<NationalTeamTitleData>,
                    t: Throwable
                ) {
                    progressDialog.dismiss()
                    // On failure the user sees the throwable's message in a long toast, and no
                    // popup is shown.
                    Log.e("getEventList fail", t.toString())
                    Toast.makeText(context, t.localizedMessage, Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Fills the dialog the same way onBindViewHolder fills a row, but always uses country images
     * at size "150", since only the non-local tap path calls it.
     */
    private fun showMatchPopup(match: Match?, title: String) {
        val dialog = Dialog(context!!, R.style.NTMatch)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setDimAmount(0.8f)
        // The transparent window background lets the dialog layout's own background show through,
        // while dimming is set to 0.8.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so back presses and outside touches are ignored; only the close button
        // dismisses it, through cancel().
        dialog.setCancelable(false)
        val mDialogView = DialogNtMatchBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(mDialogView.root)

        mDialogView.tvCompetitionName.text = title
        mDialogView.tvClub1.text = match?.club1
        mDialogView.tvClub2.text = match?.club2
        mDialogView.tvTime.text = match?.time
        mDialogView.tvStadiumName.text = match?.playground
        Picasso.get().load(Constants().getClubImage("country", match?.countryId1.toString(),"150"))
            .centerInside().fit().into(mDialogView.imgClub1)
        Picasso.get().load(Constants().getClubImage("country", match?.countryId2.toString(),"150"))
            .centerInside().fit().into(mDialogView.imgClub2)

        if (match?.team1Score != null && match.team2Score != null) {
            mDialogView.llScoreView.visibility = View.VISIBLE
            mDialogView.vsView.llVSView.visibility = View.GONE

            mDialogView.tvScore1.text = match.team1Score
            mDialogView.tvScore2.text = match.team2Score

            if (match.team1Penalty == null && match.team2Penalty == null) {
                mDialogView.tvPenalty.visibility = View.GONE
            } else {
                mDialogView.tvPenalty.visibility = View.VISIBLE
                mDialogView.tvPenalty.text =
                    "(" + match.team1Penalty + " : " + match.team2Penalty + ")"
            }
        } else {
            mDialogView.llScoreView.visibility = View.GONE
            mDialogView.vsView.llVSView.visibility = View.VISIBLE
        }
        if (match?.date != null) {
            mDialogView.tvDate.text = match.date
        }
        mDialogView.imgClose.setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

    /**
     * Each item is appended through add, so the RecyclerView gets one insert notification per
     * match instead of one for the whole batch.
     */
    fun addAll(arrayClubs: ArrayList<Match>) {
        for (league in arrayClubs) {
            add(league)
        }
    }

    /**
     * The list must be non-null and the match non-null; the item is appended first, so size - 1 is
     * its new position (a list of 3 becomes 4, and position 3 is notified).
     */
    fun add(club: Match?) {
        list?.add(club!!)
        notifyItemInserted(list?.size!! - 1)
    }
}
