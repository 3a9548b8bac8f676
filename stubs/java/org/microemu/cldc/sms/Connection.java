package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

/**
 * Stand-in for the phone's SMS radio, which MicroEmulator's Connector loads for "sms://"
 * (MicroEmulator's JSR-120 module is on no registry). It refuses an address that is not sms://,
 * an optional + and digits, as JSR-120 does, and prints each message it sends on standard output
 * as "SMS to NUMBER: TEXT". Once closed, it refuses to send.
 */
public class Connection implements ConnectionImplementation, MessageConnection {

    private String address;

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
        address = check(name);
        return this;
    }

    static String check(String address) {
        if (!address.matches("sms://\\+?[0-9]+")) {
            throw new IllegalArgumentException("Invalid SMS address: " + address);
        }
        return address;
    }

    // A new message goes to the connection's address until another is set.
    public Message newMessage(String type) {
        Text message = new Text();
        message.address = address;
        return message;
    }

    public void send(Message msg) throws IOException {
        if (address == null) {
            throw new IOException("Connection closed");
        }
        Text message = (Text) msg;
        System.out.println("SMS to " + message.address.substring("sms://".length()) + ": " + message.text);
    }

    public void close() {
        address = null;
    }

    private static class Text implements TextMessage {

        String address;
        String text;

        public void setAddress(String address) {
            this.address = check(address);
        }

        public void setPayloadText(String data) {
            text = data;
        }
    }
}
