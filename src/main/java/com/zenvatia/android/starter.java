package com.zenvatia.android;

/** The app's starter service module: it holds the process globals, and this app declares none. */
public class starter {
    public static String _process_globals() throws Exception {
        return "";
    }
}
