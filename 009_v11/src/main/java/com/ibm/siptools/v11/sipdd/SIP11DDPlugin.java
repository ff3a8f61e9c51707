/*
 * Plug-in activator that keeps its instance in a static field set by the constructor and hands out
 * one lazily created Logger bound to that instance.
 */
package com.ibm.siptools.v11.sipdd;

import com.ibm.siptools.common.plugin.Logger;

import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Activator of the SIP 1.1 deployment descriptor editor plug-in; its handlers log through it.
 */
public class SIP11DDPlugin extends AbstractUIPlugin {

    public static final String PLUGIN_ID = "com.ibm.siptools.v11.sipdd"; //$NON-NLS-1$

    private static SIP11DDPlugin plugin;

    private Logger _logger;

    public SIP11DDPlugin() {
        super();
        plugin = this;
    }

    public static SIP11DDPlugin getDefault() {
        return plugin;
    }

    public static Logger getLocalLogger() {
        // Throws a NullPointerException if no instance has been constructed yet, since getDefault
        // then returns null.
        return getDefault().getCreateLogger();
    }

    private Logger getCreateLogger() {
        if (_logger == null) {
            _logger = new Logger(this);
        }
        return _logger;
    }
}
