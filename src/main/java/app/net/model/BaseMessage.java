/*
 * Holds a message string; the constructor's argument replaces the field's initial value, null
 * included.
 */
package app.net.model;

public class BaseMessage<T> {

    public BaseMessage(String message) {
        this.message = message;
    }

    public String message = "";
}
