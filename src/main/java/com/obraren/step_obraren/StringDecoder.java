/*
 * Returns the given string unchanged from a static method, and the private constructor stops
 * instances from being made.
 */
package com.obraren.step_obraren;

/**
 * Stand-in for the code's own string hiding: the hidden strings stay hidden, so this decodes
 * nothing and returns what it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
