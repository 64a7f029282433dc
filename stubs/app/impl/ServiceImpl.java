// Stand-in for Taobao ACCS ServiceImpl (not served by any registry): lifecycle calls do nothing.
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
