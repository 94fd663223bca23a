package com.cyvirio.android.app.utils

import android.view.View

import androidx.viewpager2.widget.ViewPager2

internal const val MIN_ALPHA: Float = 0.5f
internal const val MIN_SCALE: Float = 0.85f

class ZoomOutPageTransformer : ViewPager2.PageTransformer
{
    override fun transformPage( view: View, position: Float)
    {
        val pageWidth = view.width
        val pageHeight = view.height

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left
            view.alpha = 0f

        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            val scaleFactor:Float =Math.max(MIN_SCALE, 1 - Math.abs(position))
            val vertMargin = pageHeight * (1 - scaleFactor) / 2
            val horizMargin = pageWidth * (1 - scaleFactor) / 2

            // Shift the page horizontally to make up for the shrinking
            view.translationX =
                if (position < 0) horizMargin - vertMargin / 2 else -horizMargin + vertMargin / 2

            // Scale the page down (between MIN_SCALE and 1)
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor

            // Fade the page relative to its size.
            view.alpha = (MIN_ALPHA + ((((scaleFactor - MIN_SCALE) / (1 - MIN_SCALE)) * (1 - MIN_ALPHA))))

        } else { // (1,+Infinity]
            // This page is way off-screen to the right
            view.alpha = 0f
        }
    }

}
