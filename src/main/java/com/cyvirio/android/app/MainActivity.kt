/*
 * MainActivity is the app's main screen. It swaps five tab fragments into R.id.frame from the
 * bottom navigation and builds a side drawer menu from the login session and the user's
 * permissions. It also keeps an English/Arabic toggle pair exclusive and requires two back presses
 * to exit. listSIdeMenu is shared with SideMenuAdapter, and every rebuild must clear it before
 * createSideMenuItems appends to it. Login, profile and logout all end in that clear-and-rebuild.
 * On a fresh launch, extras from a notification are turned into a broadcast or a detail screen.
 */
package com.cyvirio.android.app

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.adapter.SideMenuAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityMainBinding
import com.cyvirio.android.app.interfaces.SideMenuItemClickListener
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.locale.Locales
import com.cyvirio.android.app.model.SideMenuItem
import com.cyvirio.android.app.ui.announcement.AnnouncementActivity
import com.cyvirio.android.app.ui.assignment.MatchAssignmentActivity
import com.cyvirio.android.app.ui.bod.BODActivity
import com.cyvirio.android.app.ui.clubs.ClubsFragment
import com.cyvirio.android.app.ui.competition.CompetitionsFragment
import com.cyvirio.android.app.ui.contact_us.ContactUsActivity
import com.cyvirio.android.app.ui.download_center.DownloadCenterActivity
import com.cyvirio.android.app.ui.eservice.EServicesActivity
import com.cyvirio.android.app.ui.gallery.GalleryListActivity
import com.cyvirio.android.app.ui.gs.GSActivity
import com.cyvirio.android.app.ui.home.HomeFragment
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.ui.login.LoginActivity
import com.cyvirio.android.app.ui.matches.MatchFragment
import com.cyvirio.android.app.ui.matches.detail.MatchDetailActivity
import com.cyvirio.android.app.ui.national_team.NationalTeamFragment
import com.cyvirio.android.app.ui.news.NewsActivity
import com.cyvirio.android.app.ui.notifications.NotificationActivity
import com.cyvirio.android.app.ui.players.PlayersActivity
import com.cyvirio.android.app.ui.profile.UserProfileActivity
import com.cyvirio.android.app.ui.settings.SettingsActivity
import com.cyvirio.android.app.ui.vision_mission.VisionMissionActivity
import com.cyvirio.android.app.utils.AlertDialogActivity
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils

/**
 * Implements SideMenuItemClickListener because the adapter is built with `this` and reports drawer
 * clicks back through onSideMenuItemClick.
 */
class MainActivity : BaseActivity(), SideMenuItemClickListener {

    private lateinit var binding: ActivityMainBinding
    /**
     * Tab currently shown in R.id.frame. onCreate sets it to the home fragment when it is null,
     * and the bottom navigation listener reassigns it before every replace.
     */
    var fragment: Fragment? = null
    /**
     * Set by selectMatchFromLive when it switches to the matches tab. It is read through
     * getLiveMatch and cleared through setLiveMatch.
     */
    var isMatchLive = false
    private lateinit var homeViewModel: HomeViewModel

    private lateinit var rvSideMenu: RecyclerView
    lateinit var manager: RecyclerView.LayoutManager
    private lateinit var sideMenuAdapter: SideMenuAdapter

    /**
     * Passed by reference to SideMenuAdapter and changed in place. createSideMenuItems only
     * appends, so any second build without clear() would show every entry twice. No notify call is
     * made; the adapter is set on the RecyclerView again after each fill.
     */
    private val listSIdeMenu = ArrayList<SideMenuItem>()

    /**
     * Registered as a property because launchers must exist before the activity starts. The grant
     * result is ignored, so a denial changes nothing here.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * The menu is rebuilt only when LoginActivity returns a data Intent. A back-out with no data
     * leaves the guest menu and avatar as they were.
     */
    private val loginIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.data != null) {
                listSIdeMenu.clear()
                createSideMenuItems()
            }
        }
    )

    /**
     * Same rebuild as after login, so name, avatar, permissions and the Login/Logout entry reflect
     * whatever the profile screen changed.
     */
    private val userProfileIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            if (result.data != null) {
                listSIdeMenu.clear()
                createSideMenuItems()
            }
        }
    )

    /**
     * Order matters here: homeViewModel, manager and sideMenuAdapter must exist before
     * createSideMenuItems runs. That method calls checkVersion and attaches the adapter and layout
     * manager to the drawer list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        val drawerLayout = binding.drawerLayout
        val bottomNavigationView = binding.bottomNavCard
        val sideNavigationImg = binding.appBar.imgMenu
        binding.appBar.imgUser.visibility = View.VISIBLE
        rvSideMenu = binding.rvSideMenu
        manager = LinearLayoutManager(this)
        sideMenuAdapter = SideMenuAdapter(listSIdeMenu, this)
        binding.apply {
            // The version label joins the localized prefix with a fixed literal rather than
            // reading package info.
            tvVersionName.text = resources.getString(R.string.version) + " : 7.4.9"
        }

        // The second app bar sits inside the drawer. Its back icon only closes the drawer and
        // never navigates.
        binding.appBar2.imgMenu.visibility = View.GONE
        binding.appBar2.imgBack.visibility = View.VISIBLE
        binding.appBar2.imgBack.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        }

        // The session flag is read on every tap. Both targets are started through result
        // launchers, so the drawer menu is rebuilt when they return with data.
        binding.appBar.imgUser.setOnClickListener {
            if (PrefUtils(this@MainActivity).session) {
                gotoProfile()
            } else {
                gotoLogin();
            }
        }

        // instantiate fragments
        val matchFragment = MatchFragment()
        // Each fragment is created once per onCreate and reused, so switching back to a tab
        // replaces in the same instance rather than a new one.
        val clubFragment = ClubsFragment()
        val homeFragment = HomeFragment()
        val competitionFragment = CompetitionsFragment()
        val nationalTeamFragment = NationalTeamFragment()
        val emptyFragment = Fragment()

        // bottom nav bar
        bottomNavigationView.selectedItemId = R.id.action_home
        if (fragment == null) {
            fragment = homeFragment
        }
        loadFragment(fragment!!)
        // The lambda's last expression is loadFragment's result, always true, which tells the
        // navigation view to mark the tapped item as selected. Ids not listed fall back to a blank
        // Fragment.
        bottomNavigationView.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.action_clubs -> {
                    fragment = clubFragment
                }
                R.id.action_competition -> {
                    fragment = competitionFragment
                }
                R.id.action_home -> {
                    fragment = homeFragment
                }
                R.id.action_matches -> {
                    fragment = matchFragment
                }
                R.id.action_national_teams -> {
                    fragment = nationalTeamFragment
                }
                else -> {
                    fragment = emptyFragment
                }
            }
            loadFragment(fragment!!)
        }

        // side menu
        sideNavigationImg.setOnClickListener {
            if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        createSideMenuItems()

        // Initial check states are set before the change listeners are attached, so opening the
        // screen never calls updateLocale. Any stored language other than "en" checks Arabic.
        if (LocaleHelper.getLanguage(this@MainActivity) == "en") {
            binding.tvEnglish.isChecked = true
            binding.tvArabic.isChecked = false
        } else {
            binding.tvEnglish.isChecked = false
            binding.tvArabic.isChecked = true
        }

        // The two boxes act as one exclusive choice. Checking one unchecks the other, and that
        // uncheck fires the other listener with b false, which does nothing. Only the newly
        // checked side calls updateLocale and checkVersion.
        binding.tvEnglish.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.tvArabic.isChecked = false
                updateLocale(Locales.english)
                checkVersion()
            }
        }

        binding.tvArabic.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding.tvEnglish.isChecked = false
                updateLocale(Locales.arabic)
                checkVersion()
            }
        }

        // In Android 13 (API 33) and greater, use the OnBackInvokedDispatcher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT
            ) {
                this.exitOnBackPressed()
            }
        } else {
            this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@MainActivity.exitOnBackPressed()
                }
            })
        }

        // Runs on every onCreate, so the prompt can reappear on later launches until the
        // permission is granted.
        notificationPermission();

        // The savedInstanceState check limits notification routing to a fresh creation, so a
        // rotation does not open the same screen or broadcast again. The three flags are tested in
        // order text, match, assignment, and only the first true one acts.
        if (intent != null && savedInstanceState == null) {
            val isNotificationText = intent.getBooleanExtra("isNotificationText", false)
            val isNotificationMatch = intent.getBooleanExtra("isNotificationMatch", false)
            val isNotificationAssignment = intent.getBooleanExtra("isNotificationAssignment", false)
            val isStartingListReady = intent.getBooleanExtra("isStartingListReady", false)
            // A text notification is re-sent as a broadcast with the receiver's action constant.
            // setPackage limits delivery to receivers in this app. msg is read with !! once the
            // payload is present.
            if (isNotificationText && intent.getStringExtra("notificationData_payload") != null) {
                val payload = intent.getStringExtra("notificationData_payload")!!
                val msg = intent.getStringExtra("notificationData_msg")!!
                val matchScreenSelectionBroadcastIntent = Intent(NotificationDialogReceiver.MATCH_SCREEN_SELECTION_BROADCAST)
                matchScreenSelectionBroadcastIntent.putExtra("notificationData_payload", payload)
                matchScreenSelectionBroadcastIntent.putExtra("notificationData_msg", msg)
                matchScreenSelectionBroadcastIntent.setPackage(packageName)
                sendBroadcast(matchScreenSelectionBroadcastIntent);
            } else if (isNotificationMatch) {
                val matchId = intent.getStringExtra("match_id")
                val matchLive = intent.getStringExtra("match_live")
                val matchTime = intent.getStringExtra("match_time")
                // This local intent shadows the activity's intent. The match id travels under the
                // key "data", and the starting-list flag is passed on unchanged.
                val intent = Intent(this@MainActivity, MatchDetailActivity::class.java)
                intent.putExtra("data", matchId)
                intent.putExtra("match_live", matchLive)
                intent.putExtra("match_time", matchTime)
                intent.putExtra("isStartingListReady", isStartingListReady)
                startActivity(intent)
            } else if (isNotificationAssignment) {
                startActivity(Intent(this@MainActivity, MatchAssignmentActivity::class.java))
            }
        }
    }

    /**
     * The observer ignores the emitted value; only the subscription through observeOnce is used
     * here.
     */
    private fun checkVersion() {
        homeViewModel.checkVersion().observeOnce(
            this@MainActivity
        ) { }
    }

    private fun restartApp() {
        val intent = Intent(this@MainActivity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * The fragment is tagged with its class's simple name. commit() is asynchronous, so the new
     * fragment is not attached when this returns. The constant true is the navigation listener's
     * result.
     */
    private fun loadFragment(fragment: Fragment): Boolean {
        //replace fragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frame,
                fragment,
                fragment.javaClass.simpleName
            )
            .commit()

        return true
    }

    /**
     * Setting selectedItemId runs the navigation listener, which commits the MatchFragment replace
     * asynchronously. The 200 ms post gives that transaction time to attach before
     * findFragmentById. If the list is not populated yet, only isMatchLive stays set.
     */
    fun selectMatchFromLive() {
        binding.bottomNavCard.selectedItemId = R.id.action_matches

        // wait for onCreate() to get called and MatchFragment to attach
        Handler(Looper.getMainLooper()).postDelayed({
            val fragment = supportFragmentManager.findFragmentById((R.id.frame))
            if (fragment is MatchFragment) {
                isMatchLive = true
                // if match list is populated, filter live matches and show
                if (fragment.matchPopulated)
                    fragment.applyLiveMatchFilter()
            }
        }, 200)
    }

    fun getLiveMatch(): Boolean {
        return isMatchLive
    }

    fun setLiveMatch() {
        isMatchLive = false
    }

    /**
     * Appends in a fixed order: eight always-present entries, then permission-based ones, then
     * Login or Logout. The first SideMenuItem argument is the number matched in
     * onSideMenuItemClick. Example: a guest gets 8 + Login = 9 entries. A user with non-empty
     * broadcast and eservice but no match official id gets 8 + 11 + 12 + 7 = 11 entries.
     */
    private fun createSideMenuItems() {
        val literalBoardOfDirectors = resources.getString(R.string.board_of_directors)
        listSIdeMenu.add(SideMenuItem(9, R.drawable.badge_account_horizontal, literalBoardOfDirectors, false))
        val generalSecretariat = resources.getString(R.string.general_secretariat)
        listSIdeMenu.add(SideMenuItem(15, R.drawable.icon_gs, generalSecretariat, false))

        val literalNews = resources.getString(R.string.news)
        listSIdeMenu.add(SideMenuItem(5, R.mipmap.newspaper, literalNews, false))

        val literalPlayer = resources.getString(R.string.header_player)
        listSIdeMenu.add(SideMenuItem(4, R.mipmap.diversity, literalPlayer, false))

        val literalDownloadCenter = resources.getString(R.string.download_center)
        listSIdeMenu.add(SideMenuItem(14, R.drawable.download_circle, literalDownloadCenter, false))

        val literalContactUs = resources.getString(R.string.lbl_menu_contact)
        listSIdeMenu.add(SideMenuItem(2, R.mipmap.perm_phone_msg, literalContactUs, false))

        val literalGallery = resources.getString(R.string.gallery)
        listSIdeMenu.add(SideMenuItem(16, R.drawable.image_multiple, literalGallery, false))

        val literalVisionMission = resources.getString(R.string.vision_mission)
        listSIdeMenu.add(SideMenuItem(17, R.drawable.bullseye, literalVisionMission, false))

        // When the session flag is set but no user is stored, the permission entries and welcome
        // name are skipped. Logout and the default avatar are still shown, and tvUsername keeps
        // its earlier text.
        if (PrefUtils(this@MainActivity).session) {
            val user = PrefUtils(this@MainActivity).user
            if (user != null) {
                binding.tvUsername.text =
                    resources.getString(R.string.lbl_welcome) + ", " + user.nameEn
                if (user.permissions != null) {
                    if (user.permissions!!.broadcast != null &&
                        user.permissions!!.broadcast!!.isNotEmpty()) {
                        val literalAnnoucement = resources.getString(R.string.annoucement)
                        listSIdeMenu.add(SideMenuItem(11, R.drawable.bullhorn, literalAnnoucement, false))
                    }
                    if (user.permissions!!.match_official_person_id != null &&
                        user.permissions!!.match_official_person_id!!.isNotEmpty()) {
                        val literalMatchAssignment = resources.getString(R.string.match_assignment)
                        listSIdeMenu.add(SideMenuItem(10, R.drawable.badge_account_horizontal, literalMatchAssignment, false))
                    }

                    if (user.permissions!!.eservice != null &&
                        !user.permissions!!.eservice!!.isEmpty()) {
                        val literalEServices = resources.getString(R.string.e_services)
                        listSIdeMenu.add(SideMenuItem(12, R.drawable.view_grid_plus, literalEServices, false))
                    }
                }
            }
            binding.llUserDetails.visibility = View.VISIBLE

            val literalLogout = resources.getString(R.string.lbl_menu_logout)
            listSIdeMenu.add(SideMenuItem(7, R.mipmap.login, literalLogout, false))

            // Both NO_STORE policies keep the downloaded avatar out of Picasso's memory and disk
            // caches. The account icon serves as placeholder and error image.
            if (user?.userId != null) {
                Picasso.get()
                    .load(Constants().getMyImage("user", user!!.userId!!))
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_STORE)
                    .placeholder(R.drawable.ic_baseline_account_circle_24)
                    .error(R.drawable.ic_baseline_account_circle_24)
                    .into(binding.appBar.imgUser)
            } else {
                binding.appBar.imgUser.setImageResource(R.drawable.ic_baseline_account_circle_24)
            }
        } else {
            val literalLogin = resources.getString(R.string.lbl_menu_login)
            listSIdeMenu.add(SideMenuItem(7, R.mipmap.login, literalLogin, false))
            binding.tvUsername.text =
                resources.getString(R.string.lbl_welcome) + ", " +
                        resources.getString(R.string.lbl_guest)
            binding.appBar.imgUser.setImageResource(R.drawable.ic_baseline_account_circle_24)
        }
        val rvSideMenu = binding.rvSideMenu
        rvSideMenu.adapter = sideMenuAdapter
        rvSideMenu.layoutManager = manager

        // Unlike checkVersion(), this uses plain observe tied to the activity lifecycle, and each
        // rebuild subscribes again.
        val liveDataVersion = homeViewModel.checkVersion()
        liveDataVersion.observe(this@MainActivity) { }
    }

    /**
     * Runtime notification permission exists only from Android 13. Older versions skip the request
     * entirely.
     */
    private fun notificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Permission not granted, request it using the launcher
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Armed by the first back press and cleared 2000 ms later, on onResume, or never if the second
     * press finishes the activity first.
     */
    var doubleBackToExitPressedOnce = false

    /**
     * An open drawer takes priority and consumes the press. Example: a press at t=0 shows the
     * toast, and a press at t=1.5 s finishes. If the second press comes at t=2.5 s, the reset has
     * already run, so the toast shows again.
     */
    fun exitOnBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        if (doubleBackToExitPressedOnce) {
            finish()
            return
        }

        this.doubleBackToExitPressedOnce = true

        Toast.makeText(this, R.string.exit_press_back_twice_message, Toast.LENGTH_SHORT).show()

        Handler(Looper.getMainLooper()).postDelayed({
            this@MainActivity.doubleBackToExitPressedOnce = false
        }, 2000)
    }

    /**
     * Resetting here keeps an armed flag from surviving a trip to another screen and back.
     */
    override fun onResume() {
        super.onResume()
        this.doubleBackToExitPressedOnce = false
    }

    /**
     * The drawer is closed first so it is not left open behind the started screen. Each number
     * maps to the value given to that entry in createSideMenuItems.
     */
    override fun onSideMenuItemClick(pos: Int) {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }

        when (pos) {
            2 -> {
                startActivity(Intent(this, ContactUsActivity::class.java))
            }
            3 -> {
                startActivity(Intent(this, SettingsActivity::class.java))
            }
            4 -> {
                startActivity(Intent(this, PlayersActivity::class.java))
            }
            5 -> {
                startActivity(Intent(this, NewsActivity::class.java))
            }
            // Number 7 serves both Login and Logout. The session flag at click time decides which,
            // not the label shown.
            7 -> {
                if (PrefUtils(this@MainActivity).session) {
                    // The confirmation can't be dismissed by tapping outside; only Yes runs
                    // logout.
                    Helpers(this@MainActivity).showDialogWithActionNotCancelable(
                        resources.getString(R.string.dialog_title_login),
                        resources.getString(R.string.dialog_login),
                        resources.getString(R.string.yes),
                        { dialog, which ->
                            dialog.cancel()
                            //call logout process
                            logout()
                        },
                        resources.getString(R.string.no),
                        { dialog, which ->
                            dialog.cancel()
                        },
                    )
                } else {
                    gotoLogin()
                }
            }
            8 -> startActivity(Intent(this, NotificationActivity::class.java))
            9 -> startActivity(Intent(this, BODActivity::class.java))
            10 -> startActivity(Intent(this, MatchAssignmentActivity::class.java))
            11 -> startActivity(Intent(this, AnnouncementActivity::class.java))
            12 -> startActivity(Intent(this, EServicesActivity::class.java))
            14 -> startActivity(Intent(this@MainActivity, DownloadCenterActivity::class.java))
            15 -> startActivity(Intent(this@MainActivity, GSActivity::class.java))
            16 -> startActivity(Intent(this@MainActivity, GalleryListActivity::class.java))
            17 -> startActivity(Intent(this@MainActivity, VisionMissionActivity::class.java))
        }
    }

    private fun gotoLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        loginIntent.launch(intent)
    }

    private fun gotoProfile() {
        val intent = Intent(this, UserProfileActivity::class.java)
        userProfileIntent.launch(intent)
    }

    /**
     * Removes the user and session, then rebuilds the drawer so it shows the guest name, avatar
     * and Login entry. The loaded fragments are not reloaded.
     */
    private fun logout() {
        PrefUtils(this@MainActivity).deleteUser()
        PrefUtils(this@MainActivity).deleteSession()
        listSIdeMenu.clear()
        createSideMenuItems()
    }

    /**
     * A nested class, so the system can create it without a MainActivity instance. Payload and
     * message may be null here and are passed on as they are.
     */
    class NotificationDialogReceiver  : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val payload = intent.getStringExtra("notificationData_payload")
            val msg = intent.getStringExtra("notificationData_msg")
            val i = Intent(context, AlertDialogActivity::class.java)
            // A receiver's context is not an activity, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            i.putExtra("notificationData_payload", payload)
            i.putExtra("notificationData_msg", msg)
            context.startActivity(i)
        }

        companion object {
            /**
             * Same action string the text-notification branch of onCreate uses for its broadcast;
             * the two must stay equal for delivery.
             */
            const val MATCH_SCREEN_SELECTION_BROADCAST: String =
                "com.cyvirio.android.app.Broadcast"
        }
    }
}
