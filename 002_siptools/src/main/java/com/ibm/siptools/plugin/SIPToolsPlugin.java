package com.ibm.siptools.plugin;

import com.ibm.siptools.merge.SipXmlMergeListener;
import com.ibm.siptools.sipmodel.SipAppResourceFactory;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.MissingResourceException;

import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Activator of the com.ibm.siptools plug-in. It also serves as the EMF ResourceLocator of the SIP
 * model's item providers, resolving strings through ResourceHandler and images from the bundle's
 * icon folders. Starting it registers the sip.xml resource factory and the SIP 1.0 DTD, and adds
 * the listener that merges sip.xml into web.xml to the workspace; stopping it removes that listener.
 */
public class SIPToolsPlugin extends AbstractUIPlugin implements ResourceLocator {

    public static final String PLUGIN_ID = SIPToolsConstants.SIP_PLUGIN_ID;

    /**
     * Searched in this order; the first folder holding the gif wins.
     */
    public static final String[] ICON_DIRS = new String[] {
            "icons/full/obj16", "icons/full/cview16", "icons/full/ctool16",
            "icons/full/clcl16", "icons/full/ovr16", "icons/full/extra",
            "icons/full/wizban", "icons", "" };

    private static SIPToolsPlugin plugin;

    private URL pluginURL = null;

    private Logger _logger;

    private SipXmlMergeListener mergeListener;

    public SIPToolsPlugin() {
        super();
        // getDefault returns null until the platform constructs the activator.
        plugin = this;
    }

    public void start(BundleContext context) throws Exception {
        super.start(context);
        // The sip.xml factory is registered before the listener is added, because every merge
        // loads sip.xml through it.
        SipAppResourceFactory.register();
        SipAppResourceFactory.registerDtds();
        // The workspace comes with the resources plug-in; a host without it has no workspace.
        if (ResourcesPlugin.getPlugin() != null) {
            mergeListener = new SipXmlMergeListener();
            ResourcesPlugin.getWorkspace().addResourceChangeListener(mergeListener, IResourceChangeEvent.POST_CHANGE);
        }
    }

    public void stop(BundleContext context) throws Exception {
        if (mergeListener != null) {
            // Removed before super.stop, so no new merge starts while the bundle shuts down.
            ResourcesPlugin.getWorkspace().removeResourceChangeListener(mergeListener);
            mergeListener = null;
        }
        super.stop(context);
    }

    public static SIPToolsPlugin getDefault() {
        return plugin;
    }

    public URL getBaseURL() {
        if (null == pluginURL) {
            try {
                // A failed lookup is logged and leaves the URL null, so the next call tries again.
                pluginURL = FileLocator.resolve(getBundle().getEntry("/"));
            } catch (IOException e) {
                getLocalLogger().info(e.getMessage());
            }
        }
        return pluginURL;
    }

    /**
     * Returns the URL of the first icon folder that holds key plus ".gif", or null.
     */
    public Object getImage(String key) {
        // Example: key sip tries icons/full/obj16/sip.gif first and, after the other folders,
        // sip.gif at the bundle root, which the empty last entry stands for.
        String gif = "/" + key + ".gif";
        for (int i = 0; i < ICON_DIRS.length; ++i) {
            IPath path = new Path(ICON_DIRS[i]).append(gif);
            if (FileLocator.find(getBundle(), path, null) == null)
                continue;
            try {
                // The URL is built on the bundle's resolved base URL rather than on the entry that
                // was found.
                return new URL(getBaseURL(), path.toString());
            } catch (MalformedURLException exception) {
                getLocalLogger().info(exception.getMessage());
            }
        }
        return null;
    }

    public String getString(String key) {
        try {
            return ResourceHandler.getString(key);
        } catch (MissingResourceException ex) {
            return key;
        }
    }

    public String getString(String key, Object[] substitutions) {
        // MessageFormat rules apply: {0} takes substitutions[0], and a single quote must be
        // doubled to show. Example: "{0} siplets" with 3 gives "3 siplets".
        return MessageFormat.format(getString(key), substitutions);
    }

    public String getString(String key, boolean translate) {
        // The translate flag is ignored; strings always come from ResourceHandler.
        return getString(key);
    }

    public String getString(String key, Object[] substitutions, boolean translate) {
        return getString(key, substitutions);
    }

    public ImageDescriptor getImageDescriptor(String key) {
        URL url = (URL) getImage(key);
        // A missing gif yields the missing-image descriptor rather than null.
        return (url != null) ? ImageDescriptor.createFromURL(url)
                : ImageDescriptor.getMissingImageDescriptor();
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
}
