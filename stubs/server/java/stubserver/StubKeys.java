/*
 * Stand-in for the key setting of this machine, shared by the app's native library stand-in
 * (stubs/jni/tiyu.c, behind utils.JNI) and the backend stand-in (StubServer). The setting is three
 * Java system properties; when they are unset a fresh SM2 key pair and sign key are made for this
 * JVM. Formats, as hutool's SmUtil.sm2(String, String) reads them: private key = hex of D,
 * public key = hex of the uncompressed point 04||X||Y.
 *
 * Registered as a surefire JUnit listener it sets the keys before the first test starts, so the
 * app reads the same keys whenever it first asks for them.
 */
package stubserver;

import cn.hutool.core.util.HexUtil;
import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.asymmetric.SM2;

import java.security.SecureRandom;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

public class StubKeys extends RunListener {

    public static final String PRIVATE_KEY = "tiyu.sm2.private";
    public static final String PUBLIC_KEY = "tiyu.sm2.public";
    public static final String SIGN_KEY = "tiyu.md5key";

    /** Makes the keys when the setting has none; keeps the ones it has. */
    public static synchronized void ensure() {
        if (System.getProperty(PRIVATE_KEY) == null || System.getProperty(PUBLIC_KEY) == null) {
            SM2 pair = SmUtil.sm2();
            System.setProperty(PRIVATE_KEY, pair.getDHex());
            System.setProperty(PUBLIC_KEY, HexUtil.encodeHexStr(pair.getQ(false)));
        }
        if (System.getProperty(SIGN_KEY) == null) {
            byte[] secret = new byte[16];
            new SecureRandom().nextBytes(secret);
            System.setProperty(SIGN_KEY, HexUtil.encodeHexStr(secret));
        }
    }

    public static SM2 sm2() {
        ensure();
        return SmUtil.sm2(System.getProperty(PRIVATE_KEY), System.getProperty(PUBLIC_KEY));
    }

    public static String signKey() {
        ensure();
        return System.getProperty(SIGN_KEY);
    }

    @Override
    public void testRunStarted(Description description) {
        ensure();
    }
}
