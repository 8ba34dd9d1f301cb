/*
 * Shows the follow-up dialog of the rate-app flow and acts on its three controls: the yes control
 * closes the dialog and opens the app's store listing, while the no and close controls only close
 * it. The layout is inflated and its controls are looked up in onCreateView, click listeners are
 * attached once the activity exists, and the cached views are dropped in onDestroyView. However
 * the dialog goes away, onDestroyView tells the inherited presenter that the user has answered.
 */
package com.sollevia.tv5monde.ui.rate_app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sollevia.tv5monde.R;

public class RateAppPositiveDialogFragment extends BaseRateAppAnswerFragment {
    public static final String TAG = RateAppPositiveDialogFragment.class.getSimpleName();

    /**
     * Holds the looked-up controls between onCreateView and onDestroyView; it is null outside that
     * span, so listeners can only be attached after onCreateView has run.
     */
    private ViewHolder mViewHolder;

    public static RateAppPositiveDialogFragment newInstance() {
        return new RateAppPositiveDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rate_app_positive_dialog_fragment, container);
        mViewHolder = new ViewHolder(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewHolder.yesButton.setOnClickListener(YesClickListener);
        mViewHolder.noButton.setOnClickListener(NoClickListener);
        mViewHolder.closeButton.setOnClickListener(CloseClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, so yes, no, close or any other dismissal is reported to the
        // presenter as an answer.
        mPresenter.onUserAnswered(getContext());
        mViewHolder = null;
    }

    private View.OnClickListener YesClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            openPlayStoreSite();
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

    private void openPlayStoreSite() {
        final String appPackageName = "fr.playsoft.android.tv5mondev2";
        // The market scheme opens the listing in an installed store app; when no activity handles
        // it, the catch retries with the web listing URL, which a browser can open.
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    private static class ViewHolder {
        private TextView yesButton;
        private TextView noButton;
        private FrameLayout closeButton;

        public ViewHolder(View rootView) {
            yesButton = rootView.findViewById(R.id.yesButton);
            noButton = rootView.findViewById(R.id.noButton);
            closeButton = rootView.findViewById(R.id.closeButton);
        }
    }
}
