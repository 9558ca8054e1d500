/*
 * Selects the cache folder; releaseCacheDirMemory trims only TEMPORARY.
 */
package xyz.calretra.common.v2.cache2;

public enum LruCacheType {
    PERMANENT, TEMPORARY
}
