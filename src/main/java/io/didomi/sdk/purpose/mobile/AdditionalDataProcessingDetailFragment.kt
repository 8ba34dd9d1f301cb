/*
 * Shows one DataProcessing, passed through the fragment arguments, in a bottom sheet. show()
 * writes the item into the argument bundle. onCreate injects the view model and UI provider, and
 * onCreateView reads the item back, stores it in the model and fills the title and both
 * descriptions from the model's translated getters. onStart forces the sheet to be fully expanded
 * and not hideable. onResume registers the dismiss helper and scrolls to the top, and onPause
 * unregisters it, so registration lasts only while the fragment is resumed.
 */
package io.didomi.sdk.purpose.mobile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.didomi.sdk.R
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.ui.PreferencesFragmentDismissHelper
import io.didomi.sdk.ui.UIProvider
import io.didomi.sdk.utils.PreferencesTitleUtil
import javax.inject.Inject

/**
 * Displays the details of a particular data processing
 */
internal class AdditionalDataProcessingDetailFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var model: DataProcessingDetailsViewModel

    @Inject
    lateinit var uiProvider: UIProvider

    /**
     * Registered with uiProvider in onResume and unregistered in onPause. What it reacts to is
     * decided inside PreferencesFragmentDismissHelper.
     */
    private val dismissHelper = PreferencesFragmentDismissHelper()

    /**
     * Nullable so it can be dropped in onDestroyView, which keeps the fragment from holding the
     * view beyond the view's lifetime.
     */
    private var scrollView: NestedScrollView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onCreateView, which reads model, and before onResume, which
        // passes uiProvider to the dismiss helper.
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = View.inflate(context, R.layout.fragment_additional_data_processing_detail, null)

        // The key must match the one written by show().
        val dataProcessing = arguments?.getParcelable<DataProcessing>("data_processing")

        // Without an item there is nothing to display, so the dialog is dismissed and no view is
        // returned.
        if (dataProcessing == null) {
            dismiss()
            return null
        }

        // This must be set before the name, description and legal description getters below are
        // read, because each of them reads selectedItem.
        model.selectedItem = dataProcessing

        PreferencesTitleUtil.displayPreferencesTitle(
            rootView = view,
            title = model.appTitle
        )

        // Set fragment title
        view.findViewById<TextView>(R.id.data_processing_title).text = model.name
        view.findViewById<TextView>(R.id.data_processing_description).apply {
            text = model.description
            // The field is hidden when its translation is empty, and the same rule applies to the
            // legal description.
            isVisible = length() > 0
        }
        view.findViewById<TextView>(R.id.data_processing_description_legal).apply {
            text = model.descriptionLegal
            isVisible = length() > 0
        }

        // View close action
        view.findViewById<ImageButton>(R.id.button_preferences_close).setOnClickListener {
            dismiss()
        }

        scrollView = view.findViewById(R.id.data_processing_scroll_view)

        return view
    }

    override fun onDestroyView() {
        scrollView = null
        super.onDestroyView()
    }

    override fun onPause() {
        dismissHelper.unregister()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        dismissHelper.register(this, uiProvider)

        // Each time the fragment resumes, the content scrolls back to the top.
        scrollView?.scrollTo(0, 0)
    }

    override fun onStart() {
        super.onStart()

        // Fully expand the bottom sheet and keep it from being hidden
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Swiping cannot hide the sheet. The close button's dismiss() remains a way to close
            // it.
            isHideable = false
            peekHeight = 5000
        }
    }

    companion object {
        const val TAG = "io.didomi.dialog.ADDITIONAL_DATA_PROCESSING_DETAIL"

        /**
         * Presents the additional data processing detail fragment in a modal way
         */
        fun show(fragmentManager: FragmentManager, dataProcessing: DataProcessing) {
            // Creates a new fragment carrying the argument bundle and shows it under TAG, so a
            // fragment manager can look it up by that tag.
            AdditionalDataProcessingDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data_processing", dataProcessing)
                }
            }.show(
                fragmentManager,
                TAG
            )
        }
    }
}
