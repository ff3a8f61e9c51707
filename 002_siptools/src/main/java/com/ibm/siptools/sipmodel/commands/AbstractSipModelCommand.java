package com.ibm.siptools.sipmodel.commands;

import org.eclipse.emf.common.command.Command;

/**
 * Provides the base class for sip model commands.
 *
 */
public abstract class AbstractSipModelCommand implements Command {

  /**
   * The label associated with the command for display by the UI.
   */
  String _label = null;

  /**
   * The description associated with the command for display by the UI.
   */
  String _description = null;

  /**
   * Constructs the abstract command.
   */
  public AbstractSipModelCommand() {
    // Subclasses set _label and, optionally, _description directly. Both stay null until then.
    super();
  }

  /**
   * @see org.eclipse.emf.common.command.Command#getLabel()
   */
  public String getLabel() {
    // Returns null if the subclass never assigned a label.
    return _label;
  }

  /**
   * @see org.eclipse.emf.common.command.Command#getDescription()
   */
  public String getDescription() {
    // None of the commands shown assign a description, so for them this returns null.
    return _description;
  }

}
