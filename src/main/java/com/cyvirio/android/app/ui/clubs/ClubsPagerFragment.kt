/*
 * Shows the clubs of a single club type in a two-column grid. newInstance stores the type as a
 * JSON string under "data", and onCreate parses it back into clubData. onCreateView inflates the
 * view only once and attaches the adapter only when the club list is not empty.
 */
package com.cyvirio.android.app.ui.clubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.cyvirio.android.app.adapter.ClubsAdapter
import com.cyvirio.android.app.databinding.ItemPagerClubsBinding
import com.cyvirio.android.app.model.season_club.ClubType

class ClubsPagerFragment : Fragment(){

    lateinit var binding: ItemPagerClubsBinding
    private var mView: View? = null

    /**
     * Stays null when the fragment was created without a "data" argument.
     */
    var clubData: ClubType? = null

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            if (arguments?.getString("data") != null) {
                val gson = Gson()
                clubData = gson.fromJson(arguments?.getString("data"), ClubType::class.java)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Later calls reuse the cached mView without rebuilding the list.
        if (mView == null) {
            binding = ItemPagerClubsBinding.inflate(inflater, container, false)
            mView = binding.root

            clubData?.let {
                // A null or empty club list leaves the RecyclerView with no adapter or layout
                // manager.
                if (it.club?.isNotEmpty() == true){
                    binding.rvClubs?.let {view ->
                        view.adapter = ClubsAdapter(requireContext(), clubData?.club)
                        view.layoutManager = GridLayoutManager(view.context, 2)
                        // setHasFixedSize tells the RecyclerView that adapter changes do not
                        // change its own size.
                        view.setHasFixedSize(true)
                    }
                }
            }
        }
        return mView
    }

    companion object {
        fun newInstance(data: String): ClubsPagerFragment {
            val f = ClubsPagerFragment()
            val args = Bundle()
            // This key must match the one read in onCreate.
            args.putString("data", data)
            f.arguments = args
            return f
        }
    }
}
