// Stand-in for Taobao ACCS AccsClientConfig and its Builder (real SDK calls its servers): keeps the values.
package com.taobao.accs;

public class AccsClientConfig {
    public String appKey, appSecret, inappHost, channelHost;
    public int inappPubKey, channelPubKey;

    public static class Builder {
        public String appKey;
        public String appSecret;
        public String inappHost, channelHost;
        public int inappPubKey, channelPubKey;
        public boolean keepAlive, autoUnit;

        public Builder setInappHost(String host) {
            inappHost = host;
            return this;
        }

        public Builder setInappPubKey(int pubKey) {
            inappPubKey = pubKey;
            return this;
        }

        public Builder setChannelHost(String host) {
            channelHost = host;
            return this;
        }

        public Builder setChannelPubKey(int pubKey) {
            channelPubKey = pubKey;
            return this;
        }

        public Builder setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public Builder setAutoUnit(boolean autoUnit) {
            this.autoUnit = autoUnit;
            return this;
        }

        /**
         * keepAlive and autoUnit are not carried into the built config here, while the ACCS SDK's
         * config keeps both.
         */
        public AccsClientConfig build() {
            AccsClientConfig config = new AccsClientConfig();
            config.appKey = appKey;
            config.appSecret = appSecret;
            config.inappHost = inappHost;
            config.channelHost = channelHost;
            config.inappPubKey = inappPubKey;
            config.channelPubKey = channelPubKey;
            return config;
        }
    }
}
