/*
 * Robolectric tests that launch SplashActivity through the manifest's launcher intent and check
 * the privacy-consent flow on first run, on agreeing, on refusing and for a returning user, plus
 * its window and key handling. All state lives in the default SPUtils store, which freshStore
 * empties before each test. The helpers are static so Start can reuse them, and tap and
 * waitOutHold idle the main looper so posted work has run before anything is asserted.
 */
package com.sydenex.shzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Thrown in place of System.exit, which would end the test JVM. */
    static class Exit extends SecurityException {
        /**
         * The status passed to System.exit, read back by exitStatus.
         */
        final int status;

        Exit(int status) {
            this.status = status;
        }
    }

    /** Runs the task with System.exit trapped; returns the exit status, or null if none. */
    static Integer exitStatus(Runnable task) {
        // The empty checkPermission lets every other permission check pass while this manager is
        // installed, so only exit is intercepted.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops System.exit before the JVM halts, and the exception unwinds
                // out of task.run() to the catch below.
                throw new Exit(status);
            }
        });
        try {
            task.run();
            return null;
        } catch (Exit exit) {
            return exit.status;
        } finally {
            // Removing the manager in finally drops the exit trap for later code, even when the
            // task throws something else.
            System.setSecurityManager(null);
        }
    }

    /** Waits out SplashActivity's 1.5 s hold, then runs what it posted to the main thread. */
    static void waitOutHold() throws InterruptedException {
        // The 2000 ms sleep leaves a 500 ms margin over the 1500 ms hold; idle() then runs
        // everything queued on the main looper.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the manifest gives the launcher, as Android does. */
    static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails the test if the manifest's launcher entry stops naming SplashActivity.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so anything shown on startup, such as the consent
        // dialog, exists on return.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /**
     * Returns the most recently shown dialog, or null when none has been shown, which Start uses
     * to spot the returning-user path.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void tap(int button) {
        dialog().getButton(button).performClick();
        // Idling runs what the click posted to the main thread before the caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpensMain(SplashActivity splash) throws InterruptedException {
        waitOutHold();
        // The intent SplashActivity passed to startActivity; its component must name MainActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Before
    public void freshStore() {
        // clear(true) commits synchronously, so no key stored by an earlier test can reach the
        // next launch.
        SPUtils.getInstance().clear(true);
    }

    @Test
    public void freshLaunchAsksForConsent() {
        launch();
        assertTrue(dialog().isShowing());
        assertEquals("同意", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("拒绝", dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Only the buttons close it: back and a touch outside leave it showing.
        dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog().isShowing());
        assertFalse(shadowOf(dialog()).isCancelableOnTouchOutside());
    }

    @Test
    public void firstRunWipesAStaleAgreement() {
        // An agreement stored while first_time2 is absent must not count: the launch still treats
        // it as a first run.
        SPUtils.getInstance().put("agree_privacy", true);
        launch();
        assertTrue(dialog().isShowing());
        // first_time2 defaults to true here, so it reads false only when the launch stored false.
        assertFalse(SPUtils.getInstance().getBoolean("first_time2", true));
        assertFalse(SPUtils.getInstance().getBoolean("agree_privacy", false));
    }

    @Test
    public void agreeingIsStoredAndOpensMain() throws InterruptedException {
        SplashActivity splash = launch();
        tap(DialogInterface.BUTTON_POSITIVE);
        assertTrue(SPUtils.getInstance().getBoolean("agree_privacy", false));
        assertOpensMain(splash);
    }

    @Test
    public void refusingExitsAndStoresNothing() {
        launch();
        // Refusing must call System.exit(0); if no exit happens, exitStatus returns null and the
        // equality fails.
        assertEquals(Integer.valueOf(0), exitStatus(() -> tap(DialogInterface.BUTTON_NEGATIVE)));
        // contains rather than getBoolean, so even a stored false would count as storing
        // something.
        assertFalse(SPUtils.getInstance().contains("agree_privacy"));
    }

    @Test
    public void returningUserOpensMainWithoutDialog() throws InterruptedException {
        // Both keys set as a completed first run leaves them, so the launch skips the dialog.
        SPUtils.getInstance().put("first_time2", false);
        SPUtils.getInstance().put("agree_privacy", true);
        SplashActivity splash = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertOpensMain(splash);
    }

    @Test
    public void windowIsFullScreenAwakeAndWithoutBars() {
        Window window = launch().getWindow();
        int flags = window.getAttributes().flags;
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        // Each flag is one bit of the window's flags, so a nonzero AND means it is set.
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertNotEquals(0, window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Test
    public void homeIsConsumedAndOtherKeysGoToTheDefault() {
        SplashActivity splash = launch();
        // true means the HOME event is consumed.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        // A full back press, down then up, reaches the default handling, which finishes the
        // activity.
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(splash.isFinishing());
        // Other keys fall through and return false, leaving them to the default handling.
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }
}
