package com.ibm.siptools.sipmodel.commands;

import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.Siplet;

import java.util.Collection;
import java.util.Vector;

import org.eclipse.emf.common.command.Command;
import org.eclipse.jst.j2ee.common.Description;
import org.eclipse.jst.j2ee.common.ParamValue;
import org.eclipse.jst.j2ee.webapplication.InitParam;

/**
 * Adds an init parameter to a siplet.
 */
public class AddSipletInitParamCommand extends AbstractSipModelCommand {

  /**
   * The sip application object.
   */
  SipApplication _application = null;

  /**
   * The siplet to add the parameter to.
   */
  Siplet         _siplet      = null;

  /**
   * The new param to add.
   */
  ParamValue     _param       = null;

  /**
   * The new description to add.
   */
  Description    _description = null;

  /**
   * The init param for versions < 1.4.
   */
  InitParam      _initParam   = null;

  /**
   * Ctor. Version 1.4+
   *
   * @param theApplication
   *            Sip application object to work with.
   * @param theSiplet
   *            Servlet object that parameter belongs to.
   * @param theParam
   *            Param to add.
   * @param theDescription
   *            Description of the param.
   */
  public AddSipletInitParamCommand( SipApplication theApplication,
          Siplet theSiplet, ParamValue theParam, Description theDescription) {
    // The 1.4+ form uses ParamValue together with a Description. The application version decides
    // which constructor's fields are used.
    _label = "Siplet init param add";
    _application = theApplication;
    _description = theDescription;
    _param = theParam;
    _siplet = theSiplet;
  }

  /**
   * Ctor. Ver < 1.4
   *
   * @param theApplication
   *            Sip application object to work with.
   * @param theSiplet
   *            Servlet object
   * @param theParam
   *            The parameter/value object to add.
   */
  public AddSipletInitParamCommand( SipApplication theApplication,
          Siplet theSiplet, InitParam theParam) {
    // The form for versions below 1.4 uses InitParam, and _param and _description remain null.
    _label = "Siplet init param add";
    _application = theApplication;
    _siplet = theSiplet;
    _initParam = theParam;
  }

  public boolean canExecute() {
    boolean rc = true;

    if (_application == null) {
      return ( false);
    }

    // Version 1.4+
    if (_application.getJ2EEVersionID() >= 14) {
      rc = rc && _siplet != null && _param != null && _description != null;
      rc = rc && !_siplet.getInitParams().contains(_param);
      rc = rc && !_param.getDescriptions().contains(_description);
    }
    // Version < 1.4
    else {
      rc = rc && _siplet != null && _initParam != null;
      rc = rc && !_siplet.getParams().contains(_initParam);
    }
    return (rc);
  }

  public void execute() {
    // Version 1.4+
    if (_application.getJ2EEVersionID() >= 14) {
      _siplet.getInitParams().add(_param);
      _param.getDescriptions().add(_description);
      // The description value is also copied into the param's single description field, in
      // addition to the descriptions list.
      _param.setDescription(_description.getValue());
    }
    // Version < 1.4
    else {
      _siplet.getParams().add(_initParam);
    }
  }

  public boolean canUndo() {
    boolean rc = true;

    if (_application == null) {
      return ( false);
    }

    // Version 1.4+
    if (_application.getJ2EEVersionID() >= 14) {
      rc = rc && _siplet != null && _param != null && _description != null;
      rc = rc && _siplet.getInitParams().contains(_param);
      rc = rc && _param.getDescriptions().contains(_description);
    }
    // Version < 1.4
    else {
      rc = rc && _siplet != null && _initParam != null;
      rc = rc && _siplet.getParams().contains(_initParam);
    }
    return (rc);
  }

  public void undo() {
    // Version 1.4+
    if (_application.getJ2EEVersionID() >= 14) {
      _siplet.getInitParams().remove(_param);
      _param.getDescriptions().remove(_description);
      // Removing InitParam and update its description.
      if (_param.getDescriptions().size() > 0) {
        _param.setDescription( ( (Description) _param.getDescriptions().get(
                _param.getDescriptions().size() - 1)).getValue());
      } else {
        _param.setDescription( ""); //$NON-NLS-1$
      }
    }
    // Version < 1.4
    else {
      _siplet.getParams().remove(_initParam);
    }
  }

  public void redo() {
    // Execute does not check for duplicates, so redo should only follow a successful undo.
    execute();
  }

  public void dispose() {
  }

  public Collection getAffectedObjects() {
    Collection result = new Vector();
    result.add(_application);
    result.add(_siplet);
    if (_application != null) {
      if (_application.getJ2EEVersionID() >= 14) {
        result.add(_param);
        // Only the 1.4+ form adds _param, which may be null if the other constructor was used.
        if (_description != null) {
          result.add(_description);
        }
      } else {
        result.add(_initParam);
      }
    }
    return (result);
  }

  public Collection getResult() {
    return (null);
  }

  public Command chain(Command command) {
    return null;
  }

}
