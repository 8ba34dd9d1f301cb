/*
 * Shows the detail screen for the purpose selected in the shared TVPurposesViewModel, with its
 * title, description, a read-more entry, a consent switch and a legitimate-interest checkbox, all
 * driven by D-pad focus and clicks. onViewCreated builds the screen in a fixed order: the consent
 * and legitimate-interest rows must be bound before the settings title, which reads their
 * visibility. Toggles are passed to the view model, and focus listeners recolor text so the
 * focused row stands out. The read-more entry swaps the slider container to an additional-info
 * fragment that Back can undo.
 */
package io.didomi.sdk.purpose.ctv

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import io.didomi.sdk.Purpose
import io.didomi.sdk.R
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.switchlibrary.RMSwitch
import io.didomi.sdk.utils.TVUtils
import javax.inject.Inject

internal class TVPurposeDetailFragment : Fragment() {

    /**
     * Filled in onCreate by the component provider, so it is ready before onViewCreated reads any
     * label or purpose state.
     */
    @Inject
    lateinit var model: TVPurposesViewModel

    /**
     * Assigned in setupConsent and bindLegIntContainer; setupSettingsTitle reads both
     * visibilities, so calling it earlier would throw on an uninitialized lateinit.
     */
    private lateinit var consentButton: View
    private lateinit var legIntContainer: View
    private lateinit var legIntCheckbox: AppCompatCheckBox

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must precede every view callback below, since they all read model.
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tv_purpose_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupPurposeTitle casts the selected purpose without a null check, so with no purpose
        // selected it throws before the later steps, which handle null on their own.
        setupPurposeTitle(view)
        setupDescription(view)
        setupReadMore(view)
        setupConsent(view)
        bindLegIntContainer(view)
        // Kept last because it depends on the visibility set by setupConsent and
        // bindLegIntContainer.
        setupSettingsTitle(view)
    }

    private fun setupSettingsTitle(view: View) {
        with(view.findViewById<TextView>(R.id.settings_title)) {
            // The heading is hidden only when neither control is shown; if either row is visible,
            // it gets the settings label.
            if (consentButton.visibility == View.GONE && legIntContainer.visibility == View.GONE) {
                this.visibility = View.GONE
                return
            }

            this.visibility = View.VISIBLE
            this.text = model.purposeSettingsLabel
        }
    }

    private fun setupReadMore(view: View) {
        with(view.findViewById<View>(R.id.button_read_more)) {
            val divider = view.findViewById<View>(R.id.divider)
            // The entry and its divider are shown or hidden together, based only on whether the
            // model has legal description text.
            if (!model.shouldShowDescriptionLegal()) {
                this.visibility = View.GONE
                divider.visibility = View.GONE
                return
            }

            this.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE

            val readMoreText = view.findViewById<TextView>(R.id.text_view_read_more)
            readMoreText.text = model.purposeReadMoreLabel

            val image = view.findViewById<ImageView>(R.id.image_view_detail)

            // While focused, the text takes the highlight color and the arrow image appears;
            // INVISIBLE rather than GONE keeps the row's layout stable as focus moves.
            this.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    readMoreText.setTextColor(ContextCompat.getColor(view.context, R.color.didomi_tv_background_a))
                    image.visibility = View.VISIBLE
                } else {
                    readMoreText.setTextColor(ContextCompat.getColor(view.context, R.color.didomi_tv_button_text))
                    image.visibility = View.INVISIBLE
                }
            }

            this.setOnClickListener {
                showAdditionalInfo()
            }

            // D-pad right opens the same screen as a click, on key release only; the matching
            // key-down and every other key return false so normal focus navigation still works.
            this.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_UP) {
                    showAdditionalInfo()
                    return@setOnKeyListener true
                }

                false
            }
        }
    }

    private fun showAdditionalInfo() {
        val fragment = TVPurposeAdditionalInfoFragment()
        // replace plus addToBackStack lets Back restore this detail view; commitAllowingStateLoss
        // lets the transaction go through even after the activity state has been saved.
        requireActivity().supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_to_right_alpha)
            .replace(R.id.slider_fragment_container, fragment)
            .addToBackStack("io.didomi.dialog.TV_PURPOSE_ADDITIONAL_INFO_FRAGMENT")
            .commitAllowingStateLoss()
    }

    private fun bindLegIntContainer(view: View) {
        legIntContainer = view.findViewById(R.id.purpose_leg_int)
        legIntCheckbox = view.findViewById(R.id.purpose_item_leg_int_switch)
        // The row starts visible, is hidden when no purpose is selected, and setupLegInt may hide
        // it again for purposes that do not qualify.
        legIntContainer.visibility = View.VISIBLE
        val purpose = model.selectedPurpose.value
        if (purpose == null) {
            legIntContainer.visibility = View.GONE
        } else {
            setupLegInt(view, purpose)
            // A click anywhere on the row is routed to the checkbox's own listener, so the row and
            // the checkbox share one toggle path.
            legIntContainer.setOnClickListener { clickLegIntCheckbox(it) }
        }
    }

    private fun clickLegIntCheckbox(it: View?) {
        // callOnClick runs only the registered listener, not the checkbox's built-in toggle, so
        // the state flips once, inside toggleLegIntCheckbox; if setupLegInt returned early, no
        // listener is set and nothing happens.
        legIntCheckbox.callOnClick()
    }

    private fun setupPurposeTitle(view: View) {
        with(view.findViewById<TextView>(R.id.purpose_title)) {
            val purpose = model.selectedPurpose.value as Purpose
            val purposeName = model.getPurposeName(purpose)
            if (purposeName.isBlank()) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                this.text = purposeName
            }
        }
    }

    private fun setupConsent(view: View) {
        consentButton = view.findViewById(R.id.purpose_consent)
        val purpose = model.selectedPurpose.value
        if (purpose != null) {
            consentButton.visibility = View.VISIBLE
            setupConsentSwitch(view, purpose)
        } else {
            consentButton.visibility = View.GONE
        }
    }

    private fun setupConsentSwitch(
        view: View,
        purpose: Purpose
    ) {
        // Essential purposes and purposes without consent get no switch; returning here leaves the
        // row hidden with no listeners attached.
        if (purpose.isEssential || !purpose.isConsent) {
            consentButton.visibility = View.GONE
            return
        }

        with(view.findViewById<RMSwitch>(R.id.purpose_item_consent_switch)) {
            val status: TextView? = view.findViewById(R.id.purpose_consent_status)
            TVUtils.enableSwitch(this)
            val purposeConsentState = model.selectedPurposeConsentState.value
            // The switch is on only for consent state 2
            this.isChecked = purposeConsentState != null && purposeConsentState == 2
            if (status != null) {
                status.text = if (this.isChecked) model.purposeConsentOnLabel else model.purposeConsentOffLabel
            }
            // Each later toggle is forwarded to the model and updates the on/off status text,
            // whose view may be absent from the layout.
            this.addSwitchObserver { rmSwitch, isChecked ->
                model.onDetailPurposeSwitchToggled(isChecked)
                status?.text = if (isChecked) model.purposeConsentOnLabel else model.purposeConsentOffLabel
            }

            val title = view.findViewById<TextView>(R.id.purpose_consent_title)
            title.text = model.consentToggleText

            // Focus recolors the title and the status text; this path dereferences status without
            // a null check.
            consentButton.setOnFocusChangeListener { v, hasFocus ->
                applyLegIntFocusColors(title, view, status!!, v, hasFocus)
            }

            // Selecting the whole consent row acts as a click on the switch inside it.
            consentButton.setOnClickListener {
                triggerSwitchClick(this, it)
            }
        }
    }

    private fun triggerSwitchClick(theSwitch: RMSwitch, it: View?) {
        theSwitch.callOnClick()
    }

    private fun setupDescription(view: View) {
        with(view.findViewById<TextView>(R.id.purpose_description)) {
            val purpose = model.selectedPurpose.value
            val purposeDescription = purpose?.description
            // Visibility depends on the raw description, but the text shown comes from the model's
            // getPurposeDescription, which may format it differently.
            if (purposeDescription.isNullOrBlank()) {
                this.visibility = View.GONE
            } else {
                this.visibility = View.VISIBLE
                this.text = model.getPurposeDescription(purpose)
            }
        }
    }

    private fun setupLegInt(view: View, purpose: Purpose) {
        val shouldUseV2 = model.shouldUseV2()
        // The row appears only when the model uses v2, the purpose has a legitimate-interest basis
        // and the selection is not a special feature; any failing condition hides it.
        if (!shouldUseV2 || !purpose.isLegitimateInterest || model.isSpecialFeature()) {
            legIntContainer.visibility = View.GONE
            return
        }

        val title = view.findViewById<TextView>(R.id.purpose_leg_int_title)
        val subtitle = view.findViewById<TextView>(R.id.purpose_leg_int_subtitle)
        // The listener flips the checked state by hand, because callOnClick from the row does not
        // toggle a CompoundButton by itself.
        this.legIntCheckbox.setOnClickListener {
            toggleLegIntCheckbox(subtitle, it)
        }
        // The initial state and subtitle come from the model, so reopening the screen shows the
        // stored choice.
        this.legIntCheckbox.isChecked = model.isLegitimatePurposeEnabled(model.selectedPurpose.value)
        subtitle.text = if (this.legIntCheckbox.isChecked) model.purposeLegIntOnLabel else model.purposeLegIntOffLabel
        title.text = model.purposeLegIntLabel
        legIntContainer.setOnFocusChangeListener { v, hasFocus ->
            applyLegIntFocusState(title, view, subtitle, hasFocus)
        }
    }

    private fun toggleLegIntCheckbox(subtitle: TextView, it: View?) {
        // For example, if the box is unchecked it becomes checked, the model receives true and the
        // subtitle switches to the "on" label.
        this.legIntCheckbox.isChecked = !this.legIntCheckbox.isChecked
        model.onLegIntSwitchToggled(this.legIntCheckbox.isChecked)
        subtitle.text = if (this.legIntCheckbox.isChecked) model.purposeLegIntOnLabel else model.purposeLegIntOffLabel
    }

    /**
     * With focus, the checkbox tint and both texts switch to the highlight color; without focus,
     * they go back to the normal checkbox tint and button-text color.
     */
    private fun applyLegIntFocusState(title: TextView, view: View, subtitle: TextView, hasFocus: Boolean) {
        if (hasFocus) {
            CompoundButtonCompat.setButtonTintList(
                this.legIntCheckbox,
                ContextCompat.getColorStateList(this.legIntCheckbox.context, R.color.didomi_tv_background_a)
            )

            title.setTextColor(ContextCompat.getColor(view.context, R.color.didomi_tv_background_a))
            subtitle.setTextColor(ContextCompat.getColor(view.context, R.color.didomi_tv_background_a))
        } else {
            CompoundButtonCompat.setButtonTintList(
                this.legIntCheckbox,
                ContextCompat.getColorStateList(
                    this.legIntCheckbox.context,
                    R.color.didomi_tv_checkbox
                )
            )

            title.setTextColor(ContextCompat.getColor(view.context, R.color.didomi_tv_button_text))
            subtitle.setTextColor(ContextCompat.getColor(view.context, R.color.didomi_tv_button_text))
        }
    }

    /**
     * This is the consent-row counterpart of applyLegIntFocusState: it recolors only the title and
     * status text, since the switch is not tinted here.
     */
    private fun applyLegIntFocusColors(title: TextView, view: View, status: TextView, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            title.setTextColor(ContextCompat.getColor(view.context, R.color.didomi_tv_background_a))
            status.setTextColor(ContextCompat.getColor(view.context, R.color.didomi_tv_background_a))
        } else {
            title.setTextColor(ContextCompat.getColor(view.context, R.color.didomi_tv_button_text))
            status.setTextColor(ContextCompat.getColor(view.context, R.color.didomi_tv_button_text))
        }
    }

    companion object {
        const val TAG = "io.didomi.dialog.DETAIL"
    }
}
