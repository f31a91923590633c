/*
 * Drives main's catalogue screens under Robolectric on a 320x480 screen. Each test starts from a
 * new activity whose config row has already arrived from the server replacement. openList presses
 * Sem registro, lets its one-second delay and the renewed config fetch finish, then presses Filmes
 * or Séries and answers the config-message dialog. assertRowLoads clicks a list row and checks the
 * page the web view loads a second later. Every dialog answer is armed with App.answer before the
 * click that raises the dialog, because its watcher only takes a dialog newer than the latest one
 * at arming time.
 */
package com.zenvatia.android;

import static com.zenvatia.android.App.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The tutorial, the films and series lists, their pages, and the way back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public class CatalogueTest {
    private main activity;

    @Before
    public void startApp() throws Exception {
        // startWithServer returns only after the start-up progress dialog has closed, so
        // main._mensagem already holds the config row's message when a test begins.
        activity = App.startWithServer().get();
    }

    /**
     * The shadow records the last URL given to the main web view. An empty string means the view
     * was cleared, as Volta inicio and Voltar do.
     */
    private String loadedUrl() {
        return shadowOf(activity._webviewprinc.getObject()).getLastLoadedUrl();
    }

    /** Sem registro, then Filmes or Séries with its config message answered, then a second. */
    private void openList(ButtonWrapper button) throws Exception {
        App.answer(AlertDialog.BUTTON_POSITIVE);
        activity._semregistro.getObject().performClick();
        // Sem registro acts only after a one-second Sleep. It then starts a new config fetch,
        // whose progress dialog awaitServer waits to see hidden.
        App.later(1000);
        App.awaitServer();
        App.answer(AlertDialog.BUTTON_POSITIVE);
        button.getObject().performClick();
        // The dialog raised by the list button carries the stored config message, not fixed text.
        assertEquals(main._mensagem, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Right after the click the button still shows. The list replaces the buttons only once
        // App.later(1000) lets the delay fall due.
        assertShown(true, button);
        App.later(1000);
    }

    /** Clicks the row, then checks the page that loads a second later. */
    private void assertRowLoads(ListViewWrapper list, int position, String url) {
        // performItemClick goes through the list's item-click listener as a tap would. The list
        // hides and Voltar shows at once, while the page loads only after the one-second step.
        shadowOf(list.getObject()).performItemClick(position);
        assertShown(false, list);
        assertShown(true, activity._btnvoltar);
        App.later(1000);
        assertShown(true, activity._webviewprinc);
        assertEquals(url, loadedUrl());
    }

    @Test
    public void comoUtilizarOpensTheTutorialAndVoltaInicioComesBack() throws Exception {
        // A neutral answer declines the tutorial, so the start buttons stay and no page loads.
        App.answer(AlertDialog.BUTTON_NEUTRAL);
        activity._comoutilizar.getObject().performClick();
        assertShown(true, activity._logar, activity._registrar, activity._semregistro, activity._comoutilizar);
        assertShown(false, activity._webviewprinc, activity._voltainicio);

        App.answer(AlertDialog.BUTTON_POSITIVE);
        activity._comoutilizar.getObject().performClick();
        assertEquals("https://www.youtube.com/watch?v=rS9aa_mxQkU&feature=youtu.be", loadedUrl());
        assertShown(true, activity._webviewprinc, activity._voltainicio);
        assertShown(false, activity._logar, activity._registrar, activity._semregistro, activity._comoutilizar);

        // Volta inicio needs no clock step: it clears the web view and brings back the four start
        // buttons at once.
        activity._voltainicio.getObject().performClick();
        assertEquals("", loadedUrl());
        assertShown(false, activity._webviewprinc, activity._voltainicio);
        assertShown(true, activity._logar, activity._registrar, activity._semregistro, activity._comoutilizar);
    }

    @Test
    public void filmesListsTheFilmsCentredAndEachRowLoadsItsPage() throws Exception {
        openList(activity._btnfilmes);
        assertShown(true, activity._ltvfilmes);
        assertShown(false, activity._btnfilmes, activity._btnseries, activity._lblexplica);
        ListView list = activity._ltvfilmes.getObject();
        // The adapter builds row 0 as a ViewGroup whose first child is the text view, and its
        // gravity is checked for centring.
        TextView row = (TextView) ((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(0);
        assertEquals("***TODOS FILMES***", row.getText().toString());
        assertEquals(Gravity.CENTER, row.getGravity());

        assertRowLoads(activity._ltvfilmes, 0, "http://bruflix.site/movies/");
        // The first row click also shows a toast with playback instructions.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Após iniciar o video dê play!"));
        // Rows 5 and 10 check a middle film and the last of the 11 films that the list holds at
        // start.
        assertRowLoads(activity._ltvfilmes, 5, "http://bruflix.site/movies/aquaman/");
        assertRowLoads(activity._ltvfilmes, 10, "http://bruflix.site/movies/como-treinar-o-seu-dragao-2/");
    }

    @Test
    public void seriesListsTheSeriesAndEachRowLoadsItsPage() throws Exception {
        openList(activity._btnseries);
        assertShown(true, activity._ltvseries);
        assertShown(false, activity._btnfilmes, activity._btnseries, activity._lblexplica);
        // Item 8 is the last of the 9 series rows.
        assertEquals("THE FLASH", activity._ltvseries.getObject().getAdapter().getItem(8));

        assertRowLoads(activity._ltvseries, 0, "http://bruflix.site/tvshows/");
        assertRowLoads(activity._ltvseries, 3, "http://bruflix.site/tvshows/la-casa-de-papel/");
        assertRowLoads(activity._ltvseries, 8, "http://bruflix.site/tvshows/flash/");
    }

    @Test
    public void voltarGoesBackToTheCatalogueButtons() throws Exception {
        openList(activity._btnfilmes);
        assertRowLoads(activity._ltvfilmes, 1, "http://bruflix.site/movies/vingadores-ultimato/");
        activity._btnvoltar.getObject().performClick();
        // Voltar also waits a second before it clears the page and swaps the lists and the web
        // view back for the catalogue buttons.
        App.later(1000);
        assertEquals("", loadedUrl());
        assertShown(false, activity._ltvfilmes, activity._ltvseries, activity._webviewprinc, activity._btnvoltar);
        assertShown(true, activity._btnfilmes, activity._btnseries);
    }
}
