package com.belledor.cprogramming.ads;

/**
 * Ad publisher names, with NONE for no publisher.
 */
public enum AdPublisher {
    NONE,
    MOPUB,
    ADMOB,
    FACKBOOK,
    UNITY_ADS
}
