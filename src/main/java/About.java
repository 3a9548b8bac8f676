/*
 * Builds the help and about screen: a read-only description, a row of three link buttons, and an
 * ad banner. The constructor shows the screen itself. Each link button calls a method that passes
 * one stored address to the MIDlet's platformRequest and then destroys the MIDlet. If either call
 * throws, a Web Error dialog appears instead. The Back and Exit soft commands go to
 * actionPerformed, which either opens a new HomePage or ends the MIDlet.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;

public class About extends Form implements ActionListener {

    /**
     * Owning MIDlet, used for platform requests, for building HomePage and for ending the
     * application.
     */
    LovelySMS midlet;
    Command back;
    Command support;
    Button policy;
    Button feedback;
    /**
     * These three addresses are passed unchanged to platformRequest by the three link methods.
     */
    String SupportUrl = "http://www.support.example";
    String FBUrl = "http://www.facebook.com/example.user";
    String twitterUrl = "https://twitter.com/example_user";
    private Button phone;
    private Button web;
    private Button webb;
    private Container cntaboutdev;
    private TextArea txtdevp;
    private Button supportweb;
    private Button fbweb;
    private Button twitterweb;
    private final Command exit;

    public About(LovelySMS midlet) {

        this.midlet = midlet;

        this.setScrollable(false);
        this.setTransitionInAnimator(CommonTransitions.createFade(400));
        this.setTitle("Help/ About Us");

        this.txtdevp = new TextArea();
        txtdevp.setText("Love Vibes\nVersion 1.0 \nExample Studio.\n\n LoveText Messaging app allows you to share great text to friends in the phonebook. \nBe part of the social world today and make your friends happy. .  .\n\nFor more info,contact our support website \n Read our privacy and policy by following the link Provided");
        // Half of the form's height as it reads during construction, before the form has been
        // shown.
        txtdevp.setPreferredH(getHeight() / 2);
        txtdevp.setEditable(false);

        this.supportweb = new Button("Support WebSite");
        // Both icon buttons are created with no text, so each one shows only the image set below.
        this.fbweb = new Button();
        this.twitterweb = new Button();
        
        // If the first image fails to load, the second is never attempted. The stack trace is
        // printed and construction continues.
        try {
            this.fbweb.setIcon(Image.createImage("/res/fb.png"));
            this.twitterweb.setIcon(Image.createImage("/res/twitter.png"));
         } catch (IOException ex) {
           ex.printStackTrace();
        }

        this.supportweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                SupportAccessWeb();
             

            }
        });
                  this.fbweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                FBAccessWeb();
               
            }
        });
                this.twitterweb.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
               TwitWebAccess();
               
            }
        });
        // Link buttons sit across the top, the text is in the centre, and an AdBanner built with
        // an app id and 5 is at the bottom.
        Container GenCont = new Container(new BorderLayout());
        Container supportCont = new Container(new BoxLayout(BoxLayout.X_AXIS));
        supportCont.addComponent(this.fbweb);
        supportCont.addComponent(this.twitterweb);
        supportCont.addComponent(this.supportweb);
        Container contText = new Container(new BoxLayout(BoxLayout.X_AXIS));
        contText.addComponent(this.txtdevp);
        GenCont.addComponent(BorderLayout.NORTH,supportCont);
        GenCont.addComponent(BorderLayout.CENTER,contText);
        GenCont.addComponent(BorderLayout.SOUTH,new AdBanner("YOUR_AD_APP_ID",5));

        back = new Command("Back");
        exit = new Command("Exit");

        this.addComponent(GenCont);
        this.addCommand(back);
        this.addCommand(exit);
        addCommandListener(this);
        // The constructor shows the form, so callers only need to construct it.
        this.show();
    }

    public void SupportAccessWeb() {
        try {
            // destroyApp(false) runs whether platformRequest returns true or false. Only an
            // exception from either call leads to the error dialog.
            if (midlet.platformRequest(SupportUrl)) {
            }
            midlet.destroyApp(false);
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }
    }
      /**
       * Same steps as SupportAccessWeb, using FBUrl as the address.
       */
      public void FBAccessWeb() {
        try {
            if (midlet.platformRequest(FBUrl)) {
            }
            midlet.destroyApp(false);
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }
    }
            /**
             * Same steps as SupportAccessWeb, using twitterUrl as the address.
             */
            public void TwitWebAccess() {
        try {
            if (midlet.platformRequest(twitterUrl)) {
            }
            midlet.destroyApp(false);
        } catch (Exception e) {
            System.out.println("Cannot Connect");
            Dialog.show("Web Error", "Web Error", "Ok", "Cancel");
        }
    }


    /**
     * Both checks run for every command. Only Back and Exit are handled, and Back builds a fresh
     * HomePage each time.
     */
    public void actionPerformed(ActionEvent ae) {
        if (ae.getCommand().equals(back)) {
            new HomePage(midlet).show();

        }
        if (ae.getCommand().equals(exit)) {
            midlet.notifyDestroyed();
        }
    }
}
