/*
 * Eclipse UI plugin class that also acts as an EMF ResourceLocator. The constructor stores the
 * single instance in a static field, and a license check runs each time the bundle starts. Image
 * keys resolve to .gif URLs by searching a fixed list of icon folders under the bundle's resolved
 * root URL. String lookups strip a leading "%" and pass the key to ResourceHandler. The logger is
 * created lazily through the static getLocalLogger. The debug flags are read from platform debug
 * options once, when the class loads.
 */
package com.ibm.siptools.common.ui;

import com.ibm.siptools.common.plugin.Logger;
import com.ibm.siptools.common.plugin.ResourceHandler;
import com.ibm.siptools.common.ui.license.LicenseChecker;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.MissingResourceException;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class SIPCommonUIPlugin extends AbstractUIPlugin implements
        ResourceLocator {
    // Project ID
    public static final String PLUGIN_ID = "com.ibm.siptools.common.ui";
    /**
     * Holds the same value as PLUGIN_ID.
     */
    public static final String SIP1X_ID = "com.ibm.siptools.common.ui";

    // Debug flag
    public static final boolean isDebugging = "true".equalsIgnoreCase(Platform
            .getDebugOption(PLUGIN_ID + "/debug")); //$NON-NLS-1$ //$NON-NLS-2$

    public static final boolean debug = "true"
            .equalsIgnoreCase(Platform
                    .getDebugOption(PLUGIN_ID
                            + "/debug/debug")); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * True if its own option is set or debug is true; each wider level below ORs in the narrower
     * one, so setting only /debug/debug to true makes debug, info, warn and error all true.
     */
    public static final boolean info = "true"
            .equalsIgnoreCase(Platform
                    .getDebugOption(PLUGIN_ID + "/debug/info")) || debug; //$NON-NLS-1$ //$NON-NLS-2$

    public static final boolean warn = "true"
            .equalsIgnoreCase(Platform
                    .getDebugOption(PLUGIN_ID + "/debug/warning")) || info; //$NON-NLS-1$ //$NON-NLS-2$

    public static final boolean error = "true"
            .equalsIgnoreCase(Platform
                    .getDebugOption(PLUGIN_ID + "/debug/error")) || warn; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * Assigned by the constructor, so getDefault and getLocalLogger return or dereference null
     * until an instance exists.
     */
    private static SIPCommonUIPlugin plugin;

    /**
     * Cache for getBaseURL; it stays null after a failed resolution, so the next call tries again.
     */
    private URL pluginURL = null;

    /**
     * Searched in this order by getImage, and the first folder that contains the file wins; the
     * final empty entry checks the bundle root itself.
     */
    public static final String[] ICON_DIRS = new String[] {
            "icons/full/obj16", "icons/full/cview16", "icons/full/ctool16",
            "icons/full/clcl16", "icons/full/ovr16", "icons/full/extra",
            "icons/full/wizban", "icons", "" };

    /**
     * Logger for error/debug output
     */
    private Logger _logger;

    public SIPCommonUIPlugin() {
        super();
        plugin = this;
    }

    public void start(BundleContext context) throws Exception {
        super.start(context);
        // Runs on every start, after the superclass start; anything it throws leaves start through
        // its throws clause.
        LicenseChecker.licenseCheck();
    }

    public void stop(BundleContext context) throws Exception {
        super.stop(context);
    }

    public static SIPCommonUIPlugin getDefault() {
        return plugin;
    }

    public String getPluginID() {
        return PLUGIN_ID;
    }

    public URL getBaseURL() {
        if (null == pluginURL) {
            try {
                // Resolves the bundle's root entry to a URL; on IOException only the message is
                // logged and null is returned.
                pluginURL = FileLocator.resolve(getBundle().getEntry("/"));
            } catch (IOException e) {
                getLocalLogger().info(e.getMessage());
            }
        }
        return pluginURL;
    }

    public Object getImage(String key) {
        // For key "sip_project" this gives "/sip_project.gif", so the first path tried is
        // "icons/full/obj16/sip_project.gif".
        String gif = "/" + key + ".gif";
        IPath path = null;
        for (int i = 0; i < ICON_DIRS.length; ++i) {
            path = new Path(ICON_DIRS[i]).append(gif);
            if (Platform.find(getBundle(), path) == null) {
                continue;
            } else {
                try {
                    // The URL is built relative to the resolved base URL; if construction fails,
                    // the message is logged and the loop goes on to the next folder.
                    return new URL(getBaseURL(), path.toString());
                } catch (MalformedURLException exception) {
                    getLocalLogger().info(exception.getMessage());
                }
            }
        }
        // Reached when no folder in ICON_DIRS holds the file.
        return null;
    }

    /**
     * A key missing from the bundle returns the key itself without its "%", e.g. "%TITLE" falls
     * back to "TITLE".
     */
    public String getString(String key) {
        try {
            if (key.startsWith("%"))
                key = key.substring(1);
            return ResourceHandler.getString(key);
        } catch (MissingResourceException ex) {
            return key;
        }
    }

    public String getString(String key, Object[] substitutions) {
        if (key.startsWith("%"))
            key = key.substring(1);
        // Because getString(String) falls back to the key, a missing key is used as the
        // MessageFormat pattern itself.
        return MessageFormat.format(getString(key), substitutions);
    }

    public String getString(String key, boolean translate) {
        if (key.startsWith("%"))
            key = key.substring(1);
        // The translate flag is ignored, and unlike getString(String) no MissingResourceException
        // is caught here.
        return ResourceHandler.getString(key);
    }

    public String getString(String key, Object[] substitutions,
            boolean translate) {
        if (key.startsWith("%"))
            key = key.substring(1);
        // The translate flag is ignored; the key is stripped once here and checked again by the
        // two-argument overload.
        return getString(key, substitutions);
    }

    public org.eclipse.jface.resource.ImageDescriptor getImageDescriptor(
            String key) {
        URL url = (URL) getImage(key);
        // When no icon is found, JFace's missing-image descriptor is returned instead of null.
        return (url != null) ? ImageDescriptor.createFromURL(url)
                : ImageDescriptor.getMissingImageDescriptor();
    }

    public static Logger getLocalLogger() {
        return getDefault().getCreateLogger();
    }

    /**
     * Creates the Logger for this plugin on first request and reuses it afterwards.
     */
    private Logger getCreateLogger() {
        if (_logger == null) {
            _logger = new Logger(this);
        }
        return _logger;
    }
}
