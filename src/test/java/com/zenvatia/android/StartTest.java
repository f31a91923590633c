/*
 * Checks main's start from the outside. It covers the screen and stored config row once the server
 * has answered, a start with no server reachable, and pause, resume and the back key. It also runs
 * the designer script LS_1 directly on TextView labels built here. Each test sets the server
 * address itself before main starts, since the app reads it from the configuracaoking.url system
 * property.
 */
package com.zenvatia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;

import com.zenvatia.android.designerscripts.LS_1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** The start screen and its config row, the start without the server, back, pause and resume, the designer scripts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public class StartTest {
    @Test
    public void startShowsTheStartScreenAndStoresTheConfigRow() throws Exception {
        main activity = App.startWithServer().get();

        // The progress dialog's message can still be read after awaitServer has seen it close.
        assertEquals("Iniciando aplicativo... Aguarde !", Shadows.shadowOf(App.progress()).getMessage());
        assertEquals("Escolha um titulo e aguarde o video carregar.", main._mensagem);
        assertEquals("AVISO", main._mensagem_titulo);
        assertEquals("iad-kingseries", main._pegaranuncio_iad);
        assertEquals("banner-kingseries", main._pegaranuncio_banner);
        // All 18 views are children of the root layout, but only the four start buttons are
        // visible, in this child order.
        assertEquals(18, activity.layout.getChildCount());
        List<View> shown = new ArrayList<View>();
        for (int i = 0; i < activity.layout.getChildCount(); i++)
            if (activity.layout.getChildAt(i).getVisibility() == View.VISIBLE)
                shown.add(activity.layout.getChildAt(i));
        assertEquals(List.of(activity._logar.getObject(), activity._comoutilizar.getObject(),
                activity._registrar.getObject(), activity._semregistro.getObject()), shown);
        assertEquals("LOGAR", activity._logar.getText());
        // Both lists are filled at start: 11 film rows and 9 series rows.
        assertEquals(11, activity._ltvfilmes.getObject().getAdapter().getCount());
        assertEquals(9, activity._ltvseries.getObject().getAdapter().getCount());
        // LS_princiapl at 320x480
        assertEquals(72, activity._senhalogin.getObject().getTop());
        assertEquals(72, activity._senhalogin.getObject().getHeight());
        assertEquals(288, activity._registrar.getObject().getTop());
        assertEquals(350, activity._registrar.getObject().getBottom());
    }

    @Test
    public void withoutTheServerTheStartEndsInTheConnectionErrorDialog() throws Exception {
        // Port 1 refuses the connection. The app shows the ConnectException in a toast and then
        // the ERRO DE CONEXAO dialog, whose armed positive answer finishes the activity.
        System.setProperty("configuracaoking.url", "http://localhost:1/configuracaoking.php");
        App.answer(AlertDialog.BUTTON_POSITIVE);
        main activity = App.start().get();
        App.waitFor(activity::isFinishing);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: java.net.ConnectException"));
        assertEquals("ERRO DE CONEXAO", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backClosesTheAppWhilePauseAndResumeKeepTheScreen() throws Exception {
        ActivityController<main> app = App.startWithServer();
        main activity = app.get();

        app.pause();
        // Pause clears main.mostCurrent. After resume the test polls until it points at the same
        // activity again.
        assertEquals(null, main.mostCurrent);
        app.resume();
        App.waitFor(() -> main.mostCurrent == activity);
        assertTrue(activity._logar.getVisible());
        activity._logar.getObject().performClick();
        App.later(1000);
        assertTrue("events reach main again after resume", activity._idlogin.getVisible());
        assertFalse(activity.isFinishing());

        // A full back-key press, down and then up, finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    /** LS_1 places its views by fractions of 320x480. */
    @Test
    public void designerScriptLs1PlacesItsViews() {
        // The script takes its views by name, in a map holding each wrapper with its anchor.
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        for (String name : new String[] {"webviewprinc", "label1", "imagem", "lblclick", "lblcontato"}) {
            LabelWrapper view = new LabelWrapper();
            view.setObject(new TextView(RuntimeEnvironment.getApplication()));
            views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(view));
        }
        // The general script runs first, then the 320x480 variant, at scale 1.
        LS_1.LS_general(views, 320, 480, 1);
        LS_1.LS_320x480_1(views, 320, 480, 1);

        assertEquals(96, views.get("label1").vw.getLeft());
        assertEquals(153, views.get("label1").vw.getWidth());
        assertEquals(38, views.get("label1").vw.getHeight());
        assertEquals(384, views.get("lblclick").vw.getTop());
        assertEquals(43, views.get("lblcontato").vw.getTop());
        assertEquals(388, views.get("lblcontato").vw.getHeight());
    }
}
