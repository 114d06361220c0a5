package com.eviware.soapui.support;

import java.util.Objects;

/**
 * Cache key of an icon: its resource path and the scale it is drawn at.
 */
public class IconKey {
    private final String path;
    private final double scale;

    public IconKey(String path, double scale) {
        this.path = path;
        this.scale = scale;
    }

    public String getPath() {
        return path;
    }

    public double getScale() {
        return scale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IconKey)) {
            return false;
        }
        IconKey other = (IconKey) o;
        return Double.compare(scale, other.scale) == 0 && Objects.equals(path, other.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, scale);
    }
}
