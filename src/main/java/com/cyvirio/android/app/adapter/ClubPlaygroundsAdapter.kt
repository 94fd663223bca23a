/*
 * Lists a club's playgrounds in a RecyclerView, showing the name, capacity, pitch size, build year
 * and an image loaded by playground id. A null list gives zero rows. Tapping a row's location icon
 * hands the playground's location and shortname to Helpers.openGoogleMap2. Binding reads each
 * holder's itemView, and the shared binding field only tracks the last row inflated.
 */
package com.cyvirio.android.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.databinding.ItemClubPlaygroundBinding
import com.cyvirio.android.app.model.clubs.detail.playgrounds.Playground
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers

class ClubPlaygroundsAdapter(
    val context: Context,
    private val list: ArrayList<Playground>?
) : RecyclerView.Adapter<ClubPlaygroundsAdapter.MyViewHolder>() {

    private lateinit var binding: ItemClubPlaygroundBinding
    /**
     * Created lazily on first bind and reused for every row; any load failure is printed together
     * with its message.
     */
    private val picasso: Picasso by lazy {
        Picasso.Builder(context)
            .listener { picasso, uri, exception ->
                exception?.printStackTrace()
                System.out.println("Picasso loading failed : ${exception?.message}")
            }
            .build()
    }
    inner class MyViewHolder(private val binding: ItemClubPlaygroundBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemClubPlaygroundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = list?.get(position)
        val binding = ItemClubPlaygroundBinding.bind(holder.itemView)
        binding.tvTitle.text = item?.name

        // fit defers loading until the target view is measured, and centerCrop then fills those
        // bounds, cropping the overflow.
        picasso.load(Constants().getClubImage("ground", item?.id.toString())).centerCrop().fit()
           .into(binding.imgMenu)

        binding.tvCapacity.text = item?.capacity
        binding.tvPitchSize.text = item?.size
        binding.tvYear.text = item?.buildYear

        // Both location and shortname are forced non-null here, so a playground missing either one
        // throws when the icon is tapped, not when the row is bound.
        binding.imgLocation.setOnClickListener {
            Helpers(context).openGoogleMap2(context, item?.location!!,item?.shortname!!)
        }
    }
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Returning the position gives every row a unique view type, which keeps holders from being
     * shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
