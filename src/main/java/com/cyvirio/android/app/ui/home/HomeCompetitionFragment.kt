/*
 * Lists matches in a RecyclerView. The match list arrives as a JSON array in the "data" argument,
 * onCreate parses it with Gson, and onCreateView hands it to a HomeCompetitionAdapter. newInstance
 * stores that argument on a new fragment.
 */
package com.cyvirio.android.app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyvirio.android.app.adapter.HomeCompetitionAdapter
import com.cyvirio.android.app.databinding.FragmentHomeCompetitionBinding
import com.cyvirio.android.app.model.matches.Match

class HomeCompetitionFragment : Fragment() {

    lateinit var binding: FragmentHomeCompetitionBinding
    lateinit var manager: LinearLayoutManager
    /**
     * Starts as an empty list, so the adapter gets no rows when there is no argument. The type is
     * nullable because fromJson returns null for the JSON text "null".
     */
    var matchArr: ArrayList<Match>? = ArrayList<Match>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.getString("data") != null) {
                // The TypeToken keeps the ArrayList<Match> element type, so Gson builds Match
                // objects instead of generic maps.
                val type = object : TypeToken<ArrayList<Match>>() {}.type
                val gson = Gson()
                matchArr = gson.fromJson(
                    arguments?.getString("data"),
                    type
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHomeCompetitionBinding.inflate(inflater, container, false)
        // A LinearLayoutManager built this way lays out rows vertically.
        manager = LinearLayoutManager(context)
        // The adapter takes the RecyclerView's own context together with the parsed list.
        binding.rvCompetition.adapter = HomeCompetitionAdapter(binding.rvCompetition.context,matchArr)
        binding.rvCompetition.layoutManager = manager
        return binding.root
    }
    companion object {

        /**
         * Use this factory method to create a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance(data: String) =
            HomeCompetitionFragment().apply {
                arguments = Bundle().apply {
                    putString("data", data)
                }
            }
    }
}
