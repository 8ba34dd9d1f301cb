/*
 * Drives the consent screen for notifications. After injection, it hands itself to the presenter
 * as the view and wires three switches and two buttons. Each switch change is reported to the
 * presenter and mirrored onto the related switches. The parent notifications switch and its news
 * and program children are kept consistent both ways. Validating goes through the presenter, which
 * calls goForward to close the screen.
 */
package com.sollevia.tv5monde.ui.gdpr

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.sollevia.tv5monde.R
import com.sollevia.tv5monde.analytics.atinternet.ATI
import com.sollevia.tv5monde.businesslogic.gdpr.GdprContract
import com.sollevia.tv5monde.di.BaseComponent
import com.sollevia.tv5monde.di.DI
import com.sollevia.tv5monde.ui.SuperBaseActivity
import com.urbanairship.UAirship
import com.urbanairship.automation.InAppAutomation
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_gdpr.*

class GdprActivity : SuperBaseActivity(), GdprContract.View {

    @Inject
    lateinit var presenter: GdprContract.Presenter

    @Inject
    lateinit var ati: ATI

    // Cascade flag. When false, the next main-switch change does not push its state onto the
    // children. A child listener sets it false just before turning the main switch on, and the
    // main listener resets it to true.
    private var notificationsGeneralCheckedManually = true

    fun inject(): BaseComponent {
        return DI.getInjections()
                .inject(this)
    }

    // Injection must come before any use of presenter or ati. Touching a lateinit property before
    // it is assigned throws UninitializedPropertyAccessException.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // In-app automation is paused only when the UAirship SDK is already running.
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(true)
        }
        inject()
        setContentView(R.layout.activity_gdpr)

        presenter.attachView(this)
        presenter.onCreate()

        attachListeners()
    }

    override fun onResume() {
        super.onResume()
        ati.trackGdpr()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.detachView()
    }


    override fun goForward() {
        finish()
    }

    private fun attachListeners() {
        // Each listener ignores events whose state already matches presenter.permissions. Without
        // this check, switches set in code would report a toggle that did not happen and could
        // cascade again.
        notifications_main_switch.setOnCheckedChangeListener { _, isChecked ->
            if (presenter.permissions.generalNotificationsEnabled != isChecked) {
                presenter.onGeneralNotificationsToggled(isChecked)
                // Both branches yield true, so the flag only suppresses one cascade. Example:
                // turning news on while main is off clears the flag and sets main on. The main
                // listener then leaves the program switch alone and restores the flag.
                notificationsGeneralCheckedManually = if (notificationsGeneralCheckedManually) {
                    if (notifications_news_switch.isChecked != isChecked) notifications_news_switch.isChecked = isChecked
                    if (notifications_program_switch.isChecked != isChecked) notifications_program_switch.isChecked = isChecked

                    true
                } else {
                    true
                }
            }
        }

        notifications_news_switch.setOnCheckedChangeListener { _, isChecked ->
            if (presenter.permissions.newsNotificationsEnabled != isChecked) {
                presenter.onNewsNotificationsToggled(isChecked)

                // A child turned on forces the parent on, without turning the other child on with
                // it.
                if (isChecked && !notifications_main_switch.isChecked) {
                    notificationsGeneralCheckedManually = false
                    notifications_main_switch.isChecked = true
                }

                // The parent turns off only when both children are off. The main listener's
                // cascade then finds both children already off and changes nothing.
                if (!isChecked && !notifications_program_switch.isChecked) {
                    notifications_main_switch.isChecked = false
                }
            }
        }

        notifications_program_switch.setOnCheckedChangeListener { _, isChecked ->
            if (presenter.permissions.programsNotificationsEnabled != isChecked) {
                presenter.onProgramsNotificationsToggled(isChecked)

                if (isChecked && !notifications_main_switch.isChecked) {
                    notificationsGeneralCheckedManually = false
                    notifications_main_switch.isChecked = true
                }

                if (!isChecked && !notifications_news_switch.isChecked) {
                    notifications_main_switch.isChecked = false
                }
            }
        }


        acceptAllButton.setOnClickListener {
            // Turning main on cascades to both children, as long as the main permission was off.
            notifications_main_switch.isChecked = true
            // Validation runs one second later on the main thread, after the switch changes have
            // reached the presenter.
            Handler(Looper.getMainLooper()).postDelayed({
                validateButton.performClick()
            }, 1000L)
        }

        validateButton.setOnClickListener { presenter.onValidateClicked() }
    }


}
