/*
 * Declares the three roles of the consent flow. The presenter receives toggle and validate events
 * and exposes the current permission settings. The model stores those settings and a separate
 * saved flag. The view only needs to move on.
 */
package com.sollevia.tv5monde.businesslogic.gdpr

interface GdprContract {
    interface View {
        fun goForward()
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()

        val permissions: PermissionsSettings

        fun onCreate()
        fun onGeneralNotificationsToggled(value: Boolean)
        fun onNewsNotificationsToggled(value: Boolean)
        fun onProgramsNotificationsToggled(value: Boolean)
        fun onValidateClicked()
    }

    interface Model {
        fun savePermissions(permissions: PermissionsSettings)
        fun isGdprSaved(): Boolean
        fun saveGdpr()
    }
}
