/*
 * First of the rate-app dialogs. Its yes button replaces it with RateAppPositiveDialogFragment,
 * its no button with RateAppNegativeDialogFragment, and its close button only dismisses it.
 * onCreateView fills a view holder, onActivityCreated attaches the listeners to it, and
 * onDestroyView drops it. Because the base class treats any close other than a configuration
 * change as an answer, each of the three buttons leads to the answer being recorded.
 */
package com.sollevia.tv5monde.ui.rate_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollevia.tv5monde.R;

public class RateAppDialogFragment extends BaseRateAppAnswerFragment {

    public static final String TAG = "RateAppDialogFragment";

    private ViewHolder mViewHolder;

    public static RateAppDialogFragment newInstance() {
        return new RateAppDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rate_app_dialog_fragment, container);
        mViewHolder = new ViewHolder(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewHolder.yesButton.setOnClickListener(YesClickListener);
        mViewHolder.noButton.setOnClickListener(NoClickListener);
        mViewHolder.closeButton.setOnClickListener(CloseClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the fragment holds no references to destroyed views while it waits to be
        // recreated or destroyed.
        mViewHolder = null;
    }


    /**
     * The listener fields are initialised when the instance is constructed, so they exist before
     * onActivityCreated attaches them.
     */
    private View.OnClickListener YesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            // This dialog is dismissed first, so it is already closing while the positive dialog
            // is shown through the activity's fragment manager.
            RateAppPositiveDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), "RateAppPositiveDialogFragment");
        }
    };

    private View.OnClickListener NoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            RateAppNegativeDialogFragment.newInstance().show(getActivity().getSupportFragmentManager(), RateAppNegativeDialogFragment.TAG);
        }
    };

    private View.OnClickListener CloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };


    private static class ViewHolder {
        private TextView yesButton;
        private TextView noButton;
        private FrameLayout closeButton;

        public ViewHolder(View view) {
            yesButton = (TextView) view.findViewById(R.id.yesButton);
            noButton = (TextView) view.findViewById(R.id.noButton);
            closeButton = (FrameLayout) view.findViewById(R.id.closeButton);
        }
    }

}
