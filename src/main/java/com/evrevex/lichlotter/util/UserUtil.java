/*
 * Declares an empty public class in the util package.
 */
package com.evrevex.lichlotter.util;

public class UserUtil {
}
