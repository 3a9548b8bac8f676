import com.sun.lwuit.Display;

import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts. It opens the home page; destroyApp ends the MIDlet.
 */
public class LovelySMS extends MIDlet {

    public void startApp() {
        Display.init(this);
        new HomePage(this).show();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }
}
