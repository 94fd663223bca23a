/*
 * Collects UI helpers for the app. A TabLayout extension builds custom competition tabs for a
 * ViewPager2. Stateless companion functions handle animations, store and web links, and reading
 * file or URI content into Base64. Instance methods bound to one Context handle dialogs, map
 * intents, input checks, tab lists and picked-image loading. Image loading first decodes only the
 * bounds, picks a sample size that keeps the pixel count within twice 1024 × 1024, decodes again
 * from a fresh stream, and then rotates the result by its EXIF orientation, recycling the
 * unrotated copy.
 */
package com.cyvirio.android.app.utils

import android.view.LayoutInflater
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.model.home.CompetitionTabHeader
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cyvirio.android.app.model.matches.detail.MatchDetailTabs
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Builds one custom tab per ViewPager2 page, using the competition name and image at the same
 * index of labels.
 */
fun TabLayout.setupWithViewPager(
    viewPager: ViewPager2,
    labels: MutableList<CompetitionTabHeader>,
    layoutInflater: LayoutInflater
) {
    // The adapter must already be set and hold exactly labels.size pages, because the tab callback
    // indexes labels by page position. A mismatch throws here rather than failing later inside the
    // callback.
    if(viewPager.adapter == null || labels.size != viewPager.adapter!!.itemCount)
        throw Exception("The size of list and the tab count should be equal!")

    // The mediator callback runs once per page when attach() links the two views; without attach()
    // no tabs are created.
    TabLayoutMediator(this, viewPager) { tab, position ->

        val tabCustomView = layoutInflater.inflate(R.layout.custom_tab, null, false)

        val img = tabCustomView.findViewById<ImageView>(R.id.imgCompetition)
        val title = tabCustomView.findViewById<MaterialTextView>(R.id.tvCompetitionName)
        title.text = labels[position].competitionName

        // The image URL comes from Constants().getClubImage with the "competition" kind and this
        // label's id. Picasso loads it asynchronously into the inflated tab's ImageView.
        Picasso.get().load(Constants().getClubImage("competition",labels[position].competitionId)).into(img)

        tab.customView = tabCustomView

    }.attach()
}

/**
 * Instance methods use this context to build dialogs, resolve strings and start activities. The
 * companion functions take their context as a parameter instead.
 */
class Helpers(private val mContext: Context) {

	companion object {
		// apply a scale animation to a view
		fun setScaleAnimation(view: View) {
			// Scales both axes from 0 to full size around the view's centre (pivot at 0.5 of its
			// own width and height) over 700 ms.
			val anim = ScaleAnimation(
					0.0f, 1.0f, 0.0f, 1.0f,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
			anim.duration = 700
			view.startAnimation(anim)
		}

		fun takeToPlayStore(context: Context, packageName: String?) {
			try {
				context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
			}
			catch (exe: android.content.ActivityNotFoundException) {
				openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
			}
		}

		/**
		 * If no app can view the URL, a short toast is shown instead; the URL is not checked
		 * beforehand.
		 */
		fun openUrl(context: Context, url: String) {
			try {
				val intent = Intent(Intent.ACTION_VIEW)
				intent.data = Uri.parse(url)
				context.startActivity(intent)
			} catch (exe: ActivityNotFoundException) {
				Toast.makeText(context, "No related activity found", Toast.LENGTH_SHORT)
                       .show()
			}
		}

		fun isFileLessThan5MB(file: File): Boolean {
			// Integer division truncates the logged size at each step, so the limit is checked on
			// the exact byte count.
			val fileSize = Integer.parseInt((file.length() / 1024).toString()) // Get size and convert
			// bytes into KB.
			val sizeInMb = fileSize / 1024
			Log.e("file size == ", sizeInMb.toString() + "")
			// Exactly 5 MiB is still accepted: 5,242,880 bytes returns true and 5,242,881 returns
			// false, while the logged value is 5 for both.
			return file.length() <= 5L * 1024 * 1024
		}

		fun convertToString(context: Context, uri: Uri): String? {
			
			// Any exception, including a null stream from the resolver failing the !!, makes the
			// result null instead of propagating.
			return try {
				// use closes the resolver stream after getBytes has drained it.
				val bytes = context.contentResolver.openInputStream(uri)!!.use { getBytes(it) }
				Base64.encodeToString(bytes, Base64.DEFAULT)
				Base64.encodeToString(bytes, Base64.DEFAULT)
			} catch (exe: Exception) {
				null
			}
		}

		/**
		 * Encodes a file to Base64 while streaming it, without first collecting its raw bytes in a
		 * separate array.
		 */
		@Throws(IOException::class)
		fun convertImageFileToBase64(imageFile: File): String {
			return ByteArrayOutputStream().use { outputStream ->
				Base64OutputStream(outputStream, Base64.DEFAULT).use { base64FilterStream ->
					FileInputStream(imageFile).use { inputStream ->
						inputStream.copyTo(base64FilterStream)
					}
				}
				// Read only after the inner use block has closed the Base64 stream, because
				// closing it writes the final partial group and padding. Reading earlier would
				// lose the tail.
				return@use outputStream.toString()
			}
		}

		/**
		 * Reads the stream to its end in 1024-byte chunks and returns everything read. The stream
		 * is left open for the caller to close.
		 */
		@Throws(IOException::class)
		fun getBytes(inputStream: InputStream): ByteArray {
			val byteBuffer = ByteArrayOutputStream()
			val bufferSize = 1024
			val buffer = ByteArray(bufferSize)
			var len = 0
			// read returns -1 only at end of stream. Each pass writes just the len bytes actually
			// read, so a final short chunk, such as 300 of 1024, is not padded.
			while (inputStream.read(buffer).also { len = it } != -1) {
				byteBuffer.write(buffer, 0, len)
			}
			return byteBuffer.toByteArray()
		}

		/**
		 * Fades the view in from fully transparent to opaque over 2000 ms; the view's position
		 * does not change.
		 */
		fun setTranslateAnimation(view: View) {
			val fade = AlphaAnimation(0.0f, 1.0f)
			fade.duration = 2000
			view.startAnimation(fade)
		}
		
		// apply a custom animation to a view
		fun customAnimation(c: Context?, view: View, anim: Int, delay: Long) {
			// anim is an animation resource id, and startOffset holds the start back by delay
			// milliseconds.
			val a = AnimationUtils.loadAnimation(c, anim)
			a.startOffset = delay
			view.startAnimation(a)
		}
		
		// animation from botton
		fun fromBottom(c: Context?, view: View, delay: Int) {
			// Same as customAnimation, with the from_bottom resource and an Int delay widened to
			// Long.
			val a = AnimationUtils.loadAnimation(c, R.anim.from_bottom)
			a.startOffset = delay.toLong()
			view.startAnimation(a)
		}
		
		// recyclermview item animation
		fun recyclerViewAnimation(recyclerView: RecyclerView) {
			// Only the children present at the next pre-draw pass are animated; items bound after
			// that appear without the fade.
			recyclerView.viewTreeObserver.addOnPreDrawListener(object: ViewTreeObserver.OnPreDrawListener {
				override fun onPreDraw(): Boolean {
					// Removing the listener first makes this a one-shot run. Otherwise every frame
					// would reset the children to transparent.
					recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
					for (i in 0 until recyclerView.childCount) {
						val v = recyclerView.getChildAt(i)
						v.alpha = 0.0f
						// Each child starts 100 ms after the previous one, so the child at index 3
						// waits 300 ms and then fades in over 500 ms.
						v.animate().alpha(1.0f).setDuration(500).setStartDelay(
								(i * 100).toLong()).start()
					}
					// Returning true lets the current frame go on drawing.
					return true
				}
			})
		}
	}

	fun isEmptyOrNull(str: String?): Boolean {
		return str?.trim { it <= ' ' }?.isNotEmpty() ?: false
	}
	
	/**
	 * Puts latLng and the title into the q parameter with a fixed zoom of 10. startActivity is
	 * called without first resolving a handler.
	 */
	fun openGoogleMap(latLng: String, mTitle: String) {
		val gmmIntentUri = Uri.parse("http://maps.google.com/maps?&z=10&q=${latLng}" +" ("+mTitle+")")
		val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
		mContext.startActivity(mapIntent)
	}

	fun openGoogleMap2(c: Context, latLng: String?, markerTitle: String?) {
		// The 0,0 centre with a q query makes the maps app search for latLng and label the result
		// with markerTitle. A null argument is formatted as the text null.
		val mapIntentUri: Uri? = Uri.parse(String.format(Locale.ENGLISH, "geo:0,0?q=%s(%s)", latLng, markerTitle))
		val mapIntent = Intent(Intent.ACTION_VIEW, mapIntentUri)
		mapIntent.setPackage("com.google.android.apps.maps")
		// Because the intent is limited to one package, it resolves only when that maps app is
		// installed, which is why it is checked before starting.
		if (mapIntent.resolveActivity(c.packageManager) != null) {
			c.startActivity(mapIntent)
		}
		else {
			Toast.makeText(c, "Unable to open map application", Toast.LENGTH_SHORT).show()
		}
	}
	
	/**
	 * Accepts word characters, dots and hyphens before the @, then one or more dot-terminated
	 * domain labels and a final suffix of 2 to 4 letters in any case. A suffix of 5 or more
	 * letters fails.
	 */
	fun isEmailValid(email: String): Boolean {
		return Pattern.compile(
				"^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE)
				.matcher(email).matches()
	}
	
	/**
	 * Matches the optional literal prefix, then two digits from 50 to 59, then exactly seven
	 * digits: nine digits in all without the prefix. Spaces, dashes or a leading 0 do not match.
	 */
	fun isMobileNoValid(mobileNo: String): Boolean {
		return Pattern.compile(
				"^(?:\\+971)?(?:50|51|52|53|54|55|56|57|58|59)\\d{7}$", Pattern.CASE_INSENSITIVE)
				.matcher(mobileNo).matches()
	}
	
	// get the number of full years between the date and now
	fun getYear(d: Date?): String {
		// Both calendars use the default time zone and locale; a holds the given date and b holds
		// the current moment.
		val a = Calendar.getInstance()
		val b = Calendar.getInstance()
		a.time = d
		var diff = b[Calendar.YEAR] - a[Calendar.YEAR]
		// One year is removed when this year's anniversary is still ahead. A date on the 15th of a
		// month 24 years back, checked on the 14th of that month, gives 24 − 1 = 23.
		if (a[Calendar.MONTH] > b[Calendar.MONTH] || a[Calendar.MONTH] == b[Calendar.MONTH] && a[Calendar.DATE] > b[Calendar.DATE]) {
			diff--
		}
		// A date in the future gives a negative difference, which is reported as 0, the same as a
		// difference of exactly zero.
		return if (diff > 0) diff.toString()
		else "0"
	}

	/**
	 * A Generic Method to Show Alert Dialog
	 */
    fun showAlert(
            message: String,
            button_title: String = "Okay",
            isCancellable: Boolean = true,
            showCancel: Boolean = true,
            sucessBlock: () -> Unit
    ) {
        // Any exception while building or showing the dialog is discarded, so no dialog appears
        // and the caller is not told.
        try {
            val builder = AlertDialog.Builder(mContext)
            builder.setMessage(message)
            builder.setTitle(mContext.resources.getString(R.string.app_name))
            builder.setCancelable(isCancellable)
            // Only the positive button runs sucessBlock. Cancel, and the back key when
            // isCancellable is true, close the dialog without calling it.
            builder.setPositiveButton(button_title) { dialog, which -> sucessBlock() }
            if (showCancel) {
               
            builder.setNegativeButton(
                "Cancel"
            ) { dialog, _ -> dialog.cancel() }}
            val alert = builder.create()
            alert.show()
        }
        catch (exe: Exception) {
        }
    }

	/**
	 * Show error message in alert
	 */
	fun showErrorDialog(errorMsg: String?) {
		// Cancellable and titled with the error string; OK only cancels the dialog.
		MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme)
				.setTitle(mContext.resources.getString(R.string.error))
				.setMessage(errorMsg)
				.setPositiveButton(mContext.resources.getString(R.string.lbl_ok)) { dialog, _ -> dialog.cancel() }
				.show()
	}

	/**
	 * Show error message in an alert that can't be cancelled
	 */
	fun showErrorDialogNotCancelable(errorMsg: String?) {
		// Same as showErrorDialog but titled with the alert string and not cancellable, so back
		// cannot dismiss it and only OK closes it.
		MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme)
				.setCancelable(false)
				.setTitle(mContext.resources.getString(R.string.alert))
				.setMessage(errorMsg)
				.setPositiveButton(mContext.resources.getString(R.string.lbl_ok)) { dialog, _ -> dialog.cancel() }
				.show()
	}

	/**
	 * Show Error Message in Popup window
	 */
	fun showErrorDialogWithAction(errorMsg: String?, listener: DialogInterface.OnClickListener?) {
		// Back cannot dismiss this dialog, so OK is the only way out and listener, if given, runs
		// on it. A null listener still lets OK close the dialog.
		MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme)
			.setTitle(mContext.resources.getString(R.string.alert)).setCancelable(false)
			.setMessage(errorMsg)
			.setPositiveButton(mContext.resources.getString(R.string.lbl_ok), listener)
			.show()
	}

    /**
     * Cancellable: back dismisses without calling listener, which runs only when OK is pressed.
     */
    fun showSuccessDialogWithAction(
        successMessage: String?,
        listener: DialogInterface.OnClickListener?
    ) {
        MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme)
            .setTitle(mContext.resources.getString(R.string.alert))
            .setMessage(successMessage)
            .setPositiveButton(mContext.resources.getString(R.string.lbl_ok), listener)
            .show()
    }
    /**
     * Same as the two-argument showSuccessDialogWithAction, but back cannot dismiss it, so
     * pressing OK, which runs listener, is the only way to close it.
     */
    fun showSuccessDialogWithActionNoCancelable(
        successMessage: String?,
        listener: DialogInterface.OnClickListener?
    ) {
        MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme).setCancelable(false)
            .setTitle(mContext.resources.getString(R.string.alert))
            .setMessage(successMessage)
            .setPositiveButton(mContext.resources.getString(R.string.lbl_ok), listener)
            .show()
    }
    /**
     * Overload that takes the title from the caller instead of the alert string resource.
     */
    fun showSuccessDialogWithAction(
        title: String?,
        successMessage: String?,
        listener: DialogInterface.OnClickListener?
    ) {
        MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme)
            .setTitle(title)
            .setMessage(successMessage)
            .setPositiveButton(mContext.resources.getString(R.string.lbl_ok), listener)
            .show()
    }
    /**
     * Caller-titled version that back cannot dismiss.
     */
    fun showSuccessDialogWithActionNotCancelable(
        title: String?,
        successMessage: String?,
        listener: DialogInterface.OnClickListener?
    ) {
        MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme).setCancelable(false)
            .setTitle(title)
            .setMessage(successMessage)
            .setPositiveButton(mContext.resources.getString(R.string.lbl_ok), listener)
            .show()
    }

    /**
     * Adds a neutral button labelled with lbl_calendar_close that calls listener2. Either button
     * closes the dialog after its listener runs.
     */
    fun showSuccessDialogWithAction(title: String?, message: String?, listener: DialogInterface.OnClickListener?, listener2: DialogInterface.OnClickListener?) {
        MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(mContext.resources.getString(R.string.lbl_ok), listener)
                .setNeutralButton(mContext.resources.getString(R.string.lbl_calendar_close), listener2)
                .show()
    }

    /**
     * Non-cancellable form of the two-button overload above.
     */
    fun showSuccessDialogWithActionNotCancelable(title: String?, message: String?, listener: DialogInterface.OnClickListener?, listener2: DialogInterface.OnClickListener?) {
        MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme).setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(mContext.resources.getString(R.string.lbl_ok), listener)
            .setNeutralButton(mContext.resources.getString(R.string.lbl_calendar_close), listener2)
            .show()
    }

    /**
     * negativeBtnText and listener2 fill the neutral button slot, not the negative one, which
     * decides where the platform places that button.
     */
    fun showDialogWithActionNotCancelable(title: String?, message: String?, positiveBtnText: String?, listener: DialogInterface.OnClickListener?, negativeBtnText: String?, listener2: DialogInterface.OnClickListener?) {
        MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme).setCancelable(false)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveBtnText, listener)
            .setNeutralButton(negativeBtnText, listener2)
            .show()
    }

    fun showSuccessDialog(successMessage: String?) {
        MaterialAlertDialogBuilder(mContext, R.style.AlertDialogTheme)
            .setTitle("")
            .setMessage(successMessage)
            .setPositiveButton(mContext.resources.getString(R.string.lbl_ok)) { dialog, _ -> dialog.cancel() }
            .show()
    }

	/**
	 * Each tab list is rebuilt on every call from string and icon resources, so labels follow the
	 * current locale. Entry order is the order callers receive, here five entries.
	 */
	fun getMatchDetailTabs(): ArrayList<MatchDetailTabs> {
		val arr = ArrayList<MatchDetailTabs>()
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.lbl_overview), R.mipmap.dashboard))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.timeline), R.mipmap.timeline))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.lineup), R.mipmap.lineup))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.officials), R.mipmap.official))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.voting), R.mipmap.voting))
		return arr
	}

	/**
	 * Six entries, in the order listed.
	 */
	fun getClubDetailTabs(): ArrayList<MatchDetailTabs> {
		val arr = ArrayList<MatchDetailTabs>()
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.standings), R.mipmap.ballot))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.lbl_player_detail_matches), R.mipmap.sports_soccer))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.club_teams), R.mipmap.people))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.club_overview), R.mipmap.dashboard))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.club_achievements), R.mipmap.scorer))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.club_playgrounds), R.mipmap.lineup))
		return arr
	}

    fun getCompetitionDetailTabs(): ArrayList<MatchDetailTabs> {
        val arr = ArrayList<MatchDetailTabs>()
        arr.add(MatchDetailTabs(mContext.resources.getString(R.string.standings), R.mipmap.ballot))
        arr.add(MatchDetailTabs(mContext.resources.getString(R.string.lbl_player_detail_matches), R.mipmap.sports_soccer))
        arr.add(MatchDetailTabs(mContext.resources.getString(R.string.scorers), R.mipmap.scorer))
        arr.add(MatchDetailTabs(mContext.resources.getString(R.string.cards), R.mipmap.style))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.voting), R.mipmap.voting))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.competition_history), R.mipmap.timeline))
        return arr
    }

	fun getNationalTeamDetailTabs(): ArrayList<MatchDetailTabs> {
		val arr = ArrayList<MatchDetailTabs>()
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.lbl_player_detail_matches), R.mipmap.sports_soccer))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.header_player), R.mipmap.people))
		arr.add(MatchDetailTabs(mContext.resources.getString(R.string.officials_), R.mipmap.assignment_ind))
		return arr
	}

	/**
	 * Decodes a picked image at reduced size and turns it upright. A null URI throws at the first
	 * !!, and a null stream or undecodable data throws at the later !! calls.
	 */
	@Throws(IOException::class)
	fun handleSamplingAndRotationBitmap(context: Context, selectedImage: Uri?): Bitmap {
		val MAX_HEIGHT = 1024
		val MAX_WIDTH = 1024
		val options = BitmapFactory.Options()
		// The first pass fills only outWidth and outHeight without allocating pixels. It consumes
		// the stream, so a second one is opened for the real decode.
		options.inJustDecodeBounds = true
		var imageStream: InputStream? = context.getContentResolver().openInputStream(selectedImage!!)
		BitmapFactory.decodeStream(imageStream, null, options)
		imageStream!!.close()
		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)
		options.inJustDecodeBounds = false
		imageStream = context.getContentResolver()
			.openInputStream(selectedImage)
		var img = BitmapFactory.decodeStream(imageStream, null, options)
		imageStream?.close()
		// rotateImageIfRequired may recycle img and return a new bitmap, so only its result is
		// kept.
		img = rotateImageIfRequired(img!!, selectedImage)
		return img
	}

	/**
	 * Takes the smaller of the rounded height and width ratios, then raises it until the decoded
	 * pixel count fits within twice reqWidth × reqHeight. For 4000 × 3000 against 1024 × 1024 the
	 * ratios are round(3.91) = 4 and round(2.93) = 3, giving 3; since 12,000,000 / 9 ≈ 1,333,333 ≤
	 * 2,097,152, 3 is returned. Images within both limits keep 1.
	 */
	private fun calculateInSampleSize(
		options: BitmapFactory.Options, reqWidth: Int,
		reqHeight: Int
	): Int {
		// Raw height and width of image
		val height = options.outHeight
		val width = options.outWidth
		var inSampleSize = 1
		if (height > reqHeight || width > reqWidth) {
			val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
			val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
			inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
			val totalPixels = (width * height).toFloat()
			val totalReqPixelsCap = reqWidth * reqHeight * 2.toFloat()
			while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
				inSampleSize++
			}
		}
		return inSampleSize
	}

	/**
	 * Applies only the pure rotations of 90, 180 and 270 degrees; normal and mirrored orientations
	 * return img unchanged.
	 */
	@Throws(IOException::class)
	private fun rotateImageIfRequired(img: Bitmap, selectedImage: Uri): Bitmap {
		// Orientation is read through the content resolver where the platform allows it, and
		// from the file at the URI's path otherwise.
		val ei = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			// use closes the stream once ExifInterface has read the tags.
			mContext.contentResolver.openInputStream(selectedImage)!!.use { ExifInterface(it) }
		else ExifInterface(selectedImage.path!!)
		val orientation =
			ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
		return when (orientation) {
			ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img, 90.toFloat())
			ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img, 180.toFloat())
			ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img, 270.toFloat())
			else -> img
		}
	}

	/**
	 * Rotates about the origin. createBitmap with a matrix recomputes the output bounds, so 90 or
	 * 270 degrees swaps width and height, turning 800 × 600 into 600 × 800.
	 */
	private fun rotateImage(img: Bitmap, degree: Float): Bitmap {
		val matrix = Matrix()
		matrix.postRotate(degree)
		val rotatedImg = Bitmap.createBitmap(img, 0, 0, img.width, img.height, matrix, true)
		// The source is recycled, so callers must not draw img after this returns; only rotatedImg
		// stays valid.
		img.recycle()
		return rotatedImg
	}
}
