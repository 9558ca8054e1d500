// Stand-in for the Pangle/Bytedance ad SDK's com.bytedance.sdk.openadsdk.TTAdConfig (the SDK is not
// served): the start settings. With no ad network here, the builder takes them and keeps none.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private TTAdConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public Builder allowShowNotify(boolean allowShowNotify) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        /**
         * The SDK's builder stores each of these settings for TTAdSdk.init, while this one drops
         * them all.
         */
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
