/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zenlaro.client.common.view.slidingtab;

class SlidingTabPlaceholder {
}
