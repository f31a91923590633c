/*
 * A runner rather than a check. It starts main on a 320x480 screen against the server replacement
 * or, with -Dserver=off, against an address on port 8088. It prints the progress message, every
 * view main holds with its place and text, the list sizes and the stored config row. In the off
 * case it also prints the toast and dialog, and then whether the activity is finishing.
 */
package com.zenvatia.android;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Not a test: the README's start command runs it. It starts main as Android does, against the server
 * replacement (or, with -Dserver=off, with that server stopped), and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public class StartRun {
    @Test
    public void start() throws Exception {
        // Any value other than "off", including no property at all, uses the replacement.
        boolean server = !"off".equals(System.getProperty("server"));
        if (server)
            App.useServer();
        else
            System.setProperty("configuracaoking.url", "http://localhost:8088/configuracaoking.php");
        // This answers the first new dialog after start; in the off case StartTest shows that to
        // be the connection-error dialog.
        App.answer(AlertDialog.BUTTON_POSITIVE);
        main activity = App.start().get();
        System.out.println("\nProgress dialog: " + Shadows.shadowOf(App.progress()).getMessage());
        App.awaitServer();
        // With the server on, the condition holds at once. Off, the wait lasts until the answered
        // error dialog has finished the activity.
        App.waitFor(() -> server || activity.isFinishing());

        System.out.println("Start screen (" + activity.layout.getWidth() + "x" + activity.layout.getHeight() + "):");
        // getFields lists main's public fields. Only those holding a ViewWrapper with a view
        // inside are printed.
        for (Field field : main.class.getFields()) {
            Object wrapper = field.get(activity);
            if (!(wrapper instanceof ViewWrapper) || ((ViewWrapper<?>) wrapper).getObject() == null)
                continue;
            ViewWrapper<?> placed = (ViewWrapper<?>) wrapper;
            View view = placed.getObject();
            // substring(1) drops the field name's leading underscore. Text views also print their
            // text.
            System.out.printf("  %-19s %-9s %-6s at %3d,%3d %3dx%3d %s%n", field.getName().substring(1), view.getClass().getSimpleName(),
                    placed.getVisible() ? "shown" : "hidden", placed.getLeft(), placed.getTop(), placed.getWidth(), placed.getHeight(),
                    view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : "");
        }
        System.out.println("Lists: ltvfilmes " + activity._ltvfilmes.getObject().getCount() + " rows, ltvseries "
                + activity._ltvseries.getObject().getCount() + " rows");
        System.out.println("Config row from the server: msg=\"" + main._mensagem + "\" titulomsg=\"" + main._mensagem_titulo
                + "\" anuncio_iad=\"" + main._pegaranuncio_iad + "\" anuncio_banner=\"" + main._pegaranuncio_banner + "\"");
        if (!server) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            System.out.println("Dialog: " + Shadows.shadowOf(dialog).getTitle() + ": " + Shadows.shadowOf(dialog).getMessage());
        }
        System.out.println("Activity finishing: " + activity.isFinishing() + "\n");
    }
}
