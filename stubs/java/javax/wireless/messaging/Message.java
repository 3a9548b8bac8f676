package javax.wireless.messaging;

/**
 * Stand-in for JSR-120's Message (the messaging API is on no registry): the members the app calls.
 */
public interface Message {

    void setAddress(String address);
}
