package com.microchip.mhc.log;

import com.microchip.mhc.Core;
import com.microchip.mhc.options.Options;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The Class Log.
 */
public class Log {

    /**
     * The listener interface for receiving {@link Log} events. A listener is
     * registered with {@link Log#addLogListener} and is notified when the log
     * level changes or a message is written.
     */
    public interface LogListener {

        /**
         * Log level changed.
         *
         * @param level the level
         */
        void logLevelChanged(Level level);

        /**
         * Log message written.
         *
         * @param msg the msg
         */
        void logMessageWritten(Message msg);
    }

    /**
     * The Class Log Message.
     */
    public static class Message {

        /**
         * The system.
         */
        public String system;
        
        /**
         * The severity.
         */
        public Severity severity;

        /**
         * The message.
         */
        public String text;
        
        /**
         * The level.
         */
        public Level level;

        /**
         * Instantiates a new message.
         *
         * @param system the system
         * @param severity the severity
         * @param text the text
         * @param level the level
         */
        public Message(String system, Severity severity, String text, Level level) {
            this.system = system;
            this.severity = severity;
            this.text = text;
            this.level = level;
        }

        /**
         * Builds "<sys>[Severity]: text"; for example, system "MHC", severity Error and text "x\n"
         * give "<MHC>[Error]: x\n". With an empty system and severity None the text is returned
         * unchanged.
         */
        @Override
        public String toString() {
            String str = "";
            // system must not be null, because isEmpty() is called on it.
            if (!this.system.isEmpty()) {
                str += "<" + this.system + ">";
            }
            if (this.severity != Log.Severity.None) {
                str += "[" + this.severity + "]";
            }
            
            if (!str.isEmpty()) {
                str += ": ";
            }
            str += this.text;
            return str;
        }
    }

    /**
     * The Enum LogLevel.
     */
    public enum Level {

        /**  Nothing is logged. */
        NONE,
        
        /**  Messages intended for MHC users. */
        USER,
        
        /**  Messages which are only intended for MHC developers. */
        DEBUG,
        
        /**  Everything is logged. */
        ALL
    }

    /**
     * Severity is only a label shown in the message prefix; unlike Level, it is never used to
     * filter messages.
     */
    public enum Severity {
        None, Info, Error, Warning
    }
    
    public enum Subsystem {        
        None,        
        HConfig, Init, History, Configuration,        
        MHC, Generate, Help, FreeMarker, Plugin,
        Other
    }
    
    private static boolean _initialized = false;
    private static boolean testLogEnable = true;
    // Current Log level
    private static Level _level = Level.NONE;

    // Messages received before any LogListener added
    private static List<Message> _bufferedMessages;

    static BufferedOutputStream bio = null;
    // Registered listeners
    private static Set<LogListener> _logListeners;

    /**
     * Initialize log manager
     */
    public static void initialize() {
        // Repeated calls do nothing until destroy() resets the flag, so listeners, buffered
        // messages and the file stream are not recreated while the log is active.
        if (_initialized) {
            return;
        }

        _logListeners = new HashSet<LogListener>();
        _bufferedMessages = new ArrayList<Message>();

        try {
            // A missing or unrecognised "LogLevel" option falls back to USER. The call runs before
            // _initialized becomes true, so the "Setting log level" message it writes is dropped.
            Log.setLevel(Level.valueOf(Options.get("LogLevel")));
        } catch (Exception ex) {
            Log.setLevel(Level.USER);
        }

        // The condition is always true while testLogEnable is true, so mhc.log under "~/.mhc" is
        // truncated and reopened on every initialization.
        if (Core.MHCTest || testLogEnable) {
            try {
                String home = java.lang.System.getProperty("user.home");
                File mhc = new File(home + File.separator + ".mhc");
                // If ".mhc" cannot be created, the FileOutputStream throws FileNotFoundException,
                // and file logging is turned off by leaving bio null.
                mhc.mkdir();

                File log = new File(mhc + File.separator + "mhc.log");

                bio = new BufferedOutputStream(new FileOutputStream(log));
            } catch (FileNotFoundException ex) {
                bio = null;
            }
        }

        _initialized = true;
    }

    /*
     * Stops the activity in the log manager DO NOT call Log.write after this
     * function has been called!
     */
    /**
     * Destroy.
     */
    public static void destroy() {
        if (!_initialized) {
            return;
        }
        // The level is set directly instead of through setLevel(), so the saved "LogLevel" option
        // keeps its value for the next initialize().
        _level = Level.NONE;
        if ((Core.MHCTest || testLogEnable) && bio != null) {
            try {
                bio.close();
            } catch (IOException ex) {
            }
        }
        // Buffered messages are kept, and bio is not set back to null after it is closed; later
        // writes to the closed stream fail inside the catch and are ignored.
        _logListeners.clear();
        _initialized = false;
    }

    /*
     * Send a message at USER level
     *
     * @param msg Message to send
     */
    /**
     * @deprecated
     * Write.
     *
     * @param str the str
     */
    @Deprecated 
    public static void write(String str) {
        write(str, Level.USER);
    }

    /**
     * Write.
     *
     * @param sys the sys
     * @param severity the severity
     * @param str the str
     */
    public static void write(Subsystem sys, Severity severity, String str) {
        write(sys, severity, str, Level.USER);
    }

    /**
     * Write.
     *
     * @param sys the sys
     * @param severity the severity
     * @param str the str
     */
    public static void write(String sys, Severity severity, String str) {
        write(sys, severity, str, Level.USER);
    }

    /**
     * Write.
     *
     * @param sys the sys
     * @param severity the severity
     * @param str the str
     * @param lvl the lvl
     */
    public static void write(Subsystem sys, Severity severity, String str, Level lvl) {
        Log.write(sys.name(), severity, str, lvl);
    }

    /**
     * Write.
     *
     * @param sys the sys
     * @param severity the severity
     * @param str the str
     * @param lvl the lvl
     */
    public static void write(String sys, Severity severity, String str, Level lvl) {
        // Messages written before initialize() or after destroy() are discarded without any
        // output.
        if (!_initialized) {
            return;
        }

        // Only log messages up to the current level
        if (lvl.ordinal() > _level.ordinal()) {
            return;
        }

        // Ensure the message ends with a new line
        if (!str.endsWith("\n")) {
            str += '\n';
        }

        Message msg = new Message(sys, severity, str, lvl);

        // Headless runs print to stdout and skip listeners and buffering; other runs either send
        // the message to listeners or store it in the buffer.
        if (Core.getInstance().getType() != Core.Type.Headless) {
            if (!_logListeners.isEmpty()) {
                // A log listener has been added
                Log._notifyLogListeners(msg);
            } else {
                // Buffer messages until a log listener is added
                _bufferedMessages.add(msg);
            }
        } else {
            java.lang.System.out.printf("%s", msg.toString());
        }

        if ((Core.MHCTest || testLogEnable) && bio != null) {
            try {
                // getBytes() uses the platform default charset. The stream is flushed after every
                // message so the file stays up to date even if destroy() is never called.
                bio.write(msg.toString().getBytes());
                bio.flush();
            } catch (IOException | NullPointerException ex) {
            }
        }


    }

    /*
     * Send a message
     *
     * @param msg Message to send
     */
    /**
     * @deprecated
     * Write.
     *
     * @param str the str
     * @param lvl the lvl
     */
    @Deprecated 
    public static void write(String str, Level lvl) {
        if (!_initialized) {
            return;
        }

        // Only log messages up to the current level
        if (lvl.ordinal() > _level.ordinal()) {
            return;
        }

        // Ensure the message ends with a new line
        if (!str.endsWith("\n")) {
            str += '\n';
        }

        Message msg = new Message("", Severity.None, str, lvl);

        if (Core.getInstance().getType() != Core.Type.Headless) {
            if (!_logListeners.isEmpty()) {
                // A log listener has been added
                Log._notifyLogListeners(msg);
            } else {
                // Buffer messages until a log listener is added
                _bufferedMessages.add(msg);
            }
        } else {
            java.lang.System.out.printf("%s", msg.toString());
        }

        if ((Core.MHCTest || testLogEnable) && bio != null) {
            try {
                bio.write(msg.toString().getBytes());
                bio.flush();
            } catch (IOException | NullPointerException ex) {
            }
        }
    }

    /**
     * Gets the level.
     *
     * @return the level
     */
    public static Level getLevel() {
        return _level;
    }

    /**
     * Sets the level.
     *
     * @param lvl the new level
     */
    public static void setLevel(Level lvl) {
        // Setting the current level again does nothing, so it writes no message, saves no option
        // and notifies no listeners.
        if (_level == lvl) {
            return;
        }

        _level = lvl;

        // The announcement is written after _level is updated, so it appears only if the new level
        // is USER or higher.
        Log.write("Log Manager: Setting log level to \"" + lvl.name() + "\"", Level.USER);

        // Save the current log level
        Options.set("LogLevel", _level.name());

        // Listeners are null before the first initialize(), which happens when initialize() itself
        // calls this method.
        if (_logListeners == null) {
            return;
        }

        for (LogListener l : _logListeners) {
            l.logLevelChanged(lvl);
        }
    }

    /**
     * Write buffered messages.
     */
    public static void writeBufferedMessages() {
        // This must run after initialize(), because _bufferedMessages is null before then. The
        // messages are delivered in the order they were written.
        for (Message msg : _bufferedMessages) {
            Log._notifyLogListeners(msg);
        }

        _bufferedMessages.clear();
    }

    /**
     * Prints the exception.
     *
     * @param ex the exception
     */
    public static void printException(Exception ex) {
        if (ex.getMessage() != null && !ex.getMessage().isEmpty()) {
            Log.write("Log", Severity.Error, "Exception message: " + ex.getMessage(), Level.DEBUG);
        }
        if (ex.getCause() != null) {
            Log.write("Log", Severity.Error, "Exception cause: " + ex.getCause(), Level.DEBUG);
        }

        // At USER level, only the hint is logged. The message and cause above are DEBUG-level, so
        // they are filtered out too.
        if (_level == Level.USER) {
            Log.write("Log", Severity.Error, "Log Manager: Set log level to \"Debug\" to see full stack trace");
        } else {
            Log.write("Log", Severity.Error, "Stack trace:", Level.DEBUG);

            StackTraceElement[] st = ex.getStackTrace();
            for (StackTraceElement ste : st) {
                Log.write("Log", Severity.Error, ste.toString(), Level.DEBUG);
            }
        }
    }

    /**
     * Prints the throwable.
     *
     * @param t the throwable
     */
    public static void printThrowable(Throwable t) {
        if (t.getMessage() != null && !t.getMessage().isEmpty()) {
            Log.write("Log", Severity.Error, "Exception message: " + t.getMessage(), Level.DEBUG);
        }
        if (t.getCause() != null) {
            Log.write("Log", Severity.Error, "Exception cause: " + t.getCause(), Level.DEBUG);
        }

        if (_level == Level.USER) {
            Log.write(Subsystem.MHC, Severity.Info, "Log Manager: Set log level to \"Debug\" to see full stack trace");
        } else {
            Log.write("Log", Severity.Error, "Stack trace:", Level.DEBUG);

            StackTraceElement[] st = t.getStackTrace();
            for (StackTraceElement ste : st) {
                Log.write(ste.toString(), Level.DEBUG);
            }
        }
    }

    /**
     * Adds the log listener.
     *
     * @param l the log listener
     */
    public static void addLogListener(LogListener l) {
        // Listeners added before initialize() are silently ignored; because a HashSet is used,
        // adding the same listener twice has no effect.
        if (_logListeners == null) {
            return;
        }

        _logListeners.add(l);
    }

    /**
     * Removes the log listener.
     *
     * @param l the log listener
     */
    public static void removeLogListener(LogListener l) {
        if (_logListeners == null) {
            return;
        }

        _logListeners.remove(l);
    }

    /**
     * Notify listeners.
     *
     * @param msg the log message
     */
    private static void _notifyLogListeners(Message msg) {
        if (_logListeners == null) {
            return;
        }

        // Listeners are called on the caller's thread. A listener that adds or removes listeners
        // during this loop would cause a ConcurrentModificationException.
        for (LogListener l : _logListeners) {
            l.logMessageWritten(msg);
        }
    }
}
