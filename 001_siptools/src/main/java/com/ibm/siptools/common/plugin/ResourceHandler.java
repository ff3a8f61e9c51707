package com.ibm.siptools.common.plugin;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This ResourceHandler class returns appropriate text from the NLS properties file
 * according to the key provided. It also provides the capability for inserting the
 * text whose key is provided by the method getString(String) into a string provided
 * with the corresponding key. 
 */
public class ResourceHandler {
	
	private static final String BUNDLE_NAME = "com.ibm.siptools.common.plugin.sip_ui";  //$NON-NLS-1$

	private static final ResourceBundle RESOURCE_BUNDLE =
		ResourceBundle.getBundle(BUNDLE_NAME);

	/**
	 * Returns a String that is the key's value from the
	 * NLS Properties file, or the key itself if it is missing.
	 */
	public static String getString(String key) {
		try {
			// A null key is rejected explicitly rather than being returned as the fallback.
			if(key == null) throw new java.lang.NullPointerException();
			// A leading "%" is stripped so keys can be written the way plugin.properties
			// references are.
			if(key.startsWith("%"))
				key = key.substring(1);
			return RESOURCE_BUNDLE.getString(key);
		} catch (MissingResourceException e) {
			// A missing key returns the key without its "%" so the text is still visible in the
			// UI.
			return key;
		}
	}

	/**
	 * Returns a String that is the string value that the key2 represents 
	 * inserted into the string value represented by key1.
	 */
	public static String getString(String key1, String key2) {
		if(key1 == null || key2 == null) throw new java.lang.NullPointerException();
		if(key1.startsWith("%"))
			key1 = key1.substring(1);
		if(key2.startsWith("%"))
			key2 = key2.substring(1);
		// key2 is looked up and then used as the single {0} argument of key1's pattern.
		Object[] strArgs = {getString(key2)};
		try {
		  return MessageFormat.format(getString(key1), strArgs);
		}
		catch(Exception e) {
		  // Any formatting failure falls back to the stripped key1.
		  return key1;
		}
	}
	
	
	/**
	 * Returns a String that is the string value that the strArgs
	 * represents inserted into the string value represented by key1.
	 */
	public static String getString(String key1, Object[] strArgs) {
		if(key1 == null) throw new java.lang.NullPointerException();
		if(key1.startsWith("%"))
			key1 = key1.substring(1);
		try {
		  // strArgs fill {0}, {1} and so on in order; a malformed pattern returns the stripped
		  // key1.
		  return MessageFormat.format(getString(key1), strArgs);
		}
		catch(Exception e) {
		  return key1;
		}
	}		
}
