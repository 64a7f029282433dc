/*
 * Abstract contract for mapping a JSON string into the given class, with an extra tag argument.
 */
package app.json;

public abstract class JsonParser<T> {

    public abstract T fromJson(String tag, String json, Class<T> cls);
}
