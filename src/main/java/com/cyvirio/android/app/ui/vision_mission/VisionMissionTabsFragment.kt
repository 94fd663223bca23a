/*
 * Shows one vision or mission entry as HTML-formatted text. newInstance stores a JSON string under
 * "data", onCreate parses it back into a Data object with Gson, and onCreateView renders that
 * object's text. mData must already be set by onCreate when onCreateView reads it.
 */
package com.cyvirio.android.app.ui.vision_mission

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.cyvirio.android.app.databinding.FragmentVisionMissionTabBinding
import com.cyvirio.android.app.model.vision_mission.Data

class VisionMissionTabsFragment : Fragment() {
    private lateinit var binding: FragmentVisionMissionTabBinding
    private lateinit var mData: Data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the "data" argument is absent, mData stays uninitialized and reading it in
            // onCreateView throws UninitializedPropertyAccessException.
            if (arguments?.getString("data") != null) {
                var  gson = Gson()
                mData = gson.fromJson(arguments?.getString("data"), Data::class.java)

            }
        }
    }

    companion object {
        /**
         * The item goes into arguments because fragment arguments are kept when the system
         * recreates the fragment.
         */
        fun newInstance(data: String): VisionMissionTabsFragment {
            val fragment = VisionMissionTabsFragment()
            val args = Bundle()
            args.putString("data", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentVisionMissionTabBinding.inflate(inflater,container,false)

        // Parses the markup in the item's text into styled spans for the TextView.
        binding.tvContent.text = Html.fromHtml(mData.text)

        return binding.root
    }
}
