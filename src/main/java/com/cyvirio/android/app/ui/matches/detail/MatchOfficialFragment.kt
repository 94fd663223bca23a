/*
 * Shows a match's officials in a two-column grid and lets the user vote for one. The match id
 * comes in through the fragment arguments. With a session, the user's votes are fetched first and
 * then the officials, and each official whose personId matches a vote with value "1" is marked
 * voted; without a session the officials are fetched with no votes. Tapping an official sends the
 * opposite of its current mark, and a successful non-null reply clears every marked official
 * before marking the tapped one.
 */
package com.cyvirio.android.app.ui.matches.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvirio.android.app.adapter.OfficialsAdapter
import com.cyvirio.android.app.api.RetrofitService
import com.cyvirio.android.app.databinding.FragmentMatchOfficialsBinding
import com.cyvirio.android.app.interfaces.OfficialVotingClickListener
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.matches.detail.voting.Vote
import com.cyvirio.android.app.utils.PrefUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchOfficialFragment : Fragment(), OfficialVotingClickListener {
    lateinit var bindings: FragmentMatchOfficialsBinding
    /**
     * Holds the inflated root so that a later onCreateView returns the same view without inflating
     * again or refetching data.
     */
    var mView: View?= null
    private lateinit var mLayoutManager: GridLayoutManager
    /**
     * callVoting, callMatchOfficial and votingSet read this with !!, so the "data" argument must
     * be set before the view is created.
     */
    private var mMatchId: String? = null
    lateinit var officialsAdapter: OfficialsAdapter


    companion object {

        /**
         * Stores the match id under "data", the key onCreate reads back.
         */
        fun newInstance(data: String): MatchOfficialFragment {
            val f = MatchOfficialFragment()
            val args = Bundle()
            args.putString("data", data)
            f.arguments = args
            return f
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments!!.getString("data") != null) {
                mMatchId = requireArguments().getString("data")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The adapter, the grid and both requests are set up only on the first call.
        if (mView == null) {
            bindings = FragmentMatchOfficialsBinding.inflate(inflater, container, false)
            mView = bindings.root

            val detailViewModel =
                ViewModelProvider(this)[MatchDetailViewModel::class.java]

            mLayoutManager = GridLayoutManager(requireContext(), 2)
            officialsAdapter = OfficialsAdapter(requireContext(), ArrayList(), this)
            bindings.rvOfficials.layoutManager = mLayoutManager
            bindings.rvOfficials.adapter = officialsAdapter


            // The session flag picks the path: votes are fetched before officials, or officials
            // are fetched alone with an empty vote list.
            val session = PrefUtils(requireContext()).session
            if (session) {
                callVoting(detailViewModel)
            } else {
                callMatchOfficial(detailViewModel, ArrayList())
            }

        }
        return mView
    }

    private fun callVoting(matchDetailViewModel: MatchDetailViewModel) {
        val votingAPICall = matchDetailViewModel.getVoting(mMatchId!!)
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        votingAPICall.observe(viewLifecycleOwner) {
            val votes = it?.match?.vote
            if (votes != null && !votes.isEmpty()) {
                callMatchOfficial(matchDetailViewModel, votes)
            } else {
                callMatchOfficial(matchDetailViewModel, ArrayList())
            }
        }
    }

    private fun callMatchOfficial(matchDetailViewModel: MatchDetailViewModel, arrVote: ArrayList<Vote>) {
        val matchOfficialAPICall = matchDetailViewModel.getMatchOfficial(mMatchId!!)
        matchOfficialAPICall.observe(viewLifecycleOwner) {  it ->
            val officials = it?.match?.matchOfficial
            if (officials != null && officials.size > 0){
                if (arrVote.isNotEmpty()){
                    for (vote in arrVote){
                        // For example, a vote with personId "7" and value "1" marks official "7"
                        // voted, while value "0" clears the mark. Officials with no matching vote
                        // keep their current flag.
                        val find = officials.find { official -> official.personId == vote.personId }
                        find?.voted = vote.value == "1"
                    }
                }
                // Appends to the adapter's list, which onOfficialVotingClick indexes by the
                // clicked position.
                officialsAdapter.addAll(officials)
                officialsAdapter.notifyDataSetChanged()
            } else {
                // A null or empty officials list replaces the grid with the no-data text.
                bindings.tvNoData.visibility = View.VISIBLE
                bindings.rvOfficials.visibility = View.GONE
            }
        }
    }

    override fun onOfficialVotingClick(pos: Int) {
        // pos indexes the adapter's list. A voted official sends "0" and an unvoted one sends "1",
        // so each tap toggles the mark.
        val matchOfficial = officialsAdapter.all[pos]
        if (matchOfficial.voted) votingSet("0", matchOfficial.personId!!, pos)
        else votingSet("1", matchOfficial.personId!!, pos)
    }

    private fun votingSet(vote: String, playerId: String, position: Int) {
        val pref = PrefUtils(requireContext())
        val key = pref.getString(PrefUtils(requireContext()).KEY_API_TOKEN)
        val lan = LocaleHelper.getLanguage(requireContext())
        val user = PrefUtils(requireContext()).user
        val userId = user?.userId
        val deviceId = PrefUtils.getDeviceId(requireContext())

        // Holds the reply body only for the non-null check in onResponse.
        val votingResponse = MutableLiveData<Any?>()

        val apiService = RetrofitService.getInstance()
        apiService.getVotingSet(lan!!, key!!, "", mMatchId!!, deviceId!!, userId!!, vote, playerId).enqueue(object : Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                // context is null once the fragment is detached, and in that case the error toast
                // is skipped.
                val ctx = context ?: return
                Toast.makeText(ctx, t.localizedMessage, Toast.LENGTH_LONG).show()
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    votingResponse.value = response.body()

                    // Local marks change only for a successful response with a non-null body.
                    // Failures and empty bodies leave the grid as it is.
                    if (votingResponse.value != null) {
                        // Only one official keeps the vote, so clear any earlier one first
                        val all = officialsAdapter.all
                        for (i in all.indices){
                            if (all[i].voted){
                                all[i].voted = false
                                bindings.rvOfficials.adapter?.notifyItemChanged(i)
                            }
                        }
                        // For example, tapping unvoted position 3 sends "1", clears the other
                        // marks and marks 3. Tapping position 3 again sends "0", and afterwards no
                        // official is marked.
                        officialsAdapter.all[position].voted = vote == "1"
                        officialsAdapter.notifyItemChanged(position)
                    }
                }
            }
        })
    }
}
