/*
 * Shows one home highlight, which arrives as a JSON string under the "data" argument. onCreate
 * parses that string into a HomeR with Gson, and onCreateView binds it to the views. A type of
 * "pic" shows the image view and loads url into it, while "vid" shows the video view instead. A
 * background GUID, when present, is loaded into the same image view. Tapping the root opens a web
 * page, an image viewer or a news detail screen, depending on the text of type. newInstance stores
 * the argument that onCreate later reads.
 */
package com.cyvirio.android.app.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.FragmentHighlightsBinding
import com.cyvirio.android.app.model.home.HomeR
import com.cyvirio.android.app.ui.news.NewsDetailActivity
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.DisplayImageActivity
import com.cyvirio.android.app.utils.WebBrowsingActivity

class HighlightFragment : Fragment() {
    private var highlight: HomeR? = null
    private lateinit var highlightsBinding: FragmentHighlightsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // With no "data" string, highlight stays null, so onCreateView binds nothing and sets
            // no click listener.
            if (arguments?.getString("data") != null) {
                val gson = Gson()
                highlight = gson.fromJson(
                    arguments?.getString("data"),
                    HomeR::class.java
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        highlightsBinding = FragmentHighlightsBinding.inflate(inflater, container, false)

        highlight?.let {
            if (!it.url.isNullOrEmpty()) {
                // These are exact matches; any other type leaves both views at the visibility set
                // in the layout.
                if (it.type == "pic") {
                    highlightsBinding.imgHighlights.visibility = View.VISIBLE
                    Picasso.get().load(it.url).into(highlightsBinding.imgHighlights)
                    highlightsBinding.videoHighlights.visibility = View.GONE
                }else if (it.type== "vid") {
                    highlightsBinding.imgHighlights.visibility = View.GONE
                    highlightsBinding.videoHighlights.visibility = View.VISIBLE
                }

            }
            if (it.title!= null) {
                highlightsBinding.tvTitleHighlights.text = it.title
            }
            // This load targets the same imgHighlights as the url load above, and Picasso cancels
            // an earlier request for the same ImageView. A "pic" item with backgroundGuid "abc"
            // therefore ends up showing the base URL plus "rowid=abc&w=1440".
            if (!it.backgroundGuid.isNullOrEmpty()){
                val bgUrl = "${Constants.URL_LOAD_IMAGES}rowid=${it.backgroundGuid}&w=1440"
                Log.e("url news highlights",bgUrl)
                Picasso.get().load(bgUrl).into(highlightsBinding.imgHighlights)
            }

            // The listener reads the highlight field rather than the let parameter. Its checks
            // match substrings in the order video, pic, news, and the first match wins, so a type
            // containing both "video" and "pic" opens the web page.
            highlightsBinding.root.setOnClickListener {view ->
                highlight?.type?.let {type ->
                    if (type.contains("video")) {
                        // A video highlight with an empty url does nothing on tap.
                        if (!highlight?.url.isNullOrEmpty()) {
                            val intent = Intent(requireContext(), WebBrowsingActivity::class.java)
                            intent.putExtra("data", highlight?.url)
                            startActivity(intent)
                        }
                    }
                    else if (type.contains("pic")) {
                        val intent = Intent(context, DisplayImageActivity::class.java)
                        // The viewer gets a URL built from detailGUID, not from url.
                        val url = "${Constants.URL_LOAD_IMAGES}rowid=${highlight?.detailGUID}"
                        intent.putExtra("data", url)
                        context?.startActivity(intent)}
                    else if (type.contains("news")) {
                        val intent = Intent(context, NewsDetailActivity::class.java)
                        // The news screen receives newsId under the same "data" key that the other
                        // screens use.
                        intent.putExtra("data", highlight?.newsId)
                        context?.startActivity(intent)                    }

                }
            }
        }

        return highlightsBinding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(data: String ) =
                HighlightFragment().apply {
                    arguments = Bundle().apply {
                        putString("data", data)
            }
        }
    }


}
