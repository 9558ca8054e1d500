/*
 * Deprecated cache model that IBaseLruCache2 maps onto LruCacheType.
 */
package xyz.calretra.common.v2.cache;

/**
 * 新的一套cache。废弃。
 */
@Deprecated
public enum LruCacheModel {
    @Deprecated
    PERMANENT,
    @Deprecated
    TEMPORARY;
}
