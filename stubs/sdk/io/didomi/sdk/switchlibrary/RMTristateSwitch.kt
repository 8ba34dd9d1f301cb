// Stands in for a part of the Didomi consent SDK: its three-state switch view (0 off, 1 unset, 2 on).
package io.didomi.sdk.switchlibrary

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** A click steps off -> unset -> on -> off; every change of state is reported to the observers. */
class RMTristateSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    fun interface RMTristateSwitchObserver {
        fun onCheckStateChange(switch: RMTristateSwitch, state: Int)
    }

    private val observers = mutableListOf<RMTristateSwitchObserver>()
    /** Kept for the state changes to come; this plain view does not animate. */
    private var animationDuration = 150

    var state: Int = 1
        set(value) {
            if (field == value) return
            field = value
            setBackgroundColor(COLORS[value])
            observers.toList().forEach { it.onCheckStateChange(this, value) }
        }

    init {
        isClickable = true
        setBackgroundColor(COLORS[1])
        setOnClickListener { state = (state + 1) % 3 }
    }

    fun setAnimationDuration(duration: Int) {
        animationDuration = duration
    }

    fun addSwitchObserver(observer: RMTristateSwitchObserver) {
        observers.add(observer)
    }

    fun removeSwitchObservers() {
        observers.clear()
    }

    private companion object {
        val COLORS = intArrayOf(Color.LTGRAY, Color.GRAY, Color.rgb(0x05, 0x68, 0x7B))
    }
}
