// Stand-in for the Umeng push register task (real SDK calls its servers): registering needs the vendor's server, so it does nothing.
package a.o.c;

public class f_2 implements Runnable {
    public e_2 agent;

    public f_2(e_2 agent) {
        this.agent = agent;
    }

    @Override
    public void run() {
    }
}
