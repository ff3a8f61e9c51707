package com.ibm.siptools.plugin;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Properties;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * 
 * Wrapper class for the Logger. Allows for central control of logging output as
 * well as the ability to add console output. States of this class ARE NOT
 * persisted.
 * 
 * Usage:
 * 
 * Create an instance variable for each class needing a logger and initialize it
 * with the plugin object, in which case output will route to the Err Log for
 * that plugin. [public class <class_name> { private Logger _logger; public
 * <class_name>() { <plugin> pluginObject = <plugin>.getDefault(); _logger = new
 * Logger(pluginObject); } }]
 * 
 * Log syntax:
 * 
 * [_logger.log( <severity>, <message>, <exception> );] Messages below the
 * configured severity are not logged.
 * 
 * [_logger.console( <message>, <exception> );] Prints the exception stack to
 * the console when console output is enabled.
 * 
 * Error
 * 
 * _logger.error(<message>, <exception>); Send output to err log at error level.
 * 
 * The console and severity settings are read from "logger.cfg" in the install
 * location of the plugin, if present.
 **/
public class Logger
{
   /**
    * Static strings that take no part in logging.
    */
   public final static String copyright = "(c) Copyright IBM Corporation 2006.";

   // Internal class name for message formating (Print calling method).
   private static final String CLASS_NAME = Logger.class.getName();
   
   /*******************
      *  Configuration  *
      *******************/
   private static Properties _configuration = null;
   private static final String CONFIG_FILE_NAME = "logger.cfg";
   private static final String CONSOLE_ENABLED_PROPERTY = "ConsoleEnabled";
   private static final String SEVERITY_PROPERTY = "Severity";
   /**
    * These defaults apply until logger.cfg is read: console output on, and threshold 0, so every
    * severity is logged.
    */
   private static boolean _consoleEnabled = true;
   private static int _severity = 0;
   
   /**************************
     *  Logging Configuration  *
     **************************/
   // Link to the Err Log for this plugin.
   private ILog    _logFile;
   // Current plugin's name/id for error logging
   private String  _pluginId;

   public Logger(Plugin plugin)
   {
      // plugin must not be null. Its log and bundle name are fixed for the life of this instance.
      _logFile = plugin.getLog();
      _pluginId = plugin.getBundle().getSymbolicName();

      // The configuration is static and loaded only by the first Logger constructed. It comes from
      // the SIPToolsPlugin install location whatever plugin is passed in, and all later instances
      // share it.
      if (_configuration == null)
      {
         // Load the configuration from the plugin in which this class currently resides.
         _configuration = new Properties();
         try
         {
            URL instalURL = Platform.resolve( com.ibm.siptools.plugin.SIPToolsPlugin
               .getDefault().getBundle().getEntry( "/" ) );
            // Resolving the bundle root gives a local URL whose path is the install folder. The
            // trailing separator lets the file name be appended directly.
            IPath path = new Path( instalURL.getPath() ).addTrailingSeparator();

            // If the configuration file exists, lets load it.
            if ( (new File( path.toOSString() + CONFIG_FILE_NAME )).exists() )
            {
               BufferedInputStream configFile =
                  new BufferedInputStream( new FileInputStream( new File( path.toOSString()
                     + CONFIG_FILE_NAME ) ) );
               _configuration.load( configFile );
               
               // Set all configuration values.
               String consoleEnabled = _configuration.getProperty( CONSOLE_ENABLED_PROPERTY );
               String severity = _configuration.getProperty( SEVERITY_PROPERTY );
               
               // Properly convert to native types.
               _consoleEnabled = (new Boolean( consoleEnabled )).booleanValue();
               // Severity is compared with the Status code handed to log(). For example,
               // Severity=2 keeps WARNING (2) and ERROR (4) but drops INFO (1). Boolean parsing
               // treats anything but "true", ignoring case, as false.
               try
               {
                  _severity = (new Integer( severity )).intValue();
               }
               catch ( NumberFormatException nfe )
               {
                  // A missing or malformed Severity keeps the current threshold.
               }
            }
         }
         catch ( IOException e )
         {
            // Only IOException is reported here. The defaults (or any values already set) remain,
            // and _configuration stays non-null, so loading is never retried.
            System.err.println( "Error initializing Logger configuration" );
         }
      }
   }

   /**
    * Nothing below the configured threshold is formatted or logged. The severity also becomes the
    * status code.
    */
   public void log( int severity, String message, Throwable e )
   {
      // ONLY attempt to log if the message severity is at or above the required severity.
      if ( !this.isLoggable( severity ) )
         return;

      // Generate the message with the calling method information built in.
      StackTraceElement stackElement = detectStackTraceElement();
      // The message is prefixed with the first caller outside this class. For example,
      // "com.x.Foo.bar: text".
      String formattedMsg = formatMsg( stackElement, message );

      // Send the message to the Err Log facility for this plugin.
      Status status = new Status( severity, this._pluginId, severity, formattedMsg, e );
      this._logFile.log( status );
   }
   
   public void log( int severity, String message)
   {
      this.log(severity, message, null);
   }

   public void error( String message,Throwable e )
   {
      this.log( Status.ERROR, message, e );
   }
   
   public void error( String message)
   {
      this.log( Status.ERROR, message, null);
   }

   public void warning( String message)
   {
      this.log( Status.WARNING, message, null);
   }

   public void info( String message )
   {
      this.log( Status.INFO, message, null );
   }
   
   /**
    * Logging happens regardless of printToConsole. The console step is further gated by the
    * ConsoleEnabled setting.
    */
   public void log( int severity, String message, Throwable e, boolean printToConsole)
   {
      // Still log the message regardless of console setting.
      this.log(severity, message, e);
      
      // Print the information above to the console.
      if ( printToConsole ) this.console( message, e );
   }

   public void log( int severity, String message, boolean printToConsole)
   {
      this.log(severity, message, null, printToConsole);
   }   

   public void error( String message, Throwable e, boolean printToConsole )
   {
      this.log( Status.ERROR, message, e, printToConsole );
   }

   public void error( String message, boolean printToConsole)
   {
      this.log( Status.ERROR, message, null, printToConsole );
   }   
   
   public void warning( String message, boolean printToConsole)
   {
      this.log( Status.WARNING, message, null, printToConsole );
   }   
   
   public void info( String message, boolean printToConsole )
   {
      this.log( Status.INFO, message, null, printToConsole );
   }   

   /**
    * Prints the exception stack, if any, to the console when console output is
    * enabled. The message is not printed. Note: The
    * log(severity, message, exception, printToConsole) method can be used with
    * console output as well.
    * 
    * @param message
    * @param e
    */
   public void console( String message, Throwable e )
   {
      if ( !isConsoleEnabled() )
         return;

      // Only the stack trace is printed, never the message. Passing a null exception prints
      // nothing.
      if ( e != null )
         e.printStackTrace( System.out );
   }

   /**
    * Convenience method for sending exception stacks to the console.
    * 
    * @param e
    */
   public void console( Throwable e )
   {
      this.console( null, e );
   }

   /**
    * Convenience method for console output of a message without an exception.
    * 
    * @param message
    */
   public void console( String message )
   {
      this.console( message, null );
   }
   
   public boolean isLoggable( int level )
   {
      // Levels equal to the threshold are logged. With the default of 0, every level passes.
      if (level >= _severity)
      {
         return true;
      }

      return false;
   }

   public boolean isConsoleEnabled()
   {
      return _consoleEnabled;
   }

   private String formatMsg( StackTraceElement element, String message )
   {
      // A null element means no caller outside Logger was found, so the message goes out
      // unchanged.
      if ( element == null )
         return message;

      return element.getClassName() + "." + element.getMethodName() + ": " + message;
   }

   private StackTraceElement detectStackTraceElement()
   {
      // A fresh exception captures the current call stack. Frame 0 is this method.
      Exception exception = new Exception();
      StackTraceElement[] stackTrace = exception.getStackTrace();

      // Look through the stackframe looking for the calling method. Skip internal code. 
      for ( int i = 1; i < stackTrace.length; i++ )
      {
         StackTraceElement element = stackTrace[i];

         // Every Logger frame is skipped, so chains such as error -> log -> log still report the
         // real caller.
         if ( !element.getClassName().equals( CLASS_NAME ) )
         {
            return element;
         }
      }

      return null;
   }
}
