/*
 * Lists the competitions of one season, each row with its name and logo. The season id given to
 * the constructor is never shown in a row; it only travels on when a row is tapped, together with
 * the whole Competition serialised by Gson, to CompetitionDetailActivity.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemCompetitionBinding
import com.cyvirio.android.app.model.competition.Competition
import com.cyvirio.android.app.ui.competition.detail.CompetitionDetailActivity
import com.cyvirio.android.app.utils.Constants

class CompetitionListAdapter(val context: Context,private val list: ArrayList<Competition>?,private val seasonId:String) :
    RecyclerView.Adapter<CompetitionListAdapter.MyViewHolder>() {

    inner class MyViewHolder(private val binding: ItemCompetitionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        }

    private lateinit var binding: ItemCompetitionBinding

    // One Picasso instance for the list, with a listener that only logs failures.
    private val picasso: Picasso by lazy {
        Picasso.Builder(context)
            .listener { picasso, uri, exception ->
                exception?.printStackTrace()
                println("Picasso loading failed : ${exception?.message}")
            }
            .build()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemCompetitionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Giving each position its own view type keeps RecyclerView from moving a row's holder to
        // another position.
        return position
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
    /**
     * Binds from holder.itemView rather than the binding field, because that field only holds the
     * row inflated last. The logo uses the "competition" kind with "100", and a null id is sent as
     * the text "null".
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list?.get(position)
        val binding = ItemCompetitionBinding.bind(holder.itemView)
        binding.tvTitle.text = item?.name

        // The launcher logo shows while loading and if the image fails.
        picasso.load(Constants().getClubImage("competition",item?.id.toString(),"100"))
            .placeholder(R.mipmap.uaefalogo_launcher)
            .error(R.mipmap.uaefalogo_launcher)
            .into(binding.imgMenu)



        // Sends two extras: "data" with the Competition as JSON (the string "null" if the item is
        // null) and "seasonId" with the value this adapter was built with.
        binding.root.setOnClickListener {
            val intent = Intent(context, CompetitionDetailActivity::class.java)
            val competition2 = Gson().toJson(item)
            intent.putExtra("data", competition2)
            intent.putExtra("seasonId", seasonId)
            context.startActivity(intent)
        }
    }

}
