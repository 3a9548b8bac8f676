import com.kibet.foundation.DataProcessor;
import com.kibet.model.Model;
import com.shimba.util.StringUtil;
import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Container;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.TextField;
import com.sun.lwuit.animations.CommonTransitions;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BorderLayout;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.plaf.Border;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public final class Flirt extends Form implements ActionListener {

    LovelySMS midlet;
    Command back;
    Command BackN;
    Command exit;
    Vector cmodels = new Vector();
    /**
     * Parallel arrays indexed like the items in newsList. All four are sized and filled together
     * in LOADLISTINGS and stay null until that runs.
     */
    String[] titleList, idList, fullN, link;
    TextField nameOfCoperate, numberOfShares, cost;
    List newsList;
    /**
     * Base address; LOADLISTINGS appends the script name to it.
     */
    String url = "http://content.example/lovely/";
    Container news;
    private Command AdSkip;
    private Dialog progress;
    private Label dialogLabel;
    Form frmSendMessage;
    Label lblphone;
    TextField txtphonenumber;
    TextArea txtmessage;
    /**
     * Text area of the most recently opened entry. SendSMSform copies its text, so fullNews must
     * run before SendSMSform.
     */
    TextArea ta;
    Container consms;
    /**
     * Reassigned on each send and closed in SendingMessage's finally block.
     */
    MessageConnection clientConn;
    Button sms;

    public Flirt(LovelySMS midlet) {

        this.midlet = midlet;
        this.setTitle("Flirt SMS");

        news = new Container();

        newsList = new List() {

            // The fire key shows the non-modal wait dialog, then opens the entry that is selected
            // after super has handled the key.
            public void keyPressed(int keyCode) {
                super.keyPressed(keyCode);

                switch (Display.getInstance().getGameAction(keyCode)) {

                    case Display.GAME_FIRE:
                        showWait();
                        fullNews(getSelectedIndex());
                        break;
                }
            }

            // A touch opens the selected entry directly, without the wait dialog.
            public void pointerPressed(int x, int y) {
                super.pointerPressed(x, y);
                fullNews(getSelectedIndex());
            }
        };
        newsList.setScrollToSelected(true);
        newsList.setPreferredW(getWidth());
        newsList.setPreferredH(getHeight());
        newsList.setListCellRenderer(new MainRenderer());

        news.addComponent(newsList);

        back = new Command("Back");
        exit = new Command("Exit");
        addCommand(back);
        addCommand(exit);
        addCommandListener(this);

        // The loader thread shows the form when it finishes; the constructor never calls show
        // itself.
        LOADLISTINGS();
    }

    /**
     * Loads the listings in a background thread and builds the page.
     */
    public void LOADLISTINGS() {
        new Thread() {

            public void run() {

                try {

                    DataProcessor processor = new DataProcessor();
                    // This fetch blocks, so it runs on its own thread and the constructor returns
                    // at once.
                    processor.loadModels(url + "flirt.php");

                    cmodels = processor.getModels();

                    int size = cmodels.size();

                    titleList = new String[size];
                    fullN = new String[size];
                    link = new String[size];
                    idList = new String[size];

                    // Index i in every array matches list item i, which fullNews relies on when
                    // given getSelectedIndex.
                    for (int i = 0; i < size; i++) {

                        Model model = (Model) cmodels.elementAt(i);

                        titleList[i] = model.getTitle();
                        fullN[i] = model.getDescription();
                        idList[i] = model.getID();
                        link[i] = model.getLink();

                        newsList.addItem(model);
                    }

                    Container MainContainer = new Container(new BorderLayout());
                    Container MainCont = new Container();

                    MainCont.addComponent(news);
                    // getHeight() divided by 1.7 and truncated; for example, 340 gives 200.
                    MainCont.setPreferredH((int) (getHeight() / 1.7));

                    MainContainer.addComponent(BorderLayout.NORTH, new AdBanner("YOUR_AD_APP_ID", 5));

                    MainContainer.addComponent(BorderLayout.CENTER, MainCont);
                    MainContainer.addComponent(BorderLayout.SOUTH, new AdBanner("YOUR_AD_APP_ID", 5));

                    addComponent(MainContainer);
                    show();

                } catch (Exception e) {
                    // Any exception from fetching or building lands here, with its text appended
                    // to the message. In that case this thread never adds the layout or shows the
                    // form.
                    Dialog.show("ERROR!!", "The application encountered an Error" + e, "OK", null);
                }
            }
        }.start();
    }
// Full view of the selected entry

    void fullNews(int i) {
        // An empty list has no entry to open.
        if (i >= fullN.length) {
            return;
        }

        // The entry title passes through StringUtil.removeHtml three times before it becomes the
        // new form's title.
        Form f = new Form(
                StringUtil.removeHtml(
                StringUtil.removeHtml(
                StringUtil.removeHtml(titleList[i]))));

        f.setScrollableY(false);

        // A new BackN is made for each opened entry, and actionPerformed compares against the
        // latest one.
        BackN = new Command("Back");

        ta = new TextArea();
        ta.setText(fullN[i]);
        ta.setEditable(false);
        ta.setPreferredW(getWidth());
        ta.setPreferredH(getHeight() / 2);

        Container BottomButtons = new Container(new BoxLayout(BoxLayout.Y_AXIS));

        sms = new Button("SMS to Friend");

        // If the icon fails to load, the error is ignored and the button keeps its text label.
        try {
            sms.setIcon(Image.createImage("/res/sms.png"));
        } catch (IOException ex) {
        }
        sms.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent arg0) {

                SendSMSform();
            }
        });

        BottomButtons.addComponent(sms);

        f.addComponent(new AdBanner("YOUR_OTHER_AD_APP_ID", 5));
        f.addComponent(ta);
        f.addComponent(BottomButtons);
        f.addCommand(BackN);
        // This Flirt also handles BackN for the entry form.
        f.addCommandListener(this);

        f.show();
    }

    // Show wait progress
    public void showWait() {
        progress = new Dialog();
        progress.getDialogStyle().setBorder(Border.createRoundBorder(6, 6, 0x3366));
        progress.getDialogStyle().setBgColor(0x3366);

        progress.setTransitionInAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, true, 5000));
        progress.setTransitionOutAnimator(CommonTransitions.createSlide(CommonTransitions.SLIDE_VERTICAL, false, 1000));

        dialogLabel = new Label("Loading please wait...");

        dialogLabel.getStyle().setBgTransparency(0);


        progress.addComponent(dialogLabel);

        progress.addCommand(new Command("Cancel") {

            public void actionPerformed(ActionEvent ev) {
                progress.dispose();
            }
        });

        // Takes the display height left after the dialog's preferred content and title, then
        // divides it by 2.1 for the top margin; the bottom margin is 20 less. For example, 320
        // minus 60 gives 260, and 260 / 2.1 gives 123, so top is 123, bottom 103, and 25 on each
        // side.
        int dialogHeight = Display.getInstance().getDisplayHeight()
                - (progress.getContentPane().getPreferredH() + progress.getTitleComponent().getPreferredH());

        dialogHeight = (int) (dialogHeight / 2.1);
        // The final false makes the dialog non-modal, so show returns and the caller goes on to
        // fullNews while the dialog stays up.
        progress.show(dialogHeight, dialogHeight - 20, 25, 25, true, false);
    }

    public void SendSMSform() {
        System.out.println("qwertyuio");
        frmSendMessage = new Form();
        frmSendMessage.setScrollable(false);
        frmSendMessage.setLayout(new BorderLayout());
        lblphone = new Label("Enter Phone Number");
        txtphonenumber = new TextField();
        txtphonenumber.setInputMode("123");
        txtphonenumber.setConstraint(TextArea.PHONENUMBER);
        txtmessage = new TextArea(8, 5);

        // Pre-filled from the open entry's text area; the field stays editable so the user can
        // change it before sending.
        txtmessage.setText(ta.getText());
        txtmessage.setRows(7);
        txtmessage.setPreferredH(getHeight() / 2);
        txtmessage.setEditable(true);
        consms = new Container(new BoxLayout(BoxLayout.Y_AXIS));
        consms.addComponent(lblphone);
        consms.addComponent(txtphonenumber);
        consms.addComponent(txtmessage);

        frmSendMessage.addComponent(BorderLayout.CENTER, consms);
        frmSendMessage.addComponent(BorderLayout.SOUTH, new AdBanner("YOUR_AD_APP_ID", 5));
        frmSendMessage.addCommand(new Command("Send SMS") {

            public void actionPerformed(ActionEvent e) {
                SendingMessage();
            }
        });
        frmSendMessage.addCommand(new Command("Back") {

            public void actionPerformed(ActionEvent e) {
                // Builds a new Flirt, which refetches the listing rather than returning to the
                // entry.
                new Flirt(midlet).show();
            }
        });

        frmSendMessage.show();
    }

    public void SendingMessage() {
        String pno = txtphonenumber.getText();
        txtphonenumber.setQwertyInput(false);
        String msg = txtmessage.getText();
        // Only an empty number is rejected; any other number goes straight to the connection.
        if (pno.equals("")) {
            Dialog.show("Error", "Enter phone number", Dialog.TYPE_ALARM, null, null, null, 2000);
        } else {

            try {
                // If opening fails, the exception is dropped and clientConn keeps whatever it held
                // before, possibly null. An exception in the next block then shows Unable to send.
                clientConn = (MessageConnection) Connector.open("sms://" + pno);
            } catch (Exception e) {
            }
            try {

                TextMessage textmessage = (TextMessage) clientConn.newMessage(MessageConnection.TEXT_MESSAGE);
                textmessage.setAddress("sms://" + pno);
                textmessage.setPayloadText(msg);

                clientConn.send(textmessage);

                Dialog.show("Info", " Message Sent", Dialog.TYPE_ALARM, null, null, null, 2000);

            } catch (Exception e) {
                Dialog.show("Error", "Unable to send", Dialog.TYPE_ALARM, null, null, null, 2000);
            } finally {
                try {
                    // Runs after both success and failure; errors while closing are dropped.
                    clientConn.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public void actionPerformed(ActionEvent ae) {

        // Three independent checks: Back goes home, BackN from an entry form rebuilds this listing
        // screen, and Exit ends the MIDlet.
        if (ae.getCommand().equals(back)) {
            new HomePage(midlet).show();
        }
        if (ae.getCommand().equals(BackN)) {
            new Flirt(midlet).show();
        }
        if (ae.getCommand().equals(exit)) {
            midlet.notifyDestroyed();
        }
    }
}
