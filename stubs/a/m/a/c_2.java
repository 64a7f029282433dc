// Stand-in for Taobao ACCS AccsClientConfig and its Builder (real SDK calls its servers): keeps the values.
package a.m.a;

public class c_2 {
    public String appKey, appSecret, inappHost, channelHost;
    public int inappPubKey, channelPubKey;

    public static class a_2 {
        /** app key */
        public String a_5;
        /** app secret */
        public String c;
        public String inappHost, channelHost;
        public int inappPubKey, channelPubKey;
        public boolean flagB, flagA;

        public a_2 b(String host) {
            inappHost = host;
            return this;
        }

        public a_2 b(int pubKey) {
            inappPubKey = pubKey;
            return this;
        }

        public a_2 a(String host) {
            channelHost = host;
            return this;
        }

        public a_2 a(int pubKey) {
            channelPubKey = pubKey;
            return this;
        }

        public a_2 b(boolean flag) {
            flagB = flag;
            return this;
        }

        public a_2 a(boolean flag) {
            flagA = flag;
            return this;
        }

        /** build */
        public c_2 a() {
            c_2 config = new c_2();
            config.appKey = a_5;
            config.appSecret = c;
            config.inappHost = inappHost;
            config.channelHost = channelHost;
            config.inappPubKey = inappPubKey;
            config.channelPubKey = channelPubKey;
            return config;
        }
    }
}
