// Accessors that the kotlin-android-extensions compiler plugin generated for layout/activity_gdpr;
// that plugin is gone from Kotlin, so they are written out here in the form it produced.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_gdpr

import android.app.Activity
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import com.sollevia.tv5monde.R

val Activity.notifications_main_switch: SwitchCompat get() = findViewById(R.id.notifications_main_switch)
val Activity.notifications_news_switch: SwitchCompat get() = findViewById(R.id.notifications_news_switch)
val Activity.notifications_program_switch: SwitchCompat get() = findViewById(R.id.notifications_program_switch)
val Activity.acceptAllButton: Button get() = findViewById(R.id.acceptAllButton)
val Activity.validateButton: Button get() = findViewById(R.id.validateButton)
