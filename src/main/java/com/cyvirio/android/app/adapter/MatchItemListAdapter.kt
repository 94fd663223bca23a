/*
 * Shows a list of Match items in a RecyclerView. Each row gets names, crests loaded with Picasso,
 * either a score block or a "vs" block, and a live badge. The isLocalMatch flag sets both the
 * image category and what a tap does. For local matches, a tap opens MatchDetailActivity with the
 * match id. For other matches, a tap fetches a national team title through Retrofit, and
 * showMatchPopup runs only after a successful, non-empty reply. The caller's list is shared and
 * grows through add and addAll, which report each insert to the adapter one at a time.
 */
package com.cyvirio.android.app.adapter

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.api.RetrofitService
import com.cyvirio.android.app.databinding.DialogNtMatchBinding
import com.cyvirio.android.app.databinding.ItemMatchListBinding
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.model.national_teams.details.NationalTeamTitleData
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.PrefUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context is nullable, but the colour lookups, getNationalTeamTitle and showMatchPopup all force
 * it with !!. So it must be non-null whenever rows are bound or tapped.
 */
class MatchItemListAdapter(
    val context: Context?,
    private val list: ArrayList<Match>?,
    private val isLocalMatch: Boolean
) :
    RecyclerView.Adapter<MatchItemListAdapter.MyViewHolder>() {
    /**
     * Reassigned on every onCreateViewHolder call, so it only holds the most recently inflated
     * row. Binding uses each holder's own binding instead.
     */
    private lateinit var binding: ItemMatchListBinding

    inner class MyViewHolder(val binding: ItemMatchListBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Because the view type equals the position, a holder is only ever rebound to the row it was
     * created for. Visibility changes such as hiding rlMatchItem therefore never carry over to
     * another match.
     */
    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type
        return position
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so nothing is bound.
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A null entry skips all binding, and the row keeps its inflated defaults.
        val match = list?.get(position)
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "UNNECESSARY_SAFE_CALL")
        with(holder.binding) {
            if (match != null) {
                // visible is force-unwrapped, so a null flag throws. Hidden matches collapse
                // rlMatchItem but still run the live-badge code below.
                if (match.visible!!) {
                    tvClub1.text = match.club1
                    tvClub2.text = match.club2
                    tvTime.text = match.time
                    tvStadiumName.text = match.playground
                    // A null date leaves whatever text the layout already holds.
                    if (match.date != null)
                        tvDate.text = match.date
                    // Local matches load crests from the "club" category by club id. Other matches
                    // use "country" by country id. Both ask for size "100".
                    if (isLocalMatch) {
                        Picasso.get().load(
                            Constants().getClubImage(
                                "club",
                                match.club1Id.toString(),
                                "100"
                            )
                        ).into(
                            imgClub1
                        )
                        Picasso.get().load(
                                Constants().getClubImage(
                                    "club",
                                    match.club2Id.toString(),
                                    "100"
                                )
                            ).into(
                                imgClub2
                            )
                    } else {
                        Picasso.get().load(
                            Constants().getClubImage(
                                "country",
                                match.countryId1.toString(),
                                "100"
                            )
                        ).into(
                            imgClub1
                        )
                        Picasso.get().load(
                                Constants().getClubImage(
                                    "country",
                                    match.countryId2.toString(),
                                    "100"
                                )
                            ).into(
                                imgClub2
                            )
                    }

                    // The scoreboard appears only when both scores are present. Otherwise the "vs"
                    // block is shown.
                    if (match.team1Score != null && match.team2Score != null) {
                        llScoreView.visibility = View.VISIBLE
                        vsView.llVSView.visibility = View.GONE
                        tvScore1.text = match.team1Score
                        tvScore2.text = match.team2Score
                        // The penalty line appears if either penalty is set. For example, "4" and
                        // "3" give "(4 : 3)".
                        if (match.team1Penalty == null && match.team2Penalty == null) {
                            tvPenalty.visibility = View.GONE
                        } else {
                            tvPenalty.visibility = View.VISIBLE
                            tvPenalty.text = "(" + match.team1Penalty + " : " + match.team2Penalty + ")"
                        }
                    } else {
                        llScoreView.visibility = View.GONE
                        vsView.llVSView.visibility = View.VISIBLE
                    }

                    // The listener is re-set on every bind and captures this row's match.
                    root.setOnClickListener {
                        var nationalTeamsMatch = ""

                        if (isLocalMatch) {
                            val intent =
                                Intent(
                                    context,
                                    MatchDetailActivity::class.java
                                )
                            // The detail screen receives the match id under the extra key "data".
                            intent.putExtra("data", match.id)
                            context?.startActivity(intent)
                        } else {
                            // id is force-unwrapped, so tapping a non-local match with a null id
                            // throws.
                            nationalTeamsMatch = match.id!!
                            getNationalTeamTitle(nationalTeamsMatch, match)
                        }

                    }
                } else {
                    rlMatchItem.visibility = View.GONE
                }
                // Alpha goes from 0 to 1 over 500 ms, then reverses forever, which makes the badge
                // blink.
                val anim: Animation = AlphaAnimation(0.0f, 1.0f)
                anim.duration = 500 //You can manage the time of the blink with this parameter
                anim.startOffset = 50
                anim.repeatMode = Animation.REVERSE
                anim.repeatCount = Animation.INFINITE
                // A statusId of "3" is treated as live: the badge is shown, blinks and turns
                // green. Every other status only turns the text gold.
                if (match.statusId != null && match.statusId == "3") {
                    imgLive.visibility = View.VISIBLE
                    // This tells RecyclerView not to recycle the view while the animation runs.
                    imgLive.setHasTransientState(true)
                    imgLive.startAnimation(anim)
                    imgLive.setTextColor(context?.resources?.getColor(R.color.green)!!)
                } else {
                    imgLive.setTextColor(context?.resources?.getColor(R.color.gold)!!)
                }
            }
        }
    }

    /**
     * The progress dialog is dismissed on both success and failure. A failed HTTP status, a null body
     * or an empty match list closes it without showing anything.
     */
    fun getNationalTeamTitle(matchId: String, match: Match?) {
        // The dialog is shown before the request starts, and the user can cancel it.
        val progressBar = ProgressDialog(context, R.style.AppCompatAlertDialogStyle)
        progressBar.setTitle(null)
        progressBar.setCancelable(true)
        progressBar.setMessage(context?.resources?.getString(R.string.pull_to_refresh_refreshing_label))
        progressBar.show()
        // The token and language are force-unwrapped below, so a missing token or language throws
        // before any request is made.
        val prefUtils = PrefUtils(context!!)
        val apiToken = prefUtils.getString(PrefUtils(context).KEY_API_TOKEN)
        // Used only as a local holder for the response body. Retrofit callbacks on Android run on
        // the main thread, so setting .value directly is allowed.
        val listDetailsItems = MutableLiveData<NationalTeamTitleData?>()
        val language = LocaleHelper.getLanguage(context)
        // The call is asynchronous. It passes language, token, an empty string and the match id,
        // and the callback decides whether a popup appears.
        RetrofitService.getInstance()
            .getNationalTeamTitle(language!!, apiToken!!, "", matchId)
            .enqueue(object : Callback<NationalTeamTitleData?> {
                override fun onResponse(
                    call: Call<NationalTeamTitleData?>, response: Response<NationalTeamTitleData?>
                ) {
                    progressBar.dismiss()
                    if (response.isSuccessful) {
                        listDetailsItems.value = response.body()
                        // Every level must be non-null and the match list non-empty. Otherwise the
                        // popup is skipped silently.
                        if (listDetailsItems.value != null && listDetailsItems.value!!.nationalTeams != null &&
                            listDetailsItems.value!!.nationalTeams?.match != null &&
                            !listDetailsItems.value!!.nationalTeams?.match!!.isEmpty()
                        ) {
                            // The first entry's name becomes the popup title. A null name throws
                            // here.
                            showMatchPopup(
                                match,
                                listDetailsItems.value!!.nationalTeams?.match?.get(0)?.name!!
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<NationalTeamTitleData?>, t: Throwable) {
                    progressBar.dismiss()
                    // Network or parsing failures are logged and shown to the user as a long
                    // toast.
                    Log.e("getEventList fail", t.toString())
                    Toast.makeText(context, t.localizedMessage, Toast.LENGTH_LONG).show()
                }
            })
    }

    /**
     * Builds a dialog with no title, an 80% dim and a transparent background. It cannot be
     * dismissed by back or outside taps, so imgClose is the only way out.
     */
    internal fun showMatchPopup(match: Match?, title: String) {
        val dialog = Dialog(context!!, R.style.NTMatch)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setDimAmount(0.8f)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val inflater = LayoutInflater.from(context)
        val binding = DialogNtMatchBinding.inflate(inflater)
        dialog.setContentView(binding.root)

        binding.tvCompetitionName.text = title
        binding.tvClub1.text = match?.club1
        binding.tvClub2.text = match?.club2
        binding.tvTime.text = match?.time
        binding.tvStadiumName.text = match?.playground
        // Crests here always use the "country" category at size "150". They are fitted and centred
        // inside the view.
        Picasso.get().load(
            Constants().getClubImage(
                "country",
                match?.countryId1.toString(),
                "150"
            )
        ).centerInside().fit().into(
            binding.imgClub1
        )
        Picasso.get().load(
            Constants().getClubImage(
                "country",
                match?.countryId2.toString(),
                "150"
            )
        ).centerInside().fit().into(
            binding.imgClub2
        )

        // This follows the same score and penalty rules as the list row. A null match falls
        // through to the "vs" block.
        if (match?.team1Score != null && match.team2Score != null) {
            binding.llScoreView.visibility = View.VISIBLE
            binding.vsView.llVSView.visibility = View.GONE
            binding.tvScore1.text = match.team1Score
            binding.tvScore2.text = match.team2Score
            if (match.team1Penalty == null && match.team2Penalty == null) {
                binding.tvPenalty.visibility = View.GONE
            } else {
                binding.tvPenalty.visibility = View.VISIBLE
                binding.tvPenalty.text =
                    "(" + match.team1Penalty + " : " + match.team2Penalty + ")"
            }
        } else {
            binding.llScoreView.visibility = View.GONE
            binding.vsView.llVSView.visibility = View.VISIBLE
        }

        // As in the row, a null date leaves the layout's default text.
        if (match?.date != null)
            binding.tvDate.text = match.date

        binding.imgClose.setOnClickListener {
            dialog.cancel()
        }

        dialog.show()
    }

    /**
     * Each element goes through add, so every element sends its own insert notification.
     */
    fun addAll(arrayClubs: ArrayList<Match>) {
        for (result in arrayClubs) {
            add(result)
        }
    }

    /**
     * Null elements are rejected with !!. The match is appended to the shared list.
     */
    fun add(club: Match?) {
        list?.add(club!!)
        // The new last index is notified. For example, if the list size is 4 after the add, the
        // insert is reported at position 3.
        notifyItemInserted(list?.size?.minus(1)!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each new holder gets its own binding, which is also stored in the field.
        binding = ItemMatchListBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }
}
