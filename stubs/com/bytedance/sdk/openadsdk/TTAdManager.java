// Stand-in for the Pangle/Bytedance ad SDK's com.bytedance.sdk.openadsdk.TTAdManager (the SDK is
// not served). The code only holds it; no member is called.
package com.bytedance.sdk.openadsdk;

/**
 * Declares nothing, while the SDK's interface offers createAdNative and more.
 */
public interface TTAdManager {
}
