/*
 * Shows one additional data processing on a TV screen and lets the D-pad left and right keys page
 * through the list held by the purposes view model. The item passed in the arguments is written
 * into the details model's selectedItem, and the title, description and arrows are then read back
 * from that model. On a key release the purposes model is asked to move its index; only when it
 * moves are the slide animations set and the item at the new index copied into the details model
 * before the views are redrawn. Both models are injected in onCreate, so they must be ready before
 * onCreateView reads them.
 */
package io.didomi.sdk.purpose.ctv

import android.animation.LayoutTransition
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.didomi.sdk.R
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.models.DataProcessing
import javax.inject.Inject

internal class TVAdditionalDataProcessingDetailFragment : Fragment() {

    /**
     * Holds the data processing being shown; its name, description and header label feed every
     * text view here.
     */
    @Inject
    lateinit var model: TVDataProcessingDetailsViewModel

    /**
     * Owns the list of additional data processings and the current index; this fragment only moves
     * that index and reads from it.
     */
    @Inject
    lateinit var purposesModel: TVPurposesViewModel

    private lateinit var rootView: View
    private lateinit var scrollView: ScrollView
    private lateinit var descriptionTextSwitcher: TextSwitcher
    private lateinit var titleTextSwitcher: TextSwitcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onCreateView uses either model.
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_tv_data_processing_detail, parent, false)

        // If the argument is missing this throws, so the fragment has to be created through
        // newInstance.
        val dataProcessing = arguments?.getParcelable<DataProcessing>(ARGUMENT_DATA_PROCESSING) ?: throw Throwable("DataProcessing is invalid")
        model.selectedItem = dataProcessing
        scrollView = rootView.findViewById(R.id.data_processing_scroll_view)
        scrollView.setOnKeyListener(keyListener)
        descriptionTextSwitcher = rootView.findViewById(R.id.data_processing_description_legal)
        // A TextSwitcher needs a factory to build the two views it swaps between; title and
        // description get different text styles.
        descriptionTextSwitcher.setFactory { createDescriptionTextView() }
        titleTextSwitcher = rootView.findViewById(R.id.data_processing_title)
        titleTextSwitcher.setFactory { createTitleTextView() }

        // The header label is set only once, while the content is redrawn on every move.
        updateHeaderTitle()
        updateContent()

        // Animate size changes inside the container
        val layoutTransition = rootView.findViewById<LinearLayout>(R.id.data_processing_container).layoutTransition
        // CHANGING makes the container animate when a child changes size, for example when the
        // next description is longer or shorter.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        return rootView
    }

    override fun onDestroyView() {
        // Detaching the listener stops the scroll view from calling into this fragment once its
        // views are gone.
        scrollView.setOnKeyListener(null)
        super.onDestroyView()
    }

    /**
     * Only ACTION_UP is acted on, so one press moves one item; the matching ACTION_DOWN events
     * fall through to false and are left to the system.
     */
    private val keyListener = View.OnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
        when {
            // Left and right keys switch between the additional data processings
            (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && event.action == KeyEvent.ACTION_UP) -> {
                // Returns whether the index changed; on the first item nothing is animated or
                // redrawn, but the key is still consumed.
                val isMoved = purposesModel.moveDataProcessingPrevious()
                if (isMoved) {
                    // Animations are set before setText, so the previous item slides in from the
                    // left while the old one leaves to the right.
                    descriptionTextSwitcher.setInAnimation(context, R.anim.text_enter_from_left_alpha)
                    descriptionTextSwitcher.setOutAnimation(context, R.anim.text_exit_to_right_alpha)
                    titleTextSwitcher.setInAnimation(context, R.anim.text_enter_from_left_alpha)
                    titleTextSwitcher.setOutAnimation(context, R.anim.text_exit_to_right_alpha)
                    updateSelectedDataProcessing()
                }
                true
            }
            keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.action == KeyEvent.ACTION_UP -> {
                val isMoved = purposesModel.moveDataProcessingNext()
                if (isMoved) {
                    descriptionTextSwitcher.setInAnimation(context, R.anim.text_enter_from_right_alpha)
                    descriptionTextSwitcher.setOutAnimation(context, R.anim.text_exit_to_left_alpha)
                    titleTextSwitcher.setInAnimation(context, R.anim.text_enter_from_right_alpha)
                    titleTextSwitcher.setOutAnimation(context, R.anim.text_exit_to_left_alpha)
                    updateSelectedDataProcessing()
                }
                true
            }
            else -> false
        }
    }

    /**
     * Reads the index after the move and copies the item at that position into the details model,
     * so the redraw below shows it.
     */
    private fun updateSelectedDataProcessing() {
        val dataProcessingList = purposesModel.getAdditionalDataProcessingList()
        val currentItemPosition = purposesModel.currentDataProcessingIndex

        if (currentItemPosition in 0..dataProcessingList.size) {
            model.selectedItem = dataProcessingList[currentItemPosition]
        }

        updateContent()
    }

    private fun updateDescription() {
        // The two parts are joined with a newline only when the description is not blank: "A" and
        // "B" give "A\nB", while "" and "B" give "B".
        var description = model.description
        if (!description.isBlank()) {
            description += "\n"
        }
        description += model.descriptionLegal
        descriptionTextSwitcher.setText(description)
    }

    private fun updateHeaderTitle() {
        (rootView.findViewById<TextView>(R.id.data_processing_header_title)).text = model.additionalDataProcessingHeaderLabel
    }

    private fun updateTitle() {
        titleTextSwitcher.setText(model.name)
    }

    /**
     * Title, description and arrows are all read from the models' current state.
     */
    private fun updateContent() {
        updateTitle()
        updateDescription()
        updateArrowVisibility()
    }

    private fun updateArrowVisibility() {
        val rightArrowImage = (rootView.findViewById<ImageView>(R.id.data_processing_right_arrow_image))
        val leftArrowImage = (rootView.findViewById<ImageView>(R.id.left_arrow_image))
        val dataProcessingListSize = purposesModel.getAdditionalDataProcessingList().size

        // With zero or one item there is nothing to page to, so both arrows are hidden.
        if (dataProcessingListSize in 0..1) {
            leftArrowImage.visibility = View.INVISIBLE
            rightArrowImage.visibility = View.INVISIBLE
            return
        }

        val currentSelectedDataProcessingIndex = purposesModel.currentDataProcessingIndex
        // For a list of 3: index 0 shows only the right arrow, index 2 only the left, and index 1
        // both.
        when (currentSelectedDataProcessingIndex) {
            0 -> {
                rightArrowImage.visibility = View.VISIBLE
                leftArrowImage.visibility = View.INVISIBLE
            }
            dataProcessingListSize - 1 -> {
                rightArrowImage.visibility = View.INVISIBLE
                leftArrowImage.visibility = View.VISIBLE
            }
            else -> {
                rightArrowImage.visibility = View.VISIBLE
                leftArrowImage.visibility = View.VISIBLE
            }
        }
    }

    private fun createTitleTextView(): View {
        val textView = TextView(context)
        // The single-argument setTextAppearance exists only from API 23, so older devices use the
        // variant that takes a context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(context, R.style.DidomiTVTextAction)
        } else {
            textView.setTextAppearance(R.style.DidomiTVTextAction)
        }
        return textView
    }

    private fun createDescriptionTextView(): View {
        val textView = TextView(context)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            textView.setTextAppearance(context, R.style.DidomiTVTextLarge)
        } else {
            textView.setTextAppearance(R.style.DidomiTVTextLarge)
        }
        return textView
    }

    companion object {
        const val TAG = "io.didomi.dialog.ADDITIONAL_DATA_PROCESSING_DETAIL"
        private const val ARGUMENT_DATA_PROCESSING = "data_processing"

        /**
         * The item is stored in the arguments bundle so the framework keeps it across recreation
         * and onCreateView can read it back.
         */
        fun newInstance(dataProcessing: DataProcessing): TVAdditionalDataProcessingDetailFragment {
            return TVAdditionalDataProcessingDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGUMENT_DATA_PROCESSING, dataProcessing)
                }
            }
        }
    }
}
