package com.ibm.siptools.common.sipmodel.commands;

import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.Siplet;

import java.util.Collection;
import java.util.Vector;

import org.eclipse.emf.common.command.Command;

/**
 * EMF command for adding a siplet to the SIP application model.
 */
public class AddSipletCommand extends AbstractSipModelCommand {

    /** the sip application */
    SipApplication _application = null;

    /** the siplet being added */
    Siplet _siplet = null;

    /**
     * the class constructor.
     * 
     * @param application the sip application
     * @param siplet the new siplet to add
     */
    public AddSipletCommand(SipApplication application, Siplet siplet) {
        _label = "Siplet add";
        _application = application;
        _siplet = siplet;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#canExecute()
     */
    public boolean canExecute() {
        // Executable only when the siplet is not yet in the application's servlet list, which
        // prevents adding it twice.
        if (_application != null && _siplet != null && !_application.getServlets().contains(_siplet)) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#execute()
     */
    public void execute() {
        // Execute does not repeat the duplicate check; callers are expected to test canExecute
        // first.
        if (_application != null && _siplet != null) {
            _application.getServlets().add(_siplet);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#canUndo()
     */
    public boolean canUndo() {
        if (_application != null && _siplet != null && _application.getServlets().contains(_siplet)) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#undo()
     */
    public void undo() {
        if (_application != null) {
            // Undo only removes the siplet from the servlet list and leaves any mappings that
            // refer to it untouched.
            _application.getServlets().remove(_siplet);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#redo()
     */
    public void redo() {
        // Redo repeats the add without the guard that execute applies to a null siplet.
        if (_application != null) {
            _application.getServlets().add(_siplet);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#getResult()
     */
    public Collection getResult() {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#getAffectedObjects()
     */
    public Collection getAffectedObjects() {
        Vector result = new Vector();
        result.add(_application);
        result.add(_siplet);
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#dispose()
     */
    public void dispose() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#chain(org.eclipse.emf.common.command.Command)
     */
    public Command chain(Command command) {
        return null;
    }
}
