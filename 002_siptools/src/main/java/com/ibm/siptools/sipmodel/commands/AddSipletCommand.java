/*
 * Adds a siplet to the application's servlet list as an undoable EMF command: canExecute requires
 * both objects and that the list lacks the siplet, execute appends it, undo removes it and redo
 * appends it again.
 */
package com.ibm.siptools.sipmodel.commands;

import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.Siplet;

import java.util.Collection;
import java.util.Vector;

import org.eclipse.emf.common.command.Command;

/**
 * Adds a siplet to the sip application.
 */
public class AddSipletCommand extends AbstractSipModelCommand {

  /**
   * The sip application object.
   */
  SipApplication _application = null;

  /**
   * The new siplet object to add.
   */
  Siplet         _siplet      = null;

  /**
   * Ctor.
   * 
   * @param theApplication
   *            Sip application object to work with.
   * @param theSiplet
   *            Siplet object to add.
   */
  public AddSipletCommand( SipApplication theApplication, Siplet theSiplet) {
    _label = "Siplet add";
    _application = theApplication;
    _siplet = theSiplet;
  }

  /**
   * The contains check keeps one siplet from being added to the servlet list twice.
   */
  public boolean canExecute() {
    if (_application != null && _siplet != null
            && !_application.getServlets().contains(_siplet)) {
      return (true);
    } else {
      return (false);
    }
  }

  public void execute() {
    if (_application != null && _siplet != null) {
      _application.getServlets().add(_siplet);
    }
  }

  /**
   * True only while the siplet is still listed, so it turns false after undo until redo runs.
   */
  public boolean canUndo() {
    if (_application != null && _siplet != null
            && _application.getServlets().contains(_siplet)) {
      return (true);
    } else {
      return (false);
    }
  }

  public void undo() {
    if (_application != null) {
      _application.getServlets().remove(_siplet);
    }
  }

  /**
   * Redo skips the canExecute checks and re-adds whatever _siplet holds.
   */
  public void redo() {
    if (_application != null) {
      _application.getServlets().add(_siplet);
    }
  }

  public void dispose() {
  }

  public Collection getAffectedObjects() {
    Collection result = new Vector();
    result.add(_application);
    result.add(_siplet);
    return (result);
  }

  public Collection getResult() {
    return (null);
  }

  /**
   * Returns null instead of a compound command, so this command cannot be chained.
   */
  public Command chain(Command command) {
    return null;
  }

}
