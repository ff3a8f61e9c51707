package com.ibm.siptools.common.sipmodel.commands;

import org.eclipse.emf.common.command.Command;

/**
 * Base class for the SIP model commands, holding label and description.
 */
public abstract class AbstractSipModelCommand implements Command {

    /**
     * Null until a subclass constructor sets it; every command shown assigns a label there.
     */
    String _label = null;

    /**
     * No command shown assigns this, so getDescription returns null unless a subclass sets it.
     */
    String _description = null;

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#getLabel()
     */
    public String getLabel() {
        return _label;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#getDescription()
     */
    public String getDescription() {
        return _description;
    }
}
