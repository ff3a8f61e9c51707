package com.ibm.siptools.ast.sipdd.plugin;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class provides methods to access strings from a resource bundle.  Instead of accessing the bundle 
 * directly from each class, this single class can be used.  
 * 
 *
 */
public class DDResourceHandler {

   /**
    * Name of the resource bundle.
    */
   private static final String BUNDLE_NAME = "com.ibm.siptools.ast.sipdd.plugin.sipdd_ui"; //$NON-NLS-1$

   /**
    * Resource bundle to be used for retrieving strings.
    */
   private static final ResourceBundle RESOURCE_BUNDLE =
      ResourceBundle.getBundle(BUNDLE_NAME);

   /**
    * Returns the string associated with the key in the resource bundle.
    * @param key 	-- key to retrieve the string that is in the resource bundle.
    * If the first character is "%", it is removed from the string.
    * @return  -- string from the resource bundle associated with the key.
    */
   public static String getString(String key) {			
	   // A null key yields an empty string rather than an exception, so callers can pass unset
	   // labels straight through.
	   if (key == null) return "";
	      try {
	    	 // Keys may be written as "%KEY", the plugin.xml style; the marker is stripped before
	    	 // lookup, so "%TITLE" and "TITLE" resolve the same entry.
	    	 if (key.startsWith("%")) //$NON-NLS-1$
	    		 key = key.substring(1); 
	     return RESOURCE_BUNDLE.getString(key);
	      } catch (MissingResourceException e) {
	     // A missing key returns the key itself (without any leading "%"), so an untranslated
	     // label shows its key instead of failing.
	     return key;
	      }
   }
   
   /**
    * Returns the string obtained from applying argument to the formatString.  This allows 
    * MesssageFormats to be more I18N compatable
    * @param formatString  -- the format (template) string for the message.  This string
    * will contain "Place holder" strings that will be replaced with the value of 
    * argument.
    * @param argument  -- a string provided for replacing data into the placeholders in 
    * the format string.
    * @return String  -- string result of formatString with the arguments data substituted 
    * into it.
    */
   public static String getString(String formatString, String argument) {
		   if (null != formatString && formatString.startsWith("%")) //$NON-NLS-1$
		    	 formatString = formatString.substring(1);
		   if (null != argument && argument.startsWith("%")) //$NON-NLS-1$
		    	 argument = argument.substring(1);
	   
		   // The argument is itself looked up as a key, so it may be either a bundle key or
		   // literal text; literal text comes back unchanged through the missing-key fallback.
		   Object[] arg = new Object[1];
		   arg[0] = getString(argument);
	   try {
		   // Any formatting failure, such as a malformed pattern, falls back to the raw format
		   // key, not the translated text.
		   return MessageFormat.format(getString(formatString), arg);
	   } catch (Exception e) {
		   return formatString;
	   }
   }
   
   /**
    * Returns the string obtained from applying arguments to the formatString.  This allows 
    * MesssageFormats to be more I18N compatable
    * @param formatString  -- the format (template) string for the message.  This string
    * will contain "Place holder" strings that will be replaced with the value of 
    * argument.
    * @param arguments  -- an Object[] providing data for replacing data into the placeholders 
    * in  the format string.
    * @return String  -- string result of formatString with the arguments data substituted 
    * into it.
    */
   public static String getString(String formatString, Object[] arguments) {
	   // Unlike the single-argument form, a null format string short-circuits to an empty string
	   // before formatting.
	   if (null == formatString ) return "";
	   if (formatString.startsWith("%")) //$NON-NLS-1$
	    	 formatString = formatString.substring(1);
	   try {
		   // Only the format string is translated here; the arguments are substituted as given.
		   return MessageFormat.format(getString(formatString), arguments);
	   } catch (Exception e) {
		   return formatString;
	   }
   }
}
