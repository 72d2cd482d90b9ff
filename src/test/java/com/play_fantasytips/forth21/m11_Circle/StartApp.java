package com.play_fantasytips.forth21.m11_Circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import settingsserver.SettingsServer;

/**
 * The start (README): runs the app from the manifest's launcher under Robolectric with the settings
 * server replacement, prints each screen that comes up and taps the view ids (or "back") given in
 * -Dtaps. Not a test (its name keeps it out of the normal run); the launch tests use its helpers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** The live activities, the foreground one last. */
    static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Intents the app starts outside its own package, as "action data", for the launch tests to
     * check; cleared on each launch.
     */
    static final List<String> opened = new ArrayList<>();
    static boolean print;
    /**
     * The last description printed; show() compares against it so an unchanged screen is printed
     * once.
     */
    static String shown;

    @Test
    public void start() throws Exception {
        print = true;
        // The server is up before the launch so the first screen's requests reach it, and the
        // finally stops it even when a tap throws.
        SettingsServer.start("stubs/settingsserver");
        try {
            Context app = RuntimeEnvironment.getApplication();
            launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            // An unset property splits to one empty string, which the isEmpty check skips; taps
            // after the last screen has closed are ignored.
            for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
                if (!tap.isEmpty() && !screens.isEmpty()) {
                    System.out.println("-- tap " + tap);
                    tap(tap);
                    settle();
                }
            }
        } finally {
            SettingsServer.stop();
        }
    }

    /** Starts the app at the given intent and lets the flow settle. */
    public static Activity launch(Intent intent) throws Exception {
        // These fields are static, so a launch must first drop whatever an earlier launch in the
        // same run left.
        screens.clear();
        opened.clear();
        shown = null;
        follow(intent);
        return settle();
    }

    @SuppressWarnings("unchecked")
    static void follow(Intent intent) throws Exception {
        // The intent needs an explicit component, or getComponent() gives null and this throws.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        screens.add(Robolectric.buildActivity(type, intent).setup());
        show();
    }

    /** Prints the screen when it differs from the one printed last; tells whether it did. */
    static boolean show() {
        String now = describe();
        if (now.equals(shown)) {
            return false;
        }
        shown = now;
        if (print) {
            System.out.println(now);
        }
        return true;
    }

    /**
     * Runs the main looper in step with real time, following the activities the app starts and
     * dropping those it finishes, until nothing has changed for two seconds; returns the foreground
     * activity (null when none is left).
     */
    public static Activity settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        // Ends only after 2000 ms of wall time with no change to the description; each change
        // restarts that window.
        while (System.currentTimeMillis() - quietSince < 2000) {
            // Advances the looper clock 50 ms, then sleeps 20 ms of real time so work on other
            // threads can post back before the next pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
            Intent next;
            // Drains every intent started since the last pass; only those naming a component in
            // the app's own package become screens.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    follow(next);
                } else {
                    opened.add(next.getAction() + " " + next.getDataString());
                    if (print) {
                        System.out.println("   opens " + next.getAction() + " " + next.getDataString());
                    }
                }
            }
            // Iterates a copy because removing from screens inside a loop over it would throw
            // ConcurrentModificationException.
            for (ActivityController<? extends Activity> c : new ArrayList<>(screens)) {
                if (c.get().isFinishing()) {
                    screens.remove(c);
                    // Drives the finished activity through its remaining lifecycle so its pause,
                    // stop and destroy callbacks run.
                    c.pause().stop().destroy();
                }
            }
            if (show()) {
                quietSince = System.currentTimeMillis();
            }
        }
        return top();
    }

    public static Activity top() {
        return screens.isEmpty() ? null : screens.get(screens.size() - 1).get();
    }

    public static Dialog dialog() {
        Dialog last = null;
        // Only dialogs still showing count, and the last of them wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                last = d;
            }
        }
        return last;
    }

    static String describe() {
        if (top() == null) {
            return "== (no screen left: the app has closed)";
        }
        StringBuilder out = new StringBuilder("== " + top().getClass().getSimpleName());
        views(top().getWindow().getDecorView(), out);
        if (dialog() != null) {
            out.append("\n   dialog:");
            views(dialog().getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    /**
     * Breadth-first walk: the list grows while the index loop reads it, so an index loop is needed
     * rather than an iterator.
     */
    static void views(View root, StringBuilder out) {
        List<View> all = new ArrayList<>();
        all.add(root);
        StringBuilder texts = new StringBuilder();
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            // Skipping here also skips the subtree, since the children of a hidden group are never
            // added.
            if (v.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (v instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) v).getChildCount(); c++) {
                    all.add(((ViewGroup) v).getChildAt(c));
                }
            }
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                texts.append(" \"").append(((TextView) v).getText()).append('"');
            }
            // Keeps only ids in the app's 0x7f resource package; framework ids and View.NO_ID (-1
            // >>> 24 = 0xff) have no entry name to print.
            if (v.isClickable() && v.getId() >>> 24 == 0x7f) {
                ids.append(' ').append(v.getResources().getResourceEntryName(v.getId()));
            }
        }
        out.append("\n   texts:").append(texts).append("\n   clickable ids:").append(ids);
    }

    /** Clicks the view with this id (the showing dialog's first), or presses back. */
    public static void tap(String name) {
        Dialog dialog = dialog();
        if (name.equals("back")) {
            if (dialog != null) {
                // A back press needs both down and up events, as a device sends them.
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else {
                // Assumes a screen is left; with none, top() is null and this throws.
                top().onBackPressed();
            }
            return;
        }
        // An unknown name gives 0, which the lookups below find nothing for, so the exception
        // names it.
        int id = top().getResources().getIdentifier(name, "id", top().getPackageName());
        // The dialog is searched first, so an id it shares with the screen behind clicks the
        // dialog's view.
        View view = dialog != null ? dialog.findViewById(id) : null;
        if (view == null) {
            view = top().findViewById(id);
        }
        if (view == null) {
            throw new IllegalArgumentException("No view with id " + name + " on this screen");
        }
        view.performClick();
    }
}
