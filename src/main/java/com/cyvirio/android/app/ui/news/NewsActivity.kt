/*
 * Shows a news list that grows page by page. onCreate sets up the back button, the adapter and a
 * vertical layout, then loads the first page. Each time the endless scroll listener asks for more,
 * getNews requests the next window from NewsViewModel. The page bounds live in the ViewModel and
 * move forward only after a page with items arrives.
 */
package com.cyvirio.android.app.ui.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.NewsAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityNewsBinding
import com.cyvirio.android.app.utils.CheckValidation
import com.cyvirio.android.app.utils.EndlessRecyclerOnScrollListener
import com.cyvirio.android.app.utils.Helpers

class NewsActivity : BaseActivity() {

    lateinit var newsBinding: ActivityNewsBinding
    lateinit var newsViewModel: NewsViewModel
    lateinit var newsAdapter: NewsAdapter
    lateinit var manager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newsBinding = ActivityNewsBinding.inflate(layoutInflater)
        setContentView(newsBinding.root)

        manager = LinearLayoutManager(this)
        newsBinding.appBar.imgMenu.visibility = View.GONE
        newsBinding.appBar.imgBack.visibility = View.VISIBLE
        newsBinding.appBar.imgBack.setOnClickListener { this.finish() }
        newsAdapter = NewsAdapter(this)
        newsBinding.rvNews.adapter = newsAdapter
        newsBinding.rvNews.layoutManager = manager
        newsViewModel = ViewModelProvider(this)[NewsViewModel::class.java]

        getNews(newsViewModel)

        newsBinding.rvNews.addOnScrollListener(object : EndlessRecyclerOnScrollListener(manager) {
            // The page number is not used; the range comes from the ViewModel's startLimit and
            // endLimit.
            override fun onLoadMore(current_page: Int) {
                getNews(newsViewModel)
            }
        })

    }

    private fun getNews(newsViewModel: NewsViewModel) {
        if (!CheckValidation.isConnected(this)) {
            Helpers(this).showErrorDialog(resources.getString(R.string.error_network))
            return
        }
        // Each call reads newsList anew, so the request carries the limits as they stand at this
        // moment.
        newsViewModel.newsList.observe(this) {
            if (it?.channel?.item != null) {
                val list = it?.channel?.item
                newsAdapter.addAll(list!!)
                newsBinding.rvNews.visibility = View.VISIBLE
                newsBinding.tvNoData.visibility = View.GONE

                // Moves the window one page on, e.g. start 0 and end 10 become start 11 and end
                // 20, so the next load asks for the following ten.
                newsViewModel.startLimit = newsViewModel.endLimit + 1
                newsViewModel.endLimit = newsViewModel.endLimit + 10
            } else {
                // An empty or failed later page leaves the items already shown in place; the
                // no-data message appears only when nothing was ever loaded.
                if (newsAdapter.itemCount == 0) {
                    newsBinding.rvNews.visibility = View.GONE
                    newsBinding.tvNoData.visibility = View.VISIBLE
                }
            }
        }

    }


}
