/*
 * Shows the purposes' additional information as a vertical list on TV and scrolls it by a fixed
 * distance when D-pad up or down is released. The adapter is built from the injected purposes view
 * model and asked to refresh its items on every resume, so changes made on another screen show
 * when coming back. Items of the title-description type are drawn as headers by an item
 * decoration, and the key listener is removed when the view is destroyed.
 */
package io.didomi.sdk.purpose.ctv

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.didomi.sdk.R
import io.didomi.sdk.adapters.CenterLayoutManager
import io.didomi.sdk.adapters.HeaderItemDecoration
import io.didomi.sdk.adapters.TVReadMoreRecyclerItem
import io.didomi.sdk.core.injection.DidomiComponentProvider
import io.didomi.sdk.purpose.ctv.adapter.TVPurposesAdditionalInfoAdapter
import javax.inject.Inject

internal class TVPurposeAdditionalInfoFragment : Fragment() {

    @Inject
    lateinit var model: TVPurposesViewModel

    private lateinit var adapter: TVPurposesAdditionalInfoAdapter

    private lateinit var readMoreRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, which builds the adapter from the model.
        DidomiComponentProvider.getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_tv_purpose_additional_info, parent, false)
        adapter = TVPurposesAdditionalInfoAdapter(model)

        readMoreRecyclerView = view.findViewById(R.id.recycler_read_more)
        with(readMoreRecyclerView) {
            // Tells the list that adapter changes do not alter its own size, so it can skip
            // re-measuring itself.
            setHasFixedSize(true)
            layoutManager = CenterLayoutManager(view.context, RecyclerView.VERTICAL, false)
            adapter = this@TVPurposeAdditionalInfoFragment.adapter

            // The predicate marks which positions the decoration treats as headers: those whose
            // view type is title-description.
            val headerItemDecoration = HeaderItemDecoration(this) {
                this@TVPurposeAdditionalInfoFragment.adapter.getItemViewType(it) == TVReadMoreRecyclerItem.ITEM_VIEW_TYPE_TITLE_DESCRIPTION
            }
            addItemDecoration(headerItemDecoration)
            // With no item animator, the refresh in onResume updates items without change
            // animations.
            itemAnimator = null
            // Scrolling is handled by hand rather than by moving focus between items.
            setOnKeyListener { recyclerView, keyCode, event ->
                handleDpadScroll(view, this@TVPurposeAdditionalInfoFragment, recyclerView, keyCode, event)
            }
        }
        return view
    }

    override fun onDestroyView() {
        readMoreRecyclerView.setOnKeyListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment comes back to the front, not only on first display.
        adapter.updateRecyclerItems()
    }

    companion object {
        const val TAG = "io.didomi.dialog.TV_PURPOSE_ADDITIONAL_INFO_FRAGMENT"

        /**
         * Takes the fragment explicitly because the companion object has no instance of its own;
         * the recyclerView argument is not used.
         */
        private fun handleDpadScroll(view: View, fragment: TVPurposeAdditionalInfoFragment, @Suppress("UNUSED_PARAMETER") recyclerView: View, keyCode: Int, event: KeyEvent): Boolean {
            // A pixel distance read from resources on each key event, so it follows the device's
            // density.
            val scrollDelta = view.resources.getDimensionPixelSize(R.dimen.didomi_tv_delta_scroll)
            return when {
                // Only key releases scroll; key-down events fall through to false and are left to
                // the system.
                keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_UP -> {
                    // A negative delta scrolls back toward the top of the list.
                    fragment.readMoreRecyclerView.smoothScrollBy(0, -scrollDelta)
                    true
                }
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.action == KeyEvent.ACTION_UP -> {
                    fragment.readMoreRecyclerView.smoothScrollBy(0, scrollDelta)
                    true
                }
                else -> false
            }
        }
    }
}
