/*
 * Receives Ant build events and turns each one into a "source target.task message" line. That line
 * is printed to the output stream only when its priority is below the level threshold. Info,
 * warning and error text is also gathered into a string that getLog returns. Exceptions attached
 * to events are written to the error stream, and error-priority ones also reach the Eclipse debug
 * log. The setters swap the streams and the threshold at any time, and emacs mode is ignored.
 */
package com.ibm.siptools.common.plugin;

import java.io.PrintStream;

import org.apache.tools.ant.BuildEvent;
import org.apache.tools.ant.BuildLogger;
import org.apache.tools.ant.Project;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;



public class AntBuildLogger implements BuildLogger  {
  
	private static String prefix = "(SIPANT)";
	private PrintStream out = System.out;
	private PrintStream err = System.err;
    /**
     * Ant priorities run from MSG_ERR (0) to MSG_DEBUG (4), and printing uses sev < level. With
     * this default of MSG_WARN (1), only errors (0) are printed.
     */
    private int level = Project.MSG_WARN;
    private String CRLF = System.getProperty("line.separator");
    /**
     * Each entry is prefixed with the line separator, so a non-empty log starts with a line break.
     */
    private String log = "";

    public String getLog() {
    	return log;
    }
    
    /**
     * Keeps priorities 0 to 2 (error, warning, info) and drops verbose (3) and debug (4).
     */
    private void appendLog(int sev, String s) {
    	// only add errors, warnings and info messages
    	if(sev > Project.MSG_INFO)
    		return;
    	log = log + CRLF + s;
    }
    private void debugMessage(int sev, String msg) {
    	  if (sev < level)
    	      out.println(prefix + "Sev-" + sev + ": " + msg);
    	    
    	  // drop everything up to the first space (the source name)
    	  int spc = msg.indexOf(' ');
    	  // event always puts a space after the source, so the cut is made there. For example,
    	  // "messageLogged compile.javac hello" becomes "compile.javac hello".
    	  if(spc >= 0)
    		  msg = msg.substring(spc+1);
    	  
    	  appendLog(sev,msg);
    	  if(sev == Project.MSG_ERR) { 	  
    		  appendLog(sev,msg);
    	  }
    	  
    }
    
    
    /**
     * Prints to the error stream whatever the level is set to. For a CoreException it also prints
     * and appends the status text. At error priority, the message that is logged to Eclipse is the
     * last one set, which is the status text when there is a CoreException.
     */
    private void errorMessage(int sev , String msg, Throwable e) {
		err.println(prefix + "ERR:" + sev + ": " + msg);
		
		appendLog(sev,msg);
		if(e instanceof CoreException) {
			msg = ((CoreException)e).getStatus().getMessage();
			err.println(prefix + "ERR:" + sev + ": ..." + msg);
			appendLog(sev,msg);

		}
		
    	if(sev == Project.MSG_ERR) {
    		IStatus status = new Status(IStatus.ERROR, SIPCommonConstants.SIP_COMMON_ID, 0, msg, null);
    	    DebugPlugin.getDefault().getLog().log(status);
    	}
    }
    
    public void event(String source, BuildEvent event) {
    	// target name
    	String s = "";
    	if(event.getTarget() != null)
    		s = event.getTarget().getName();
    	s = s + ".";
    	// task name
    	if(event.getTask() != null)
    		s = s + event.getTask().getTaskName();
    	s = s + " ";
    	// With neither a target nor a task the prefix would be just ". ", so it is dropped.
    	if(s.equalsIgnoreCase(". "))
    		s = "";
    	
    	int sev = event.getPriority();
    	String msg = event.getMessage();
    	if(msg == null)
    		msg = "";
    	
    	debugMessage(sev,source + " " + s + msg);
    	
    	Throwable t = event.getException();
    	// The exception message may be null, which gives "Throwable=null".
    	if(t != null) {
    		msg = t.getMessage();
        	errorMessage(sev,source + " Throwable=" + msg,t);
        	
        	// dig deeper
        	t = t.getCause();
        	if(t != null) {
        		msg = t.getMessage();
        		if(msg != null)  
        			errorMessage(sev,source + " Throwable CAUSE=" + msg,t);
        	}
    	}
    }
   
    /**
     * Every handler's label is padded to 13 characters so the printed prefixes line up. Padded
     * labels keep a leading space after the source is cut off.
     */
    public void buildFinished(BuildEvent event) {
    	  event("buildFinished", event);
    }
    
    public void buildStarted(BuildEvent event) {
    	  event("buildStarted ", event);
    }
    public void messageLogged(BuildEvent event) {
    	  event("messageLogged", event);
    }
    public void targetFinished(BuildEvent event) {
    	  event("targetFinishd", event);
    }
    public void targetStarted(BuildEvent event) {
    	  event("targetStarted", event);
    }

    public void taskFinished(BuildEvent event) {
    	  event("taskFinished ", event);
    }
    public void taskStarted(BuildEvent event) {
    	  event("taskStarted  ", event);
    }

    public void setEmacsMode(boolean emacsMode) {
    }
    
    public void setErrorPrintStream(PrintStream errStream) {
    	err = errStream;
    }
    /**
     * Because of the strict comparison, passing MSG_INFO prints errors and warnings but not info.
     */
    public void setMessageOutputLevel(int l) {
    	level = l;
    }
	public void setOutputPrintStream(PrintStream output) {
		out = output;		
	}
}
