// Stands in for a part of the Didomi consent SDK: its on/off switch view.
package io.didomi.sdk.switchlibrary

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/** A click flips it; every change of state is reported to the observers. */
class RMSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val observers = mutableListOf<(RMSwitch, Boolean) -> Unit>()

    var isChecked: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            setBackgroundColor(if (value) Color.rgb(0x05, 0x68, 0x7B) else Color.LTGRAY)
            observers.toList().forEach { it(this, value) }
        }

    init {
        isClickable = true
        setBackgroundColor(Color.LTGRAY)
        setOnClickListener { isChecked = !isChecked }
    }

    fun addSwitchObserver(observer: (RMSwitch, Boolean) -> Unit) {
        observers.add(observer)
    }

    fun removeSwitchObservers() {
        observers.clear()
    }
}
