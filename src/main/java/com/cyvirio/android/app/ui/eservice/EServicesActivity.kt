/*
 * Lists the e-services allowed to the signed-in user and opens a web page for the one tapped.
 * onCreate checks the session flag, reads the cached user through PrefUtils, and sets up the
 * RecyclerView only when the user's eservice permission list has entries. Each row shows the
 * English or Arabic name. A tap sends the row's service code to getDetails, which calls
 * HomeViewModel.getIssuePlayerCard with the device UDID and opens WebBrowsingActivity on the
 * session URL that comes back.
 */
package com.cyvirio.android.app.ui.eservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityEservicesBinding
import com.cyvirio.android.app.databinding.ItemClubTeamsBinding
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.login.Eservice
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.PrefUtils
import com.cyvirio.android.app.utils.WebBrowsingActivity

class EServicesActivity : BaseActivity() {
    lateinit var bindings: ActivityEservicesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = ActivityEservicesBinding.inflate(layoutInflater)
        setContentView(bindings.root)
        bindings.appBar.imgMenu.visibility = View.GONE
        bindings.appBar.imgBack.visibility = View.VISIBLE
        bindings.appBar.imgBack.setOnClickListener { finish() }
        val prefUtils = PrefUtils(this)
        if (prefUtils.session) {
            val user = PrefUtils.getUser(this)
            user?.apply {
                permissions?.apply {
                    // A null or empty list skips this block, so the RecyclerView gets no adapter
                    // and shows nothing.
                    if (this.eservice != null && this.eservice?.isNotEmpty()!!) {
                        bindings.rvEservice.layoutManager = LinearLayoutManager(this@EServicesActivity)
                        bindings.rvEservice.adapter =
                            EserviceAdapter(
                                this@EServicesActivity,
                                user.permissions?.eservice!!
                            )
                    }
                }
            }
        }
    }

    inner class EserviceAdapter(
        val context: Context, private val list: ArrayList<Eservice>?
    ) : RecyclerView.Adapter<EserviceAdapter.MyViewHolder>() {
        /**
         * Overwritten on every onCreateViewHolder call; onBindViewHolder uses its own local
         * binding instead.
         */
        private lateinit var binding: ItemClubTeamsBinding
        inner class MyViewHolder(private val binding: ItemClubTeamsBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Returning the position gives every row its own view type, so a holder is only recycled
         * for the same position.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            binding =
                ItemClubTeamsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MyViewHolder(binding)
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val obj = list?.get(position)
            // Binding from the holder's itemView reaches this row's views, not those of the last
            // row inflated into the shared field.
            val binding = ItemClubTeamsBinding.bind(holder.itemView)
            // Any locale other than English shows the Arabic name.
            if (LocaleHelper.isLanguageEnglish(this@EServicesActivity)) {
                binding.tvTitle.text = obj?.nameEn
            } else {
                binding.tvTitle.text = obj?.nameAr
            }
            binding.imgMenu.visibility = View.VISIBLE
            binding.root.setOnClickListener {
                getDetails(obj?.serviceCode!!,)

            }
        }

        override fun getItemCount(): Int {
            // A null list counts as zero rows.
            return list?.size ?: 0
        }
    }

    private fun getDetails(serviceCode: String) {
        // Scoped to this activity, so repeated taps get the same HomeViewModel instance.
        val homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        val udid = PrefUtils.getUDID(this)!!
        homeViewModel.getIssuePlayerCard(udid, serviceCode).observe(this) { data ->
            val url = data?.session?.url
            // When the URL is null or empty, nothing is opened.
            if (url != null && url.isNotEmpty()) {
                val intent = Intent(this@EServicesActivity, WebBrowsingActivity::class.java)
                // The URL goes to WebBrowsingActivity under the extra key "data".
                intent.putExtra("data", url)
                startActivity(intent)
            }
        }
    }

}
