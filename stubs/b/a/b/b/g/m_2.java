// Stand-in for the Taobao Agoo config (real SDK calls its servers): keeps the intent service class name.
package b.a.b.b.g;

public class m_2 {
    public static String intentService;

    public static void i(String className) {
        intentService = className;
    }
}
