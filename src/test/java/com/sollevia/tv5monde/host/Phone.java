package com.sollevia.tv5monde.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.sollevia.backend.BackendServer;
import com.sollevia.tv5monde.api.utils.OkHttpProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BiConsumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * The host's part of running the app, as a phone's system would do it: the backend stand-in the
 * app talks to, the launcher intent, the clock, the activity stack (each started activity is
 * created and shown, a finished one is destroyed and the one below resumed, results handed back),
 * and what the screen shows.
 */
public class Phone {

    private static BackendServer backend;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private BiConsumer<Phone, Activity> onScreen = (phone, activity) -> { };
    private Activity shown;

    /** Called once for each new screen, when it has settled. */
    public void onScreen(BiConsumer<Phone, Activity> onScreen) {
        this.onScreen = onScreen;
    }

    /** Starts the backend stand-in once per test JVM and points the app at it. */
    public static synchronized String startBackend() {
        if (backend == null) {
            try {
                backend = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty(OkHttpProvider.BASE_URL_PROPERTY, backend.apiUrl());
        return backend.apiUrl();
    }

    /** Starts the app from the launcher and agrees to the first run's consent notice: where most jobs begin. */
    public Activity home() {
        launch();
        tap("Accepter");
        settle();
        return top();
    }

    /** Taps the launcher icon and lets the app run until it waits for the user. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(launcher);
    }

    /** Starts an activity as the system would for this intent (a link, a push), then settles. */
    public Activity open(Intent intent) {
        start(intent);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    public void back() {
        top().onBackPressed();
        settle();
    }

    /**
     * Runs the main thread with the clock going, until nothing is left to do soon: background
     * work (network, images) gets real time to post its results, and no request of the app is on the way.
     */
    public void settle() {
        settle(20_000);
    }

    /** As {@link #settle()}, at most maxMillis of app time. */
    public void settle(long maxMillis) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + maxMillis;
        long quietSince = System.currentTimeMillis();
        while (SystemClock.uptimeMillis() < end) {
            long next = main.getNextScheduledTaskTime().toMillis();
            boolean busy = next != 0 && next <= SystemClock.uptimeMillis() + 20;
            main.idleFor(java.time.Duration.ofMillis(20));
            busy |= follow() | OkHttpProvider.provideOkHttp().dispatcher().runningCallsCount() > 0;
            long now = System.currentTimeMillis();
            if (busy) {
                quietSince = now;
            } else if (now - quietSince > 500 && top() != shown && top() != null) {
                shown = top();
                onScreen.accept(this, shown);
            } else if (now - quietSince > 500 && (next == 0 || next > SystemClock.uptimeMillis() + 4_000)) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void start(Intent intent) {
        Activity caller = top();
        ShadowActivity.IntentForResult forResult = caller == null ? null
                : shadowOf(caller).peekNextStartedActivityForResult();
        if (forResult != null && forResult.intent == intent) {
            shadowOf(caller).getNextStartedActivityForResult();
        }
        Class<? extends Activity> type = activityClass(intent);
        if (caller != null) {
            stack.get(stack.size() - 1).pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        if (caller != null && !caller.isFinishing()) {
            stack.get(stack.size() - 2).stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent.getComponent() == null) {
            intent.setComponent(intent.resolveActivity(app.getPackageManager()));
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity for " + intent, e);
        }
    }

    /** Starts what the app asked for, removes what it finished. Returns whether anything moved. */
    private boolean follow() {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null && next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()) == null) {
                outside.add(next);
                continue; // handled outside the app (browser, store, mail, share sheet)
            }
            start(next);
            moved = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            Activity activity = controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            controller.pause().stop().destroy();
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                ShadowActivity finished = shadowOf(activity);
                try {
                    shadowOf(below.get()).receiveResult(activity.getIntent(), finished.getResultCode(), finished.getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started without a request code: nothing to hand back
                }
                below.restart().resume();
            }
            moved = true;
        }
        return moved;
    }

    /** Clicks the first view of the screen (dialogs first) that shows this text; false if none. */
    public boolean tap(String text) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            List<View> views = new ArrayList<>();
            collect(roots.get(i), views);
            for (View view : views) {
                if (text.equalsIgnoreCase(text(view))) {
                    View target = view;
                    while (!target.isClickable() && target.getParent() instanceof View) {
                        target = (View) target.getParent();
                    }
                    target.performClick();
                    return true;
                }
            }
        }
        return false;
    }

    /** The windows of the top activity: its own, then its dialogs. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean ofTop = top() != null && (root == top().getWindow().getDecorView() || activityOf(root.getContext()) == top());
            if (root.isShown() && root.getWidth() > 0 && ofTop) {
                roots.add(root);
            }
        }
        return roots;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The texts the screen shows, top to bottom: the activity, then any dialog over it. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        for (View root : windows()) {
            List<View> views = new ArrayList<>();
            collect(root, views);
            int[] at = new int[2];
            views.sort(Comparator.<View>comparingInt(v -> { v.getLocationOnScreen(at); return at[1]; })
                    .thenComparingInt(v -> { v.getLocationOnScreen(at); return at[0]; }));
            for (View view : views) {
                String text = text(view);
                if (!text.isEmpty()) {
                    out.append(text).append('\n');
                }
            }
        }
        return out.toString();
    }

    private static void collect(View view, List<View> into) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if ((view instanceof TextView || view instanceof WebView) && view.getGlobalVisibleRect(new Rect())) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!covered(group, i)) {
                    collect(group.getChildAt(i), into);
                }
            }
        }
    }

    /** Whether a sibling drawn later, with a background, hides this child whole (the drawer behind the page). */
    private static boolean covered(ViewGroup group, int index) {
        Rect child = new Rect();
        Rect over = new Rect();
        group.getChildAt(index).getHitRect(child);
        for (int j = index + 1; j < group.getChildCount(); j++) {
            View sibling = group.getChildAt(j);
            View filled = sibling instanceof ViewGroup && ((ViewGroup) sibling).getChildCount() > 0 ? ((ViewGroup) sibling).getChildAt(0) : sibling;
            sibling.getHitRect(over);
            if (sibling.getBackground() == null && filled != sibling) {
                filled.getHitRect(over);
                over.offset(sibling.getLeft(), sibling.getTop());
            }
            if (sibling.getVisibility() == View.VISIBLE && over.contains(child) && (sibling.getBackground() != null || filled.getBackground() != null)) {
                return true;
            }
        }
        return false;
    }

    private static String text(View view) {
        if (view instanceof WebView) {
            String url = shadowOf((WebView) view).getLastLoadedUrl();
            return url == null ? "" : "[page web : " + url + "]";
        }
        TextView textView = (TextView) view;
        CharSequence text = textView.getText();
        if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) {
            return "[" + textView.getHint() + "]";
        }
        return text.toString().trim();
    }

    /** Saves what the screen shows as a PNG: the activity, then each dialog drawn over it. */
    public File screenshot(File file) {
        List<View> roots = windows();
        View base = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            int save = canvas.save();
            if (root != base) {
                canvas.drawColor(Color.argb(128, 0, 0, 0));
                canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** Installs Google Play services and the Play Store as on a device that has them, signed with Google's certificate (read from the library). */
    public static void playServices() {
        android.content.pm.Signature google;
        try {
            Object certificate = ((Object[]) field(Class.forName("com.google.android.gms.common.zzm"), "zza"))[0];
            java.lang.reflect.Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
            bytes.setAccessible(true);
            google = new android.content.pm.Signature((byte[]) bytes.invoke(certificate));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = name;
            info.versionCode = 230000000;
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM;
            info.signatures = new android.content.pm.Signature[] {google};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    private static Object field(Class<?> type, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /** Clicks the first shown view (dialogs first) whose content description is this text: an icon without text; false if none. */
    public boolean tapIcon(String description) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View icon = icon(roots.get(i), description);
            if (icon != null) {
                icon.performClick();
                return true;
            }
        }
        return false;
    }

    private static View icon(View view, String description) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (description.equalsIgnoreCase(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View icon = icon(((ViewGroup) view).getChildAt(i), description);
            if (icon != null) {
                return icon;
            }
        }
        return null;
    }

    private final List<Intent> outside = new ArrayList<>();

    /** The intents the app handed to other apps (browser, store, mail, share sheet), oldest first. */
    public List<Intent> outside() {
        return outside;
    }

    {
        // A new phone keeps no media router of the one before: Robolectric resets the framework's, not androidx's.
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
    }
}
