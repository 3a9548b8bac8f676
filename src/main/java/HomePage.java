/*
 * Builds the start screen: a vertical column of three buttons whose listeners each construct the
 * next screen with the shared midlet, plus an Exit soft key command. The form registers itself as
 * its own command listener, and its actionPerformed ends the MIDlet when Exit is chosen.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Form;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;

/**
 * Main menu with buttons to the Flirt list, the Friendship list and the About page. Exit ends the
 * MIDlet.
 */
public class HomePage extends Form implements ActionListener {

    LovelySMS midlet;
    private Button flirt;
    private Button friendship;
    private Button about;
    /**
     * Kept as a field because actionPerformed matches the chosen command against this very object.
     */
    private final Command exit;

    public HomePage(LovelySMS midlet) {

        this.midlet = midlet;
        this.setTitle("Lovely SMS");

        this.flirt = new Button("Flirt SMS");
        this.friendship = new Button("Friendship SMS");
        this.about = new Button("Help/ About Us");

        // Flirt and Friendship show themselves once their list has loaded, About at once.
        this.flirt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                new Flirt(HomePage.this.midlet);
            }
        });
        this.friendship.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                new Friendship(HomePage.this.midlet);
            }
        });
        this.about.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                new About(HomePage.this.midlet);
            }
        });
        Container menu = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        menu.addComponent(this.flirt);
        menu.addComponent(this.friendship);
        menu.addComponent(this.about);

        exit = new Command("Exit");

        this.addComponent(menu);
        this.addCommand(exit);
        // Every command on this form reaches actionPerformed, which acts only on Exit.
        addCommandListener(this);
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getCommand().equals(exit)) {
            // Under MIDP the platform does not call destroyApp after notifyDestroyed, so nothing
            // else runs on exit.
            midlet.notifyDestroyed();
        }
    }
}
