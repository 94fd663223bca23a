/*
 * Shows a list of clubs plus a row of social-media buttons. onCreate inflates the view binding,
 * sets up the app bar, and attaches an adapter that starts empty. It then observes the view
 * model's club data, filters it, and toggles between the list and a "no data" text. The social
 * icons each hand a fixed URL to openLink. The observer is bound to this activity's lifecycle, so
 * updates stop once it is destroyed.
 */
package com.cyvirio.android.app.ui.contact_us

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.ContactUsAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityContactUsBinding
import com.cyvirio.android.app.model.clubs.Club
import com.cyvirio.android.app.utils.Helpers

class ContactUsActivity : BaseActivity() {

    lateinit var contactUsBinding: ActivityContactUsBinding
    lateinit var manager: RecyclerView.LayoutManager
    var contactUsAdapter: ContactUsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contactUsBinding = ActivityContactUsBinding.inflate(layoutInflater)
        val view = contactUsBinding.root
        setContentView(view)

        // The app bar shows a back arrow instead of the menu icon, and tapping it simply finishes
        // this screen.
        contactUsBinding.appBar.imgMenu.visibility = View.GONE
        contactUsBinding.appBar.imgBack.visibility = View.VISIBLE
        contactUsBinding.appBar.imgBack.setOnClickListener { finish() }

        // Lazy, so the view model is first obtained from the provider when model.contactUs is read
        // below; the provider scopes it to this activity.
        val model: ContactUsViewModel by lazy { ViewModelProvider(this).get(ContactUsViewModel::class.java) }

        manager = LinearLayoutManager(this)
        // The adapter starts with an empty list so the RecyclerView is wired up before any data
        // arrives.
        contactUsAdapter = ContactUsAdapter(this, list = arrayListOf())
        contactUsBinding.rvContactUs?.apply {
            adapter = contactUsAdapter
            layoutManager = manager
        }


        model.contactUs.observe(this@ContactUsActivity, { data ->
            when {
                // If the data, its clubs or the club list is null, the else branch shows the "no
                // data" text. A non-null but empty list still shows the (empty) RecyclerView.
                data?.clubs?.club != null -> {
                    val clubs: ArrayList<Club> = arrayListOf()
                    // Entries with club id -1 are not shown
                    for (club in data.clubs?.club!!) {
                        if (club.clubId != -1) {
                            clubs.add(club)
                        }
                    }

                    contactUsAdapter?.addAll(clubs)
                    contactUsBinding.rvContactUs.visibility = View.VISIBLE
                    contactUsBinding.tvNoData.visibility = View.GONE
                }
                else -> {
                    contactUsBinding.rvContactUs.visibility = View.GONE
                    contactUsBinding.tvNoData.visibility = View.VISIBLE

                }

            }

        })


        // Each social icon passes its own fixed link to openLink.
        contactUsBinding.ivFB.setOnClickListener {
            val link = "https://facebook.example/org-page"

            openLink(link)
        }
        contactUsBinding.ivIG.setOnClickListener {
            val link = "https://instagram.example/org-page"

            openLink(link)

        }
        contactUsBinding.ivTW.setOnClickListener {
            val link = "https://twitter.example/org-page"

            openLink(link)
        }
        contactUsBinding.ivYT.setOnClickListener {

            val link = "https://youtube.example/org-page"

            openLink(link)

        }

        Helpers.customAnimation(this@ContactUsActivity, contactUsBinding.rlSocial, R.anim.from_bottom, 600)

    }

    /**
     * Builds an ACTION_VIEW intent from the parsed URL, so Android picks whichever installed app
     * handles that link.
     */
    private fun openLink(link: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(browserIntent)
    }


}
