/*
 * Pairs a path string with a long size, both set and read through plain accessors.
 */
package com.quavavia.chennu.bean;

public class PathSize {
    String path;
    long size;

    public String getPath() {
        return path;
    }
    public long getSize() {
        return size;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setSize(long size) {
        this.size = size;
    }
}
