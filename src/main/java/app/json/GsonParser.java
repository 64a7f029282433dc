package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import android.text.TextUtils;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;

/**
 * Parses a JSON string into classOfT. A null class, or a null or empty json, gives null without
 * any parsing.
 */
public class GsonParser<T> extends JsonParser<T> {

    @Override
    public T fromJson(String tag, String json, Class<T> classOfT) {
        Object result = null;
        if (classOfT != null && !TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            if (json == null) {
                result = null;
            } else {
                StringReader reader = new StringReader(json);
                JsonReader jsonReader = gson.newJsonReader(reader);
                boolean oldLenient = jsonReader.isLenient();
                boolean isEmpty = true;
                // lenient is forced true for this parse only. The value taken from isLenient() is written back
                // in finally, on success or failure.
                jsonReader.setLenient(true);

                try {
                    // isEmpty stays true only if this first peek() call hits the end of input, so
                    // only a wholly empty document is turned into null.
                    jsonReader.peek();
                    isEmpty = false;
                    result = gson.getAdapter(TypeToken.get(classOfT)).read(jsonReader);
                } catch (EOFException e) {
                    // an empty document yields null
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
                } finally {
                    jsonReader.setLenient(oldLenient);
                }

                // A non-null result must be followed by the end of the document; trailing tokens
                // raise JsonIOException.
                if (result != null) {
                    try {
                        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }
            }
            // If classOfT is a primitive, the cast uses its wrapper class instead. Casting
            // null returns null.
            classOfT = Primitives.wrap(classOfT);
            return classOfT.cast(result);
        } else {
            return null;
        }

    }

}
