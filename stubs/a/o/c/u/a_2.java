// Stand-in for Umeng push UMessage (real SDK calls its servers): the fields the app reads.
package a.o.c.u;

import java.util.Map;

public class a_2 {
    /** ticker */
    public String e;
    /** title */
    public String f;
    /** text */
    public String g;
    /** custom */
    public String m;
    /** builder_id */
    public int z;
    /** extra */
    public Map<String, String> A;
}
