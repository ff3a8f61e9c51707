package com.ibm.siptools.common.plugin;

import java.util.MissingResourceException;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;

/**
 * Activator of the com.ibm.siptools.common plug-in. It gives the common classes their logger and
 * strings; the static messages go to that logger, the debug and info ones only when the plug-in's
 * debug options ask for them.
 */
public class SIPCommonPlugin extends Plugin {

    public static final String PLUGIN_ID = SIPCommonConstants.SIP_COMMON_ID;

    // Debug flags, each level also on when a more verbose one is on
    public static final boolean debug = "true".equalsIgnoreCase(Platform
            .getDebugOption(PLUGIN_ID + "/debug/debug")); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Read once when the class loads, so a change to the debug options takes effect only after a
     * restart.
     */
    public static final boolean info = "true".equalsIgnoreCase(Platform
            .getDebugOption(PLUGIN_ID + "/debug/info")) || debug; //$NON-NLS-1$ //$NON-NLS-2$

    private static SIPCommonPlugin plugin;

    private Logger _logger;

    public SIPCommonPlugin() {
        super();
        // getDefault returns null until the platform constructs the activator, so the static
        // helpers below need the plug-in running.
        plugin = this;
    }

    public static SIPCommonPlugin getDefault() {
        return plugin;
    }

    public String getString(String key) {
        try {
            return ResourceHandler.getString(key);
        } catch (MissingResourceException ex) {
            // A missing key shows as the key itself instead of failing the caller.
            return key;
        }
    }

    public static Logger getLocalLogger() {
        return getDefault().getCreateLogger();
    }

    private Logger getCreateLogger() {
        if (_logger == null) {
            _logger = new Logger(this);
        }
        return _logger;
    }

    public static void ErrorMessage(String message, Throwable e) {
        getLocalLogger().error(message, e);
    }

    public static void InfoMessage(String message) {
        if (info)
            getLocalLogger().info(message);
    }

    public static void DebugMessage(String message) {
        if (debug)
            getLocalLogger().info(message);
    }
}
