// Stand-in for Taobao ACCS ServiceImpl (real SDK calls its servers): lifecycle calls do nothing.
package app.impl;

import app.service3.ServiceDelegate;
import app.service3.ServiceHost;

public class ServiceImpl implements ServiceDelegate {
    public ServiceHost host;

    public ServiceImpl(ServiceHost host) {
        this.host = host;
    }

    public void onCreate() {
    }

    public void onDestroy() {
    }
}
