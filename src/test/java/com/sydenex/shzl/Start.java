/*
 * Launches the app through SplashActivityTest's helpers and prints what the user would see: the
 * activity in front if no dialog showed, otherwise the dialog's first message line and its two
 * button labels. When the tap property names a button, it clicks it with exit trapped, then either
 * reports the exit or waits out the hold and starts the activity the splash asked for.
 */
package com.sydenex.shzl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches the app under Robolectric as Android's launcher does and
 * prints what the screen shows. With -Dtap=LABEL it taps that dialog button, waits out the hold and
 * prints what is then in front. Its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity splash = SplashActivityTest.launch();
        AlertDialog dialog = SplashActivityTest.dialog();
        if (dialog == null) {
            System.out.println("In front: " + splash.getClass().getSimpleName());
            return;
        }
        Button agree = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button refuse = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        TextView message = dialog.findViewById(android.R.id.message);
        // split keeps only the first line of a possibly multi-line message.
        System.out.println("Dialog: " + message.getText().toString().split("\n")[0]);
        System.out.println("Buttons: " + agree.getText() + " | " + refuse.getText());
        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        // Any label other than the agree text maps to the refuse button, and the check below
        // rejects a label matching neither, so -Dtap=拒绝 passes but -Dtap=x throws.
        int which = tap.contentEquals(agree.getText()) ? DialogInterface.BUTTON_POSITIVE
                : DialogInterface.BUTTON_NEGATIVE;
        if (!tap.contentEquals(dialog.getButton(which).getText())) {
            throw new IllegalArgumentException("No button " + tap);
        }
        System.out.println("Tapped: " + tap);
        if (SplashActivityTest.exitStatus(() -> SplashActivityTest.tap(which)) != null) {
            System.out.println("The app exited");
            return;
        }
        SplashActivityTest.waitOutHold();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Building the started activity from its intent, not constructing it directly, runs its
        // lifecycle as Android would.
        Activity front = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        System.out.println("In front: " + front.getClass().getSimpleName()
                + "; splash finished: " + splash.isFinishing());
    }
}
