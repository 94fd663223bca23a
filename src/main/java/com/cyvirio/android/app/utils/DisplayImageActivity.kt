/*
 * Shows one image, loaded with Picasso from the string in the launching intent's "data" extra, and
 * lets the user pinch to zoom it. onCreate must run first, because it creates the binding and the
 * detector that onTouchEvent and the scale listener both use.
 */
package com.cyvirio.android.app.utils

import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityDisplayImageBinding
import kotlin.math.max
import kotlin.math.min

class DisplayImageActivity : BaseActivity() {
    lateinit var binding: ActivityDisplayImageBinding
    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private var scaleFactor = 1.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayImageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE

        binding.appBar.imgBack.setOnClickListener {
            this.finish()
        }

        scaleGestureDetector = ScaleGestureDetector(this, ScaleListener())

        if(intent != null && intent.getStringExtra("data")!= null){
            Picasso.get()
                .load(intent.getStringExtra("data"))
                .into(binding.imageView);
        }

    }

    /**
     * An activity's touch callback only receives events that no view consumed. Each one is passed
     * to the detector and reported as handled.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        scaleGestureDetector.onTouchEvent(motionEvent)
        return true
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            // The zoom builds up across gestures: at 2.0, a pinch of ratio 1.5 gives 3.0. The
            // clamp then keeps it between 0.1 and 10.0, so 8.0 × 1.5 stops at 10.0.
            scaleFactor *= scaleGestureDetector.scaleFactor
            scaleFactor = max(0.1f, min(scaleFactor, 10.0f)) // Limit zoom range

            binding.imageView.scaleX = scaleFactor
            binding.imageView.scaleY = scaleFactor
            return true
        }
    }
}
