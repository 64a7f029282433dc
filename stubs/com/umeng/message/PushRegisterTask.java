// Stand-in for the Umeng push register task (real SDK calls its servers): registering needs the vendor's server, so it does nothing.
package com.umeng.message;

public class PushRegisterTask implements Runnable {
    public PushAgent agent;

    public PushRegisterTask(PushAgent agent) {
        this.agent = agent;
    }

    @Override
    public void run() {
    }
}
