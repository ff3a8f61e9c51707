package com.ibm.siptools.common.sipmodel.commands;

import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.Siplet;

import java.util.Collection;
import java.util.Vector;

import org.eclipse.emf.common.command.Command;
import org.eclipse.jst.j2ee.common.Description;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.webapplication.InitParam;

/**
 * EMF command for adding an init parameter to a Siplet within a Sip application model.
 */
public class AddSipletInitParamCommand extends AbstractSipModelCommand {

    /** the sip application */
    SipApplication _application = null;

    /** the siplet being added to */
    Siplet _siplet = null;

    /** the init param being added */
    ParamValue _param = null;

    /** the description of the param */
    Description _description = null;

    /** the initparam being added */
    InitParam _initParam = null;

    /**
     * the class constructor.
     * 
     * @param application the sip application
     * @param siplet the siplet being added to
     * @param param the param
     * @param description the description for the param
     */
    public AddSipletInitParamCommand(SipApplication application, Siplet siplet, ParamValue param, Description description) {
        _label = "Siplet init param add";
        _application = application;
        _description = description;
        _param = param;
        _siplet = siplet;
    }

    /**
     * the class constructor.
     * 
     * @param application the sip application
     * @param siplet the siplet being added to
     * @param initParam the init parameter
     */
    public AddSipletInitParamCommand(SipApplication application, Siplet siplet, InitParam initParam) {
        _label = "Siplet init param add";
        _application = application;
        _siplet = siplet;
        _initParam = initParam;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#canExecute()
     */
    public boolean canExecute() {
        boolean result = true;
        if (_application == null) {
            return false;
        }
        // Version IDs of 14 or above take the J2EE 1.4 path, which uses ParamValue plus
        // Description; lower IDs use a plain InitParam. Each constructor fills only one of these
        // sets of fields.
        if (_application.getJ2EEVersionID() >= 14) {
            // J2EE 1.4 case.
            result = result && _siplet != null && _param != null && _description != null;
            // Make sure that param and decription is not already there in appropriate lists.
            result = result && !_siplet.getInitParams().contains(_param);
            // The description must also be new to the param, since execute appends it to the
            // param's description list.
            result = result && !_param.getDescriptions().contains(_description);
        } else {
            // J2ee 1.3 case
            result = result && _siplet != null && _initParam != null;
            // Make sure that param is not already there in appropriate list.
            result = result && !_siplet.getParams().contains(_initParam);
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#execute()
     */
    public void execute() {
        if (_application.getJ2EEVersionID() >= 14) {
            // J2EE 1.4 case.
            // Add the param, and the description.
            _siplet.getInitParams().add(_param);
            // The description is added to the list and its text is also copied into the single
            // description attribute, so both views stay in step.
            _param.getDescriptions().add(_description);

            // Set the description.
            _param.setDescription(_description.getValue());
        } else {
            // J2ee 1.3 case
            // Add the init param.
            _siplet.getParams().add(_initParam);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#canUndo()
     */
    public boolean canUndo() {
        boolean result = true;
        if (_application == null) {
            return false;
        }
        if (_application.getJ2EEVersionID() >= 14) {
            // J2EE 1.4 case.
            result = result && _siplet != null && _param != null && _description != null;
            // Make sure that param and decription is already there in appropriate lists.
            result = result && _siplet.getInitParams().contains(_param);
            // Both the param and its description must still be present, matching what execute
            // added.
            result = result && _param.getDescriptions().contains(_description);
        } else {
            // J2ee 1.3 case
            result = result && _siplet != null && _initParam != null;
            // Make sure that param is already there in appropriate list.
            result = result && _siplet.getParams().contains(_initParam);
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#undo()
     */
    public void undo() {
        if (_application.getJ2EEVersionID() >= 14) {
            // J2EE 1.4 case.
            // Undo the param, and the description.
            _siplet.getInitParams().remove(_param);
            // The param is removed from the siplet first, then the description is taken off the
            // param.
            _param.getDescriptions().remove(_description);

            // Set the description set from the last existing description.
            if (_param.getDescriptions().size() > 0) {
                // The single description attribute falls back to the last remaining description,
                // or to an empty string when none is left.
                _param.setDescription(((Description) _param.getDescriptions().get(_param.getDescriptions().size() - 1)).getValue());
            } else {
                _param.setDescription("");
            }
        } else {
            // J2ee 1.3 case
            // Remove the init param.
            _siplet.getParams().remove(_initParam);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#redo()
     */
    public void redo() {
        // Redo simply reruns execute, which appends the param and description again on the same
        // version branch.
        execute();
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
        // With a null application, only the application and siplet entries are returned, both
        // possibly null.
        if (_application != null) {
            if (_application.getJ2EEVersionID() >= 14) {
                result.add(_param);
                if (_description != null) {
                    result.add(_description);
                }
            } else {
                result.add(_initParam);
            }
        }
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
