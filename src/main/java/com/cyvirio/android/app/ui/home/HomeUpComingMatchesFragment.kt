/*
 * Shows one upcoming match as a card. The match arrives as a JSON string in the fragment's
 * arguments, and onCreate turns it into a Match. onCreateView then fills in both club names, the
 * time, a reformatted date and both club images from that Match. Tapping the card opens
 * MatchDetailActivity with the match id. Create the fragment through newInstance so that the
 * "data" argument exists before onCreate runs.
 */
package com.cyvirio.android.app.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemUpcomingMatchesBinding
import com.cyvirio.android.app.model.matches.Match
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.utils.Constants

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeUpComingMatchesFragment : Fragment() {

    companion object {
        /**
         * Stores the JSON under the "data" key that onCreate reads back; fragment arguments are
         * restored when the fragment is recreated, unlike constructor parameters.
         */
        fun newInstance(data: String): HomeUpComingMatchesFragment {
            val fragment = HomeUpComingMatchesFragment()

            val bundle = Bundle()
            bundle.putString("data", data)
            fragment.arguments = bundle

            return fragment
        }
    }

    lateinit var binding: ItemUpcomingMatchesBinding
    lateinit var manager: LinearLayoutManager
    var matches: Match? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no "data" string, matches stays null and the text fields below are
        // set to null.
        if (arguments != null) {
            if (requireArguments().getString("data") != null) {
                val gson = Gson()
                matches =
                    gson.fromJson(requireArguments().getString("data"), Match::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ItemUpcomingMatchesBinding.inflate(inflater, container, false)


        manager = LinearLayoutManager(context)

        binding.tvClub1.text = matches?.club1

        binding.tvClub2.text = matches?.club2

        binding.tvTime.text = matches?.time

        // The stored yyyy-MM-dd value is shown as dd MMM, so the fifth day of March becomes "05
        // Mar". Locale.ENGLISH keeps month abbreviations the same on every device.
        if (matches?.date != null) {

            var sdf: SimpleDateFormat? = null

            sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            // Parsing fails on a malformed date; the raw date is what gets shown
            try {
                val dt: Date = sdf.parse(matches?.date!!)!!

                val sdfs = SimpleDateFormat("dd MMM", Locale.ENGLISH)
                val currentTime: String = sdfs.format(dt)
                binding.tvDate.text = currentTime
            } catch (e: ParseException) {
                binding.tvDate.text = matches?.date!!
            }
        } else {
            binding.tvDate.text = "-"
        }


        // Both image loads need a non-null match with both club ids, because the !! operators
        // throw otherwise. fit() waits until the ImageView has been measured, and centerCrop fills
        // it.
        Picasso.get()
            .load(Constants().getClubImage("club", matches?.club1Id!!))
            .centerCrop()
            .fit()
            .into(binding.imgClub1)
        Picasso.get()
            .load(Constants().getClubImage("club", matches?.club2Id!!))
            .centerCrop()
            .fit()
            .into(binding.imgClub2)


        // Only the id travels, as an extra named "data", and it is null when matches is null.
        // context?.let skips the launch when the fragment has no context.
        binding.root.setOnClickListener {
            val intent = Intent(context, MatchDetailActivity::class.java)
            intent.putExtra("data", matches?.id)
            context?.let { it1 -> it1.startActivity(intent) }

        }

        return binding.root
    }


}
