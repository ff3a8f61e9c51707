package com.ibm.siptools.common.plugin;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

public class Logger {
    public static final String copyright = "(c) Copyright IBM Corporation 2006.";

    private ILog _logFile;
    private String _pluginId;

    // Used to detect location of a log message; do not attempt to internationalize or I18N.
    private static final String CLASS_NAME = Logger.class.getName();

    // The following key/value pairs are used to setup the Logger configuration, which is read in
    // from the following file, located in the root folder of the SIP common plugin.
    private static Properties _configuration = null;
    private static final String CONFIG_FILE_NAME = "logger.cfg";

    private static final String CONSOLE_ENABLED_PROPERTY = "ConsoleEnabled";
    private static final String SEVERITY_PROPERTY = "Severity";

    private static boolean _consoleEnabled = true;
    private static int _severity = 0;

    /**
     * Construct a new instance of a Logger object. Typically, one logger is created per plugin
     * instantiated. Clients can use <code>com.ibm.siptools.common.plugin.SIPCommonPlugin</code>
     * as the base class, or they can like create their own, or they can just instantiate
     * Logger instances in the classes, passing in the owning plugin.
     * @param thePlugin Owning plugin
     */
    public Logger(Plugin thePlugin) {
        // Each instance logs to and tags statuses with its own plugin, while the configuration
        // below is shared by all instances.
        _logFile = thePlugin.getLog();
        _pluginId = thePlugin.getBundle().getSymbolicName();

        // Configuration is read once per class load from the common plugin's root folder, not the
        // owning plugin's; the null check is not synchronized.
        if (_configuration == null) {
            _configuration = new Properties();
            try {
                URL url = SIPCommonPlugin.getDefault().getBundle().getEntry("/");
                URL pluginURL = FileLocator.resolve(url);
                IPath toolkitPluginPath = new Path(pluginURL.getPath());
                toolkitPluginPath = toolkitPluginPath.addTrailingSeparator();
                File configFile = new File(toolkitPluginPath.toOSString()+CONFIG_FILE_NAME);
                // Without the file the defaults stay: console enabled and severity 0, so every
                // severity is logged.
                if (configFile.exists()) {
                    InputStream configFileStream = new BufferedInputStream(new FileInputStream(configFile));
                    try {
                        _configuration.load(configFileStream);
                    } finally {
                        configFileStream.close();
                    }
                    String consoleProperty = _configuration.getProperty(CONSOLE_ENABLED_PROPERTY);
                    String severityProperty = _configuration.getProperty(SEVERITY_PROPERTY);
                    // A missing ConsoleEnabled key gives false, turning the console off once the
                    // file exists.
                    _consoleEnabled = new Boolean(consoleProperty).booleanValue();
                    try {
                        _severity = (new Integer(severityProperty)).intValue();
                    } catch (NumberFormatException nfe) {
                        // A missing or malformed Severity keeps the current threshold.
                    }
                }
            } catch (IOException e) {
                // Hard coded; do not need to internationalize or I18N, should only
                // ever happen during development
                System.err.println("Error initializing Logger configuration");
            }

        }
    }

    /**
     * Record the message and its stack trace to the Eclipse log.
     * @param curSeverity
     * @param msg
     * @param ex
     */
    public void log(int curSeverity, String msg, Throwable ex) {
        if (!isLoggable(curSeverity)) {
            return;
        }

        String formattedMsg = formatMsg(detectStackTraceElement(), msg);
        // The severity is also passed as the status code.
        IStatus record = new Status(curSeverity, _pluginId, curSeverity, formattedMsg, ex);
        _logFile.log(record);
    }

    /**
     * Record the message to the Eclipse log.
     * @param curSeverity
     * @param msg
     */
    public void log(int curSeverity, String msg) {
        log(curSeverity, msg, null);
    }

    /**
     * Record this exception's stack trace message to the Eclipse log.
     * @param msg Message to be logged.
     * @param ex Exception to be logged.
     */
    public void error(String msg, Throwable ex) {
        log(IStatus.ERROR, msg, ex);
    }

    /**
     * Record the message to the Eclipse log.
     * @param msg Message to be logged.
     */
    public void error(String msg) {
        log(IStatus.ERROR, msg, null);
    }

    /**
     * Record the message to the Eclipse log.
     * @param msg Message to be logged.
     */
    public void warning(String msg) {
        log(IStatus.WARNING, msg, null);
    }

    /**
     * Record the message to the Eclipse log.
     * @param msg Message to be logged.
     */
    public void info(String msg) {
        log(IStatus.INFO, msg, null);
    }


    /**
     * Record the message to the Console and record the message and its stack trace to the Eclipse log.
     * @param curSeverity
     * @param msg
     * @param ex
     * @param isLogToConsole
     */
    public void log(int curSeverity, String msg, Throwable ex, boolean isLogToConsole) {
        log(curSeverity, msg, ex);

        if (isLogToConsole) {
            console(msg, ex);
        }
    }

    /**
     * Record the message to the Console and record the message in the Eclipse log.
     * @param curSeverity
     * @param msg
     * @param isLogToConsole
     */
    public void log(int curSeverity, String msg, boolean isLogToConsole) {
        log(curSeverity, msg, null, isLogToConsole);
    }

    /**
     * Override alias for error(String, Throwable) which does console logging too.
     * @param msg Message to be logged.
     * @param ex Exception to be logged.
     * @param isLogToConsole Requirement to write to the console.
     */
    public void error(String msg, Throwable ex, boolean isLogToConsole) {
        log(IStatus.ERROR, msg, ex, isLogToConsole);
    }

    /**
     * Override alias for error(String) which does console logging too.
     * @param msg Message to be logged.
     * @param isLogToConsole Requirement to write to the console.
     */
    public void error(String msg, boolean isLogToConsole) {
        log(IStatus.ERROR, msg, null, isLogToConsole);
    }


    /**
     * Override alias for warning(String) which does console logging too.
     * @param msg Message to be logged.
     * @param isLogToConsole Requirement to write to the console.
     */
    public void warning(String msg, boolean isLogToConsole) {
        log(IStatus.WARNING, msg, null, isLogToConsole);
    }


    /**
     * Override alias for info(String) which does console logging too.
     * @param msg Message to be logged.
     * @param isLogToConsole Requirement to write to the console.
     */
    public void info(String msg, boolean isLogToConsole) {
        log(IStatus.INFO, msg, null, isLogToConsole);
    }


    /**
     * Console-only logging if console enablement is set. Otherwise, do nothing.
     * This is used to quickly switch between logging to Console vs. Eclipse log.
     * @param msg
     * @param e
     */
    public void console(String msg, Throwable e) {
        // Only the exception's stack trace is printed; the message itself is never written to the
        // console.
        if (!isConsoleEnabled()) {
            return;
        }

        if (e != null) {
            e.printStackTrace(System.out);
        }
    }

    /**
     * Convenience method, Console-only logging if console enablement is set.
     * @param msg
     */
    public void console(String msg) {
        console(msg, null);
    }

    /**
     * Convenience method, Console-only logging if console enablement is set.
     * @param e
     */
    public void console(Throwable e) {
        console(null, e);
    }

    /**
     * Return if enablement requirements are met for logging. Clients should always
     * check this setting to avoid going through needless processing if not logging.
     * @return Returns true if logging; otherwise, returns false.
     */
    public boolean isLoggable(int curSeverity) {
        // Severities at or above the configured threshold are logged; with IStatus values a
        // threshold of 2 keeps warnings and errors, for example.
        return (curSeverity >= _severity);
    }

    /**
     * Return if enablement requirements are met for console logging. Clients should always
     * check this setting to avoid going through needless processing if not console logging.
     * @return Returns true if logging; otherwise, returns false.
     */
    public boolean isConsoleEnabled() {
        return _consoleEnabled;
    }

    // Format message with detectable calling program.
    private String formatMsg(StackTraceElement trace, String msg) {
        if (trace == null) {
            return msg;
        }

        // Prefixes the caller, giving for example "com.x.Foo.run: msg".
        return trace.getClassName()+"."+trace.getMethodName()+": "+msg;
    }

    // Snapshot stack trace in time and use it to figure out where the error was generated.
    private StackTraceElement detectStackTraceElement() {
        StackTraceElement[] trace = new Exception().getStackTrace();

        // Starts at 1 to skip this method's own frame, then skips every Logger frame so the first
        // caller outside this class is reported.
        for (int i = 1; i < trace.length; ++ i) {
            if (!trace[i].getClassName().equals(CLASS_NAME)) {
                return trace[i];
            }
        }

        return null;
    }
}
