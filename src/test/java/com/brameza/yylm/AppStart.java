/*
 * Walks the app from launch through each main tab and prints the text visible on every screen; it
 * checks nothing. start finds the launcher activity through the package manager, accepts the
 * agreement dialog and builds whatever activity the splash started. It then clicks each tab in
 * turn and prints the visible pages after each click. collect walks the view tree depth first,
 * joining non-empty TextView texts with " | ". It skips hidden views and any RefreshComponent,
 * together with their children.
 */
package com.brameza.yylm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: launches the app as Android does (its Application, then the manifest's launcher activity) against the
 * backend stand-in, accepts the first-run agreement as a user would, and prints what each screen shows.
 * Run with: mvn -q test -Dtest=AppStart
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("backend stand-in: " + server.url() + "\napplication: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Building the activity from the launch intent uses the same class and extras that
        // Android's launcher would.
        Activity splash = Robolectric.buildActivity(classOf(launch), launch).setup().get();
        settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        print(splash.getClass().getSimpleName() + " + agreement dialog", agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.tv_sure).performClick();
        // After consent, the splash's first started intent is the screen shown next.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(classOf(next), next).setup().get();
        // Home is clicked last, so the final print is of the home page again.
        int[] tabs = {R.id.llyt_shop, R.id.llyt_excellent, R.id.llyt_find, R.id.llyt_me, R.id.llyt_home};
        printPage(main);
        for (int tab : tabs) {
            main.findViewById(tab).performClick();
            printPage(main);
        }
    }

    private static void printPage(Activity main) {
        settle();
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // Only fragments marked user-visible with a created view are printed, which leaves out
            // pager pages that are off screen.
            if (page.getUserVisibleHint() && page.getView() != null) {
                print(main.getClass().getSimpleName() + " / " + page.getClass().getSimpleName(), page.getView());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Intents here name their activity by class name; Class.forName turns it into a class
            // for buildActivity, and a missing class fails the run.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(String screen, View root) {
        StringBuilder out = new StringBuilder("\n== " + screen + "\n");
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        // isShown also needs every ancestor to be visible, and returning here skips the whole
        // subtree.
        if (!view.isShown() || view instanceof RefreshComponent) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
