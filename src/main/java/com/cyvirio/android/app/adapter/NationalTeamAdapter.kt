/*
 * Shows national teams as a grid or list of team images, using a list the caller supplies, which
 * may be null and then shows no rows. Each bind loads the image for the team's id with Picasso and
 * wires a tap that opens NationalTeamDetailsActivity with the whole team serialized to JSON.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemNationalTeamsBinding
import com.cyvirio.android.app.model.national_teams.Team
import com.cyvirio.android.app.ui.national_team.detail.NationalTeamDetailsActivity
import com.cyvirio.android.app.utils.Constants

class NationalTeamAdapter(val context:Context?,private val list:ArrayList<Team>?) : RecyclerView.Adapter<NationalTeamAdapter.MyViewHolder>() {
   private lateinit var binding: ItemNationalTeamsBinding

   inner class MyViewHolder(private val binding: ItemNationalTeamsBinding) :
      RecyclerView.ViewHolder(binding.root)  {

   }
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
      // The field is overwritten on every inflate; onBindViewHolder rebinds from holder.itemView
      // rather than reading it.
      binding = ItemNationalTeamsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return MyViewHolder(binding)
   }

   override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
      val item = list?.get(position)
      val binding = ItemNationalTeamsBinding.bind(holder.itemView)
      // The name text is still filled in but kept hidden, so only the image shows.
      binding.tvTeamName.visibility = View.GONE
      binding.tvTeamName.text = item?.name

      Picasso.get()
         .load(Constants().getNTImage(item?.id.toString()))
         .centerCrop().fit()
         .into(binding.imgTeam)
      binding.root.setOnClickListener {
         val intent = Intent(context, NationalTeamDetailsActivity::class.java)
         // The detail screen receives the team as Gson JSON under the "data" key.
         intent.putExtra("data",Gson().toJson(item))
         context?.startActivity(intent)
      }

   }

   override fun getItemCount(): Int {
      return list?.size?:0
   }
   override fun getItemViewType(position: Int): Int {
      // Returning the position gives every row its own view type, so a holder is only ever reused
      // for the same position.
      return position
   }
}
