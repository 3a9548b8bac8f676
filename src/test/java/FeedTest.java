/*
 * Checks DataProcessor against the local content server and removeHtml on fixed strings; the
 * class-wide setup also starts the app, and the feed URL reaches the server through the proxy
 * setting.
 */
import static org.junit.Assert.assertEquals;

import com.kibet.foundation.DataProcessor;
import com.kibet.model.Model;
import com.shimba.util.StringUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the lists rest on: reading the feed and cleaning its titles.
 */
public class FeedTest {

    private static HttpServer content;

    @BeforeClass
    public static void start() throws IOException {
        content = JobsTest.startContentAndApp();
    }

    @AfterClass
    public static void stop() {
        // A delay of 0 stops the server without waiting for open exchanges.
        content.stop(0);
    }

    @Test
    public void itemsComeInFeedOrderAndAMissingChildIsEmpty() throws Exception {
        DataProcessor processor = new DataProcessor();
        processor.loadModels("http://content.example/lovely/friend.php");
        Vector models = processor.getModels();
        assertEquals(3, models.size());
        Model first = (Model) models.elementAt(0);
        Model last = (Model) models.elementAt(2);
        assertEquals("1", first.getID());
        assertEquals("<font color=\"red\">True</font> Friends", first.getTitle());
        assertEquals("http://content.example/lovely/friend/1", first.getLink());
        assertEquals("Good Times", last.getTitle());
        // An item without a link child reads as empty through DataProcessor's text helper.
        assertEquals("", last.getLink());
    }

    @Test(expected = IOException.class)
    public void anAnswerOtherThan200Fails() throws Exception {
        // No file answers this path, so the server replies 404 and loadModels throws before
        // parsing.
        new DataProcessor().loadModels("http://content.example/lovely/missing.php");
    }

    @Test
    public void removeHtmlDropsTagsThenDecodesEntitiesOnce() {
        assertEquals("Sweet Smile", StringUtil.removeHtml("<b>Sweet</b> <a href=\"x\">Smile</a>"));
        // One pass turns &amp;amp; into &amp; only, because replace resumes after the inserted
        // text.
        assertEquals("1 < 2 > \"3\"  &amp; 4", StringUtil.removeHtml("1 &lt; 2 &gt; &quot;3&quot;&nbsp; &amp;amp; 4"));
        assertEquals("&lt;b&gt;Hi", StringUtil.removeHtml("&amp;lt;b&amp;gt;Hi"));
        // Three passes: &amp; becomes &, then &lt; and &gt; become angle brackets, then the tag is
        // stripped.
        assertEquals("Hi", StringUtil.removeHtml(StringUtil.removeHtml(StringUtil.removeHtml("&amp;lt;b&amp;gt;Hi"))));
    }
}
