/*
 * Adds a new condition to a siplet's mapping in an EMF SIP model as an undoable command. The new
 * condition either goes under a given And, Or or Not parent, or, with no parent, becomes the root
 * condition of the siplet's mapping pattern, with the mapping and pattern created when missing.
 * execute records what it created or replaced in the three exist flags and in _prevCondition, and
 * undo reads those same fields to take back exactly that work, so undo only makes sense after
 * execute on the same instance. canExecute and canUndo guard both directions and turn any thrown
 * error into false.
 */
package com.ibm.siptools.common.sipmodel.commands;

import com.ibm.siptools.common.sipmodel.And;
import com.ibm.siptools.common.sipmodel.Condition;
import com.ibm.siptools.common.sipmodel.Not;
import com.ibm.siptools.common.sipmodel.Or;
import com.ibm.siptools.common.sipmodel.Pattern;
import com.ibm.siptools.common.sipmodel.SipApplication;
import com.ibm.siptools.common.sipmodel.SipModelFactory;
import com.ibm.siptools.common.sipmodel.SipModelPackage;
import com.ibm.siptools.common.sipmodel.Siplet;
import com.ibm.siptools.common.sipmodel.SipletMapping;
import com.ibm.siptools.common.sipmodel.util.SipModelUtils;

import java.util.Collection;
import java.util.Vector;

import org.eclipse.emf.common.command.Command;

/**
 * EMF command for adding a condition within a SipModel.
 */
public class AddMappingConditionCommand extends AbstractSipModelCommand {

    /** the sip application */
    SipApplication _sipApp;

    /** the siplet being mapped by this condition */
    Siplet _siplet;

    /** contains either an and/or/not */
    Condition _parentCondition;

    /** the condition being added */
    Condition _newCondition;

    /** whether or not the pattern existed when creating this condition */
    boolean _patternExist = true;

    /** whether or not the mapping existed when adding this condition */
    boolean _mappingExist = true;

    /** whether or not the parent condition above this condition already existed */
    boolean _parentExist = true;

    /** the condition replaced by the new one, restored on undo */
    Condition _prevCondition = null;

    /**
     * the constructor for this command class.
     * 
     * @param sipApp
     *            the sip application
     * @param siplet
     *            the siplet
     * @param parentCondition
     *            the parent condition that is able to accept the new condition
     * @param newCondition
     *            the new condition we are adding
     */
    public AddMappingConditionCommand(SipApplication sipApp, Siplet siplet,Condition parentCondition,
            Condition newCondition) {
        _sipApp = sipApp;
        _siplet = siplet;
        _parentCondition = parentCondition;
        _newCondition = newCondition;

        // The label is what the base class getLabel returns; the description stays null.
        _label = "Condition Add";
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#canExecute()
     */
    public boolean canExecute() {

        boolean result = true;

        // Any Throwable in these checks, such as one from the utility lookup, makes the command
        // non-executable instead of propagating.
        try {
            // null check first
            result = result && _sipApp != null && _siplet != null && _newCondition != null;

            // cannot add the same condition as a new one
            result = result && !SipModelUtils.getAllSipletConditions(_sipApp,_siplet).contains(_newCondition);

            // A null parent is allowed and means the condition becomes the pattern's root; any
            // other parent type is rejected because only these three can hold child conditions.
            if (_parentCondition != null) {
                result = result
                        && (_parentCondition instanceof And || _parentCondition instanceof Or || _parentCondition instanceof Not);
            }
        } catch (Throwable e) {
            result = false;
        }

        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#execute()
     */
    public void execute() {
        if (_parentCondition != null) {
            // And and Or keep a list, so the new condition is appended next to the existing ones,
            // e.g. an Or holding [A] becomes [A, N] and undo turns it back into [A].
            if (_parentCondition instanceof And) {
                ((And) _parentCondition).getCondition().add(_newCondition);
            }
            if (_parentCondition instanceof Or) {
                ((Or) _parentCondition).getCondition().add(_newCondition);
            }
            // A Not holds a single condition, so the current one is saved before being replaced;
            // if the Not was empty, _prevCondition stays null and undo unsets the feature instead.
            if (_parentCondition instanceof Not) {
                _prevCondition = ((Not) _parentCondition).getCondition();
                ((Not) _parentCondition).setCondition(_newCondition);
            }
        } else {
            // Marks the root-pattern path so that undo takes its else branch; execute never sets
            // this flag back to true.
            _parentExist = false;
            SipletMapping mapping = SipModelUtils.getMappingForSiplet(_sipApp,_siplet);
            // The mapping is created and attached to the application and siplet only when the
            // siplet has none, and _mappingExist lets undo remove just what was made here.
            if (mapping == null) {
                _mappingExist = false;
                mapping = SipModelFactory.eINSTANCE.createSipletMapping();

                if (_sipApp != null) {
                    _sipApp.getSipletMapping().add(mapping);
                }

                mapping.setSiplet(_siplet);
            }
            Pattern pattern = mapping.getPattern();
            if (pattern == null) {
                _patternExist = false;
                pattern = SipModelFactory.eINSTANCE.createPattern();
                if (_sipApp != null) {
                    // The new pattern is registered in the application's pattern list before it is
                    // linked to the mapping.
                    _sipApp.getSipletMappingPatern().add(pattern);
                }
                mapping.setPattern(pattern);
            } else {
                // An existing root condition is saved for undo and dropped from the application's
                // condition list before the new one replaces it.
                _prevCondition = pattern.getCondition();
                _sipApp.getCondition().remove(_prevCondition);
            }
            pattern.setCondition(_newCondition);
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#canUndo()
     */
    public boolean canUndo() {
        boolean result = true;

        try {
            // null check first
            result = result && _sipApp != null && _siplet != null && _newCondition != null;

            // Undo is allowed only while the new condition is still where execute put it; a Not or
            // pattern holding no condition throws on equals, and the catch yields false.
            if (_parentCondition != null) {
                if (_parentCondition instanceof And) {
                    result = result && ((And) _parentCondition).getCondition().contains(_newCondition);
                } else if (_parentCondition instanceof Or) {
                    result = result && ((Or) _parentCondition).getCondition().contains(_newCondition);
                } else if (_parentCondition instanceof Not) {
                    result = result && ((Not) _parentCondition).getCondition().equals(_newCondition);
                } else {
                    // Any other parent type could not have received the condition, so undo is
                    // refused.
                    return false;
                }
            } else {
                SipletMapping mapping = SipModelUtils.getMappingForSiplet(_sipApp,_siplet);
                if (mapping == null) {
                    return false;
                }
                Pattern pattern = mapping.getPattern();
                if (pattern != null) {
                    result = result && pattern.getCondition().equals(_newCondition);
                } else {
                    return false;
                }

            }
        } catch (Throwable e) {
            result = false;
        }

        return result;

    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#undo()
     */
    public void undo() {
        // _parentExist stays true only when a parent was given, so this mirrors the two branches
        // of execute.
        if (_parentExist) {
            if (_parentCondition instanceof And) {
                ((And) _parentCondition).getCondition().remove(_newCondition);
            } else if (_parentCondition instanceof Or) {
                ((Or) _parentCondition).getCondition().remove(_newCondition);
            } else if (_parentCondition instanceof Not) {
                if (_prevCondition != null) {
                    ((Not) _parentCondition).setCondition(_prevCondition);
                } else {
                    ((Not) _parentCondition).eUnset(SipModelPackage.eINSTANCE.getNot_Condition());
                }
            }
        } else {
            SipletMapping mapping = SipModelUtils.getMappingForSiplet(_sipApp,_siplet);

            Pattern pattern = mapping.getPattern();

            // The new condition is removed from the application's condition list whether or not
            // the pattern existed.
            _sipApp.getCondition().remove(_newCondition);

            // If the pattern existed, its previous root condition is put back; otherwise the
            // pattern made by execute is unlinked from the mapping and removed from the
            // application.
            if (_patternExist) {
                pattern.setCondition(_prevCondition);
            } else {
                pattern.eUnset(SipModelPackage.eINSTANCE.getPattern_Condition());
                mapping.eUnset(SipModelPackage.eINSTANCE.getSipletMapping_Pattern());
                _sipApp.getSipletMappingPatern().remove(pattern);
            }
            // A mapping created by execute is removed from the application and detached from its
            // siplet, leaving the model as it was before execute.
            if (!_mappingExist) {
                _sipApp.getSipletMapping().remove(mapping);
                mapping.eUnset(SipModelPackage.eINSTANCE.getSipletMapping_Siplet());
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#redo()
     */
    public void redo() {
        // execute only ever clears these flags, so they are reset to true first; execute then
        // records afresh what it has to create this time, which after an undo is again the mapping
        // and pattern that undo removed.
        _patternExist = true;
        _mappingExist = true;
        _parentExist = true;
        execute();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#getResult()
     */
    public Collection getResult() {
        // No result collection is produced.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.emf.common.command.Command#getAffectedObjects()
     */
    public Collection getAffectedObjects() {
        Vector result = new Vector();
        result.add(_sipApp);
        result.add(_siplet);
        // With no parent the mapping is added even when it is null, so the collection can hold a
        // null entry; the pattern is added only when a mapping exists.
        if (_parentCondition == null) {
            SipletMapping mapping = SipModelUtils.getMappingForSiplet(_sipApp, _siplet);
            result.add(mapping);
            if (mapping != null) {
                result.add(mapping.getPattern());
            }
        } else {
            result.add(_parentCondition);
        }
        result.add(_newCondition);         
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
        // Returns null and chains nothing.
        return null;
    }
}
