/*
 * Wraps the publicSuffixListBytes property of one PublicSuffixDatabase as a mutable reference that
 * reads and writes it on the constructor's receiver.
 */
package publicsuffix

import kotlin.jvm.internal.MutablePropertyReference0Impl
import okhttp3.internal.publicsuffix.PublicSuffixDatabase

/* synthetic class */
class PublicSuffixListBytesRef(database: PublicSuffixDatabase) : MutablePropertyReference0Impl(
    database,
    PublicSuffixDatabase::class.java,
    "publicSuffixListBytes",
    "getPublicSuffixListBytes()[B",
    0,
) {
    /**
     * Reads the property fresh on each call, so earlier writes show.
     */
    override fun get(): Any? {
        val obj = this.receiver as PublicSuffixDatabase
        return obj.publicSuffixListBytes as Any?
    }

    /**
     * A value that is neither a ByteArray nor null throws ClassCastException before anything is
     * written.
     */
    override fun set(value: Any?) {
        val obj = this.receiver as PublicSuffixDatabase
        obj.publicSuffixListBytes = value as ByteArray?
    }
}
