/*
 * Runs as a Robolectric test but works as a console. Each call in unity.calls, separated by ';',
 * is split on whitespace and matched to a public UnityPlayerActivity method with that many String
 * parameters, which is then invoked. After each call the main looper is drained, and the
 * activities started for result, the visible views and the latest showing dialog are printed.
 */
package com.galnovex.janggiG;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the Unity engine's part. It launches the activity, calls its public methods by
 * name with string arguments as the game's scripts do, from -Dunity.calls ("method arg ...; ..."),
 * and after each prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
    @Test
    public void run() throws Exception {
        // Sends Log output to standard out, so the logged lines mix in order with the printed
        // results.
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // An unset property gives one empty call whose words[0] is empty, so getMethod throws
        // NoSuchMethodException; that exception, like any unknown name, is not caught and ends the
        // run.
        for (String call : System.getProperty("unity.calls", "").trim().split("\\s*;\\s*")) {
            String[] words = call.split("\\s+");
            System.out.println("> " + call);
            // Every argument is passed as a String, so only methods whose parameters are all
            // Strings match; for example, "addPolicy ViewMenu OnAgree" looks up addPolicy(String,
            // String).
            Class<?>[] types = new Class<?>[words.length - 1];
            Arrays.fill(types, String.class);
            Method method = UnityPlayerActivity.class.getMethod(words[0], types);
            try {
                Object result = method.invoke(activity, (Object[]) Arrays.copyOfRange(words, 1, words.length));
                if (method.getReturnType() != void.class) {
                    System.out.println("returned: " + result);
                }
            } catch (InvocationTargetException e) {
                // Only exceptions thrown inside the method are caught; the cause is printed and
                // the next call still runs.
                System.out.println("threw: " + e.getCause());
            }
            // Runs every posted task, delayed ones included, so ad loads and timed shows happen
            // before anything is printed.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            IntentForResult started;
            // Takes each activity started for result off the queue, so each one is printed once.
            while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                System.out.println("started: " + started.intent.toUri(0) + " (request " + started.requestCode + ")");
            }
            printShown(activity.findViewById(R.id.unityLayout).getRootView());
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                CharSequence message = shadowOf(dialog).getMessage();
                System.out.println("dialog: " + shadowOf(dialog).getTitle() + (message == null ? "" : "\n" + message));
                printShown(dialog.getWindow().getDecorView());
            }
        }
    }

    /** Prints each shown view with an id of the app's, or a text: a button's, or one with links. */
    private static void printShown(View view) {
        if (!view.isShown()) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
        // Resource ids of the app's own package have 0x7f as their top byte; views with such ids
        // print by entry name, others by class name.
        boolean own = view.getId() > 0 && view.getId() >>> 24 == 0x7f;
        if (own || view instanceof Button && text.length() > 0 || text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), URLSpan.class).length > 0) {
            System.out.println("shown: " + (own ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName()) + " " + text);
            if (text instanceof Spanned) {
                for (URLSpan link : ((Spanned) text).getSpans(0, text.length(), URLSpan.class)) {
                    System.out.println("  link: " + link.getURL());
                }
            }
        }
        // Walks into the children of printed views too, but a view that is not shown ends the walk
        // for its whole subtree.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printShown(((ViewGroup) view).getChildAt(i));
        }
    }
}
