package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

/**
 * Stand-in for JSR-120's MessageConnection: the members the app calls.
 */
public interface MessageConnection extends Connection {

    String TEXT_MESSAGE = "text";

    Message newMessage(String type);

    void send(Message msg) throws IOException;
}
