/*
 * Stand-in for the native library "tiyu" behind com.elnenix.tiyu.utils.JNI (not in the tree).
 * It hands the app the key pair and sign key of this machine, read from the Java system
 * properties that the server stand-in (stubs/server, stubserver.StubKeys) reads too:
 *   tiyu.sm2.private  SM2 private key, hex of D (64 digits)
 *   tiyu.sm2.public   SM2 public key, hex of the uncompressed point 04||X||Y (130 digits)
 *   tiyu.md5key       the sign key ("appsecret" of the sign header)
 * A property that is not set gives null. It holds no key of its own.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) return NULL;
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL) return NULL;
    jstring key = (*env)->NewStringUTF(env, name);
    if (key == NULL) return NULL;
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
}

JNIEXPORT jstring JNICALL Java_com_elnenix_tiyu_utils_JNI_getMD5Key(JNIEnv *env, jclass cls, jobject context) {
    return property(env, "tiyu.md5key");
}

JNIEXPORT jstring JNICALL Java_com_elnenix_tiyu_utils_JNI_getPrivateKey(JNIEnv *env, jclass cls, jobject context) {
    return property(env, "tiyu.sm2.private");
}

JNIEXPORT jstring JNICALL Java_com_elnenix_tiyu_utils_JNI_getPublicKey(JNIEnv *env, jclass cls, jobject context) {
    return property(env, "tiyu.sm2.public");
}
