package com.ibm.siptools.sipmodel.commands;

import com.ibm.siptools.sipmodel.And;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Not;
import com.ibm.siptools.sipmodel.Or;
import com.ibm.siptools.sipmodel.Pattern;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.SipModelPackage;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.SipletMapping;
import com.ibm.siptools.sipmodel.util.SipModelUtils;

import java.util.Collection;
import java.util.Vector;

import org.eclipse.emf.common.command.Command;

/**
 * Adds a pattern condition to a mapping and sip application.
 *
 */
public class AddMappingConditionCommand extends AbstractSipModelCommand {

  /**
   * A command that adds a leaf or nested condition. When there is no parent it adds one to a
   * siplet's mapping pattern, creating the mapping and pattern as needed, and it records enough
   * state to undo.
   */
  SipApplication _sipApp;

  Siplet         _siplet;

  Condition      _parentCondition; // composite condition (And, Or, Not)

  Condition      _newCondition;

  /**
   * Flags recording whether the pattern, mapping and parent condition
   * previously existed, so undo knows what to remove.
   */
  boolean        _patternExist     = true;

  boolean        _mappingExist     = true;

  boolean        _parentExist      = true;

  /**
   * Old condition for restoring on undo. This is either the previous
   * condition of the pattern, in the case of a leaf condition, or of a
   * <code>Not</code> to which the new condition has just been added.
   */
  Condition      _prevCondition    = null;

  /**
   * Constructor.
   * @param app
   *            Sip application object.
   * @param siplet
   *            Siplet object.
   * @param parentCondition
   *            The <code>Condition</code> to which the new condition is
   *            being added. This should be a composite type condition (<code>And</code>,
   *            <code>Or</code>, <code>Not</code>).
   * @param newCondition
   *            New condition object that is being added.
   */
  public AddMappingConditionCommand(SipApplication app, Siplet siplet, Condition parentCondition,
      Condition newCondition) {
    _sipApp = app;
    _siplet = siplet;
    _parentCondition = parentCondition;
    _newCondition = newCondition;
    _label = "Condition Add";
  }

  /**
   * Rejects a missing app, siplet or condition, a condition the siplet already uses, and a parent
   * that is not And, Or or Not.
   */
  public boolean canExecute() {
    boolean rc = true;
    try {
      // The determination is wrapped so that errors seen during model
      // retrieval (concurrent modification, or a pattern whose condition
      // is null) result in false.
      rc = rc && _sipApp != null && _siplet != null && _newCondition != null;
      // A pattern condition cannot be added for a siplet multiple times.
      rc = rc && !SipModelUtils.getAllSipletConditions(_sipApp, _siplet).contains(_newCondition);
      if (_parentCondition != null) {
        rc =
             rc
                     && (_parentCondition instanceof And || _parentCondition instanceof Or || _parentCondition instanceof Not);
      }
    } catch (Throwable t) {
      // Any exception raised during the lookup counts as "cannot execute" rather than propagating
      // to the caller.
      rc = false;
    }
    return rc;
  }

  public void execute() {
    if (_parentCondition != null) {
      if (_parentCondition instanceof And) {
        ((And) _parentCondition).getCondition().add(_newCondition);
      }
      if (_parentCondition instanceof Or) {
        ((Or) _parentCondition).getCondition().add(_newCondition);
      }
      if (_parentCondition instanceof Not) {
        // Not holds only one condition, so the old one is saved here for undo to restore.
        _prevCondition = ((Not) _parentCondition).getCondition();
        ((Not) _parentCondition).setCondition(_newCondition);
      }
    } else {
      // With no parent, the new condition becomes the root of the siplet's pattern, and undo takes
      // the mapping/pattern branch.
      _parentExist = false;
      SipletMapping mapping = SipModelUtils.getMappingForSiplet(_sipApp, _siplet);
      if (mapping == null) {
        _mappingExist = false;
        mapping = SipModelFactory.eINSTANCE.createSipletMapping();
        if (_sipApp != null) {
          _sipApp.getSipletMapping().add(mapping);
        }
        // The siplet is linked after the mapping is added to the app. Undo reverses this by
        // removing the mapping and then unsetting the siplet.
        mapping.setSiplet(_siplet);
      }
      Pattern pattern = mapping.getPattern();
      if (pattern == null) {
        _patternExist = false;
        pattern = SipModelFactory.eINSTANCE.createPattern();
        if (_sipApp != null) {
          _sipApp.getSipletMappingPatern().add(pattern);
        }
        mapping.setPattern(pattern);
      } else {
        // The existing root condition is replaced. It is also taken out of the application's
        // condition list so it is not left listed twice.
        _prevCondition = pattern.getCondition();
        _sipApp.getCondition().remove(_prevCondition);
      }
      pattern.setCondition(_newCondition);
    }
  }

  public boolean canUndo() {
    boolean rc = true;
    // The determination is wrapped so that errors seen during model
    // retrieval (concurrent modification, or a pattern whose condition
    // is null) result in false.
    try {
      rc = rc && _sipApp != null && _siplet != null && _newCondition != null;
      if (_parentCondition != null) {
        if (_parentCondition instanceof And) {
          rc = rc && ((And) _parentCondition).getCondition().contains(_newCondition);
        }
        else if (_parentCondition instanceof Or) {
          rc = rc && ((Or) _parentCondition).getCondition().contains(_newCondition);
        }
        else if (_parentCondition instanceof Not) {
          // Not requires its single condition to be exactly the one this command set.
          rc = rc && ((Not) _parentCondition).getCondition().equals(_newCondition);
        }
        else {
          rc = false;
        }
      } else {
        // Without a parent, undo is only possible if the new condition is still the root of the
        // siplet's pattern.
        SipletMapping mapping = SipModelUtils.getMappingForSiplet(_sipApp, _siplet);
        if (mapping == null) {
          rc = false;
        }
        else {
          Pattern pattern = mapping.getPattern();
          if (pattern != null) {
            rc = rc && pattern.getCondition().equals(_newCondition);
          }
          else {
            rc = false;
          }
        }
      }
    } catch (Throwable t) {
      rc = false;
    }
    return rc;
  }

  public void undo() {

    // Only a Not restores a previous value. And and Or simply drop the added element.
    if (_parentExist) {
      if (_parentCondition instanceof And) {
        ((And) _parentCondition).getCondition().remove(_newCondition);
      }
      else {
        if (_parentCondition instanceof Or) {
          ((Or) _parentCondition).getCondition().remove(_newCondition);
        }
        else {
          if (_parentCondition instanceof Not) {
            if (_prevCondition != null) {
              ((Not) _parentCondition).setCondition(_prevCondition);
            } else {
              ((Not) _parentCondition).eUnset(SipModelPackage.eINSTANCE.getNot_Condition());
            }
          }
        }
      }
    } else {
      SipletMapping mapping = SipModelUtils.getMappingForSiplet(_sipApp, _siplet);
      Pattern pattern = mapping.getPattern();
      _sipApp.getCondition().remove(_newCondition);
      // The pattern was there before execute, so only its root condition is put back. The pattern
      // itself stays.
      if (_patternExist) {
        pattern.setCondition(_prevCondition);
      } else {
        // The pattern was created by execute, so it is detached from the mapping and removed from
        // the application.
        pattern.eUnset(SipModelPackage.eINSTANCE.getPattern_Condition());
        mapping.eUnset(SipModelPackage.eINSTANCE.getSipletMapping_Pattern());
        _sipApp.getSipletMappingPatern().remove(pattern);
      }
      // The mapping was created by execute and is removed as well, which leaves the app as it was
      // before execute.
      if (!_mappingExist) {
        _sipApp.getSipletMapping().remove(mapping);
        mapping.eUnset(SipModelPackage.eINSTANCE.getSipletMapping_Siplet());
      }
    }
  }

  /**
   * Resetting the flags and running execute again records the model state afresh, because execute
   * only clears flags when it creates objects.
   */
  public void redo() {
    _patternExist = true;
    _mappingExist = true;
    _parentExist = true;
    execute();
  }

  public void dispose() {
  }

  public Collection getAffectedObjects() {
    Vector result = new Vector();
    result.add(_sipApp);
    result.add(_siplet);
    if (_parentCondition == null) {
      // The mapping may be null before execute, in which case null is added to the result.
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

  public Collection getResult() {
    // This command produces no result objects, and chaining is not supported, so chain returns
    // null.
    return null;
  }

  public Command chain(Command command) {
    return null;
  }

}
