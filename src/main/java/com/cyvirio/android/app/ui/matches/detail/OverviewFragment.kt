/*
 * Shows the overview tab of a match detail screen, built from a MatchHighlight passed as a JSON
 * string in the fragment arguments. newInstance stores the JSON, onCreate parses it, and
 * onCreateView fills the date, competition, location, weather, match event and broadcast rows
 * once, then keeps the root view in overview. The match date and time are parsed to decide whether
 * the match has already started. Past matches get greyed calendar and notification rows with no
 * click handlers, while upcoming ones can be added to the calendar or have notifications toggled.
 * Notification state is loaded and changed through MatchDetailViewModel, and isNotificationOn
 * holds the value the next toggle will send.
 */
package com.cyvirio.android.app.ui.matches.detail

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.databinding.FragmentMatchDetailOverviewBinding
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.matches.detail.MatchHighlight
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils
import com.cyvirio.android.app.utils.WebBrowsingActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OverviewFragment : Fragment() {
    /**
     * Holds the root view after the first onCreateView; later calls return it without inflating,
     * binding or attaching listeners again.
     */
    var overview: View? = null
    /**
     * Parsed in onCreate from the "data" argument; if that argument is missing it stays null, and
     * the view is inflated but left unfilled.
     */
    var matchHighlight: MatchHighlight? = null
    // Value sent on the next notification toggle: 1 turns it on, 0 turns it off
    var isNotificationOn = 0
    /**
     * Assigned only inside the first onCreateView, so the private methods below must not run
     * before it.
     */
    lateinit var binding : FragmentMatchDetailOverviewBinding
    private lateinit var matchDetailViewModel : MatchDetailViewModel
    /**
     * Set by the date check in onCreateView, which runs before callGetMatchNotification reads it;
     * it stays false when the date cannot be parsed.
     */
    private var isMatchBeforeCurrentTime = false
    companion object {
        /**
         * The data string must be a MatchHighlight serialized as JSON, because onCreate reads it
         * back with Gson under the same "data" key.
         */
        fun newInstance(data: String): OverviewFragment {
            val fragment = OverviewFragment()
            val args = Bundle()
            args.putString("data", data)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments != null) {
            if(arguments?.getString("data") != null) {
                val gson = Gson()
                matchHighlight = gson.fromJson(arguments?.getString("data"), MatchHighlight::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if(overview == null) {
            binding = FragmentMatchDetailOverviewBinding.inflate(inflater, container, false)
            matchDetailViewModel = ViewModelProvider(this).get(MatchDetailViewModel::class.java)
            overview = binding.root
            if(matchHighlight !=null) {
                // The !! throws if matchDate is null, so a highlight without a date fails here.
                binding.tvDate.text = matchHighlight?.matchDate!!
                binding.tvTime.text = matchHighlight?.matchTime
                binding.tvWeek.text = matchHighlight?.week
                binding.tvCompetition.text = matchHighlight?.competition
                // The competition id goes through toString, so a null id becomes the text "null"
                // in the image lookup.
                Picasso.get().load(Constants().getClubImage("competition", matchHighlight?.competitionId.toString())).into(binding.imgCompetition)


                // Without coordinates the location row is greyed; its click listener is still
                // attached but does nothing.
                if(matchHighlight?.playgroundLatlng == null){
                    binding.txtPlGroLoc.setTextColor(resources.getColor(R.color.grey))
                    binding.imgPlGroLoc.setColorFilter(ContextCompat.getColor(requireContext(),R.color.grey))
                }

                binding.llLocation.setOnClickListener {
                    if(matchHighlight?.playgroundLatlng!=null) {
                        val helpers = Helpers(requireContext())
                        helpers.openGoogleMap2(
                            requireContext(),
                            matchHighlight?.playgroundLatlng,
                            matchHighlight?.playground
                        )
                    }
                }

                // The date and time are joined with a space to fit the pattern below; a time such
                // as "07:30 PM" fits the "hh:mm a" part, and a 24-hour time without a marker fails
                // to parse.
                val dateTime = matchHighlight?.matchDate+" "+matchHighlight?.matchTime
                val currentDate = Calendar.getInstance().time
                var startDate : Date? = null
                // If parsing throws, the empty catch leaves both click listeners unset and
                // isMatchBeforeCurrentTime false, so the notification status is still requested.
                try {
                    // The AM/PM marker has to match the locale's own text, so English uses
                    // Locale.ENGLISH and every other language uses the "ae" tag.
                    startDate = if(LocaleHelper.isLanguageEnglish(requireContext())) {
                        SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH).parse(dateTime)
                    } else {
                        SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.forLanguageTag("ae")).parse(dateTime)
                    }
                    startDate?.let {
                        // A start time earlier than now counts as past, even if the match is still
                        // in progress.
                        if(startDate.before(currentDate)) {
                            binding.imgCalendar.setColorFilter(ContextCompat.getColor(requireContext(),R.color.grey))
                            binding.tvCalendar.setTextColor(resources.getColor(R.color.grey))
                            binding.imgEnable.setColorFilter(ContextCompat.getColor(requireContext(),R.color.grey))
                            binding.tvEnable.setTextColor(resources.getColor(R.color.grey))
                            binding.llEnableNotification.isEnabled = false
                            isMatchBeforeCurrentTime= true

                        } else {
                            isMatchBeforeCurrentTime= false
                            binding.llAddToCalendar.setOnClickListener{
                                addEventToCalender()
                            }

                            binding.llEnableNotification.setOnClickListener {
                                if(PrefUtils(requireContext()).session) {
                                    // Sends the value prepared by the last load or toggle
                                    // response: 1 to turn notifications on, 0 to turn them off;
                                    // the !! throws if the match id is null.
                                    callMatchNotificationSetValue(matchHighlight?.id!!, isNotificationOn)
                                } else {
                                    Helpers(requireContext()).showErrorDialog(resources.getString(R.string.please_login_first))
                                }
                            }
                        }
                    }
                } catch (e: ParseException) {

                }
                if(matchHighlight?.weather!=null) {
                    // The units are appended to the raw strings, so a null temperature shows as
                    // "null℃".
                    binding.tvTemperature.text = matchHighlight?.weather?.temperature+"℃"
                    binding.tvSummary.text = matchHighlight?.weather?.summary
                    binding.tvHumidity.text = matchHighlight?.weather?.humidity+"%"
                    Picasso.get().load(matchHighlight?.weather?.imgUrl).centerCrop().fit().into(binding.imgWeather)
                }
                if(matchHighlight?.matchEvents?.url!=null) {
                    binding.llMatchEvents.visibility = View.VISIBLE
                    binding.llMatchEvents.setOnClickListener {
                        val intent = Intent(requireContext(), WebBrowsingActivity::class.java)
                        // Spaces are removed from the URL before it is passed to
                        // WebBrowsingActivity under the "data" extra.
                        intent.putExtra("data",matchHighlight?.matchEvents?.url!!.replace(" ", ""))
                        startActivity(intent)
                    }
                } else {
                    binding.llMatchEvents.visibility = View.GONE
                }
                // There is no else branch here, so when channels are null the row keeps the
                // visibility set in the layout.
                if(matchHighlight?.broadCastChannels!=null) {
                    binding.llLiveBroadcast.visibility = View.VISIBLE
                    binding.llLiveBroadcast.setOnClickListener{
                        Helpers.openUrl(requireContext(), matchHighlight?.broadCastChannels!!.replace(" ", ""))
                    }

                }
                // Runs after the date check, so the early return in callGetMatchNotification
                // already sees whether the match is past.
                callGetMatchNotification(matchHighlight?.id!!)
            }
        }
        return overview
    }

    /**
     * Past matches skip the request. In the observer, a notification value of "1" shows bell_ring
     * and sets the next value to 0; any other value, or a missing one, shows notifications_off and
     * sets it to 1. Nothing changes if the response or its match is null.
     */
    private fun  callGetMatchNotification(matchId:String) {
        if (isMatchBeforeCurrentTime) {
            return
        }
        val livedata = matchDetailViewModel.getNotificationByMatch(matchId)
        livedata.observe(viewLifecycleOwner){ data->
            data?.match?.let {
                if(data.match?.notification!= null) {
                    if(data.match?.notification.equals("1")) {
                        binding.imgEnable.setColorFilter(ContextCompat.getColor(requireContext(),R.color.white))
                        binding.tvEnable.setTextColor(resources.getColor(R.color.white))
                        binding.imgEnable.setImageResource(R.drawable.bell_ring)
                        isNotificationOn = 0
                    } else {
                        binding.imgEnable.setColorFilter(ContextCompat.getColor(requireContext(),R.color.white))
                        binding.tvEnable.setTextColor(resources.getColor(R.color.white))
                        binding.imgEnable.setImageResource(R.drawable.notifications_off)
                        isNotificationOn = 1
                    }
                } else {
                    binding.imgEnable.setColorFilter(ContextCompat.getColor(requireContext(),R.color.white))
                    binding.tvEnable.setTextColor(resources.getColor(R.color.white))
                    binding.imgEnable.setImageResource(R.drawable.notifications_off)
                    isNotificationOn = 1
                }
            }
        }
    }

    /**
     * Each tap starts a new request and observer. Only when the response carries a msg are the
     * icon and next value flipped to match what was sent: sending 0 shows notifications_off and
     * arms 1, and sending 1 shows bell_ring and arms 0.
     */
    private fun callMatchNotificationSetValue(matchId:String, value:Int) {
        val livedata = matchDetailViewModel.getNotificationSetByMatch(matchId, value.toString())
        livedata.observe(viewLifecycleOwner){ data->
            data?.root?.msg?.let {
               if(value==0) {
                   binding.imgEnable.setImageResource(R.drawable.notifications_off)
                   isNotificationOn = 1
               } else {
                   binding.imgEnable.setImageResource(R.drawable.bell_ring)
                   isNotificationOn = 0
               }
            }
        }
    }


    /**
     * Parses the same joined date and time as onCreateView, but always with Locale.ENGLISH. It
     * then opens the calendar app's event editor with the start time, title, competition and
     * coordinates already filled in.
     */
    private fun addEventToCalender()  {
        val dateTime = matchHighlight?.matchDate+" "+matchHighlight?.matchTime
        var startDate : Date? = null
        startDate = try {
            // The match time is 12-hour with an AM/PM marker, as in the past-match check.
            SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH).parse(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

        val beginTime: Calendar = Calendar.getInstance()
        beginTime.timeInMillis
        beginTime.time = startDate

        beginTime.timeInMillis
        // startTime is the Calendar whose millis go into the intent.
        val startTime: Calendar = Calendar.getInstance()
        startTime.time = startDate

        // The end time is 90 * 60000 ms after the start, which is 90 minutes, so a 19:30 start
        // ends at 21:00. The title needs at least two club entries and reads "first vs second".
        // The location field gets the coordinate string, not the playground name.
        val intent = Intent(Intent.ACTION_EDIT).setType("vnd.android.cursor.item/event")
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime.timeInMillis)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
            .putExtra(
                CalendarContract.EXTRA_EVENT_END_TIME,
                startTime.timeInMillis + 90 * 60000
            )
            .putExtra(
                CalendarContract.Events.TITLE,
                matchHighlight?.club!![0].name + " vs " + matchHighlight?.club!![1].name
            )
            .putExtra(
                CalendarContract.Events.DESCRIPTION,
                matchHighlight?.competition
            )
            .putExtra(
                CalendarContract.Events.EVENT_LOCATION,
                matchHighlight?.playgroundLatlng
            )
        // The intent carries only the item/event type, so the system picks which calendar app
        // opens it.
        startActivity(intent)
    }

}
