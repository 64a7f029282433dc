package app.json;

import a.h.c.c0.t;
import a.h.c.e0.d_2;
import a.h.c.j_2;
import a.h.c.p;
import a.h.c.w;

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
            j_2 gson = new j_2();
            if (json == null) {
                result = null;
            } else {
                StringReader reader = new StringReader(json);
                a.h.c.e0.a_2 jsonReader = new a.h.c.e0.a_2(reader);
                jsonReader.b = gson.g;
                boolean oldLenient = jsonReader.v();
                boolean isEmpty = true;
                // b is forced true for this parse only. The value taken from v() is written back
                // in finally, on success or failure.
                jsonReader.b = true;

                try {
                    // isEmpty stays true only if this first F() call hits the end of input, so
                    // only a wholly empty document is turned into null.
                    jsonReader.F();
                    isEmpty = false;
                    result = gson.a(new a.h.c.d0.a_2(classOfT)).a(jsonReader);
                } catch (EOFException e) {
                    // an empty document yields null
                    if (!isEmpty) {
                        throw new w(e);
                    }
                } catch (IllegalStateException e) {
                    throw new w(e);
                } catch (IOException e) {
                    throw new w(e);
                } catch (AssertionError e) {
                    throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
                } finally {
                    jsonReader.b = oldLenient;
                }

                // A non-null result must be followed by the end of the document; trailing tokens
                // raise p.
                if (result != null) {
                    try {
                        if (jsonReader.F() != a.h.c.e0.b_2.END_DOCUMENT) {
                            throw new p("JSON document was not fully consumed.");
                        }
                    } catch (d_2 e) {
                        throw new w(e);
                    } catch (IOException e) {
                        throw new p(e);
                    }
                }
            }
            // If t.a maps classOfT to another class, the cast uses that class instead. Casting
            // null returns null.
            Class<T> targetClass = (Class<T>) t.a.get(classOfT);
            if (targetClass != null) {
                classOfT = targetClass;
            }
            return classOfT.cast(result);
        } else {
            return null;
        }

    }

}
