/*
 * Follow-up dialog reached from the no button of RateAppDialogFragment. Its yes button dismisses
 * it and opens an email chooser addressed to the feedback address, while no and close only dismiss
 * it. The view holder is filled in onCreateView, wired in onActivityCreated and dropped in
 * onDestroyView, where the user's answer is also recorded through the presenter.
 */
package com.sollevia.tv5monde.ui.rate_app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sollevia.tv5monde.R;

public class RateAppNegativeDialogFragment extends BaseRateAppAnswerFragment {

    public static final String TAG = "RateAppNegativeDialogFragment";

    private ViewHolder mViewHolder;

    public static RateAppNegativeDialogFragment newInstance() {
        return new RateAppNegativeDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rate_app_negative_dialog_fragment, container);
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
        mPresenter.onUserAnswered(getContext());
        mViewHolder = null;
    }

    /**
     * Listener fields are set when the instance is constructed, so they exist before
     * onActivityCreated attaches them.
     */
    private View.OnClickListener YesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            launchEmailAppWithFeedback();
        }
    };

    private View.OnClickListener NoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    private View.OnClickListener CloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    private void launchEmailAppWithFeedback() {
        // ACTION_SEND with text/plain lets any app that accepts shared text handle it, and the
        // chooser makes the user pick one each time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // EXTRA_EMAIL takes a String array, even for a single recipient.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {
                getContext().getString(R.string.settings_feedback_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, getContext().getString(R.string.contact_email_subject));
        getContext().startActivity(Intent.createChooser(intent, getString(R.string.send_email)));
    }

    /**
     * Looks up the three controls once per view creation, so the listeners can be attached without
     * repeated findViewById calls.
     */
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
