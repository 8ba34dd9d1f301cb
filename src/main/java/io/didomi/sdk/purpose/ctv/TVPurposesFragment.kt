/*
 * Shows a TV dialog that lists purposes and additional data processings in a RecyclerView. Toggles
 * go to the injected view model first, and the adapter then redraws the affected rows. Clicks open
 * detail fragments in the slider container. Changes made there come back through the model's
 * selected-purpose LiveData, which this fragment observes for as long as its view exists. The
 * hosting activity, if it implements OnPurposesListener, hears about left-key presses and
 * dismissal. Injection in onCreate must come before onCreateView, which uses the model.
 */
package io.didomi.sdk.purpose.ctv

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.Purpose
import io.didomi.sdk.R
import io.didomi.sdk.adapters.CenterLayoutManager
import io.didomi.sdk.adapters.HeaderItemDecoration
import io.didomi.sdk.adapters.TVRecyclerItem
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.core.listener.TVOnRecyclerItemListener
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.ui.PreferencesFragmentDismissHelper
import io.didomi.sdk.ui.UIProvider
import javax.inject.Inject

internal class TVPurposesFragment : AppCompatDialogFragment() {

    private lateinit var purposesRecyclerView: RecyclerView
    private lateinit var adapter: TVPurposesAdapter
    /**
     * Set in onAttach only when the activity implements the interface, and cleared in onDetach.
     * While null, every callback through it is silently skipped.
     */
    private var purposesListener: OnPurposesListener? = null

    /**
     * Filled by DidomiComponentProvider in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var model: TVPurposesViewModel

    @Inject
    lateinit var uiProvider: UIProvider

    /**
     * Registered in onResume and unregistered in onPause, so it is active only while the fragment
     * is resumed.
     */
    private val dismissHelper: PreferencesFragmentDismissHelper = PreferencesFragmentDismissHelper()

    private val purposeToggleListener: TVOnRecyclerItemListener<Purpose> =
        object : TVOnRecyclerItemListener<Purpose> {
            override fun onItemClicked(item: Purpose) {
                showPurposeDetail()
            }

            // The model is updated before the row is redrawn, so the adapter reads the new state.
            // The bulk row is then recomputed from all purposes.
            override fun onItemToggled(item: Purpose, isChecked: Boolean) {
                model.onPurposeSwitchToggled(item, isChecked)
                adapter.updatePurposeListItem(item)
                refreshBulkToggle()
            }

            // The bulk row takes isChecked directly instead of recomputing it. Every purpose row
            // is then refreshed to show the states the model just set.
            override fun onBulkToggled(isChecked: Boolean) {
                model.onBulkSwitchToggled(isChecked)
                adapter.updateBulkPurposeListItem(isChecked)
                adapter.updateOnlyPurposes()
            }

            // The purpose and data-processing listeners forward left presses to the same activity
            // callback.
            override fun onItemLeftClicked() {
                purposesListener?.onPurposeLeftClicked()
            }

        }

    private val dataProcessingToggleListener =
        object : TVOnRecyclerItemListener<DataProcessing> {
            override fun onItemClicked(item: DataProcessing) {
                showDataProcessingDetail(item)
            }

            override fun onItemToggled(item: DataProcessing, isChecked: Boolean) {
            }

            override fun onBulkToggled(isChecked: Boolean) {
            }

            override fun onItemLeftClicked() {
                purposesListener?.onPurposeLeftClicked()
            }
        }

    /**
     * The listener is notified before the dialog actually closes.
     */
    override fun dismiss() {
        purposesListener?.onPurposesDismissed()
        super.dismiss()
    }

    /**
     * Scrolls to the model's focused position, lets rows take focus again, and rebinds everything
     * so they can. This undoes the setShouldGainFocus(false) made when a detail screen opens.
     */
    fun focusIfNeeded() {
        purposesRecyclerView.smoothScrollToPosition(model.focusedPosition)
        adapter.setShouldGainFocus(true)
        adapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null when the activity does not implement
        // OnPurposesListener.
        purposesListener = activity as? OnPurposesListener
    }

    override fun onCancel(dialog: DialogInterface) {
        model.onViewCancelled()
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val themedContext = requireContext()
        // Back presses and outside touches do not cancel the dialog. A transparent drawable with
        // zero insets gives the window no visible background and no margin.
        return Dialog(themedContext, R.style.Theme_Didomi_TVDialog).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.run {
                val backgroundInsetDrawable =
                    ColorDrawable(Color.TRANSPARENT).run {
                        InsetDrawable(this, 0, 0, 0, 0)
                    }
                setBackgroundDrawable(backgroundInsetDrawable)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tv_purposes, container, false)
        // Clears any selection left from an earlier view before the adapter binds rows.
        model.resetSelectedPurpose()

        adapter = TVPurposesAdapter(model, view.context).apply {
            setOnPurposeToggleListener(purposeToggleListener)
            setOnDataProcessingToggleListener(dataProcessingToggleListener)
        }

        purposesRecyclerView = view.findViewById<RecyclerView>(R.id.purposes_view).apply {
            setHasFixedSize(true)
            layoutManager = CenterLayoutManager(view.context, RecyclerView.VERTICAL, false)
            adapter = this@TVPurposesFragment.adapter
            // Title items are drawn as sticky headers
            addItemDecoration(HeaderItemDecoration(this) { itemPosition ->
                this@TVPurposesFragment.adapter.getItemViewType(itemPosition) ==
                    TVRecyclerItem.ITEM_VIEW_TYPE_TITLE
            })
            // With no animator, row updates are drawn at once without change animations.
            itemAnimator = null
        }

        // The bulk row is synced only after the purpose rows are loaded, since it depends on their
        // states.
        adapter.updatePurposes()
        refreshBulkToggle()
        return view
    }

    /**
     * Drops the observers that onViewCreated attached to this view's lifecycle owner.
     */
    override fun onDestroyView() {
        model.run {
            selectedPurposeConsentState.removeObservers(viewLifecycleOwner)
            selectedPurposeLegIntState.removeObservers(viewLifecycleOwner)
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        purposesListener = null
        super.onDetach()
    }

    override fun onPause() {
        dismissHelper.unregister()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        dismissHelper.register(this, uiProvider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(model) {
            selectedPurposeConsentState.observe(viewLifecycleOwner) { handleConsentState(it) }
            selectedPurposeLegIntState.observe(viewLifecycleOwner) { handleLegIntState(it) }
        }
    }

    /**
     * Acts only when a purpose is selected and the state is non-null. For example, state 1 with no
     * selected purpose does nothing.
     */
    private fun handleConsentState(consentState: Int?) {
        model.selectedPurpose.value?.also { purpose -> consentState?.also { changeConsentState(purpose, it) } }
    }

    /**
     * Besides the null checks, the model must agree that this purpose's legitimate-interest state
     * should be handled.
     */
    private fun handleLegIntState(legIntState: Int?) {
        model.selectedPurpose.value?.also { purpose ->
            if (model.shouldHandleLegitimateInterestState(purpose)) {
                legIntState?.also { changeLegIntState(purpose, it) }
            }
        }
    }

    /**
     * The clicked purpose is not passed to the detail fragment. This uses the activity's fragment
     * manager, while data-processing details use parentFragmentManager. With
     * commitAllowingStateLoss, the transaction can be lost if state has already been saved.
     */
    private fun showPurposeDetail() {
        adapter.setShouldGainFocus(false)

        val purposeDetailFragment = TVPurposeDetailFragment()

        requireActivity().supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_to_right
            )
            .add(R.id.slider_fragment_container, purposeDetailFragment)
            .addToBackStack("io.didomi.dialog.DETAIL")
            .commitAllowingStateLoss()
    }

    private fun showDataProcessingDetail(item: DataProcessing) {
        // indexOf gives -1 when the item is not in the model's additional list.
        model.currentDataProcessingIndex = model.getAdditionalDataProcessingList().indexOf(item)
        adapter.setShouldGainFocus(false)

        parentFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.exit_to_right
            )
            .add(
                R.id.slider_fragment_container,
                TVAdditionalDataProcessingDetailFragment.newInstance(item),
                "io.didomi.dialog.ADDITIONAL_DATA_PROCESSING_DETAIL"
            )
            .addToBackStack("io.didomi.dialog.ADDITIONAL_DATA_PROCESSING_DETAIL")
            .commitAllowingStateLoss()
    }

    private fun changeConsentState(
        purpose: Purpose,
        consentState: Int
    ) {
        // Same order as a direct toggle: model, then row, then bulk row.
        model.onPurposeConsentChanged(purpose, consentState)
        adapter.updatePurposeListItem(purpose)
        refreshBulkToggle()
    }

    private fun changeLegIntState(
        purpose: Purpose,
        legIntState: Int
    ) {
        // Unlike a consent change, this does not recompute the bulk toggle.
        model.onPurposeLegIntChanged(purpose, legIntState)
        adapter.updatePurposeListItem(purpose)
    }

    /**
     * The bulk row shows on only when the model reports every purpose enabled.
     */
    private fun refreshBulkToggle() {
        val allEnabled = model.areAllPurposesEnabled()
        adapter.updateBulkPurposeListItem(allEnabled)
    }

    companion object {
        /**
         * Tag identifying this dialog's fragment.
         */
        const val TAG = "io.didomi.dialog.PURPOSES"
    }
}
