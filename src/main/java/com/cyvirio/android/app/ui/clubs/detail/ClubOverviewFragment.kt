/*
 * Shows one club's phone, email, website and area, and makes each row tappable so it opens a
 * dialer, a mail app, a browser or a map. The club id is stored in the arguments by newInstance,
 * read back in onCreate, and used by onCreateView to request club details from HomeViewModel.
 * Creating the fragment through newInstance is what makes the id available before the request
 * runs. The observer fills the views from the first club in the response, and it leaves any row
 * whose value is null or empty unchanged.
 */
package com.cyvirio.android.app.ui.clubs.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cyvirio.android.app.databinding.FragmentClubOverviewBinding
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.Helpers

class ClubOverviewFragment : Fragment() {
    /**
     * Assigned only in the first onCreateView call, at the same time as mView.
     */
    private lateinit var bindings: FragmentClubOverviewBinding
    /**
     * The cached root view: later onCreateView calls return it as it is, without inflating again
     * or issuing a second request.
     */
    private var mView: View? = null
    /**
     * Stays null when the fragment has no arguments or the arguments have no "data" entry.
     */
    private var mClubId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.getString("data") != null) {
                mClubId = arguments?.getString("data")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            bindings = FragmentClubOverviewBinding.inflate(
                inflater,
                container,
                false,
            )
            mView = bindings.root
            // Scoped to this fragment instance, so the model lives as long as the fragment, not
            // just its view.
            val model = ViewModelProvider(this)[HomeViewModel::class.java]
            callClubDetails(model)
        }
        return mView
    }

    private fun callClubDetails(model: HomeViewModel) {
        try {

            // Requires the id passed through newInstance. Observing with the fragment's lifecycle
            // keeps delivering updates to the cached view after the view is recreated.
            model.getClubs(mClubId!!).observe(this) { clubDetails ->
                if (clubDetails != null) {
                    // Only club[0] is read; a null or empty list leaves every view as inflated.
                    if (clubDetails.clubs?.club?.isNotEmpty() == true) {
                        if (clubDetails.clubs?.club!![0].tel != null) {
                            if (!clubDetails.clubs?.club!![0].tel.isNullOrEmpty()) {
                                bindings.tvPhone.text = clubDetails.clubs?.club!![0].tel
                                // The click handler reads tel again from the captured response
                                // when tapped, and opens the dialer with a "tel:" URI.
                                bindings.rlPhone.setOnClickListener {
                                    val intent = Intent(Intent.ACTION_DIAL)
                                    intent.data = Uri.parse("tel:${clubDetails.clubs?.club!![0].tel}")
                                    startActivity(intent)
                                }
                            }
                        }
                        if (clubDetails.clubs?.club!![0].email != null) {
                            if (!clubDetails.clubs?.club!![0].email.isNullOrEmpty()) {
                                bindings.tvEmail.text = clubDetails.clubs?.club!![0].email
                                bindings.rlEmail.setOnClickListener {
                                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                                        data = Uri.parse("mailto:") // only email apps should handle this
                                        // EXTRA_EMAIL expects an array of recipients, so the
                                        // single address is wrapped; the subject is left blank for
                                        // the user.
                                        putExtra(Intent.EXTRA_EMAIL, arrayOf(clubDetails.clubs?.club!![0].email))
                                        putExtra(Intent.EXTRA_SUBJECT, "")
                                    }
                                    startActivity(intent)
                                }
                            }
                        }
                        if (clubDetails.clubs?.club!![0].website != null) {
                            if (!clubDetails.clubs?.club!![0].website.isNullOrEmpty()) {
                                bindings.tvWebsite.text =
                                    clubDetails.clubs?.club!![0].website
                                bindings.rlWebSite.setOnClickListener {
                                    val website =
                                        if (clubDetails.clubs?.club!![0].website!!.startsWith("http"))
                                            clubDetails.clubs?.club!![0].website!! else "https://" + clubDetails.clubs?.club!![0].website
                                    startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse(website)
                                        )
                                    )
                                }
                            }
                        }
                        if (clubDetails.clubs?.club!![0].map_loc_lat_lon != null) {
                            if (!clubDetails.clubs?.club!![0].map_loc_lat_lon.isNullOrEmpty()) {
                                bindings.rlLocation.setOnClickListener {
                                    // Passes the raw map_loc_lat_lon string and the club name to
                                    // the helper as they are, with no parsing here.
                                    Helpers(requireContext()).openGoogleMap2(
                                        requireContext(),
                                        clubDetails.clubs?.club!![0].map_loc_lat_lon!!, clubDetails.clubs?.club!![0].name )
                                }
                            }
                        }

                        // Set whenever a club exists; a null area leaves the TextView empty.
                        bindings.tvLocation.text = clubDetails.clubs?.club!![0].area

                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * The id goes under the "data" key that onCreate reads, so the two keys must stay the
         * same.
         */
        fun newInstance(clubId: String): ClubOverviewFragment {
            val fragment = ClubOverviewFragment()
            val bundle = Bundle()
            bundle.putString("data", clubId)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
