package com.ibm.siptools.plugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is a proxy object responsible for retrieving the resource file
 * strings specified throughout the plugin. A leading % in a key, as used by
 * Eclipse, is stripped. When a key is not in the resource file the key itself
 * is returned, which is useful for discovering strings which are not in the
 * resource file.
 * 
 */
public class ResourceHandler
{
   /*
    * The name of the resource bundle that this class is using
    */
   private static final String BUNDLE_NAME =
      "com.ibm.siptools.plugin.sip_ui";

   /**
    * Return the specified <code>ResourceBundle</code>. All resources are
    * contained in <code>BUNDLE_NAME</code> bundle.
    */
   private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
      .getBundle( BUNDLE_NAME );

   /**
    * Used for getting a string from the resource file which is a simple string
    * for debugging purposes an example is:
    * <code>WARNING_HTML_EDITOR=Warning HTML Editor</code>
    * 
    * @param resourceKey
    *           This is the key that will be used to get the String value from
    *           the resource file. Any % character will be stripped
    * @return The string that has the passed in resourceKey in the
    *         resourceBundle. If the string is not in the resourceBundle the
    *         resourceKey will be returned
    */
   public static String getString( String resourceKey )
   {
      try
      {
         // A null key is thrown as NullPointerException. That propagates, because only
         // MissingResourceException is caught.
         if ( resourceKey == null )
            throw new NullPointerException();
         // Only one leading % is removed: "%%X" becomes "%X".
         if ( resourceKey.startsWith( "%" ) )
            resourceKey = resourceKey.substring( 1 ); // eliminate % prefix
         return RESOURCE_BUNDLE.getString( resourceKey );
      }
      catch ( MissingResourceException e )
      {
         // A missing key returns the key without its %. For example, "%AND_COND" yields
         // "AND_COND".
         return resourceKey;
      }
   }

   /**
    * Used for getting a string from the resource file that is dynamic i.e.
    * part of the value comes from the resource file and part comes from the
    * outside. An example is:
    * <code>FILES_SAVED=This many files have been saved</code>
    * 
    * @param resourceKey
    *           This is the key that will be used to get the String value from
    *           the resource file. Any % character will be stripped
    * @param dynamicElement
    *           This is the dynamic value in the resource. Any % character will
    *           be stripped
    * @return The string that has the passed in resourceKey in the
    *         resourceBundle. If the string is not in the resourceBundle the
    *         resourceKey will be returned
    */
   public static String getString( String resourceKey, String dynamicElement )
   {
      // This check sits outside the try, so a null key or element always throws.
      if ( resourceKey == null || dynamicElement == null )
         throw new NullPointerException();
      if ( resourceKey.startsWith( "%" ) )
         resourceKey = resourceKey.substring( 1 ); // eliminate % prefix
      if ( dynamicElement.startsWith( "%" ) )
         dynamicElement = dynamicElement.substring( 1 ); // eliminate % prefix

      Object arguments[] = new Object[1];
      // The dynamic element is itself looked up in the bundle. If it is not a key, its own text is
      // used.
      arguments[0] = getString( dynamicElement );

      try
      {
         // The element fills {0}. For example, "Saved {0} files" with element "3" gives "Saved 3
         // files".
         return java.text.MessageFormat.format( getString( resourceKey ),
            arguments );
      }
      catch ( Exception e )
      {
         // Any formatting failure returns the stripped key, not the unformatted value.
         return resourceKey;
      }
   }

   /**
    * This is used for getting a string from the resource file that is dynamic
    * i.e. part of the value comes from the resource file and part comes from
    * the outside. This method allows for multiple dynamic elements. An example
    * is: <code>FILES_SAVED=This many files have been saved on this date</code>
    * 
    * @param resourceKey
    *           This is the key that will be used to get the String value from
    *           the resource file. Any % character will be stripped
    * @param arguments
    *           An array of the arguments that will be used to fill the
    *           resourceValue. Any arguments that need the resourceBundle for its
    *           value should do this call before it is passed in.
    * @return The string that has the passed in resourceKey in the resourceBundle.
    *         If the string is not in the resourceBundle the resourceKey will be
    *         returned
    */
   public static String getString( String resourceKey, Object[] arguments )
   {
      if ( resourceKey == null )
         throw new NullPointerException();
      if ( resourceKey.startsWith( "%" ) )
         resourceKey = resourceKey.substring( 1 ); // eliminate % prefix

      try
      {
         // Arguments are used exactly as given, with no bundle lookup. Callers must translate them
         // first.
         return java.text.MessageFormat.format( getString( resourceKey ),
            arguments );
      }
      catch ( Exception e )
      {
         return resourceKey;
      }
   }
}
