/*
 * Lists match officials with name, photo, an optional title icon and a voting star. The list
 * belongs to the caller: add and addAll append to that same list, and all returns it directly. A
 * tap on the star goes to the OfficialVotingClickListener with the row position only when
 * PrefUtils reports a session. Otherwise it shows an error dialog asking the user to log in. Both
 * images fall back to the account-circle drawable while loading and on error.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.ItemOfficialsBinding
import com.cyvirio.android.app.interfaces.OfficialVotingClickListener
import com.cyvirio.android.app.model.matches.detail.match_report.MatchOfficial
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils

class OfficialsAdapter(val context:Context?,private val list:ArrayList<MatchOfficial>?,private val votingListener: OfficialVotingClickListener) : RecyclerView.Adapter<OfficialsAdapter.MyViewHolder>() {
   private lateinit var binding: ItemOfficialsBinding

   inner class MyViewHolder(val binding: ItemOfficialsBinding) :
      RecyclerView.ViewHolder(binding.root){


   }
   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
      binding = ItemOfficialsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return MyViewHolder(binding)
   }

   override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
      val binding = holder.binding
      val item = list?.get(position)
      binding.tvOfficialName.text = item?.shortname

      // personId!! throws if the item or its personId is null; past this line item is smart-cast
      // to non-null, which is why the lines below use it without ?.
      Picasso.get()
            .load(Constants().getClubImage("person", item?.personId!!))
            .error(R.drawable.ic_baseline_account_circle_24)
            .placeholder(R.drawable.ic_baseline_account_circle_24)
            .centerCrop().fit()
            .into(binding.imgOfficial)

      // There is no else branch, so a row without a titleId leaves imgOfficialType untouched.
      if (item?.titleId != null){
         Picasso.get()
               .load(Constants().getClubImage("match_official_title", item.titleId!!))
               .error(R.drawable.ic_baseline_account_circle_24)
               .placeholder(R.drawable.ic_baseline_account_circle_24)
               .centerCrop().fit()
               .into(binding.imgOfficialType)
      }
      // The star shows while voting is open; a guest is asked to log in before voting.
      binding.imgVote.visibility = if (item.voting == "1") View.VISIBLE else View.GONE
      // voted chooses the filled star over the outlined one.
      binding.imgVote.setImageResource(if (item.voted) R.drawable.ic_baseline_star_24 else R.drawable.ic_baseline_star_border_24)
      binding.imgVote.setOnClickListener {
         // The position passed is the one captured at bind time, and context!! throws if the
         // adapter was built with a null context.
         if (PrefUtils(context!!).session) votingListener.onOfficialVotingClick(position)
         else Helpers(context).showErrorDialog(context.resources.getString(R.string.please_login_first))
      }
   }
   val all:ArrayList<MatchOfficial> get() {
      // This is the adapter's backing list itself, not a copy, and a null list throws here.
      return list!!
   }
   fun addAll(arrayClubs: ArrayList<MatchOfficial>) {
      for (club in arrayClubs) {
         add(club)
      }
   }
   fun add(club: MatchOfficial?) {
      this.list?.add(club!!)
      // The new item's index is size minus one; with a null list nothing is added and the !!
      // throws.
      notifyItemInserted(this.list?.size?.minus(1)!!)
   }
   override fun getItemCount(): Int {
      // A null list counts as zero rows.
      return list?.size?:0
   }
   override fun getItemViewType(position: Int): Int {
      // A separate view type per position keeps each holder tied to one row.
      return position
   }
}
