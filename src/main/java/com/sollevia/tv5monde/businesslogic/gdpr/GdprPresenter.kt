/*
 * Collects three notification toggles in a PermissionsSettings and, on validation, hands them to
 * the model and moves the view forward. The view is held only through a WeakReference, so every
 * call to it is skipped once it is detached or collected. onCreate moves forward at once when
 * consent was already saved.
 */
package com.sollevia.tv5monde.businesslogic.gdpr

import com.sollevia.tv5monde.businesslogic.base.BasePresenter
import com.sollevia.tv5monde.di.activity.ActivityScope

import java.lang.ref.WeakReference

import javax.inject.Inject

@ActivityScope
class GdprPresenter @Inject constructor(private val model: GdprContract.Model) : BasePresenter(),
    GdprContract.Presenter {

    private var view: GdprContract.View? = null
    private var weakView: WeakReference<GdprContract.View>? = null

    /**
     * Starts with all toggles false, so any toggle the user never touches is saved as disabled.
     */
    override val permissions = PermissionsSettings()

    private fun getView(): GdprContract.View? = weakView?.get()

    override fun onCreate() {
        if (model.isGdprSaved()) {
            getView()?.goForward()
        }
    }

    override fun onGeneralNotificationsToggled(value: Boolean) {
        permissions.generalNotificationsEnabled = value
    }

    override fun onNewsNotificationsToggled(value: Boolean) {
        permissions.newsNotificationsEnabled = value
    }

    override fun onProgramsNotificationsToggled(value: Boolean) {
        permissions.programsNotificationsEnabled = value
    }

    override fun onValidateClicked() {
        // The settings are written before the saved flag, so saveGdpr runs only after
        // savePermissions has returned.
        model.savePermissions(permissions)
        model.saveGdpr()
        getView()?.goForward()
    }

    override fun attachView(view: GdprContract.View) {
        weakView = WeakReference(view)
    }

    override fun detachView() {
        weakView?.clear()
    }
}
