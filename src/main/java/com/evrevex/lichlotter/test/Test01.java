/*
 * Declares an empty public class in the test package, with no members.
 */
package com.evrevex.lichlotter.test;

public class Test01 {
}
