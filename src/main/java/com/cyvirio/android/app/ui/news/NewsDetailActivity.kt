/*
 * Shows one news item whose id arrives as the "data" intent extra. callNewsDetail asks
 * NewsViewModel for the item and keeps a progress bar up until the result comes. It then fills the
 * title, HTML body, header image, date and a horizontal gallery of sub-images. Tapping a thumbnail
 * opens the full image in DisplayImageActivity, and the share button sends the title and link as
 * plain text.
 */
package com.cyvirio.android.app.ui.news

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityNewDetailsBinding
import com.cyvirio.android.app.databinding.ItemNewsGalleryBinding
import com.cyvirio.android.app.model.news.Item
import com.cyvirio.android.app.model.news.SubImages
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.utils.DisplayImageActivity

class NewsDetailActivity : BaseActivity() {

    lateinit var newsDetailsBinding: ActivityNewDetailsBinding
    private lateinit var newsId: String
    lateinit var manager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsDetailsBinding = ActivityNewDetailsBinding.inflate(layoutInflater)
        setContentView(newsDetailsBinding.root)

        newsDetailsBinding.appBar.imgMenu.visibility = View.GONE
        newsDetailsBinding.appBar.imgBack.visibility = View.VISIBLE

        newsDetailsBinding.appBar.imgBack.setOnClickListener {
            this.onBackPressed()
        }

        // A horizontal manager kept as a field and handed to the gallery RecyclerView only when
        // sub-images exist.
        manager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        if (intent != null) {
            // Without a "data" extra nothing is requested, so the screen keeps its initial layout.
            if (intent.getStringExtra("data") != null) {
                newsId = intent.getStringExtra("data")!!
                callNewsDetail(newsId)
            }
        }

    }

    private fun callNewsDetail(id: String) {
        // Only the progress bar is visible while the request is pending; the result callback then
        // chooses between the content and the no-data message.
        newsDetailsBinding.progress.visibility = View.VISIBLE
        newsDetailsBinding.tvNoData.visibility = View.GONE
        newsDetailsBinding.nestedScroll.visibility = View.GONE
        val viewmodel = ViewModelProvider(this)[NewsViewModel::class.java]
        viewmodel.getNewsDetail(id).observeOnce(this) {
            newsDetailsBinding.progress.visibility = View.GONE
            newsDetailsBinding.nestedScroll.visibility = View.VISIBLE
            if (it != null) {
                // The image card stays hidden unless the item has both a title and details.
                newsDetailsBinding.imgCard.visibility = View.GONE
                if (!it.title.isNullOrEmpty() && !it.details.isNullOrEmpty()) {
                    // From API 24 the flag-taking fromHtml overload is used; older versions fall
                    // back to the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        newsDetailsBinding.tvNewsDetails.text = Html.fromHtml(
                            it.details, Html.FROM_HTML_MODE_LEGACY or Html.FROM_HTML_MODE_COMPACT
                        )
                    } else {
                        newsDetailsBinding.tvNewsDetails.text = Html.fromHtml(it.details)
                    }
                    newsDetailsBinding.tvNewsTitle.text = it.title
                    newsDetailsBinding.imgCard.visibility = View.VISIBLE
                    Picasso.get().load(it.image).centerCrop().fit()
                        .into(newsDetailsBinding.imgNews)
                    if (it.pubdate != null) {
                        newsDetailsBinding.tvDay.text = it.pubdate
                    }
                    // With no sub-images the gallery is hidden; otherwise a new GalleryAdapter
                    // wraps the item's own list.
                    if (it.subImages.size == 0) {
                        newsDetailsBinding.rvGallery.visibility = View.GONE
                    } else {
                        newsDetailsBinding.rvGallery.visibility = View.VISIBLE
                        newsDetailsBinding.rvGallery.adapter = GalleryAdapter(it.subImages)
                        newsDetailsBinding.rvGallery.layoutManager = manager
                    }
                    newsDetailsBinding.appBar.imgShare.setOnClickListener { view -> shareItem(it, this, view) }
                } else {
                    // A missing title or missing details shows the no-data message while the
                    // scroll view stays visible, unlike the null case below.
                    newsDetailsBinding.tvNoData.visibility = View.VISIBLE
                }
            } else {
                newsDetailsBinding.tvNoData.visibility = View.VISIBLE
                newsDetailsBinding.nestedScroll.visibility = View.GONE
            }
        }
    }

    /**
     * Share Model Item
     */
    private fun shareItem(item: Item, activity: NewsDetailActivity, view: View) {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        // The text is the title, an empty line, then the link, and the chooser lets the user pick
        // the receiving app.
        share.putExtra(Intent.EXTRA_TEXT, item.title + "\n\n" + item.link)
        share.type = "text/plain"
        activity.startActivity(Intent.createChooser(share, "Share To:"))
    }

    /**
     * Shows sub-image thumbnails in the gallery row; the list may be null, in which case the item
     * count is zero.
     */
    inner class GalleryAdapter(val list: ArrayList<SubImages?>?) : RecyclerView.Adapter<GalleryAdapter.MyViewHolder>(){

        /**
         * This field holds only the most recently inflated row, so onBindViewHolder rebuilds the
         * binding from holder.itemView.
         */
        private lateinit var binding : ItemNewsGalleryBinding

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            binding = ItemNewsGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val images=list?.get(position)
            val itemBinding = ItemNewsGalleryBinding.bind(holder.itemView)
            // The thumbnail is loaded into the row, while a tap passes the full image URL on.
            Picasso.get().load(images?.thumbnail).centerCrop().fit().into(itemBinding.imgGalleryNews)
            itemBinding.root.setOnClickListener {
                val intent=Intent(this@NewsDetailActivity,DisplayImageActivity::class.java)
                intent.putExtra("data",images?.image!!)
                startActivity(intent)
            }
        }

        fun addAll(arrayClubs: ArrayList<SubImages>) {
            for (clubs in arrayClubs) {
                this.add(clubs)
            }
        }

        /**
         * Appends one entry and announces the insert at the new last index, e.g. a list of 3
         * becomes 4 and position 3 is notified.
         */
        private fun add(str: SubImages?) {
            list?.add(str!!)
            notifyItemInserted(list?.size?.minus(1)!!)
        }

        override fun getItemCount(): Int  = list?.size ?: 0

        /**
         * Returning the position makes every row its own view type, so RecyclerView never reuses a
         * row's view for a different position.
         */
        override fun getItemViewType(position: Int): Int  = position


        inner class MyViewHolder(private val binding: ItemNewsGalleryBinding) :
            RecyclerView.ViewHolder(binding.root)

    }

}
