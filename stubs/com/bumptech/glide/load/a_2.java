// Stand-in for com.bumptech.glide.load.DataSource (obfuscated name com.bumptech.glide.load.a_2). The real one is an
// enum, so this mirrors its constants by name.
package com.bumptech.glide.load;

public enum a_2 {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
