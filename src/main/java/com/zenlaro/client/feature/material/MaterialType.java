/*
 * Type codes splitting material items into temporary (0) and saved (1).
 */
package com.zenlaro.client.feature.material;

public class MaterialType {
    public static final int TYPE_TEMP       = 0;
    public static final int TYPE_SAVED      = 1;
}
