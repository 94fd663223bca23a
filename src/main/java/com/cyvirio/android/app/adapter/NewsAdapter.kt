/*
 * Shows news items that the caller appends, with title, date and thumbnail for each. Tapping a row
 * opens NewsDetailActivity with only the item's newsid. Items enter only through add or addAll,
 * which append to the private list and notify each insertion at the end. getNewList hands out a
 * copy, so callers cannot change the adapter's list.
 */
package com.cyvirio.android.app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemLoaderBinding
import com.cyvirio.android.app.databinding.ItemNewsBinding
import com.cyvirio.android.app.model.news.Item
import com.cyvirio.android.app.ui.news.NewsActivity
import com.cyvirio.android.app.ui.news.NewsDetailActivity
import com.cyvirio.android.app.utils.Helpers

class NewsAdapter(val context: NewsActivity) : RecyclerView.Adapter<NewsAdapter.MyViewHolder>(){
    private lateinit var binding:ItemNewsBinding
    private var loadingBinding: ItemLoaderBinding? = null
    private val list:MutableList<Item> = mutableListOf()

    inner class MyViewHolder(binding:ItemNewsBinding) : RecyclerView.ViewHolder(binding.root)  {

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = ItemNewsBinding.bind(holder.itemView)
        val item = list[position]
        binding.tvTitle.text = item.title
        // The image's transition name is the title, so two items with the same title share one
        // name.
        binding.imgNews.transitionName = item.title
        Picasso.get().load(item.thumbnail)
            .centerCrop().fit()
            .into(binding.imgNews)
        binding.tvDate.text = item.pubdate

            binding.root.setOnClickListener {
                val intent = Intent(context,NewsDetailActivity::class.java)
                intent.putExtra("data",item.newsid)
                context.startActivity(intent)

            }
        // The row view and a value of position times 20 go to Helpers.fromBottom, so row 5 passes
        // 100 and later rows pass larger values.
        Helpers.fromBottom(context, binding.root,position*20)
    }

    fun addAll(arrayNews: ArrayList<Item?>) {
        for (news in arrayNews) {
            add(news)
        }
    }
    fun getNewList():List<Item>{
        // toList copies, so later adds do not show up in a list already returned.
        return list.toList()
    }
    fun add(news: Item?) {
        // A null item throws at the !! before anything is added.
        list.add(news!!)
        // After the add, size minus one is the new item's index; adding to a list of 3 notifies
        // index 3.
        notifyItemInserted(list.size - 1)
    }
    override fun getItemCount(): Int {
        return list.size
    }
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
