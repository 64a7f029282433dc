// Stand-in for the unidentified library n.a.a.a (not served by any registry): a singleton that keeps its config.
package n.a.a.a;

public class f_2 {
    public static final f_2 instance = new f_2();
    public e_2.a_2 config;

    public static f_2 a() {
        return instance;
    }

    public void a(e_2.a_2 config) {
        this.config = config;
    }
}
