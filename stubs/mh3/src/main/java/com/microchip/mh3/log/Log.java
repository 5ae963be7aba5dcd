/*
 * Stand-in for the log of the later configurator generation (com.microchip.mh3.log), a host that
 * can't be had: writes each message with its category and severity to the standard error stream.
 */
package com.microchip.mh3.log;

public class Log {

    public static enum Severity {
        Info,
        Error
    }

    /** The detail level a message belongs to. */
    public static enum Level {
        ALL
    }

    public static void write(String category, Severity severity, String msg, Level level) {
        System.err.println("[" + category + "] " + severity + ": " + msg);
    }

    public static void printException(Exception ex) {
        ex.printStackTrace();
    }
}
