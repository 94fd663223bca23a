/*
 * Shows one board member's photo, name, title and HTML details, using the board-member data
 * observed from a HomeViewModel. Each time that data arrives, the code picks the last level whose
 * value is "10" and takes the first director in it. If there are no levels, no such level, or no
 * director in it, the whole card is hidden instead. The app bar shows only a back button, which
 * closes the screen.
 */
package com.cyvirio.android.app.ui.gs

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityGsBinding
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.Constants

class GSActivity : BaseActivity() {

    lateinit var binding: ActivityGsBinding
    private lateinit var homeViewModel: HomeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener {
            finish()
        }
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)
        homeViewModel.getBoardMembers().observe(this) {
            // A null response, a null root, or an empty level list all hide the card and skip the
            // lookup below.
            if (it?.root?.levels == null || it.root!!.levels.isEmpty()) {
                binding.cardGS.visibility = View.GONE
                return@observe
            }

            // The general secretary is the first director of the last level "10" entry
            it.root!!.levels.lastOrNull { item -> item.level == "10" }?.let { lastItem ->
                val GS = lastItem.director.firstOrNull() ?: run {
                    // return@let makes let yield Unit, which is not null, so the elvis branch
                    // below does not run; the card has to be hidden here as well.
                    binding.cardGS.visibility = View.GONE
                    return@let
                }
                // The image URL is the shared image base followed by "guid=" and the director's
                // img value.
                Picasso.get().load("${Constants.URL_LOAD_IMAGES}guid=${GS.img}")
                    .centerCrop().fit().into(binding.imgChairman)
                binding.tvName.text = GS.name
                binding.tvTitle.text = GS.designation

                if (GS.text != null) {
                    // FROM_HTML_MODE_COMPACT is only available from Android N (API 24), so older
                    // releases use the one-argument fromHtml. When text is null, tvDetails keeps
                    // its layout content.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.tvDetails.text = Html.fromHtml(
                            GS.text, Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        binding.tvDetails.text = Html.fromHtml(GS.text)
                    }
                }

            } ?: run {
                // Reached only when no level entry equals "10".
                binding.cardGS.visibility = View.GONE
            }


        }
    }
}
