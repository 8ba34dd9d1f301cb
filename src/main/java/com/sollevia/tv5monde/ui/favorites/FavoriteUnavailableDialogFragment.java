/*
 * Shows a dialog for a favorite that is no longer available and lets the user remove it or close
 * the dialog. newInstance puts the entry and the video flag into the argument Bundle. onCreateView
 * reads them back and onActivityCreated applies them to the views, so those callbacks must run in
 * that order. The delete button posts a FavoriteDeleteEvent on the default EventBus and dismisses;
 * the dialog removes nothing itself. Dependencies are injected in onCreate through a component
 * chain that is built new for each fragment.
 */
package com.sollevia.tv5monde.ui.favorites;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollevia.tv5monde.App;
import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.di.api.ApiModule;
import com.sollevia.tv5monde.di.api.DaggerApiComponent;
import com.sollevia.tv5monde.di.app.AppModule;
import com.sollevia.tv5monde.di.app.DaggerAppComponent;
import com.sollevia.tv5monde.repository.favorites.FavouriteEntry;
import com.sollevia.tv5monde.ui.BaseDialogFragment;
import com.sollevia.tv5monde.ui.utils.image.GlideHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FavoriteUnavailableDialogFragment extends BaseDialogFragment {

    public static final String TAG = "FavoriteUnavailableDialogFragment";
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateView, which reads them.
     * Renaming one without the other silently loses that argument.
     */
    private static final String IS_VIDEO = "isVideo";
    private static final String FAVORITE_ENTRY = "favoriteEntry";
    @Inject FavoriteUnavailableDialogMVP.Presenter mPresenter;
    private ViewHolder mViewHolder;
    /**
     * Defaults to false, so a dialog created without arguments shows the article title and hides
     * the play button.
     */
    private boolean isVideo = false;
    /**
     * Stays null when the no-argument newInstance was used. The title and image then keep whatever
     * the layout defines.
     */
    private FavouriteEntry entry;

    /**
     * Looks up each child view once per inflated view. onDestroyView clears it.
     */
    private static class ViewHolder {
        private ImageView itemImage;
        private ImageView playButton;
        private TextView itemTitle;
        private LinearLayout deleteButton;
        private FrameLayout closeButton;
        private TextView notAvailableTitle;

        public ViewHolder(View view) {
            itemImage = view.findViewById(R.id.itemImage);
            playButton = view.findViewById(R.id.playButton);
            itemTitle = view.findViewById(R.id.itemTitle);
            deleteButton = view.findViewById(R.id.deleteButton);
            closeButton = view.findViewById(R.id.closeButton);
            notAvailableTitle = view.findViewById(R.id.notAvailableTitle);
        }
    }

    /**
     * Reads entry and isVideo when the button is clicked, so the event carries the values
     * onCreateView restored. entry is null if the dialog had no arguments.
     */
    private View.OnClickListener DeleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new FavoriteDeleteEvent(entry, isVideo));
            dismiss();
        }
    };

    private View.OnClickListener CloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public FavoriteUnavailableDialogFragment() {
    }

    /**
     * Creates a dialog with no arguments, which shows the article variant with no title or image
     * filled in.
     */
    public static FavoriteUnavailableDialogFragment newInstance() {
        return new FavoriteUnavailableDialogFragment();
    }

    /**
     * The entry goes into the Bundle through putSerializable, so FavouriteEntry must be
     * Serializable. Arguments survive re-creation of the fragment, which plain fields would not.
     */
    public static FavoriteUnavailableDialogFragment newInstance(FavouriteEntry entry, boolean isVideo) {
        FavoriteUnavailableDialogFragment fragment = new FavoriteUnavailableDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(FAVORITE_ENTRY, entry);
        args.putBoolean(IS_VIDEO, isVideo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here, before onCreateView, means mPresenter is set before any view callback
        // runs.
        injectDependencies();
    }

    private void setupDialogWidth() {
        // Queues the resize on the current thread's looper so it runs after the dialog window has
        // been set up. The check inside runs again at that later time because the fragment may
        // have been detached by then.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && getDialog().getWindow() != null) {
                    int dialogWindowWidth = getResources().getDimensionPixelSize(R.dimen.rate_app_dialog_width);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    int displayWidth = displayMetrics.widthPixels;
                    // The fixed width is applied only when it is narrower than the screen.
                    // Example: a 900px dimension on a 720px display leaves the default size, while
                    // 900px on a 1080px display sets the width to 900 and lets the height wrap the
                    // content.
                    if (dialogWindowWidth < displayWidth) {
                        getDialog().getWindow().setLayout(dialogWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.favorite_not_available_dialog_fragment, container);
        mViewHolder = new ViewHolder(view);

        // The arguments are copied into fields here, before onActivityCreated reads those fields
        // to fill in the views.
        if (getArguments() != null) {
            isVideo = getArguments().getBoolean(IS_VIDEO);
            entry = ((FavouriteEntry) getArguments().getSerializable(FAVORITE_ENTRY));
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupDialogWidth();

        // isVideo selects the title text and whether the play button is shown. INVISIBLE keeps the
        // button's space in the layout, unlike GONE.
        if (isVideo) {
            mViewHolder.notAvailableTitle.setText(R.string.favorites_unavailable_title_video);
            mViewHolder.playButton.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.notAvailableTitle.setText(R.string.favorites_unavailable_title_article);
            mViewHolder.playButton.setVisibility(View.INVISIBLE);
        }

        // Without an entry, the title and image are left untouched rather than failing on null.
        if (entry != null) {
            mViewHolder.itemTitle.setText(entry.getTitle());
            GlideHelper.loadCenterCrop(getContext(), entry.getImageUrl(), mViewHolder.itemImage);
        }

        mViewHolder.deleteButton.setOnClickListener(DeleteClickListener);
        mViewHolder.closeButton.setOnClickListener(CloseClickListener);
    }

    /**
     * Each call builds a new ApiModule, ApiComponent and AppComponent, with an AppModule wrapping
     * App.obtain(), and then injects this fragment through the dialog component.
     */
    private void injectDependencies() {
        DaggerFavoriteUnavailableDialogComponent.builder()
                .appComponent(DaggerAppComponent.builder()
                        .apiComponent(DaggerApiComponent.builder()
                                .apiModule(new ApiModule()).build())
                        .appModule(new AppModule(App.obtain()))
                        .build())
                .build()
                .inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the holder's references to the destroyed views. Any view access through it
        // after this point would throw a NullPointerException.
        mViewHolder = null;
        mPresenter.detachView();
    }
}
