/*
 * Shows one article in a WebView, either from a URL passed as an extra or from a deep link that
 * the presenter resolves to a URL. The toolbar offers back, share and favourite actions. The heart
 * icon follows the presenter's favourite state, both on start and after each toggle. Before
 * loading, the URL gets an app marker and a consent parameter, and every finished page gets
 * consent JavaScript injected. Leaving the screen returns to the home screen when a push flag is
 * set. The WebView is paused and resumed with the activity.
 */
package com.sollevia.tv5monde.ui.article.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.sollevia.tv5monde.R;
import com.sollevia.tv5monde.businesslogic.article.ArticlePresenter;
import com.sollevia.tv5monde.databinding.ArticleDetailsActivityBinding;
import com.sollevia.tv5monde.di.BaseComponent;
import com.sollevia.tv5monde.di.DI;
import com.sollevia.tv5monde.repository.favorites.FavouriteService;
import com.sollevia.tv5monde.ui.BaseActivity;
import com.sollevia.tv5monde.ui.Navigator;
import com.sollevia.tv5monde.ui.utils.SharedPreferencesHelper;
import com.sollevia.tv5monde.ui.utils.share.ShareHelper;
import com.sollevia.tv5monde.ui.utils.views.ToolbarData;
import com.sollevia.tv5monde.utils.ConsentHelper;
import com.urbanairship.UAirship;
import com.urbanairship.automation.InAppAutomation;

import javax.inject.Inject;

public class ArticleDetailsActivity extends BaseActivity {

    public static final String TAG = "ArticleDetailsActivity";
    /**
     * These extra keys are the contract with Navigator.articleDetail.
     */
    public static final String URL_PARAM = "urlParam";
    public static final String TITLE_PARAM = "title";
    public static final String ITEM_TITLE_PARAM = "itemTitle";
    public static final String ITEM_IMAGE_PARAM = "itemImage";
    public static final String ITEM_SUMMARY_PARAM = "itemSummary";
    public static final String ITEM_ID_PARAM = "itemId";

    @Inject
    ArticlePresenter articlePresenter;
    @Inject
    FavouriteService favouriteService;
    @Inject
    SharedPreferencesHelper sharedPreferencesHelper;

    private ArticleDetailsActivityBinding viewBinding;
    private ToolbarData toolbarData = new ToolbarData();
    private String newsTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In-app automation is unpaused only when the Airship SDK has already taken off, which
        // avoids touching an uninitialised SDK.
        if (UAirship.isFlying()) {
            InAppAutomation.shared().setPaused(false);
        }
        viewBinding = (ArticleDetailsActivityBinding) setView(R.layout.article_details_activity);
        toolbarData.setBackVisible(true);
        toolbarData.setShareVisible(true);
        toolbarData.setFavoriteVisible(true);
        if (getIntent().hasExtra(TITLE_PARAM)) {
            toolbarData.setTitle(getIntent().getStringExtra(TITLE_PARAM));
        } else {
            toolbarData.setTitle(getString(R.string.webview_header_title));
        }

        viewBinding.setToolbarData(toolbarData);
        viewBinding.toolbar.toolbarBack.setOnClickListener(view -> ArticleDetailsActivity.this.onBackPressed());
        viewBinding.toolbar.favorite.setOnClickListener(view -> ArticleDetailsActivity.this.onFavoriteClicked());

        String action = getIntent().getAction();

        String itemTitleParam = getIntent().getStringExtra(ITEM_TITLE_PARAM);
        // A non-empty title gets a trailing space, so "Paris" becomes "Paris ". The presenter
        // receives the trimmed form, while the share action receives this padded value. A null or
        // empty title becomes "".
        String itemTitle = itemTitleParam != null && itemTitleParam.length() > 0 ? itemTitleParam + " " : "";
        String itemImage = getIntent().getStringExtra(ITEM_IMAGE_PARAM);
        String itemSummary = getIntent().getStringExtra(ITEM_SUMMARY_PARAM);
        String itemId = getIntent().getStringExtra(ITEM_ID_PARAM);
        String urlParam = getIntent().getStringExtra(URL_PARAM);
        // Records the shown item before the favourite subscription below, so that
        // isAddedToFavourite and toggleFavourite refer to this article.
        articlePresenter.setCurrentDisplayedFavouriteEntry(itemId, itemTitle.trim(), itemSummary, itemImage, urlParam);

        subscribe(articlePresenter.isAddedToFavourite(), this::checkIfAddedToFavourite, e -> {
            Toast.makeText(ArticleDetailsActivity.this, R.string.favorites_error, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        });

        // Opened from a deep link: resolve the article URL from the intent data
        if (!TextUtils.isEmpty(action) && action.equals(Intent.ACTION_VIEW)) {
            // If the deep link cannot be resolved, the error is logged and the screen closes
            // through onBackPressed, which may open home first.
            subscribe(articlePresenter.handleDeepLink(getIntent().getData()), url -> handleUrl(url, itemTitle), e -> {
                Log.d(TAG, "Error obraining deeplink data ", e);
                ArticleDetailsActivity.this.onBackPressed();
            });
        } else if (getIntent().hasExtra(URL_PARAM)) {
            String url = getIntent().getStringExtra(URL_PARAM);
            handleUrl(url, itemTitle);
        } else {
            // With neither a deep link nor a URL extra there is nothing to show, so the screen
            // closes. The rest of onCreate still runs afterwards.
            ArticleDetailsActivity.this.onBackPressed();
        }
        viewBinding.toolbar.toolbarContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));

        // This check runs after loading has started, so the consent screen opens on top of the
        // article.
        if (!sharedPreferencesHelper.isGdprSaved()) {
            Navigator.ConsentsActivity(this);
        }
    }

    @Override
    public void onBackPressed() {
        // When the article was reached from a push, the flag is cleared and home is opened before
        // finishing. The user then lands in the app instead of leaving it, and a later back press
        // just finishes.
        if (sharedPreferencesHelper.isReceivedPush()) {
            sharedPreferencesHelper.setReceivedPush(false);
            Navigator.homeActivity(this);
        }
        finish();
    }

    private void checkIfAddedToFavourite(Boolean isAddedToFavourite) {
        // This guards against a result arriving when no binding exists.
        if (viewBinding != null) {
            if (isAddedToFavourite) {
                viewBinding.toolbar.favorite.setImageResource(R.drawable.ic_heart_full);
            } else {
                viewBinding.toolbar.favorite.setImageResource(R.drawable.ic_heart_empty);
            }
        }
    }

    private void onFavoriteClicked() {
        subscribe(articlePresenter.toggleFavourite(), this::checkIfAddedToFavourite, e -> {
            Toast.makeText(ArticleDetailsActivity.this, R.string.favorites_error, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        });
    }

    /**
     * The clients and settings are set before loadUrl so that they apply to the first page.
     * JavaScript must be enabled for the injected consent script to run.
     */
    private void handleUrl(String url, String itemTitle) {
        viewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // This runs on every page load, including in-page navigations, so the consent
                // script applies to each page.
                view.evaluateJavascript(ConsentHelper.INSTANCE.getWebViewJavascript(), null);
            }
        });
        viewBinding.webView.setWebChromeClient(new WebChromeClient());
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);

        StringBuilder sb = new StringBuilder();

        // Builds "<url>?app&<consent parameter>" by plain concatenation, with no check for an
        // existing query string.
        sb.append(addParameterForHidingHeaderOnWebsite(url))
                .append("&")
                .append(ConsentHelper.INSTANCE.getWebViewParameter());

        viewBinding.webView.loadUrl(sb.toString());

        viewBinding.toolbar.share.setOnClickListener(v -> {
            // Sharing uses the original url, without the "?app" and consent additions.
            ShareHelper.shareInformationUrl(ArticleDetailsActivity.this, itemTitle, url, "share_information");
        });
    }

    private String addParameterForHidingHeaderOnWebsite(String url) {
        return url + "?app";
    }

    @Override
    protected void onResume() {
        super.onResume();
        tryResumeWebView();
    }

    private void tryResumeWebView() {
        // pauseTimers and resumeTimers act on all WebViews in the process, so they must stay
        // paired across onPause and onResume. Any exception is only logged, so a lifecycle call
        // never crashes the screen.
        try {
            viewBinding.webView.onResume();
            viewBinding.webView.resumeTimers();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        tryPauseWebView();
    }

    private void tryPauseWebView() {
        try {
            viewBinding.webView.onPause();
            viewBinding.webView.pauseTimers();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    @Override
    public Toolbar getToolbar() {
        return viewBinding.toolbar.toolbarContainer;
    }

    @Override
    protected BaseComponent inject() {
        return DI.getInjections().inject(this);
    }

}
