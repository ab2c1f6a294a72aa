// Stand-in for Glide's data source (obfuscated name): same constants as com.bumptech.glide.load.DataSource.
package c.c.a.m;

public enum a_2 {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
