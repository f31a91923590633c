package com.zenvatia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the app as Android starts it, under Robolectric, against the server replacement here. */
final class App {
    private static HttpServer server;

    /** Points the app's server address at the server replacement, started once on a free port. */
    static void useServer() throws IOException {
        if (server == null)
            server = configuracaoking.Server.start(0);
        System.setProperty("configuracaoking.url", "http://localhost:" + server.getAddress().getPort() + "/configuracaoking.php");
    }

    /** Builds main as Android does and waits for its first layout, when activity_create runs. */
    static ActivityController<main> start() {
        ActivityController<main> activity = Robolectric.buildActivity(main.class).setup();
        for (int i = 0; i < 100 && !main.afterFirstLayout; i++)
            later(5);
        if (!main.afterFirstLayout)
            fail("main was never laid out");
        return activity;
    }

    /** Starts main against the server replacement and waits for the config row. */
    static ActivityController<main> startWithServer() throws Exception {
        useServer();
        ActivityController<main> activity = start();
        awaitServer();
        return activity;
    }

    /** Moves the clock on, running what falls due (the code's Sleeps). */
    static void later(int milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    /** Runs what is due, with short real waits, until the condition holds (the server's answers). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            Thread.sleep(10);
        }
        fail("waited 10 s in vain");
    }

    /** The progress dialog that the app showed last. */
    static ProgressDialog progress() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i) instanceof ProgressDialog)
                return (ProgressDialog) shown.get(i);
        return null;
    }

    /** Waits until the server's answer has come and JobDone has hidden the progress dialog. */
    static void awaitServer() throws InterruptedException {
        ProgressDialog progress = progress();
        waitFor(() -> !progress.isShowing());
    }

    /** Runs the action, then waits until JobDone has stored the login of the server's answer ("" for none). */
    static void awaitLogin(String login, Runnable action) throws InterruptedException {
        main._lg = null;
        action.run();
        waitFor(() -> login.equals(main._lg));
    }

    /** Adds an account to login_kingseries, as a registration before this run would have. */
    static void addAccount(String login, String password) throws SQLException {
        try (Connection db = configuracaoking.Server.connect();
             PreparedStatement insert = db.prepareStatement("INSERT INTO login_kingseries (login, senha) VALUES (?, ?)")) {
            insert.setString(1, login);
            insert.setString(2, password);
            insert.executeUpdate();
        }
    }

    /** The number of rows of login_kingseries with this login and password. */
    static int accounts(String login, String password) {
        try (Connection db = configuracaoking.Server.connect();
             PreparedStatement query = db.prepareStatement("SELECT COUNT(*) FROM login_kingseries WHERE login = ? AND senha = ?")) {
            query.setString(1, login);
            query.setString(2, password);
            ResultSet count = query.executeQuery();
            count.next();
            return count.getInt(1);
        } catch (SQLException e) {
            throw new AssertionError(e);
        }
    }

    /** Holds a write lock on login_kingseries until closed: the server's answers that read it wait (a slow server). */
    static Connection lockAccounts() throws SQLException {
        Connection db = configuracaoking.Server.connect();
        db.createStatement().execute("LOCK TABLES login_kingseries WRITE");
        return db;
    }

    /** Asserts that the views show (or are hidden). */
    static void assertShown(boolean shown, ViewWrapper<?>... views) {
        for (ViewWrapper<?> view : views)
            assertEquals("view " + view.getObject().getId() + " shown", shown, view.getVisible());
    }

    /** Clicks a button of a new modal dialog showing once the clock has moved on by the milliseconds, if one shows. */
    static void answerIfAsked(int which, int milliseconds) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != before && dialog.isShowing() && dialog.getButton(which).getVisibility() == View.VISIBLE)
                dialog.getButton(which).performClick();
        }, milliseconds);
    }

    /**
     * Clicks a button (AlertDialog.BUTTON_*) of the next modal dialog that shows: a watcher posts
     * the click once it is up, or fails the test after 10 s.
     */
    static void answer(int which) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Handler mainThread = new Handler(Looper.getMainLooper());
        Thread watcher = new Thread(() -> {
            for (int i = 0; i < 1000; i++) {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                if (dialog != before && dialog != null && dialog.isShowing() && dialog.getButton(which) != null
                        && dialog.getButton(which).getVisibility() == View.VISIBLE) {
                    mainThread.post(() -> dialog.getButton(which).performClick());
                    return;
                }
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    return;
                }
            }
            mainThread.postAtFrontOfQueue(() -> {
                throw new AssertionError("no dialog came to answer");
            });
        });
        watcher.setDaemon(true);
        watcher.start();
    }
}
