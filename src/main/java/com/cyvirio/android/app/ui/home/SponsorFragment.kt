/*
 * Shows one sponsor banner. The sponsor arrives as JSON in the "data" argument, and onCreate
 * decodes it into a Sponsor. onCreateView inflates the layout, loads the sponsor image and makes a
 * tap open the sponsor's url in another app. The inflated view is kept in mView and returned on
 * later onCreateView calls, so the bindings and click listener are set up once per fragment
 * instance.
 */
package com.cyvirio.android.app.ui.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.FragmentSponsorBinding
import com.cyvirio.android.app.model.home.Sponsor
import com.cyvirio.android.app.utils.Constants

class SponsorFragment : Fragment() {

    companion object {
        fun newInstance(data: String): SponsorFragment {
            val fragment = SponsorFragment()

            val bundle = Bundle()
            bundle.putString("data", data)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var bindings: FragmentSponsorBinding
    var mView: View? = null

    private var sponsor: Sponsor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            if (requireArguments().getString("data") != null) {
                val gson = Gson()
                sponsor = gson.fromJson(requireArguments().getString("data"), Sponsor::class.java)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // The view is built once and reused on later calls
        if (mView == null) {
            bindings = FragmentSponsorBinding.inflate(inflater, container, false)
            mView = bindings.root

            // A null or empty img skips the load and leaves the layout's own content. An img of
            // "42" gives Constants.URL_LOAD_IMAGES followed by "rowid=42".
            if (sponsor?.img != null && sponsor?.img!!.isNotEmpty())
            {
                val url =  Constants.URL_LOAD_IMAGES + "rowid=" + sponsor?.img

                Log.e("url sponsor",url)
                Picasso.get().load(url).into(bindings.imgSponsor)
            }


            mView?.setOnClickListener {
                // A null url makes the tap do nothing. Any other string goes to startActivity, and
                // if no installed app handles the Intent, ActivityNotFoundException is caught and
                // logged instead of crashing.
                val link = sponsor?.url ?: return@setOnClickListener
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                    Log.e("url sponsor", "No app can open $link", e)
                }
            }

        }

        return mView
    }
}
