// Stand-in for IndicatorView of the viewpagerindicator library (com.zhpan), which no Maven
// registry serves. It draws one grey mark per page and a blue mark on the current page of the
// ViewPager2 it follows.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.roundToInt

class IndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private var pageSize = 0
    private var currentPage = 0
    private var pageOffset = 0f
    private var gap = 6 * density
    private var sliderHeight = 6 * density
    private var slideMode = 0
    private var style = 0
    private var orientation = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setupWithViewPager(pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                currentPage = position
                pageOffset = positionOffset
                invalidate()
            }
        })
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun setIndicatorGap(gap: Float) {
        this.gap = gap
    }

    // 0 moves the current mark from page to page; any other mode slides it along with the swipe
    fun setSlideMode(slideMode: Int) {
        this.slideMode = slideMode
    }

    // 0 draws round dots; any other style draws short bars
    fun setIndicatorStyle(style: Int) {
        this.style = style
    }

    fun setSliderHeight(sliderHeight: Float) {
        this.sliderHeight = sliderHeight
    }

    // 3 lays the pages out from right to left
    fun setOrientation(orientation: Int) {
        this.orientation = orientation
        invalidate()
    }

    fun notifyDataChanged() {
        requestLayout()
        invalidate()
    }

    private fun markWidth() = if (style == 0) sliderHeight else maxOf(sliderHeight, 12 * density)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = pageSize * markWidth() + maxOf(pageSize - 1, 0) * gap
        setMeasuredDimension(
            resolveSize(width.roundToInt(), widthMeasureSpec),
            resolveSize(sliderHeight.roundToInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = Color.rgb(189, 189, 189)
        for (page in 0 until pageSize) {
            drawMark(canvas, page.toFloat())
        }
        if (pageSize > 0) {
            paint.color = Color.rgb(30, 136, 229)
            drawMark(canvas, if (slideMode == 0) (currentPage + pageOffset).roundToInt().toFloat() else currentPage + pageOffset)
        }
    }

    private fun drawMark(canvas: Canvas, position: Float) {
        val markWidth = markWidth()
        var left = position * (markWidth + gap)
        if (orientation == 3) {
            left = width - left - markWidth
        }
        val radius = sliderHeight / 2
        canvas.drawRoundRect(left, 0f, left + markWidth, sliderHeight, radius, radius, paint)
    }
}
