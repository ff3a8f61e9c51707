/*
 * Adds a mapping condition for a siplet in a SIP application. No modifier helpers are used.
 * Instead, postExecuteCommands runs after the base commands, finds the siplet by name, builds a
 * condition object from the data model, and executes an AddMappingConditionCommand on the command
 * stack. The command also takes a parent condition from the data model. Overriding the
 * artifact-edit hook makes the edit apply to the SIP descriptor.
 */
package com.ibm.siptools.ast.sipdd.operations;

import com.ibm.etools.j2ee.common.operations.ModelModifierOperation;
import com.ibm.siptools.ast.sipdd.datamodel.AddSipServletMappingDataModel;
import com.ibm.siptools.editmodel.SipArtifactEdit;
import com.ibm.siptools.sipmodel.Condition;
import com.ibm.siptools.sipmodel.Contains;
import com.ibm.siptools.sipmodel.Equal;
import com.ibm.siptools.sipmodel.Exist;
import com.ibm.siptools.sipmodel.SipApplication;
import com.ibm.siptools.sipmodel.SipModelFactory;
import com.ibm.siptools.sipmodel.Siplet;
import com.ibm.siptools.sipmodel.Subdomain;
import com.ibm.siptools.sipmodel.commands.AddMappingConditionCommand;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.componentcore.ArtifactEdit;
import org.eclipse.wst.common.componentcore.resources.IVirtualComponent;

/**
 * Adds a servlet mapping to a sip application
 *
 */
public class AddSipServletMappingOperation extends ModelModifierOperation {

    public AddSipServletMappingOperation(AddSipServletMappingDataModel dataModel) {
        super(dataModel);
    }

    /**
     * The mapping is added by a command in postExecuteCommands, so no helpers are needed.
     * @see com.ibm.etools.j2ee.common.operations.ModelModifierOperation#addHelpers()
     */
    protected void addHelpers() {
    }

    
    /**
     * Turns the CONDITION_TYPE string into a condition object by matching it exactly: "Equal",
     * "Contains", "Exists" or "Sub-domain of". Any other string returns null, and that null is
     * passed on to the command.
     */
    protected Condition createCondition(AddSipServletMappingDataModel dataModel) {
        String condition = dataModel.getStringProperty("AddSipServletMappingOperationDataModel.CONDITION_TYPE");
        
        if (condition.equals("Equal")) {
            Equal eq = SipModelFactory.eINSTANCE.createEqual();
            // ignoreCase is the opposite of CASE_SENSITIVE. For example, CASE_SENSITIVE true gives
            // ignoreCase false, so the match is case-sensitive.
            eq.setIgnoreCase(!dataModel.getBooleanProperty(
                    "AddSipServletMappingOperationDataModel.CASE_SENSITIVE"));
            eq.setVariable(dataModel.getStringProperty("AddSipServletMappingOperationDataModel.VARIABLE"));
            eq.setValue(dataModel.getStringProperty("AddSipServletMappingOperationDataModel.VALUE"));
            
            return eq;
        } else if (condition.equals("Contains")) {
            Contains con = SipModelFactory.eINSTANCE.createContains();
            con.setIgnoreCase(!dataModel.getBooleanProperty(
                    "AddSipServletMappingOperationDataModel.CASE_SENSITIVE"));
            con.setVariable(dataModel.getStringProperty("AddSipServletMappingOperationDataModel.VARIABLE"));
            con.setValue(dataModel.getStringProperty("AddSipServletMappingOperationDataModel.VALUE"));
            
            return con;
        } else if (condition.equals("Exists")) {
            // Exists checks only that the variable is present, so VALUE and CASE_SENSITIVE are
            // ignored.
            Exist exist = SipModelFactory.eINSTANCE.createExist();
            exist.setVariable(dataModel.getStringProperty("AddSipServletMappingOperationDataModel.VARIABLE"));
            
            return exist;
        } else if (condition.equals("Sub-domain of")) {
        	// Sub-domain takes a variable and a value but no case flag.
        	Subdomain subdomain = SipModelFactory.eINSTANCE.createSubdomain();
            subdomain.setVariable(dataModel.getStringProperty("AddSipServletMappingOperationDataModel.VARIABLE"));
            subdomain.setValue(dataModel.getStringProperty("AddSipServletMappingOperationDataModel.VALUE"));
            
            return subdomain;
        }    
        
        return null;
    }
    
    protected void postExecuteCommands(IProgressMonitor monitor)
        throws InvocationTargetException, InterruptedException {
            // Runs the inherited post-execute step first, so the mapping command comes after
            // anything the base class runs there.
            super.postExecuteCommands(monitor);
            
            AddSipServletMappingDataModel dataModel = (AddSipServletMappingDataModel)operationDataModel;
            SipApplication sipApp = (SipApplication)dataModel.getDeploymentDescriptorRoot();
            // The servlet found by the SIPLET name must be a Siplet, because the cast requires it.
            Siplet siplet = (Siplet) sipApp.getServletNamed(dataModel.getStringProperty("AddSipServletMappingOperationDataModel.SIPLET"));
            // PARENT_CONDITION is passed as it is to the command, together with the new condition,
            // to decide where the new condition is attached.
            Condition parentCond = (Condition)dataModel.getProperty("AddSipServletMappingOperationDataModel.PARENT_CONDITION");
            Condition cond = createCondition(dataModel);
            AddMappingConditionCommand addMapping = new AddMappingConditionCommand(
                    sipApp, siplet, parentCond, cond);
		     // Executed through the operation's command stack, not through the modifier, which is
		     // why addHelpers is left empty.
		     getCommandStack().execute(addMapping);
        }
    
    protected ArtifactEdit getArtifactEditForComponent(IVirtualComponent c) {
        return  SipArtifactEdit.getSipArtifactEditForWrite(c);
    }

}
