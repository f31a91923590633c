/*
 * Covers LOGAR and ENTRAR, REGISTRAR and CRIAR CONTA, and Sem registro, together with the dialogs
 * each of them raises. Accounts are seeded and counted directly in login_kingseries through App.
 * Each login gets a System.nanoTime suffix so it does not collide with rows that earlier tests or
 * runs left behind. entrar and criarConta arm the confirm-dialog answer, press the button, then
 * block in App.awaitLogin until JobDone has stored main._lg. Slow-server tests hold a table write
 * lock, so the server's answer comes after the app's two-second wait.
 */
package com.zenvatia.android;

import static com.zenvatia.android.App.assertShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.sql.Connection;

/** LOGAR, ENTRAR, REGISTRAR, CRIAR CONTA and Sem registro, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public class LoginTest {
    /**
     * This is the message column of the server replacement's config row. It is compared both with
     * main._mensagem and with the dialog that REGISTRAR shows.
     */
    private static final String CONFIG_MSG = "Escolha um titulo e aguarde o video carregar.";
    private main activity;

    @Before
    public void startApp() throws Exception {
        activity = App.startWithServer().get();
    }

    private void logar() {
        activity._logar.getObject().performClick();
        // LOGAR shows its fields only after a one-second Sleep, so the clock moves on by exactly
        // that much.
        App.later(1000);
    }

    /** LOGAR, the login typed in, ENTRAR, and the confirm dialog answered; the answer's row is in. */
    private void entrar(String login, String password, int answer) throws Exception {
        // The expected login is read from the table before the click. With a matching row the
        // server's answer carries the login, otherwise JobDone stores "". For example, after
        // addAccount(login, "segredo"), ENTRAR with "segredo" expects login and ENTRAR with
        // "errada" expects "".
        String found = App.accounts(login, password) > 0 ? login : "";
        logar();
        activity._idlogin.setText(login);
        activity._senhalogin.setText(password);
        App.answer(answer);
        // awaitLogin first sets main._lg to null, so a value left by an earlier step cannot end
        // the wait.
        App.awaitLogin(found, () -> activity._entrarlogin.getObject().performClick());
    }

    /** REGISTRAR, the login typed in, CRIAR CONTA, and the confirm dialog answered; the answer's row is in. */
    private void criarConta(String login, String password, int answer, String found) throws Exception {
        // REGISTRAR raises its own dialog before its fields show, so that dialog is answered
        // first.
        App.answer(AlertDialog.BUTTON_POSITIVE);
        activity._registrar.getObject().performClick();
        App.later(1000);
        activity._idregistro.setText(login);
        activity._senharegistro.setText(password);
        App.answer(answer);
        // The CRIAR CONTA click and the second after it both run inside the action, before
        // awaitLogin starts polling for main._lg.
        App.awaitLogin(found, () -> {
            activity._criarcontaregistro.getObject().performClick();
            App.later(1000);
        });
    }

    private static String lastMessage() {
        // The latest alert dialog keeps its message after it has been answered, so this works
        // after the click too.
        return Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void assertCatalogueAndConfigFetchedAgain() throws Exception {
        // After a login or Sem registro, the catalogue buttons replace the start screen and a new
        // progress dialog fetches the config row again. awaitServer waits for that dialog to
        // close.
        assertShown(true, activity._btnfilmes, activity._btnseries, activity._lblexplica);
        assertShown(false, activity._logar, activity._registrar, activity._semregistro, activity._idlogin, activity._entrarlogin);
        assertEquals("Iniciando aplicativo... Aguarde !", Shadows.shadowOf(App.progress()).getMessage());
        App.awaitServer();
        assertEquals(CONFIG_MSG, main._mensagem);
    }

    @Test
    public void logarShowsTheLoginFieldsAfterASecond() {
        activity._logar.getObject().performClick();
        // At 999 ms the Sleep is not yet due and LOGAR still shows; the next millisecond fires it.
        App.later(999);
        assertShown(true, activity._logar);
        App.later(1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Após confirmar o login aguarde a mensagem"));
        assertShown(true, activity._idlogin, activity._senhalogin, activity._entrarlogin);
        assertShown(false, activity._logar, activity._registrar, activity._semregistro, activity._comoutilizar);
    }

    @Test
    public void entrarWithTheRightPasswordShowsTheCatalogueUnderABanner() throws Exception {
        String login = "ana" + System.nanoTime();
        App.addAccount(login, "segredo");
        entrar(login, "segredo", AlertDialog.BUTTON_POSITIVE);
        assertEquals(login, main._lg);
        // The banner sits at top 430 with height 50, so its bottom is at 480, the bottom of the
        // screen.
        assertEquals(430, activity._bnnrservidor.getTop());
        assertEquals(50, activity._bnnrservidor.getHeight());
        assertShown(false, activity._btnfilmes);
        // The catalogue appears only after a further two seconds.
        App.later(2000);
        assertCatalogueAndConfigFetchedAgain();
    }

    @Test
    public void entrarWithAWrongPasswordSaysSo() throws Exception {
        String login = "bia" + System.nanoTime();
        App.addAccount(login, "segredo");
        entrar(login, "errada", AlertDialog.BUTTON_POSITIVE);
        // The wrong-password dialog comes after the two-second wait, so it is armed before the
        // clock moves on.
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.later(2000);
        assertEquals("ID OU SENHA INCORRETOS!", lastMessage());
        assertShown(false, activity._btnfilmes);
        assertShown(true, activity._idlogin);
    }

    @Test
    public void entrarWaitsForAnAnswerThatTakesOverTwoSeconds() throws Exception {
        String login = "eva" + System.nanoTime();
        App.addAccount(login, "segredo");
        logar();
        activity._idlogin.setText(login);
        activity._senhalogin.setText("segredo");
        // While the write lock is held, the server's read of login_kingseries waits, so no answer
        // can arrive within the two seconds.
        try (Connection slowServer = App.lockAccounts()) {
            App.answer(AlertDialog.BUTTON_POSITIVE);
            activity._entrarlogin.getObject().performClick();
            // answerIfAsked clicks only if a new dialog is up at the 2000 ms mark. Even then, the
            // catalogue must still be hidden.
            App.answerIfAsked(AlertDialog.BUTTON_POSITIVE, 2000);
            App.later(2000);
            assertShown(false, activity._btnfilmes);
        }
        // Closing the lock lets the answer through, and the real-time poll waits for JobDone to
        // store the login.
        App.waitFor(() -> login.equals(main._lg));
        App.later(100);
        assertCatalogueAndConfigFetchedAgain();
    }

    @Test
    public void naoOrCancelarFinishTheActivity() throws Exception {
        // Neutral and negative answers to each confirm dialog finish the activity. startApp builds
        // a new activity between the cases.
        entrar("x", "y", AlertDialog.BUTTON_NEUTRAL);
        assertTrue(activity.isFinishing());
        startApp();
        entrar("x", "y", AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        startApp();
        criarConta("x", "y", AlertDialog.BUTTON_NEUTRAL, "");
        assertTrue(activity.isFinishing());
        startApp();
        App.answer(AlertDialog.BUTTON_NEGATIVE);
        activity._semregistro.getObject().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registrarShowsTheFieldsAndTheConfigMessage() throws Exception {
        App.answer(AlertDialog.BUTTON_POSITIVE);
        activity._registrar.getObject().performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Após confirmar o registro"));
        App.later(1000);
        assertEquals(CONFIG_MSG, lastMessage());
        // The title comes from the config row's titulomsg, which main stores as _mensagem_titulo.
        assertEquals("AVISO", Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertShown(true, activity._idregistro, activity._senharegistro, activity._criarcontaregistro);
        assertShown(false, activity._logar, activity._registrar, activity._semregistro, activity._comoutilizar);
    }

    @Test
    public void criarContaRegistersALoginWithQuoteAndBackslashThatThenLogsIn() throws Exception {
        // The login and password contain a quote and a backslash ("\\" in Java source is a single
        // backslash). The test checks that they reach the table unchanged and still match on
        // login.
        String login = "d'Ávila\\" + System.nanoTime(), password = "s'e\\nha";
        // Registering a new login gives an answer with no row, so JobDone stores "".
        criarConta(login, password, AlertDialog.BUTTON_POSITIVE, "");
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.later(2000);
        assertEquals("SUA CONTA FOI REGISTRADA!", lastMessage());
        App.waitFor(() -> App.accounts(login, password) == 1);
        assertShown(true, activity._logar, activity._registrar, activity._semregistro, activity._comoutilizar);
        assertShown(false, activity._idregistro, activity._senharegistro, activity._criarcontaregistro);

        entrar(login, password, AlertDialog.BUTTON_POSITIVE);
        App.later(2000);
        assertCatalogueAndConfigFetchedAgain();
    }

    @Test
    public void criarContaWithATakenLoginSaysSoAndAddsNoRow() throws Exception {
        String login = "caio" + System.nanoTime();
        App.addAccount(login, "primeira");
        // For a taken login the server's answer carries that login's row, so main._lg becomes the
        // login.
        criarConta(login, "segunda", AlertDialog.BUTTON_POSITIVE, login);
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.later(2000);
        assertEquals("Não foi possivel registrar, esse login ja foi usado antes!", lastMessage());
        assertEquals(0, App.accounts(login, "segunda"));
        // main._snh must not end up holding the existing account's password.
        assertNotEquals("the taken login's password reached the device", "primeira", main._snh);
    }

    @Test
    public void criarContaWaitsForAnAnswerThatTakesOverTwoSeconds() throws Exception {
        String login = "davi" + System.nanoTime();
        App.addAccount(login, "primeira");
        App.answer(AlertDialog.BUTTON_POSITIVE);
        activity._registrar.getObject().performClick();
        App.later(1000);
        activity._idregistro.setText(login);
        activity._senharegistro.setText("segunda");
        try (Connection slowServer = App.lockAccounts()) {
            App.answer(AlertDialog.BUTTON_POSITIVE);
            activity._criarcontaregistro.getObject().performClick();
            App.later(1000);
            App.answerIfAsked(AlertDialog.BUTTON_POSITIVE, 2000);
            App.later(2000);
        }
        // Any stored value ends this wait, because the answer only comes once the lock is
        // released.
        App.waitFor(() -> main._lg != null);
        App.answer(AlertDialog.BUTTON_POSITIVE);
        App.later(100);
        assertEquals("Não foi possivel registrar, esse login ja foi usado antes!", lastMessage());
        assertEquals(0, App.accounts(login, "segunda"));
    }

    @Test
    public void semRegistroShowsTheCatalogue() throws Exception {
        App.answer(AlertDialog.BUTTON_POSITIVE);
        activity._semregistro.getObject().performClick();
        App.later(1000);
        // Sem registro also hides Como utilizar before the catalogue shows.
        assertShown(false, activity._comoutilizar);
        assertCatalogueAndConfigFetchedAgain();
    }
}
