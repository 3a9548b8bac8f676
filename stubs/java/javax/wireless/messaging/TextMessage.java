package javax.wireless.messaging;

/**
 * Stand-in for JSR-120's TextMessage: the members the app calls.
 */
public interface TextMessage extends Message {

    void setPayloadText(String data);
}
