// Stand-in for SwitchView of the SwitchButton library (com.github.iielse), which only JitPack
// serves, no Maven registry. A two-state switch drawn as a track with a knob: green with the knob
// on the right when on, grey with the knob on the left when off.
package com.github.iielse.switchbutton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class SwitchView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var opened = false
    private var listener: OnStateChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Asked to turn the switch on or off after a tap; the switch moves only when the listener
     * calls toggleSwitch.
     */
    interface OnStateChangedListener {
        fun toggleToOn(view: SwitchView)
        fun toggleToOff(view: SwitchView)
    }

    init {
        isClickable = true
    }

    fun setOpened(opened: Boolean) {
        this.opened = opened
        invalidate()
    }

    fun toggleSwitch(opened: Boolean) {
        setOpened(opened)
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener) {
        this.listener = listener
    }

    /**
     * A tap asks the listener for the other state; without a listener the switch just flips.
     */
    override fun performClick(): Boolean {
        super.performClick()
        val listener = listener
        when {
            listener == null -> setOpened(!opened)
            opened -> listener.toggleToOff(this)
            else -> listener.toggleToOn(this)
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val density = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((52 * density).toInt(), widthMeasureSpec),
            resolveSize((30 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        paint.color = if (opened) Color.rgb(76, 175, 80) else Color.rgb(189, 189, 189)
        canvas.drawRoundRect(0f, 0f, w, h, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(if (opened) w - h / 2 else h / 2, h / 2, h / 2 - h / 10, paint)
    }
}
