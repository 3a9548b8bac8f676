/*
 * Drives the whole app in MicroEmulator through Phone: key presses, soft key commands, taps and
 * typed text, reading back the text the screen draws. Each test gets a fresh server and app
 * instance from startContentAndApp and stops the server after. Sends are checked by capturing
 * standard output, and navigation relies on the home buttons' order: Flirt, Friendship, About.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.sun.lwuit.Form;
import com.sun.lwuit.Phone;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.microedition.lcdui.Canvas;
import javax.wireless.messaging.MessageConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Every job from the app's start in MicroEmulator, with the content stand-in behind the proxy.
 */
public class JobsTest {

    private HttpServer content;

    // The content stand-in on a free port, the proxy setting pointing at it, and the app started.
    static HttpServer startContentAndApp() throws IOException {
        // Port 0 lets the system pick a free port, read back from the server's address for the
        // proxy setting.
        HttpServer content = ContentServer.start(0, "stubs/content");
        // These are JVM-wide properties, so each test's call points them at its own new port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(content.getAddress().getPort()));
        Phone.start();
        return content;
    }

    @Before
    public void start() throws IOException {
        content = startContentAndApp();
    }

    @After
    public void stop() {
        content.stop(0);
    }

    // What the app prints on standard output while the action runs, and a moment after.
    private static String output(Runnable action) throws InterruptedException {
        // The real stream is restored in finally so a failing action cannot leave System.out
        // redirected for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.run();
            // The extra second catches what the app prints from other threads after the action
            // returns.
            Thread.sleep(1000);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    private static boolean running() {
        // The Exit tests read false here as the MIDlet having ended.
        return MIDletBridge.getCurrentMIDlet() instanceof LovelySMS;
    }

    @Test
    public void startShowsTheHomePageAndExitEndsTheMidlet() {
        assertTrue(Phone.form() instanceof HomePage);
        // screen joins drawn lines with spaces, so the title and the three labels read as one
        // string.
        assertTrue(Phone.screen().contains("Lovely SMS Flirt SMS Friendship SMS Help/ About Us"));
        Phone.command("Exit");
        assertFalse(running());
    }

    @Test
    public void aboutBackShowsHomeAndALinkAsksThePhoneThenEnds() throws Exception {
        // Two DOWNs move the focus to the third button, About, which FIRE opens.
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        String about = Phone.waitFor("Help/ About Us");
        assertTrue(about.contains("Support WebSite Love Vibes"));
        assertTrue(about.contains("[ Ad ]"));
        Phone.command("Back");
        assertTrue(Phone.form() instanceof HomePage);

        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        // On About, DOWN reaches a link; the test expects its URL printed and the MIDlet ended
        // after FIRE on it.
        Phone.key(Canvas.DOWN);
        assertTrue(output(() -> Phone.key(Canvas.FIRE)).contains("https://twitter.com/example_user"));
        assertFalse(running());
    }

    @Test
    public void flirtListsEveryTitleBetweenBannersAndFireOpensAnEntry() throws Exception {
        Phone.key(Canvas.FIRE);
        String list = Phone.waitFor("Sweet Smile");
        assertTrue(list.contains("Flirt SMS [ Ad ] Sweet Smile <i>Coffee Date</i> Stars & You [ Ad ]"));

        // DOWN moves the list's selection to the second row, Coffee Date, before FIRE opens it.
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        String entry = Phone.waitFor("SMS to Friend");
        assertTrue(entry.startsWith("Coffee Date [ Ad ] Are you made of coffee?"));

        Phone.command("Back");
        assertTrue(Phone.waitFor("Stars & You").startsWith("Flirt SMS"));
        Phone.command("Back");
        assertTrue(Phone.form() instanceof HomePage);
    }

    @Test
    public void friendshipListsEveryTitleAndAPressOpensAnEntry() throws Exception {
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        String list = Phone.waitFor("Good Times");
        assertTrue(list.contains("Frienship SMS [ Ad ] True Friends <b>Always</b> There Good Times [ Ad ]"));

        // tap presses the first drawn line containing the text, picking a row by pointer instead
        // of keys.
        Phone.tap("Always");
        String entry = Phone.waitFor("Share to Friend");
        assertTrue(entry.startsWith("Always There [ Ad ] Friends are the family"));
        Phone.command("Back");
        Phone.waitFor("Good Times");
        Phone.command("Exit");
        assertFalse(running());
    }

    @Test
    public void aFailedLoadShowsTheError() throws Exception {
        // With the server stopped, the load fails and an error dialog shows instead of the list.
        content.stop(0);
        Phone.key(Canvas.FIRE);
        assertTrue(Phone.waitFor("ERROR!!").contains("The application encountered an Error"));
    }

    // Opens the send form of the first entry of the list under the home page's button, and gives
    // the list's form.
    private static Form openSendForm(int button, String share) throws Exception {
        // button is the number of DOWN presses from Flirt: 0 opens Flirt, 1 Friendship.
        for (int i = 0; i < button; i++) {
            Phone.key(Canvas.DOWN);
        }
        Phone.key(Canvas.FIRE);
        // The home page has no banner, so this wait passes only once the list form shows, which
        // form() then captures.
        Phone.waitFor("[ Ad ] ");
        Form list = Phone.form();
        Phone.key(Canvas.FIRE);
        Phone.waitFor(share);
        // After FIRE opens the first entry, DOWN then FIRE presses its next focusable control,
        // leading to the number form.
        Phone.key(Canvas.DOWN);
        Phone.key(Canvas.FIRE);
        Phone.waitFor("Enter Phone Number");
        return list;
    }

    @Test
    public void flirtSendsTheEntryAndRefusesAMissingOrBadNumber() throws Exception {
        openSendForm(0, "SMS to Friend");
        assertTrue(Phone.screen().contains("Your smile is the reason"));

        // With no number, Send prints nothing; a prompt dialog shows, then the form returns.
        assertEquals("", output(() -> Phone.command("Send SMS")));
        Phone.waitFor("Enter phone number");
        Phone.waitFor("Enter Phone Number");

        Phone.type("+254712345678");
        assertEquals("SMS to +254712345678: Your smile is the reason my phone battery dies: I keep looking at your photo.\n",
                output(() -> Phone.command("Send SMS")));
        Phone.waitFor("Message Sent");
        Phone.waitFor("Enter Phone Number");

        // A number with a star is refused: nothing is printed and Unable to send shows.
        Phone.type("12*34");
        assertEquals("", output(() -> Phone.command("Send SMS")));
        Phone.waitFor("Unable to send");
    }

    @Test
    public void friendshipSendsTheEditedTextAndBackReloadsTheList() throws Exception {
        Friendship friendship = (Friendship) openSendForm(1, "Share to Friend");
        Phone.type("0712345678");
        // DOWN moves from the number field to the message text, which typing replaces.
        Phone.key(Canvas.DOWN);
        Phone.type("Friends forever");
        assertTrue(output(() -> Phone.command("Send SMS")).contains("SMS to 0712345678: Friends forever\n"));
        // The send closed its connection, which then refuses to send.
        assertThrows(IOException.class, () -> friendship.clientConn.send(
                friendship.clientConn.newMessage(MessageConnection.TEXT_MESSAGE)));
        Phone.waitFor("Message Sent");
        Phone.waitFor("Enter Phone Number");
        // Back from the send form shows the list form again with its title first.
        Phone.command("Back");
        assertTrue(Phone.waitFor("Good Times").startsWith("Frienship SMS"));
    }
}
