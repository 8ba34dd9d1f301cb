// Stand-in for the Didomi consent SDK (not served): keeps the user's per-vendor choices, shows a plain notice.
package io.didomi.sdk;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import io.didomi.sdk.events.ConsentChangedEvent;
import io.didomi.sdk.events.ErrorEvent;
import io.didomi.sdk.events.HideNoticeEvent;
import io.didomi.sdk.events.NoticeClickAgreeEvent;
import io.didomi.sdk.events.NoticeClickDisagreeEvent;
import io.didomi.sdk.events.NoticeClickMoreInfoEvent;
import io.didomi.sdk.events.PreferencesClickVendorAgreeEvent;
import io.didomi.sdk.events.PreferencesClickVendorDisagreeEvent;
import io.didomi.sdk.events.PreferencesClickVendorSaveChoicesEvent;
import io.didomi.sdk.events.ReadyEvent;
import io.didomi.sdk.events.ShowNoticeEvent;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import io.didomi.sdk.functionalinterfaces.DidomiEventListener;
import io.didomi.sdk.models.UserStatus;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

public class Didomi {
    private static final String TAG = "Didomi";
    private static final String DEFAULT_CONFIG = "didomi_config.json";
    private static final String KEY_TOKEN = "didomi_token";
    private static final String KEY_CONSENT_STRING = "IABTCF_TCString";
    private static Didomi instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DidomiCallable> readyCallbacks = new ArrayList<>();
    private final List<DidomiCallable> errorCallbacks = new ArrayList<>();
    private final List<DidomiEventListener> listeners = new ArrayList<>();
    /** Vendor id to vendor name, from the configuration file. */
    private final Map<String, String> vendors = new LinkedHashMap<>();
    private final Set<String> enabledVendors = new TreeSet<>();
    private final Set<String> disabledVendors = new TreeSet<>();

    private SharedPreferences preferences;
    private boolean initialized;
    private boolean ready;
    private boolean failed;
    private String language = "fr";
    private WeakReference<FragmentActivity> activity = new WeakReference<>(null);
    private AlertDialog dialog;

    public static synchronized Didomi getInstance() {
        if (instance == null) {
            instance = new Didomi();
        }
        return instance;
    }

    /**
     * Reads the vendors from the local configuration file (assets/didomi_config.json unless a path is
     * given) and the choices kept from an earlier run, then becomes ready on the main thread.
     */
    public void initialize(Application application, String apiKey, String localConfigurationPath,
                           String remoteConfigurationUrl, String providerId, boolean disableDidomiRemoteConfig) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("An API key is required");
        }
        initialized = true;
        preferences = application.getSharedPreferences(application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        // The remote configuration URL, provider id and remote-config flag are ignored here, and
        // the API key is only checked for being non-empty. Only a local asset is read, while the
        // Didomi SDK uses the key to fetch its remote configuration unless that is disabled.
        String configPath = localConfigurationPath != null ? localConfigurationPath : DEFAULT_CONFIG;
        mainHandler.post(() -> load(application, configPath));
    }

    private void load(Context context, String configPath) {
        try (InputStream in = context.getAssets().open(configPath)) {
            JSONArray custom = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getJSONObject("app").getJSONObject("vendors").getJSONArray("custom");
            for (int i = 0; i < custom.length(); i++) {
                vendors.put(custom.getJSONObject(i).getString("id"), custom.getJSONObject(i).getString("name"));
            }
            JSONObject token = new JSONObject(preferences.getString(KEY_TOKEN, "{}"));
            addAll(enabledVendors, token.optJSONArray("enabled"));
            addAll(disabledVendors, token.optJSONArray("disabled"));
        } catch (Exception e) {
            Log.e(TAG, "Cannot load the configuration", e);
            failed = true;
            runAll(errorCallbacks);
            fire(l -> l.error(new ErrorEvent(e.getMessage())));
            return;
        }
        ready = true;
        runAll(readyCallbacks);
        fire(l -> l.ready(new ReadyEvent()));
    }

    private static void addAll(Set<String> set, JSONArray ids) throws Exception {
        for (int i = 0; ids != null && i < ids.length(); i++) {
            set.add(ids.getString(i));
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isReady() {
        return ready;
    }

    /** Runs the callback once the SDK is ready: at once if it already is. */
    public void onReady(DidomiCallable callable) {
        if (ready) {
            runAll(List.of(callable));
        } else {
            readyCallbacks.add(callable);
        }
    }

    /** Runs the callback if the SDK fails to load: at once if it already has. */
    public void onError(DidomiCallable callable) {
        if (failed) {
            runAll(List.of(callable));
        } else {
            errorCallbacks.add(callable);
        }
    }

    private static void runAll(List<DidomiCallable> callables) {
        for (DidomiCallable callable : new ArrayList<>(callables)) {
            try {
                callable.call();
            } catch (Exception e) {
                Log.e(TAG, "Callback failed", e);
            }
        }
    }

    public void addEventListener(DidomiEventListener listener) {
        listeners.add(listener);
    }

    private void fire(Consumer<DidomiEventListener> event) {
        for (DidomiEventListener listener : new ArrayList<>(listeners)) {
            event.accept(listener);
        }
    }

    public void updateSelectedLanguage(String languageCode) {
        language = languageCode;
    }

    /** Attaches the notice to this activity and shows it when the user has choices to make. */
    public void setupUI(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
        Set<String> chosen = new HashSet<>(enabledVendors);
        chosen.addAll(disabledVendors);
        if (ready && !chosen.containsAll(vendors.keySet())) {
            mainHandler.post(this::showNotice);
        }
    }

    public void forceShowNotice(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
        mainHandler.post(this::showNotice);
    }

    private void showNotice() {
        FragmentActivity host = activity.get();
        if (host == null || host.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        boolean fr = language.startsWith("fr");
        // The stub shows a plain AlertDialog with fixed French or English text, and any language
        // code not starting with "fr" gets English. The Didomi SDK instead builds its notice from
        // the configuration and its translations.
        dialog = new AlertDialog.Builder(host)
                .setMessage(fr
                        ? "Nous et nos partenaires utilisons des traceurs pour mesurer l'audience, envoyer des notifications et afficher des publicités. Vous pouvez accepter, refuser ou choisir par partenaire."
                        : "We and our partners use trackers to measure the audience, send notifications and show ads. You can agree, disagree or choose per partner.")
                .setCancelable(false)
                .setPositiveButton(fr ? "Accepter" : "Agree", (d, which) -> {
                    fire(l -> l.noticeClickAgree(new NoticeClickAgreeEvent()));
                    saveChoices(vendors.keySet());
                })
                .setNegativeButton(fr ? "Refuser" : "Disagree", (d, which) -> {
                    fire(l -> l.noticeClickDisagree(new NoticeClickDisagreeEvent()));
                    saveChoices(Set.of());
                })
                .setNeutralButton(fr ? "Paramétrer" : "Preferences", (d, which) -> {
                    fire(l -> l.noticeClickMoreInfo(new NoticeClickMoreInfoEvent()));
                    showPreferences(host, fr);
                })
                .show();
        fire(l -> l.showNotice(new ShowNoticeEvent()));
    }

    /** One switch per vendor; saving keeps the choices and hides the notice. */
    private void showPreferences(FragmentActivity host, boolean fr) {
        List<String> ids = new ArrayList<>(vendors.keySet());
        boolean[] checked = new boolean[ids.size()];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = enabledVendors.contains(ids.get(i));
        }
        dialog = new AlertDialog.Builder(host)
                .setTitle(fr ? "Nos partenaires" : "Our partners")
                .setCancelable(false)
                .setMultiChoiceItems(vendors.values().toArray(new String[0]), checked, (d, which, isChecked) -> {
                    checked[which] = isChecked;
                    String id = ids.get(which);
                    fire(l -> {
                        if (isChecked) {
                            l.preferencesClickVendorAgree(new PreferencesClickVendorAgreeEvent(id));
                        } else {
                            l.preferencesClickVendorDisagree(new PreferencesClickVendorDisagreeEvent(id));
                        }
                    });
                })
                .setPositiveButton(fr ? "Enregistrer" : "Save", (d, which) -> {
                    fire(l -> l.preferencesClickVendorSaveChoices(new PreferencesClickVendorSaveChoicesEvent()));
                    Set<String> enabled = new HashSet<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            enabled.add(ids.get(i));
                        }
                    }
                    saveChoices(enabled);
                })
                .setNegativeButton(fr ? "Retour" : "Back", (d, which) -> {
                    // This dialog still shows until the click is handled: let the notice come back.
                    dialog = null;
                    showNotice();
                })
                .show();
    }

    /** Keeps the choices (also for later runs); consent changed is told only on a real change. */
    private void saveChoices(Set<String> enabled) {
        Set<String> disabled = new TreeSet<>(vendors.keySet());
        disabled.removeAll(enabled);
        boolean changed = !enabledVendors.equals(enabled) || !disabledVendors.equals(disabled);
        enabledVendors.clear();
        enabledVendors.addAll(enabled);
        disabledVendors.clear();
        disabledVendors.addAll(disabled);
        JSONObject token = new JSONObject();
        try {
            token.put("enabled", new JSONArray(enabledVendors)).put("disabled", new JSONArray(disabledVendors));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The value kept under IABTCF_TCString is the stub's own Base64 of enabled and disabled
        // vendor ids, not an IAB TCF TC string as the Didomi SDK stores under that key. Readers
        // that parse TC strings cannot decode it, and the other IABTCF_ keys that a TCF CMP keeps
        // are not written here.
        preferences.edit().putString(KEY_TOKEN, token.toString()).putString(KEY_CONSENT_STRING, consentString()).apply();
        dialog = null;
        if (changed) {
            fire(l -> l.consentChanged(new ConsentChangedEvent()));
        }
        fire(l -> l.hideNotice(new HideNoticeEvent()));
    }

    public Set<String> getEnabledVendorIds() throws DidomiNotReadyException {
        if (!ready) {
            throw new DidomiNotReadyException();
        }
        return new HashSet<>(enabledVendors);
    }

    public UserStatus getUserStatus() throws DidomiNotReadyException {
        if (!ready) {
            throw new DidomiNotReadyException();
        }
        // In this stub the status carries only that same vendor-id encoding, not the TC string and
        // per-purpose choices that the Didomi SDK reports.
        return new UserStatus(consentString());
    }

    /** Encodes the enabled and disabled vendors; empty while the user has made no choice. */
    private String consentString() {
        if (enabledVendors.isEmpty() && disabledVendors.isEmpty()) {
            return "";
        }
        String status = "1~" + String.join(",", enabledVendors) + "~" + String.join(",", disabledVendors);
        return Base64.encodeToString(status.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The script a web view runs so that the pages it shows know the user's choices. */
    public String getJavaScriptForWebView() {
        String status = "{\"vendors\":{\"consent\":{\"enabled\":" + new JSONArray(enabledVendors)
                + ",\"disabled\":" + new JSONArray(disabledVendors) + "}},\"action\":\"webview\"}";
        return "window.didomiOnReady = window.didomiOnReady || [];"
                + "window.didomiOnReady.push(function (Didomi) { Didomi.setUserStatus(" + status + "); });";
    }

    // The consent SDK's own services, as its generated Didomi_MembersInjector fills them
    // (src/main/java/io/didomi/sdk); nothing in this stand-in builds that graph.
    io.didomi.sdk.apiEvents.ApiEventsRepository apiEventsRepository;
    io.didomi.sdk.config.ConfigurationRepository configurationRepository;
    io.didomi.sdk.remote.ConnectivityHelper connectivityHelper;
    io.didomi.sdk.consent.ConsentRepository consentRepository;
    ContextHelper contextHelper;
    io.didomi.sdk.location.CountryHelper countryHelper;
    DidomiInitializeParameters didomiInitializeParameters;
    io.didomi.sdk.remote.HttpRequestHelper httpRequestHelper;
    io.didomi.sdk.receivers.LanguageReceiver languageReceiver;
    io.didomi.sdk.resources.LanguagesHelper languagesHelper;
    io.didomi.sdk.remote.RemoteFilesHelper remoteFilesHelper;
    io.didomi.sdk.resources.ResourcesHelper resourcesHelper;
    SharedPreferences sharedPreferences;
    io.didomi.sdk.user.sync.SyncRepository syncRepository;
    io.didomi.sdk.TCF.TCFRepository tcfRepository;
    io.didomi.sdk.ui.UIProvider uiProvider;
    io.didomi.sdk.ui.UIStateRepository uiStateRepository;
    io.didomi.sdk.utils.UserChoicesInfoProvider userChoicesInfoProvider;
    io.didomi.sdk.user.UserRepository userRepository;
    UserStatusRepository userStatusRepository;
    VendorRepository vendorRepository;

    /** Closes the notice (or the partners list) if it is showing. */
    public void hideNotice() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void hidePreferences() {
        // In the Didomi SDK, hidePreferences closes only the preferences screen. This stub closes
        // whatever dialog is showing, the notice included.
        hideNotice();
    }

    /** The user's choice for this vendor, or null while there is none. */
    public Boolean getUserConsentStatusForVendor(String vendorId) throws DidomiNotReadyException {
        if (!ready) {
            throw new DidomiNotReadyException();
        }
        return enabledVendors.contains(vendorId) ? Boolean.TRUE : disabledVendors.contains(vendorId) ? Boolean.FALSE : null;
    }
}
