// Stand-in for a Umeng analytics message constant holder (real SDK calls its servers).
package a.o.a.g;

public class f_2 {
    public static String a_5 = "event params are null";
}
