/*
 * Dispatches each frame of a ValueAnimator to one of four updates chosen by kind, taking the
 * current animated value and applying it through source and target. The updates are ring progress
 * drawing, setting one of three indicator values and notifying a listener, redrawing a view's
 * parent, or setting a tab's animated value and redrawing the bar. The runtime types of source and
 * target must match the casts of the selected branch, or the frame throws ClassCastException.
 */
package COKH

import common.ValueListener

import android.animation.ValueAnimator
import android.view.View

import indicator.AnimationProperty
import indicator.IndicatorAnimation
import tabs.TabItem
import values.IndicatorValue

import me.ibrahimsn.lib.SmoothBottomBar

/**
 * kind is fixed at construction. Values 0 to 2 have their own branches, and any other value
 * reaches the tab branch, which the two-argument constructor selects with 3.
 */
class ValueUpdateListener : ValueAnimator.AnimatorUpdateListener {
    @JvmField
    val kind: Int
    @JvmField
    val source: Any?
    @JvmField
    val target: Any?

    constructor(kind: Int, source: Any?, target: Any?) {
        this.kind = kind
        this.source = source
        this.target = target
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                val floatValue = valueAnimator.animatedValue as Float
                val drawable = source as RingProgressDrawable
                val ring = target as Ring?
                RingProgressDrawable.updateColor(floatValue, ring)
                drawable.applyProgress(floatValue, ring, false)
                drawable.invalidateSelf()
            }

            1 -> {
                val animation = source as IndicatorAnimation
                val property = target as AnimationProperty?
                val intValue = valueAnimator.animatedValue as Int
                // property is dereferenced with !!, so a null target throws NullPointerException
                // here. Ordinals above 2 change no value, but the listener is still notified.
                val ordinal = property!!.ordinal
                val value: IndicatorValue = animation.value
                // The property's position selects which of the three values is updated
                when (ordinal) {
                    0 -> value.first = intValue
                    1 -> value.second = intValue
                    2 -> value.third = intValue
                }
                val listener: ValueListener? = animation.listener
                listener?.onValueUpdated(value)
            }

            2 -> {
                // Only the parent is invalidated, and a view with no parent is skipped.
                val parent = (target as View).parent as View?
                parent?.invalidate()
            }

            else -> {
                val intValue = valueAnimator.animatedValue as Int
                (source as TabItem).animatedValue = intValue
                (target as SmoothBottomBar).invalidate()
            }
        }
    }

    /**
     * The argument order is the reverse of the fields: the bar becomes target and the tab becomes
     * source, which is what the default branch casts them to.
     */
    constructor(container: SmoothBottomBar?, tab: TabItem?) {
        kind = 3
        target = container
        source = tab
    }
}
